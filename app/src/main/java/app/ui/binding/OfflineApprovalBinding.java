/*
 * Holds references to the offline-approval layout: a FrameLayout root, also exposed as container,
 * a missingPermissionLayout LinearLayout and the TextViews goToSettingsText, passcodeText and
 * remainingSecondsText. inflate builds R.layout.layout_offline_approval and hands its root to
 * bind. bind requires all four children before constructing the binding and otherwise throws a
 * NullPointerException naming the first missing ID.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfflineApprovalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than looked up by ID.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView goToSettingsText;

  @NonNull
  public final LinearLayout missingPermissionLayout;

  @NonNull
  public final TextView passcodeText;

  @NonNull
  public final TextView remainingSecondsText;

  /**
   * Three TextView parameters sit side by side, so swapping them compiles but binds the wrong text
   * views; their order here also differs from bind's lookup order.
   */
  private OfflineApprovalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView goToSettingsText, @NonNull LinearLayout missingPermissionLayout,
      @NonNull TextView passcodeText, @NonNull TextView remainingSecondsText) {
    this.rootView = rootView;
    this.container = container;
    this.goToSettingsText = goToSettingsText;
    this.missingPermissionLayout = missingPermissionLayout;
    this.passcodeText = passcodeText;
    this.remainingSecondsText = remainingSecondsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_offline_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineApprovalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_missing_notification_permission;
      LinearLayout missingPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionLayout == null) {
        break missingId;
      }

      // Cast ahead of the text lookups, so a root that is not a FrameLayout throws
      // ClassCastException before any of those IDs are checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_go_to_notification_settings;
      TextView goToSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsText == null) {
        break missingId;
      }

      id = R.id.tv_passcode;
      TextView passcodeText = ViewBindings.findChildViewById(rootView, id);
      if (passcodeText == null) {
        break missingId;
      }

      id = R.id.tv_remaining_secs;
      TextView remainingSecondsText = ViewBindings.findChildViewById(rootView, id);
      if (remainingSecondsText == null) {
        break missingId;
      }

      return new OfflineApprovalBinding((FrameLayout) rootView, container, goToSettingsText,
          missingPermissionLayout, passcodeText, remainingSecondsText);
    }
    // If the permission layout exists but tv_passcode does not, id holds R.id.tv_passcode here and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
