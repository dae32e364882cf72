/*
 * Binds dialog_list_item_layout, whose only view is a CheckedTextView root. The binding needs no
 * child lookups and exposes that root both through getRoot and as the text field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;

import androidx.viewbinding.ViewBinding;
public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as the root; there is no separate child view.
   */
  @NonNull
  public final CheckedTextView text;

  private DialogListItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    // This check is needed because casting null does not throw. Without it, a binding with null
    // fields would be returned despite the annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same view; a root of another type throws ClassCastException here.
    return new DialogListItemBinding((CheckedTextView) rootView, (CheckedTextView) rootView);
  }
}
