/*
 * Binds the emergency info layout, whose root is a ScrollView, and exposes its one required child,
 * the LinearLayout with id ll_root. The inflate overloads create the layout and hand its root to
 * bind. bind looks up that child and throws NullPointerException naming the id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ch.kpt.KPTnetApp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class EmergencyInfoBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ScrollView root;

  @androidx.annotation.NonNull
  public final LinearLayout llRoot;

  private EmergencyInfoBinding(@androidx.annotation.NonNull ScrollView root, @androidx.annotation.NonNull LinearLayout llRoot) {
    this.root = root;
    this.llRoot = llRoot;
  }

  @Override
  @androidx.annotation.NonNull
  public ScrollView getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static EmergencyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EmergencyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the root itself is returned; adding it by hand when
    // attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_emergency_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EmergencyInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaving this block means the view with `id` is missing.
    int id;
    missingId: {
      id = R.id.ll_root;
      // Searched among the ScrollView's descendants only, so the root itself never matches this
      // id.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView.
      return new EmergencyInfoBinding((ScrollView) rootView, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
