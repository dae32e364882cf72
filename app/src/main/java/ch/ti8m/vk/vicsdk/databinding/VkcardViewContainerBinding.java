/*
 * Binds the card container layout, a FrameLayout holding a card back view and a card front view.
 * inflate passes the inflated root to bind, which finds the back view first, then the front view.
 * It throws a NullPointerException naming whichever is absent first; the returned binding holds
 * both and exposes the root through getRoot.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.ti8m.vk.vicsdk.R;
import ch.ti8m.vk.vicsdk.view.VKCardBackView;
import ch.ti8m.vk.vicsdk.view.VKCardFrontView;

import androidx.viewbinding.ViewBinding;
public final class VkcardViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VKCardBackView vkCardBackView;

  @NonNull
  public final VKCardFrontView vkCardFrontView;

  /**
   * The root is typed as FrameLayout here, unlike the ConstraintLayout-rooted bindings, so getRoot
   * returns a FrameLayout.
   */
  private VkcardViewContainerBinding(@NonNull FrameLayout rootView, @NonNull VKCardBackView vkCardBackView, @NonNull VKCardFrontView vkCardFrontView) {
    this.rootView = rootView;
    this.vkCardBackView = vkCardBackView;
    this.vkCardFrontView = vkCardFrontView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkcardViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkcardViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vkcard_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkcardViewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vk_card_back_view;
      VKCardBackView vkCardBackView = rootView.findViewById(id);
      if (vkCardBackView == null) {
        break missingId;
      }

      id = R.id.vk_card_front_view;
      VKCardFrontView vkCardFrontView = rootView.findViewById(id);
      if (vkCardFrontView == null) {
        break missingId;
      }

      // If both card views are missing, only the back view is reported, since its lookup runs
      // first; a root that is not a FrameLayout fails at this cast.
      return new VkcardViewContainerBinding((FrameLayout) rootView, vkCardBackView, vkCardFrontView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
