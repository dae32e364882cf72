/*
 * Binds layout_change_mtan into typed references: a save button, an input field with its
 * TextInputLayout, and the FrameLayout root, which is exposed twice, through getRoot and as
 * mtanLayoutRoot. Both inflate overloads end in bind, which checks three child ids in order and
 * throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ChangeMtanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KPTButton btSave;

  @NonNull
  public final TextInputEditText etMtan;

  /**
   * Same object as the root returned by getRoot, so a change made through one shows in the other.
   */
  @NonNull
  public final FrameLayout mtanLayoutRoot;

  @NonNull
  public final TextInputLayout tilMtan;

  private ChangeMtanBinding(@NonNull FrameLayout rootView, @NonNull KPTButton btSave,
      @NonNull TextInputEditText etMtan, @NonNull FrameLayout mtanLayoutRoot,
      @NonNull TextInputLayout tilMtan) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etMtan = etMtan;
    this.mtanLayoutRoot = mtanLayoutRoot;
    this.tilMtan = tilMtan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeMtanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeMtanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the new view itself. The addView below then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_change_mtan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeMtanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_save;
      KPTButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_mtan;
      TextInputEditText etMtan = ViewBindings.findChildViewById(rootView, id);
      if (etMtan == null) {
        break missingId;
      }

      // This field has no lookup: it is the root itself, cast rather than searched for. So it
      // can't trigger the missing-view break, and id still holds R.id.et_mtan until the next
      // assignment.
      FrameLayout mtanLayoutRoot = (FrameLayout) rootView;

      id = R.id.til_mtan;
      TextInputLayout tilMtan = ViewBindings.findChildViewById(rootView, id);
      if (tilMtan == null) {
        break missingId;
      }

      // Both FrameLayout arguments refer to the same view. The casts throw ClassCastException if
      // the root is another type.
      return new ChangeMtanBinding((FrameLayout) rootView, btSave, etMtan, mtanLayoutRoot, tilMtan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
