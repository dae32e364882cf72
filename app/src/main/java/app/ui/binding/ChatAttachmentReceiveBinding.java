/*
 * Gives typed access to the icon, loading indicator and text view of the
 * item_chat_attachment_receive layout under its LinearLayout root. Both inflate overloads end in
 * bind, which resolves the three children in a fixed order and either returns a filled binding or
 * throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ChatAttachmentReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final KPTProgressBar previewLoader;

  @NonNull
  public final TextView attachmentText;

  private ChatAttachmentReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView previewIcon, @NonNull KPTProgressBar previewLoader,
      @NonNull TextView attachmentText) {
    this.rootView = rootView;
    this.previewIcon = previewIcon;
    this.previewLoader = previewLoader;
    this.attachmentText = attachmentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachmentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout params from the XML are dropped and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so that bind receives this layout's
    // root, not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_attachment_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachmentReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run icon, loader, text: with the loader and text both missing, the message names
    // kpb_policy_preview_loader.
    missingId: {
      id = R.id.iv_policy_preview_icon;
      ImageView previewIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.kpb_policy_preview_loader;
      KPTProgressBar previewLoader = ViewBindings.findChildViewById(rootView, id);
      if (previewLoader == null) {
        break missingId;
      }

      id = R.id.tv_chat_attachment_text;
      TextView attachmentText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ChatAttachmentReceiveBinding((LinearLayout) rootView, previewIcon, previewLoader,
          attachmentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
