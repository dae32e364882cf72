/*
 * Binds the one-time-code step of email login and registration. Its scroll-view root holds a plain
 * back button, a next button, a code input with its input layout, and a description text. inflate
 * creates the views, and bind resolves five ids in a fixed order. bind returns the binding only if
 * all five are present, and otherwise throws for the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LoginRegisterEmailOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A framework Button, unlike nextButton, which uses the app's own button type.
   */
  @NonNull
  public final Button goBackButton;

  @NonNull
  public final KPTButton nextButton;

  @NonNull
  public final TextInputEditText otpTokenField;

  @NonNull
  public final TextInputLayout otpTokenLayout;

  @NonNull
  public final TextView descriptionView;

  private LoginRegisterEmailOtpBinding(@NonNull ScrollView rootView, @NonNull Button goBackButton,
      @NonNull KPTButton nextButton, @NonNull TextInputEditText otpTokenField,
      @NonNull TextInputLayout otpTokenLayout, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
    this.nextButton = nextButton;
    this.otpTokenField = otpTokenField;
    this.otpTokenLayout = otpTokenLayout;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterEmailOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the complete tree is attached, if at all, by addView
    // below. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_login_register_email_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterEmailOtpBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_go_back;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      // The email-entry binding also uses bt_next. Each bind searches only its own root, so the
      // two lookups never collide.
      id = R.id.bt_next;
      KPTButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_otp_token;
      TextInputEditText otpTokenField = ViewBindings.findChildViewById(rootView, id);
      if (otpTokenField == null) {
        break missingId;
      }

      id = R.id.til_otp_token;
      TextInputLayout otpTokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpTokenLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      return new LoginRegisterEmailOtpBinding((ScrollView) rootView, goBackButton, nextButton,
          otpTokenField, otpTokenLayout, descriptionView);
    }
    // For example, if tv_description is missing, all four earlier lookups succeed, the last one
    // breaks, and the message names tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
