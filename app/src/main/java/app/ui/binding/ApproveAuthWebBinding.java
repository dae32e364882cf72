/*
 * Binds the auth-approval screen. Its frame-layout root holds a button, four linear-layout
 * containers named for the approve, rejected, successful and timeout states, and a reject text
 * view. inflate builds the view tree from its layout and hands it to bind. bind looks up each
 * child in a fixed order and either builds the binding or throws, naming the first missing id. The
 * fields are only references, so showing or hiding the containers is left to whoever holds the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ApproveAuthWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final KPTButton approveAuthButton;

  @NonNull
  public final LinearLayout approveAuthContainer;

  @NonNull
  public final LinearLayout rejectedContainer;

  @NonNull
  public final LinearLayout successfulContainer;

  @NonNull
  public final LinearLayout timeoutContainer;

  /**
   * This is the same object that getRoot returns, because bind fills it by casting rootView rather
   * than by an id lookup.
   */
  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final TextView rejectAuthView;

  private ApproveAuthWebBinding(@NonNull FrameLayout rootFrame,
      @NonNull KPTButton approveAuthButton, @NonNull LinearLayout approveAuthContainer,
      @NonNull LinearLayout rejectedContainer, @NonNull LinearLayout successfulContainer,
      @NonNull LinearLayout timeoutContainer, @NonNull FrameLayout frameView,
      @NonNull TextView rejectAuthView) {
    this.rootFrame = rootFrame;
    this.approveAuthButton = approveAuthButton;
    this.approveAuthContainer = approveAuthContainer;
    this.rejectedContainer = rejectedContainer;
    this.successfulContainer = successfulContainer;
    this.timeoutContainer = timeoutContainer;
    this.frameView = frameView;
    this.rejectAuthView = rejectAuthView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ApproveAuthWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveAuthWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asks to attach, so the view is fully built before
    // addView places it. The parent still supplies layout params, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_approve_auth_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveAuthWebBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_approve_auth;
      KPTButton approveAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (approveAuthButton == null) {
        break missingId;
      }

      id = R.id.ll_approve_auth_container;
      LinearLayout approveAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (approveAuthContainer == null) {
        break missingId;
      }

      id = R.id.ll_rejected_container;
      LinearLayout rejectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (rejectedContainer == null) {
        break missingId;
      }

      id = R.id.ll_successful_container;
      LinearLayout successfulContainer = ViewBindings.findChildViewById(rootView, id);
      if (successfulContainer == null) {
        break missingId;
      }

      id = R.id.ll_timeout_container;
      LinearLayout timeoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeoutContainer == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the previous container's value. This cast cannot
      // reach the missing-view path, but it throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout frameView = (FrameLayout) rootView;

      id = R.id.tv_reject_auth;
      TextView rejectAuthView = ViewBindings.findChildViewById(rootView, id);
      if (rejectAuthView == null) {
        break missingId;
      }

      return new ApproveAuthWebBinding((FrameLayout) rootView, approveAuthButton,
          approveAuthContainer, rejectedContainer, successfulContainer, timeoutContainer,
          frameView, rejectAuthView);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, a layout lacking tv_reject_auth reports that name even though every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
