/*
 * Inflates layout_change_email_otp and holds typed references to its verify button, token input
 * field, that field's TextInputLayout wrapper and a description text, all under a ScrollView root.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind on a
 * view tree they already have. bind looks up each required child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, so a constructed instance never holds
 * a missing view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ChangeEmailOtpBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the same ScrollView that bind
   * received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton btVerify;

  @NonNull
  public final TextInputEditText etOtpToken;

  @NonNull
  public final TextInputLayout tilOtpToken;

  @NonNull
  public final TextView tvDescription;

  private ChangeEmailOtpBinding(@NonNull ScrollView rootView, @NonNull KPTButton btVerify,
      @NonNull TextInputEditText etOtpToken, @NonNull TextInputLayout tilOtpToken,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.etOtpToken = etOtpToken;
    this.tilOtpToken = tilOtpToken;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment stays
    // false here and is done by hand below, so passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_change_email_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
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

      // All four lookups have succeeded at this point; the cast throws ClassCastException if the
      // given root is not a ScrollView.
      return new ChangeEmailOtpBinding((ScrollView) rootView, btVerify, etOtpToken, tilOtpToken,
          tvDescription);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, a missing
    // et_otp_token gives a message ending in id/et_otp_token.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
