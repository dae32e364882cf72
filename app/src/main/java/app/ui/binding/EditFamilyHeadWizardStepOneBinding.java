/*
 * Binds the first step of a family-head editing wizard. Its scroll-view root holds a save button,
 * four text inputs for birthdate, first name, language and last name, input layouts for the two
 * name fields, and a title. Both inflate overloads reach bind, which resolves the eight children
 * in order and fails on the first one absent. Only the two name inputs have their input layouts
 * exposed through this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditFamilyHeadWizardStepOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton saveButton;

  @NonNull
  public final TextInputEditText birthdateField;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputEditText languageField;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Private; its only caller is bind, after all eight lookups have succeeded.
   */
  private EditFamilyHeadWizardStepOneBinding(@NonNull ScrollView rootView,
      @NonNull KPTButton saveButton, @NonNull TextInputEditText birthdateField,
      @NonNull TextInputEditText firstNameField, @NonNull TextInputEditText languageField,
      @NonNull TextInputEditText lastNameField, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.birthdateField = birthdateField;
    this.firstNameField = firstNameField;
    this.languageField = languageField;
    this.lastNameField = lastNameField;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFamilyHeadWizardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFamilyHeadWizardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches here. Attaching happens in
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_family_head_wizard_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFamilyHeadWizardStepOneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Other bindings also look up bt_save and tv_title. Each lookup searches only this rootView,
      // so the same id in another layout does not interfere.
      id = R.id.bt_save;
      KPTButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_birthdate;
      TextInputEditText birthdateField = ViewBindings.findChildViewById(rootView, id);
      if (birthdateField == null) {
        break missingId;
      }

      id = R.id.et_firstname;
      TextInputEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.et_language;
      TextInputEditText languageField = ViewBindings.findChildViewById(rootView, id);
      if (languageField == null) {
        break missingId;
      }

      id = R.id.et_lastname;
      TextInputEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.til_firstname;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.til_lastname;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to ScrollView comes after all lookups. A root of another type therefore passes
      // the id checks and then fails with ClassCastException rather than with the missing-view
      // exception.
      return new EditFamilyHeadWizardStepOneBinding((ScrollView) rootView, saveButton,
          birthdateField, firstNameField, languageField, lastNameField, firstNameLayout,
          lastNameLayout, titleView);
    }
    // For example, if et_language is absent, id holds R.id.et_language and the message ends with
    // its full resource name in the form package:id/et_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
