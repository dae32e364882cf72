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
  @annotation.NonNull
  private final ScrollView root;

  @annotation.NonNull
  public final LinearLayout llRoot;

  private EmergencyInfoBinding(@annotation.NonNull ScrollView root, @annotation.NonNull LinearLayout llRoot) {
    this.root = root;
    this.llRoot = llRoot;
  }

  @Override
  @annotation.NonNull
  public ScrollView getRoot() {
    return root;
  }

  @annotation.NonNull
  public static EmergencyInfoBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static EmergencyInfoBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emergency_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static EmergencyInfoBinding bind(@annotation.NonNull View rootView) {
    // Leaving this block means the view with `id` is missing.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      return new EmergencyInfoBinding((ScrollView) rootView, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
