/*
 * Binds R.layout.layout_travelinsurance_kpt_insured, whose root is a FrameLayout, to three
 * buttons, three text inputs, a LinearLayout section, a RadioGroup and two RadioButtons. inflate
 * inflates the layout and hands its root to bind. bind checks the ten IDs in field order and
 * builds the binding only when all are found; otherwise the NullPointerException names the first
 * missing ID. The binding holds no listeners or state beyond these references, so any link between
 * the radio choice and the input section is made by the code that owns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;

public final class TravelInsuranceInsuredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * loginButton and nextButton are KPTButton, while showAvailabilityButton is a plain Button bound
   * from bt_show_avb. Each view in the layout must be of the declared class, or the assignment
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final KPTButton loginButton;

  @NonNull
  public final KPTButton nextButton;

  @NonNull
  public final Button showAvailabilityButton;

  /**
   * The three inputs are bound from et_date_of_birth, et_policy_number and et_zip_code. The
   * binding does no formatting or validation of their text.
   */
  @NonNull
  public final TextInputEditText dateOfBirthInput;

  @NonNull
  public final TextInputEditText policyNumberInput;

  @NonNull
  public final TextInputEditText zipCodeInput;

  @NonNull
  public final LinearLayout insuredLayout;

  /**
   * The two RadioButtons and their RadioGroup are each looked up by their own ID. Nothing here
   * checks that the buttons actually sit inside that group.
   */
  @NonNull
  public final RadioButton isInsuredRadio;

  @NonNull
  public final RadioButton notInsuredRadio;

  @NonNull
  public final RadioGroup insuredGroup;

  /**
   * Three TextInputEditText and two KPTButton parameters sit next to each other, so swapping two
   * of them still compiles and silently mislabels the fields.
   */
  private TravelInsuranceInsuredBinding(@NonNull FrameLayout rootView,
      @NonNull KPTButton loginButton, @NonNull KPTButton nextButton,
      @NonNull Button showAvailabilityButton, @NonNull TextInputEditText dateOfBirthInput,
      @NonNull TextInputEditText policyNumberInput, @NonNull TextInputEditText zipCodeInput,
      @NonNull LinearLayout insuredLayout, @NonNull RadioButton isInsuredRadio,
      @NonNull RadioButton notInsuredRadio, @NonNull RadioGroup insuredGroup) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.nextButton = nextButton;
    this.showAvailabilityButton = showAvailabilityButton;
    this.dateOfBirthInput = dateOfBirthInput;
    this.policyNumberInput = policyNumberInput;
    this.zipCodeInput = zipCodeInput;
    this.insuredLayout = insuredLayout;
    this.isInsuredRadio = isInsuredRadio;
    this.notInsuredRadio = notInsuredRadio;
    this.insuredGroup = insuredGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelInsuranceInsuredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no LayoutParams are created for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsuranceInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives the FrameLayout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_travelinsurance_kpt_insured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInsuranceInsuredBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_login;
      KPTButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // bt_next is also the ID that LoginRegisterMtanIakBinding looks up. Each lookup searches
      // only below its own rootView, so the shared name causes no clash as long as it appears once
      // within this layout.
      id = R.id.bt_next;
      KPTButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.bt_show_avb;
      Button showAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (showAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.et_date_of_birth;
      TextInputEditText dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInput == null) {
        break missingId;
      }

      id = R.id.et_policy_number;
      TextInputEditText policyNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (policyNumberInput == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      TextInputEditText zipCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_kpt_insured;
      LinearLayout insuredLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuredLayout == null) {
        break missingId;
      }

      id = R.id.rb_is_kpt_insured;
      RadioButton isInsuredRadio = ViewBindings.findChildViewById(rootView, id);
      if (isInsuredRadio == null) {
        break missingId;
      }

      id = R.id.rb_not_kpt_insured;
      RadioButton notInsuredRadio = ViewBindings.findChildViewById(rootView, id);
      if (notInsuredRadio == null) {
        break missingId;
      }

      id = R.id.rg_kpt_insured;
      // The group is checked last. Example: with rg_kpt_insured absent but both radio buttons
      // present, nine lookups pass and this one breaks out.
      RadioGroup insuredGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuredGroup == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout root is no longer a FrameLayout.
      return new TravelInsuranceInsuredBinding((FrameLayout) rootView, loginButton, nextButton,
          showAvailabilityButton, dateOfBirthInput, policyNumberInput, zipCodeInput,
          insuredLayout, isInsuredRadio, notInsuredRadio, insuredGroup);
    }
    // Example: a missing et_zip_code stops the search after the five earlier IDs pass, and the
    // message ends in :id/et_zip_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
