/*
 * Binds a dialog layout with a close icon, a message text and a title text under a LinearLayout
 * root. inflate creates the tree from the layout resource and hands it to bind; bind can also be
 * called directly on an existing view. bind fetches the three children in a fixed order and
 * returns a binding only if all of them exist; otherwise it throws with the name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class DialogWithCloseCrossLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView dialogMessageView;

  @NonNull
  public final TextView dialogTitleView;

  private DialogWithCloseCrossLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView dialogMessageView,
      @NonNull TextView dialogTitleView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dialogMessageView = dialogMessageView;
    this.dialogTitleView = dialogTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithCloseCrossLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithCloseCrossLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_close_cross_layout, parent, false);
    // The view is added only after inflating with attach off, so a true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithCloseCrossLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      // Reached only once iv_close was found; lookups stop at the first absent id, so later ids
      // are never searched after a failure.
      TextView dialogMessageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView dialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleView == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all children are found.
      return new DialogWithCloseCrossLayoutBinding((LinearLayout) rootView, closeIcon,
          dialogMessageView, dialogTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null child behind its NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
