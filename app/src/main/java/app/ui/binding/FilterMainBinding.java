/*
 * Binds layout_filter_main: a FrameLayout root with two FrameLayout children, a background overlay
 * and a container for the filter flow. Inflation goes through bind, which requires both children
 * by id and throws a NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FilterMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundOverlay;

  /**
   * Bound from the id container_filter_flow, whose word order differs from the field name.
   */
  @NonNull
  public final FrameLayout filterFlowContainer;

  private FilterMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundOverlay, @NonNull FrameLayout filterFlowContainer) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.filterFlowContainer = filterFlowContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so bind sees the inflated root rather than the parent;
    // passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.background_overlay;
      FrameLayout backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      // Reached only when background_overlay was found, so a layout missing both children reports
      // just background_overlay.
      id = R.id.container_filter_flow;
      FrameLayout filterFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterFlowContainer == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is another view type.
      return new FilterMainBinding((FrameLayout) rootView, backgroundOverlay, filterFlowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
