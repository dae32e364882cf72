/*
 * Binds the layout_travelinsurance_plans tree, rooted at a RelativeLayout, to twenty typed
 * children: four buttons, four CheckBoxes, five TextInputEditTexts, two layouts and five
 * TextViews. inflate builds the tree and passes its root to bind. bind looks the children up one
 * by one in a fixed order. It either returns a binding with every field set or throws, naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelInsurancePlansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final KPTButton cancelNowButton;

  /**
   * Three plain Button fields share one type, so only their ids in bind tell them apart;
   * cancelNowButton uses its own class.
   */
  @NonNull
  public final Button showAvbButton;

  @NonNull
  public final Button showIncludedDaysButton;

  @NonNull
  public final Button showPciButton;

  @NonNull
  public final CheckBox assistanceCheckBox;

  @NonNull
  public final CheckBox baggageCheckBox;

  @NonNull
  public final CheckBox cancellationCostCheckBox;

  @NonNull
  public final CheckBox legalProtectionCheckBox;

  /**
   * Five TextInputEditText fields. The generic lookup casts each on assignment, so an id pointing
   * to another view class throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText additionalPolicyInput;

  @NonNull
  public final TextInputEditText cancellationCostInput;

  @NonNull
  public final TextInputEditText contractorTypeInput;

  @NonNull
  public final TextInputEditText daysInput;

  @NonNull
  public final TextInputEditText selectedInsurantInput;

  /**
   * Both layout fields are looked up as children like the rest; only the root is obtained by
   * casting.
   */
  @NonNull
  public final LinearLayout insuredDaysLayout;

  @NonNull
  public final TextInputLayout selectedInsurantLayout;

  @NonNull
  public final TextView daysOfJourneyText;

  @NonNull
  public final TextView includedDaysText;

  @NonNull
  public final TextView remainingDaysTermText;

  @NonNull
  public final TextView remainingDaysValueText;

  @NonNull
  public final TextView travelInsuranceInfoText;

  /**
   * Takes twenty-one parameters in bind's lookup order. Many share a type (three Button, four
   * CheckBox, five TextInputEditText, five TextView), so a swapped pair in the call would compile
   * and bind the wrong view to a field.
   */
  private TravelInsurancePlansBinding(@NonNull RelativeLayout root,
      @NonNull KPTButton cancelNowButton, @NonNull Button showAvbButton,
      @NonNull Button showIncludedDaysButton, @NonNull Button showPciButton,
      @NonNull CheckBox assistanceCheckBox, @NonNull CheckBox baggageCheckBox,
      @NonNull CheckBox cancellationCostCheckBox, @NonNull CheckBox legalProtectionCheckBox,
      @NonNull TextInputEditText additionalPolicyInput,
      @NonNull TextInputEditText cancellationCostInput,
      @NonNull TextInputEditText contractorTypeInput, @NonNull TextInputEditText daysInput,
      @NonNull TextInputEditText selectedInsurantInput, @NonNull LinearLayout insuredDaysLayout,
      @NonNull TextInputLayout selectedInsurantLayout, @NonNull TextView daysOfJourneyText,
      @NonNull TextView includedDaysText, @NonNull TextView remainingDaysTermText,
      @NonNull TextView remainingDaysValueText, @NonNull TextView travelInsuranceInfoText) {
    this.root = root;
    this.cancelNowButton = cancelNowButton;
    this.showAvbButton = showAvbButton;
    this.showIncludedDaysButton = showIncludedDaysButton;
    this.showPciButton = showPciButton;
    this.assistanceCheckBox = assistanceCheckBox;
    this.baggageCheckBox = baggageCheckBox;
    this.cancellationCostCheckBox = cancellationCostCheckBox;
    this.legalProtectionCheckBox = legalProtectionCheckBox;
    this.additionalPolicyInput = additionalPolicyInput;
    this.cancellationCostInput = cancellationCostInput;
    this.contractorTypeInput = contractorTypeInput;
    this.daysInput = daysInput;
    this.selectedInsurantInput = selectedInsurantInput;
    this.insuredDaysLayout = insuredDaysLayout;
    this.selectedInsurantLayout = selectedInsurantLayout;
    this.daysOfJourneyText = daysOfJourneyText;
    this.includedDaysText = includedDaysText;
    this.remainingDaysTermText = remainingDaysTermText;
    this.remainingDaysValueText = remainingDaysValueText;
    this.travelInsuranceInfoText = travelInsuranceInfoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TravelInsurancePlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsurancePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create layout params. Adding to it
    // happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_travelinsurance_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInsurancePlansBinding bind(@NonNull View rootView) {
    int id;
    // The block runs twenty lookups. Each stores its id before searching, so any break leaves id
    // on the absent view, and the throw below reports it.
    missingId: {
      id = R.id.bt_cancelNow;
      KPTButton cancelNowButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelNowButton == null) {
        break missingId;
      }

      id = R.id.bt_show_avb;
      Button showAvbButton = ViewBindings.findChildViewById(rootView, id);
      if (showAvbButton == null) {
        break missingId;
      }

      id = R.id.bt_show_included_days_descritption;
      Button showIncludedDaysButton = ViewBindings.findChildViewById(rootView, id);
      if (showIncludedDaysButton == null) {
        break missingId;
      }

      // Example: if bt_show_pci is missing, the three earlier button lookups succeed, id is set to
      // bt_show_pci, the null check breaks out, and the message ends with that resource's name.
      id = R.id.bt_show_pci;
      Button showPciButton = ViewBindings.findChildViewById(rootView, id);
      if (showPciButton == null) {
        break missingId;
      }

      // Check boxes come next. Lookup order only decides which id is reported when several are
      // missing, since the first absent one ends the search.
      id = R.id.cb_assistance;
      CheckBox assistanceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (assistanceCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_baggage;
      CheckBox baggageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (baggageCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_cancellation_cost;
      CheckBox cancellationCostCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cancellationCostCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_legal_protection;
      CheckBox legalProtectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (legalProtectionCheckBox == null) {
        break missingId;
      }

      // Text inputs follow. A view with one of these ids that is not a TextInputEditText throws
      // ClassCastException here rather than breaking out.
      id = R.id.et_additional_policy_language;
      TextInputEditText additionalPolicyInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalPolicyInput == null) {
        break missingId;
      }

      id = R.id.et_cancellation_cost_range;
      TextInputEditText cancellationCostInput = ViewBindings.findChildViewById(rootView, id);
      if (cancellationCostInput == null) {
        break missingId;
      }

      id = R.id.et_contractor_type;
      TextInputEditText contractorTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (contractorTypeInput == null) {
        break missingId;
      }

      id = R.id.et_days;
      TextInputEditText daysInput = ViewBindings.findChildViewById(rootView, id);
      if (daysInput == null) {
        break missingId;
      }

      id = R.id.et_selected_insurant;
      TextInputEditText selectedInsurantInput = ViewBindings.findChildViewById(rootView, id);
      if (selectedInsurantInput == null) {
        break missingId;
      }

      id = R.id.ll_kpt_insured_days;
      LinearLayout insuredDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuredDaysLayout == null) {
        break missingId;
      }

      id = R.id.til_selected_insurant;
      TextInputLayout selectedInsurantLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedInsurantLayout == null) {
        break missingId;
      }

      // The five TextViews finish the sequence. Reaching the return means every one of the twenty
      // checks passed.
      id = R.id.tv_days_of_journey;
      TextView daysOfJourneyText = ViewBindings.findChildViewById(rootView, id);
      if (daysOfJourneyText == null) {
        break missingId;
      }

      id = R.id.tv_included_days;
      TextView includedDaysText = ViewBindings.findChildViewById(rootView, id);
      if (includedDaysText == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days_term;
      TextView remainingDaysTermText = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysTermText == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days_value;
      TextView remainingDaysValueText = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysValueText == null) {
        break missingId;
      }

      id = R.id.tv_travelinsurance_info;
      TextView travelInsuranceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceInfoText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all children were found. The argument order must match the constructor's.
      return new TravelInsurancePlansBinding((RelativeLayout) rootView, cancelNowButton,
          showAvbButton, showIncludedDaysButton, showPciButton, assistanceCheckBox, baggageCheckBox,
          cancellationCostCheckBox, legalProtectionCheckBox, additionalPolicyInput,
          cancellationCostInput, contractorTypeInput, daysInput, selectedInsurantInput,
          insuredDaysLayout, selectedInsurantLayout, daysOfJourneyText, includedDaysText,
          remainingDaysTermText, remainingDaysValueText, travelInsuranceInfoText);
    }
    // Reachable only through a break. getResourceName turns the numeric id into a readable name,
    // for example ending with tv_days_of_journey if that TextView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
