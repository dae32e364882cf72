/*
 * Binds the variable-action scrollable dialog layout: a title and a message TextView, a
 * ScrollView, a spacer View and a LinearLayout actionContainer under a RelativeLayout root.
 * inflate builds R.layout.dialog_scrollable_layout_variable and passes its root to bind. bind
 * requires all five children, and a RelativeLayout root, before constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.kpt.KPTnetApp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogScrollableLayoutVariableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ScrollView scrollableContent;

  @NonNull
  public final View spacerTop;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order does not follow bind's lookup order: spacerTop is looked up before
   * scrollableContent but passed after it, so new arguments must be placed by position.
   */
  private DialogScrollableLayoutVariableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull ScrollView scrollableContent,
      @NonNull View spacerTop, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.scrollableContent = scrollableContent;
    this.spacerTop = spacerTop;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollableLayoutVariableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollableLayoutVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_scrollable_layout_variable, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollableLayoutVariableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // The IDs spacer_top, sv_scrollable_content, tv_dialog_message and tv_dialog_title are also
      // looked up by DialogScrollableLayoutBinding, so changing one of them affects both bindings.
      id = R.id.spacer_top;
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

      return new DialogScrollableLayoutVariableBinding((RelativeLayout) rootView, actionContainer,
          scrollableContent, spacerTop, messageText, titleText);
    }
    // If every child but tv_dialog_title is found, id still holds R.id.tv_dialog_title and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
