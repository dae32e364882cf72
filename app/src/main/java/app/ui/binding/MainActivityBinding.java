/*
 * Binds the main activity layout: a FrameLayout root holding a bottom navigation bar, a
 * notification view and a FrameLayout with the fragment_container id. inflate builds the tree,
 * bind looks up the three children in order, and the private constructor stores them. All fields
 * are therefore set once and are never null in a returned instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.UserNotification;

import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("all") public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final BottomNavigationView tabBar;

  @NonNull
  public final UserNotification notification;

  /**
   * Distinct from root, although both are FrameLayouts: this is the child found by
   * fragment_container, not the top-level view.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private MainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView tabBar, @NonNull UserNotification notification,
      @NonNull FrameLayout fragmentContainer) {
    this.root = rootView;
    this.tabBar = tabBar;
    this.notification = notification;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one breaks out to the error below.
    int id;
    // If bnv_tab_bar is missing, the break happens before custom_user_notification is looked up.
    // Only bnv_tab_bar is reported, even if other views are also absent.
    missingId: {
      id = R.id.bnv_tab_bar;
      BottomNavigationView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.custom_user_notification;
      UserNotification notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new MainActivityBinding((FrameLayout) rootView, tabBar, notification,
          fragmentContainer);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
