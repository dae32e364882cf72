/*
 * Binds R.layout.layout_datenerfassen, whose root is a ScrollView, and exposes its next button,
 * five text input fields and an inner LinearLayout as final fields. inflate creates the tree and
 * forwards the root to bind. bind looks up the seven children in a fixed order and throws on the
 * first one that is absent, so a returned binding never carries a null field. The constructor is
 * private, so the only ways to get a binding are inflate and bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class DateEntryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton nextButton;

  @NonNull
  public final TextInputEditText dateOfBirthField;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final TextInputEditText salutationField;

  @NonNull
  public final TextInputEditText zipCodeField;

  @NonNull
  public final LinearLayout contentLayout;

  private DateEntryBinding(@NonNull ScrollView rootView, @NonNull KPTButton nextButton,
      @NonNull TextInputEditText dateOfBirthField, @NonNull TextInputEditText firstNameField,
      @NonNull TextInputEditText lastNameField, @NonNull TextInputEditText salutationField,
      @NonNull TextInputEditText zipCodeField, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.dateOfBirthField = dateOfBirthField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.salutationField = salutationField;
    this.zipCodeField = zipCodeField;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_datenerfassen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateEntryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first gap. If both bt_next and
      // et_zip_code are missing, only bt_next is reported.
      id = R.id.bt_next;
      KPTButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_date_of_birth;
      TextInputEditText dateOfBirthField = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthField == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.et_salutation;
      TextInputEditText salutationField = ViewBindings.findChildViewById(rootView, id);
      if (salutationField == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      TextInputEditText zipCodeField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeField == null) {
        break missingId;
      }

      // contentLayout is a child found under the id ll_root inside the ScrollView. It is a
      // separate object from getRoot(), not the root itself.
      id = R.id.ll_root;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all seven lookups succeed, so a wrong root type shows
      // up as ClassCastException only when no child is missing.
      return new DateEntryBinding((ScrollView) rootView, nextButton, dateOfBirthField,
          firstNameField, lastNameField, salutationField, zipCodeField, contentLayout);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
