/*
 * Binds the third wizard step. Its frame-layout root holds a save button, a user notification
 * view, a phone-number input with its input layout, and a title. inflate turns the layout resource
 * into views, and bind collects the five children by id. bind throws on the first absent one, so
 * every field of a returned binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import ch.kpt.kptapp.common.views.UserNotification;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditFamilyHeadWizardStepThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final KPTButton saveButton;

  @NonNull
  public final UserNotification notificationView;

  @NonNull
  public final TextInputEditText phoneNumberField;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so only bind can create instances, and only after its checks.
   */
  private EditFamilyHeadWizardStepThreeBinding(@NonNull FrameLayout rootFrame,
      @NonNull KPTButton saveButton, @NonNull UserNotification notificationView,
      @NonNull TextInputEditText phoneNumberField, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextView titleView) {
    this.rootFrame = rootFrame;
    this.saveButton = saveButton;
    this.notificationView = notificationView;
    this.phoneNumberField = phoneNumberField;
    this.phoneNumberLayout = phoneNumberLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static EditFamilyHeadWizardStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFamilyHeadWizardStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that attaching is done only by the addView below, after the tree is
    // complete. The parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.layout_edit_family_head_wizard_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFamilyHeadWizardStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_save;
      KPTButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared type on assignment. A view under this id that
      // is not a UserNotification throws ClassCastException instead of taking the missing-id path.
      id = R.id.custom_user_notification;
      UserNotification notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new EditFamilyHeadWizardStepThreeBinding((FrameLayout) rootView, saveButton,
          notificationView, phoneNumberField, phoneNumberLayout, titleView);
    }
    // Only the first missing id is reported. For example, if both et_phone_number and tv_title are
    // absent, the break after et_phone_number leaves id there and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
