/*
 * Inflates the username and password login screen and keeps typed references to both text fields
 * and their input layouts, the next and login-help buttons, the error label layout and two text
 * views. A binding is created through inflate, which builds the tree without attaching and then
 * calls bind, or through bind directly on an already inflated root. bind looks up the nine
 * children by id in a fixed order and throws a NullPointerException naming the first missing one,
 * so a finished binding has no null fields. Each field is final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class LoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton btNext;

  /**
   * Typed as a plain Button, unlike btNext, so only Button members are available through it.
   */
  @NonNull
  public final Button btShowLoginHelp;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final LinearLayout llErrorLabel;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvPasswordForgotten;

  @NonNull
  public final TextView tvUsernameValidationError;

  private LoginPasswordBinding(@NonNull ScrollView rootView, @NonNull KPTButton btNext,
      @NonNull Button btShowLoginHelp, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername, @NonNull LinearLayout llErrorLabel,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull TextView tvPasswordForgotten, @NonNull TextView tvUsernameValidationError) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btShowLoginHelp = btShowLoginHelp;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llErrorLabel = llErrorLabel;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvPasswordForgotten = tvPasswordForgotten;
    this.tvUsernameValidationError = tvUsernameValidationError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here makes the inflater return the layout root itself, which bind needs;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.layout_login_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed; control cannot fall off its end because
    // its last statement returns.
    missingId: {
      id = R.id.bt_next;
      KPTButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_show_login_help;
      Button btShowLoginHelp = ViewBindings.findChildViewById(rootView, id);
      if (btShowLoginHelp == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ll_error_label;
      LinearLayout llErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLabel == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_password_forgotten;
      TextView tvPasswordForgotten = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordForgotten == null) {
        break missingId;
      }

      // The ninth and last check; e.g. a layout lacking only this view passes eight checks and
      // still throws, naming tv_username_validation_error.
      id = R.id.tv_username_validation_error;
      TextView tvUsernameValidationError = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameValidationError == null) {
        break missingId;
      }

      // All nine views are non-null here; the root is cast to ScrollView only at this point.
      return new LoginPasswordBinding((ScrollView) rootView, btNext, btShowLoginHelp, etPassword,
          etUsername, llErrorLabel, tilPassword, tilUsername, tvPasswordForgotten,
          tvUsernameValidationError);
    }
    // Turns the int id held at the break into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
