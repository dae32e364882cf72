/*
 * Holds typed references to the views of R.layout.item_chat_message_receive. The inflate overloads
 * build the view tree and pass its root to bind, which looks up each required child by id. bind
 * either returns a binding with every field filled or throws, naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ChatMessageReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentContainer;

  /**
   * Points to the same LinearLayout as rootView, because bind casts the root instead of searching
   * for it, so this field and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout messageRoot;

  @NonNull
  public final LinearLayout messageAttachmentContainer;

  @NonNull
  public final TextView attachmentText;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView messageText;

  private ChatMessageReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentContainer, @NonNull LinearLayout messageRoot,
      @NonNull LinearLayout messageAttachmentContainer, @NonNull TextView attachmentText,
      @NonNull TextView messageDate, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.messageRoot = messageRoot;
    this.messageAttachmentContainer = messageAttachmentContainer;
    this.attachmentText = attachmentText;
    this.messageDate = messageDate;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies layout
    // params for the root. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageReceiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_attachment_container;
      LinearLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      // The child search only visits views below the root, so the root is cast rather than looked
      // up. A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      LinearLayout messageRoot = (LinearLayout) rootView;

      id = R.id.ll_message_text_attachment;
      LinearLayout messageAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_chat_attachment_text;
      TextView attachmentText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentText == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ChatMessageReceiveBinding((LinearLayout) rootView, attachmentContainer,
          messageRoot, messageAttachmentContainer, attachmentText, messageDate, messageText);
    }
    // id still holds the value set just before the failed lookup. If tv_message_date is absent,
    // the message ends with its full resource name, such as "<package>:id/tv_message_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
