/*
 * Binds a layout holding an address form with street, house number, postal and city inputs, plus a
 * save button, a notification view and a title. inflate builds the layout and passes the root to
 * bind. bind looks up ten children by id in a fixed order, then calls the private constructor with
 * them and with the root cast to FrameLayout. If any child is missing, construction stops with a
 * NullPointerException naming the first absent id, so a caller never receives a partly filled
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import ch.kpt.kptapp.common.views.UserNotification;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all") public final class EditFamilyHeadWizardStepTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final KPTButton saveButton;

  @NonNull
  public final UserNotification notification;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText houseNumberInput;

  @NonNull
  public final TextInputEditText postalInput;

  @NonNull
  public final TextInputEditText streetInput;

  /**
   * Only the house number, postal and street inputs have their TextInputLayout wrappers bound
   * here. The city input is exposed without one.
   */
  @NonNull
  public final TextInputLayout houseNumberLayout;

  @NonNull
  public final TextInputLayout postalLayout;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance. It assigns fields without checks,
   * relying on bind having rejected nulls.
   */
  private EditFamilyHeadWizardStepTwoBinding(@NonNull FrameLayout rootView,
      @NonNull KPTButton saveButton, @NonNull UserNotification notification,
      @NonNull TextInputEditText cityInput, @NonNull TextInputEditText houseNumberInput,
      @NonNull TextInputEditText postalInput, @NonNull TextInputEditText streetInput,
      @NonNull TextInputLayout houseNumberLayout, @NonNull TextInputLayout postalLayout,
      @NonNull TextInputLayout streetLayout, @NonNull TextView title) {
    this.root = rootView;
    this.saveButton = saveButton;
    this.notification = notification;
    this.cityInput = cityInput;
    this.houseNumberInput = houseNumberInput;
    this.postalInput = postalInput;
    this.streetInput = streetInput;
    this.houseNumberLayout = houseNumberLayout;
    this.postalLayout = postalLayout;
    this.streetLayout = streetLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditFamilyHeadWizardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFamilyHeadWizardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_family_head_wizard_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFamilyHeadWizardStepTwoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the order of the fields below. When several views are missing, only the first
    // in this order is reported: with both bt_save and tv_title absent, the message names bt_save.
    missingId: {
      id = R.id.bt_save;
      KPTButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // MainActivityBinding also binds custom_user_notification. Each lookup searches only under
      // its own rootView, so the two layouts' views stay separate.
      id = R.id.custom_user_notification;
      UserNotification notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.et_address_city;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.et_address_house_number;
      TextInputEditText houseNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberInput == null) {
        break missingId;
      }

      id = R.id.et_address_postal;
      TextInputEditText postalInput = ViewBindings.findChildViewById(rootView, id);
      if (postalInput == null) {
        break missingId;
      }

      id = R.id.et_address_street;
      TextInputEditText streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.til_address_house_number;
      TextInputLayout houseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberLayout == null) {
        break missingId;
      }

      id = R.id.til_address_postal;
      TextInputLayout postalLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalLayout == null) {
        break missingId;
      }

      id = R.id.til_address_street;
      TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout matches the root field type. A layout with a different root type
      // throws a ClassCastException here.
      return new EditFamilyHeadWizardStepTwoBinding((FrameLayout) rootView, saveButton,
          notification, cityInput, houseNumberInput, postalInput, streetInput, houseNumberLayout,
          postalLayout, streetLayout, title);
    }
    // Converts the id of the failed lookup into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
