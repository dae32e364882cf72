/*
 * Binds the dialog_layout_variable tree to three children: a LinearLayout action container plus
 * title and message TextViews. inflate builds the tree and bind finds the children under the root.
 * Any missing child stops bind with an exception naming it, so a returned binding always has all
 * three fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.kpt.KPTnetApp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLayoutVariableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the view under ll_action_container
   * has another class.
   */
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private DialogLayoutVariableBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout actionContainer, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.root = root;
    this.actionContainer = actionContainer;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLayoutVariableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_layout_variable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutVariableBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order container, message, title. The first null breaks out with id still
    // set to that lookup.
    missingId: {
      id = R.id.ll_action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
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

      // The root's LinearLayout cast comes after the lookups, so a wrong root type surfaces only
      // once all children exist.
      return new DialogLayoutVariableBinding((LinearLayout) rootView, actionContainer, messageText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
