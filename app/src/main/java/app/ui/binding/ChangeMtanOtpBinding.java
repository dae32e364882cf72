/*
 * Binds layout_change_mtan_otp, a ScrollView-rooted screen with a verify button, a token input
 * field and its wrapper, a description, a validation error text, and resend views: a LinearLayout
 * container and three resend-related texts. Both inflate overloads end in bind, which looks up all
 * nine children by id in the order the fields are declared and throws a NullPointerException
 * naming the first one not found. Once one id is missing, the later ids are not checked, so the
 * error reports only one absent view at a time.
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
public final class ChangeMtanOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton btVerify;

  @NonNull
  public final TextInputEditText etOtpToken;

  @NonNull
  public final LinearLayout llResendOtpPossible;

  @NonNull
  public final TextInputLayout tilOtpToken;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRequestResendOtp;

  @NonNull
  public final TextView tvResendOtpAt;

  @NonNull
  public final TextView tvResendOtpRefused;

  @NonNull
  public final TextView tvValidationError;

  private ChangeMtanOtpBinding(@NonNull ScrollView rootView, @NonNull KPTButton btVerify,
      @NonNull TextInputEditText etOtpToken, @NonNull LinearLayout llResendOtpPossible,
      @NonNull TextInputLayout tilOtpToken, @NonNull TextView tvDescription,
      @NonNull TextView tvRequestResendOtp, @NonNull TextView tvResendOtpAt,
      @NonNull TextView tvResendOtpRefused, @NonNull TextView tvValidationError) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.etOtpToken = etOtpToken;
    this.llResendOtpPossible = llResendOtpPossible;
    this.tilOtpToken = tilOtpToken;
    this.tvDescription = tvDescription;
    this.tvRequestResendOtp = tvRequestResendOtp;
    this.tvResendOtpAt = tvResendOtpAt;
    this.tvResendOtpRefused = tvResendOtpRefused;
    this.tvValidationError = tvValidationError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeMtanOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeMtanOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always
    // receives the inflated root and not the parent. Passing true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.layout_change_mtan_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeMtanOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order below, and each one overwrites id before searching, so id names
      // exactly the lookup that just failed.
      id = R.id.bt_verify;
      KPTButton btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.et_otp_token;
      TextInputEditText etOtpToken = ViewBindings.findChildViewById(rootView, id);
      if (etOtpToken == null) {
        break missingId;
      }

      id = R.id.ll_resend_otp_possible;
      LinearLayout llResendOtpPossible = ViewBindings.findChildViewById(rootView, id);
      if (llResendOtpPossible == null) {
        break missingId;
      }

      id = R.id.til_otp_token;
      TextInputLayout tilOtpToken = ViewBindings.findChildViewById(rootView, id);
      if (tilOtpToken == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tv_resend_otp_refused;
      TextView tvResendOtpRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpRefused == null) {
        break missingId;
      }

      // Last check: if only tv_validation_error is missing, the eight earlier lookups succeed and
      // the error names this id.
      id = R.id.tv_validation_error;
      TextView tvValidationError = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationError == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The ScrollView cast throws
      // ClassCastException for any other root type.
      return new ChangeMtanOtpBinding((ScrollView) rootView, btVerify, etOtpToken,
          llResendOtpPossible, tilOtpToken, tvDescription, tvRequestResendOtp, tvResendOtpAt,
          tvResendOtpRefused, tvValidationError);
    }
    // getResourceName turns the int id stored before the break back into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
