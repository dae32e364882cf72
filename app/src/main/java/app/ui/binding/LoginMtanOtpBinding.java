/*
 * Inflates the one-time-code login screen and holds typed references to its code field and input
 * layout, the next button, the two resend-state linear layouts and three text views. inflate
 * builds the tree and passes its root to bind, which looks up all eight children in the order they
 * are declared. The binding is constructed only when every one is present. A layout missing any of
 * them is rejected with a NullPointerException naming the first absent id, so callers can use
 * every field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class LoginMtanOtpBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton btNext;

  @NonNull
  public final TextInputEditText etOtpToken;

  @NonNull
  public final LinearLayout llResendOtpPossible;

  @NonNull
  public final LinearLayout llResendOtpRefused;

  @NonNull
  public final TextInputLayout tilOtpToken;

  @NonNull
  public final TextView tvContactWebSupport;

  @NonNull
  public final TextView tvRequestResendOtp;

  @NonNull
  public final TextView tvResendOtpAt;

  private LoginMtanOtpBinding(@NonNull ScrollView rootView, @NonNull KPTButton btNext,
      @NonNull TextInputEditText etOtpToken, @NonNull LinearLayout llResendOtpPossible,
      @NonNull LinearLayout llResendOtpRefused, @NonNull TextInputLayout tilOtpToken,
      @NonNull TextView tvContactWebSupport, @NonNull TextView tvRequestResendOtp,
      @NonNull TextView tvResendOtpAt) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etOtpToken = etOtpToken;
    this.llResendOtpPossible = llResendOtpPossible;
    this.llResendOtpRefused = llResendOtpRefused;
    this.tilOtpToken = tilOtpToken;
    this.tvContactWebSupport = tvContactWebSupport;
    this.tvRequestResendOtp = tvRequestResendOtp;
    this.tvResendOtpAt = tvResendOtpAt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMtanOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMtanOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the new root; attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.layout_login_mtan_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMtanOtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null; e.g. if only tv_resend_otp_at is
    // missing, seven lookups succeed and the eighth breaks out with id naming it.
    missingId: {
      id = R.id.bt_next;
      KPTButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_otp_token;
      TextInputEditText etOtpToken = ViewBindings.findChildViewById(rootView, id);
      if (etOtpToken == null) {
        break missingId;
      }

      // Both resend layouts are required here; a layout with only one of them cannot be bound.
      id = R.id.ll_resend_otp_possible;
      LinearLayout llResendOtpPossible = ViewBindings.findChildViewById(rootView, id);
      if (llResendOtpPossible == null) {
        break missingId;
      }

      id = R.id.ll_resend_otp_refused;
      LinearLayout llResendOtpRefused = ViewBindings.findChildViewById(rootView, id);
      if (llResendOtpRefused == null) {
        break missingId;
      }

      id = R.id.til_otp_token;
      TextInputLayout tilOtpToken = ViewBindings.findChildViewById(rootView, id);
      if (tilOtpToken == null) {
        break missingId;
      }

      id = R.id.tv_contact_web_support;
      TextView tvContactWebSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWebSupport == null) {
        break missingId;
      }

      id = R.id.tv_request_resend_otp;
      TextView tvRequestResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp_at;
      TextView tvResendOtpAt = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpAt == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eight checks, so a wrong root type surfaces as
      // ClassCastException only for layouts that have every child.
      return new LoginMtanOtpBinding((ScrollView) rootView, btNext, etOtpToken, llResendOtpPossible,
          llResendOtpRefused, tilOtpToken, tvContactWebSupport, tvRequestResendOtp, tvResendOtpAt);
    }
    // Converts the last assigned id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
