/*
 * Wraps the enroll-help layout, which exposes no child views, so the binding holds only its
 * FrameLayout root. inflate builds the layout, and bind null-checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.kpt.KPTnetApp.R;

@SuppressWarnings("all") public final class EnrollHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private EnrollHelpBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EnrollHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_enroll_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollHelpBinding bind(@NonNull View rootView) {
    // With no children to verify, this null check is the only guard in bind. A null root fails
    // here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws a ClassCastException.
    return new EnrollHelpBinding((FrameLayout) rootView);
  }
}
