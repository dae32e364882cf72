/*
 * Binds the scrollable dialog layout: a title and a message TextView, a ScrollView, a spacer View,
 * two Buttons and two LinearLayouts under a RelativeLayout root. inflate builds
 * R.layout.dialog_scrollable_layout without attaching, optionally adds it to the parent, and
 * passes the root to bind. bind checks eight child IDs one by one and only then builds the
 * binding, so callers can use every public field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.kpt.KPTnetApp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogScrollableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final LinearLayout negativeContainer;

  @NonNull
  public final LinearLayout stickyBottom;

  @NonNull
  public final View spacerTop;

  @NonNull
  public final ScrollView scrollableContent;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order differs from bind's lookup order; both Buttons, both LinearLayouts and both
   * TextViews share a type, so a swapped pair would compile and silently cross the fields.
   */
  private DialogScrollableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull LinearLayout negativeContainer, @NonNull LinearLayout stickyBottom,
      @NonNull View spacerTop, @NonNull ScrollView scrollableContent,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.negativeContainer = negativeContainer;
    this.stickyBottom = stickyBottom;
    this.spacerTop = spacerTop;
    this.scrollableContent = scrollableContent;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root, not the parent; that root is what bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_scrollable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollableLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in alphabetical order of ID name, from bt_dialog_negative to tv_dialog_title,
    // and that order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.bt_dialog_negative;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.bt_dialog_positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.ll_dialog_negative;
      LinearLayout negativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (negativeContainer == null) {
        break missingId;
      }

      id = R.id.ll_sticky_bottom;
      LinearLayout stickyBottom = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottom == null) {
        break missingId;
      }

      id = R.id.spacer_top;
      // Typed as plain View, so a view of any class carrying this ID satisfies the check.
      View spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.sv_scrollable_content;
      ScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException, even after all eight lookups
      // have passed.
      return new DialogScrollableLayoutBinding((RelativeLayout) rootView, negativeButton,
          positiveButton, negativeContainer, stickyBottom, spacerTop, scrollableContent,
          messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
