/*
 * Binds the layout_user_notification tree to a container, a close ImageButton, an ImageView icon
 * and title and message TextViews. inflate builds the tree and passes its root to bind. bind
 * treats the root itself as the container and looks up the other four by id, throwing with the
 * missing name if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ch.kpt.KPTnetApp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root: bind fills it by casting the root view instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Private. Receives the root twice, once as root and once as container.
   */
  private UserNotificationBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ImageButton closeButton,
      @NonNull ImageView icon, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.root = root;
    this.container = container;
    this.closeButton = closeButton;
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, which is allowed because it never breaks. A root
      // of another class throws ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run close button, icon, message, title. The first null leaves id on its lookup and
      // breaks out.
      id = R.id.ib_notification_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_notification_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new UserNotificationBinding((ConstraintLayout) rootView, container, closeButton, icon,
          messageText, titleText);
    }
    // Example: with iv_notification_icon absent, the close button is found, the icon check breaks,
    // and the message names iv_notification_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
