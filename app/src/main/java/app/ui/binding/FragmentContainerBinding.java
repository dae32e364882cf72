/*
 * Inflates the fragment host layout, a RelativeLayout holding a frame for fragments and a user
 * notification view, and keeps typed references to both. bind checks the notification first and
 * the container second. It throws a NullPointerException naming whichever is absent and builds the
 * binding only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.UserNotification;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found below the root by id; bind fails if the layout lacks it.
   */
  @NonNull
  public final UserNotification customUserNotification;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull UserNotification customUserNotification,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.customUserNotification = customUserNotification;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects; a
    // non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // With the notification view missing, id stays R.id.custom_user_notification and the container
    // is never looked up.
    missingId: {
      id = R.id.custom_user_notification;
      UserNotification customUserNotification = ViewBindings.findChildViewById(rootView, id);
      if (customUserNotification == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentContainerBinding((RelativeLayout) rootView, customUserNotification,
          fragmentContainer);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
