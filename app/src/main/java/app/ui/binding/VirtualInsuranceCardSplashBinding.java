/*
 * Binds layout_virtual_insurance_card_splash, holding only its FrameLayout root and exposing no
 * child views, so callers use getRoot alone.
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
public final class VirtualInsuranceCardSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VirtualInsuranceCardSplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualInsuranceCardSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualInsuranceCardSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this root; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_virtual_insurance_card_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualInsuranceCardSplashBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check stops a binding with a null root from being
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new VirtualInsuranceCardSplashBinding((FrameLayout) rootView);
  }
}
