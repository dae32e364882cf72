/*
 * Binds the layout_message_chat tree, rooted at a RelativeLayout, to three children: header, a
 * ListView and loadingBar. inflate produces the tree and hands it to bind. bind looks each child
 * up by id and returns a binding only when all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import ch.kpt.kptapp.features.message.MessageKubeHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final MessageKubeHeader header;

  @NonNull
  public final ListView chatList;

  @NonNull
  public final KPTProgressBar loadingBar;

  /**
   * Private, so all three public fields are non-null in any instance that bind returns.
   */
  private MessageChatBinding(@NonNull RelativeLayout root, @NonNull MessageKubeHeader header,
      @NonNull ListView chatList, @NonNull KPTProgressBar loadingBar) {
    this.root = root;
    this.header = header;
    this.chatList = chatList;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_message_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatBinding bind(@NonNull View rootView) {
    int id;
    // The order is header, list, loading bar. The first missing one breaks out with id left on it.
    missingId: {
      id = R.id.kube_header;
      MessageKubeHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lv_chat;
      ListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      KPTProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups
      // pass.
      return new MessageChatBinding((RelativeLayout) rootView, header, chatList, loadingBar);
    }
    // Resolves the stored id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
