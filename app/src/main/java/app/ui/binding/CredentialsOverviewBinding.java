/*
 * Binds the layout_credentials_overview layout: three edit buttons for email, mobile number and
 * password, and three text input fields for email, mobile number and online contract number.
 * Callers inflate it or pass an existing root to bind. bind resolves the three buttons first, then
 * the three fields, and constructs the binding only after all six are found. The root is a
 * ScrollView, and getRoot returns it with that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class CredentialsOverviewBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so the layout's top element has to be one or
   * construction fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton editEmailButton;

  @NonNull
  public final KPTButton editMobileButton;

  /**
   * From bt_edit_password. Among the six children, only email and mobile number have both a button
   * and a field; the password has just this button and the online contract number has just its
   * field.
   */
  @NonNull
  public final KPTButton editPasswordButton;

  /**
   * From tv_email. bind assigns the found view to TextInputEditText, so the view with this id must
   * be that type or a subclass; the same holds for the two fields below.
   */
  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputEditText mobileNumberField;

  @NonNull
  public final TextInputEditText onlineContractNumberField;

  private CredentialsOverviewBinding(@NonNull ScrollView rootView,
      @NonNull KPTButton editEmailButton, @NonNull KPTButton editMobileButton,
      @NonNull KPTButton editPasswordButton, @NonNull TextInputEditText emailField,
      @NonNull TextInputEditText mobileNumberField,
      @NonNull TextInputEditText onlineContractNumberField) {
    this.rootView = rootView;
    this.editEmailButton = editEmailButton;
    this.editMobileButton = editMobileButton;
    this.editPasswordButton = editPasswordButton;
    this.emailField = emailField;
    this.mobileNumberField = mobileNumberField;
    this.onlineContractNumberField = onlineContractNumberField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_credentials_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialsOverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Buttons are checked before fields, so with both bt_edit_password and tv_email missing, the
    // error names bt_edit_password.
    missingId: {
      id = R.id.bt_edit_email;
      KPTButton editEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (editEmailButton == null) {
        break missingId;
      }

      id = R.id.bt_edit_mobile_number;
      KPTButton editMobileButton = ViewBindings.findChildViewById(rootView, id);
      if (editMobileButton == null) {
        break missingId;
      }

      id = R.id.bt_edit_password;
      KPTButton editPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordButton == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextInputEditText mobileNumberField = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberField == null) {
        break missingId;
      }

      id = R.id.tv_online_contract_number;
      TextInputEditText onlineContractNumberField = ViewBindings.findChildViewById(rootView, id);
      if (onlineContractNumberField == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new CredentialsOverviewBinding((ScrollView) rootView, editEmailButton, editMobileButton,
          editPasswordButton, emailField, mobileNumberField, onlineContractNumberField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
