/*
 * Wraps the item_chat_attachment_send layout and holds typed references to its icon, progress
 * loader and text views. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind. Both paths end in bind, which resolves every child once and stops at the
 * first absent one, so a returned instance always has all three views set.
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
import ch.kpt.kptapp.common.views.KPTProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ChatAttachmentSendBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout whose top element is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final KPTProgressBar loader;

  @NonNull
  public final TextView text;

  private ChatAttachmentSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull KPTProgressBar loader, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.loader = loader;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflater has no parent from which to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets parent supply layout params while
    // keeping attachment optional. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_chat_attachment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachmentSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_policy_preview_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kpb_policy_preview_loader;
      KPTProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_chat_attachment_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ChatAttachmentSendBinding((LinearLayout) rootView, icon, loader, text);
    }
    // id still holds the lookup that broke out. For example, if the icon is found but the loader
    // is not, the message names kpb_policy_preview_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
