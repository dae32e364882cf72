/*
 * Binds the item_chat_message_send layout's views to typed final fields. Both inflate overloads
 * inflate that layout without attaching it, optionally add it to a parent, and pass the root to
 * bind. bind finds five required descendants in a fixed order and builds the instance only when
 * all of them are present. Otherwise it throws a NullPointerException naming the first missing ID.
 * The root is stored in both rootView and rootAlias.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;

public final class ChatMessageSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAttachmentContainer;

    // Same view as the root
    @NonNull
    public final LinearLayout rootAlias;

    @NonNull
    public final LinearLayout llMessageTextAttachment;

    @NonNull
    public final TextView tvChatAttachmentText;

    @NonNull
    public final TextView tvMessageDate;

    @NonNull
    public final TextView tvMessageText;

    private ChatMessageSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAttachmentContainer, @NonNull LinearLayout rootAlias, @NonNull LinearLayout llMessageTextAttachment, @NonNull TextView tvChatAttachmentText, @NonNull TextView tvMessageDate, @NonNull TextView tvMessageText) {
        this.rootView = rootView;
        this.llAttachmentContainer = llAttachmentContainer;
        this.rootAlias = rootAlias;
        this.llMessageTextAttachment = llMessageTextAttachment;
        this.tvChatAttachmentText = tvChatAttachmentText;
        this.tvMessageDate = tvMessageDate;
        this.tvMessageText = tvMessageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets the parent only to build the root's layout params and is told not to
        // attach; attaching, when asked, is done separately below.
        View root = inflater.inflate(R.layout.item_chat_message_send, viewGroup, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if(attachToParent)
        {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageSendBinding bind(@NonNull View view) {
        // id tracks the child being looked up, so the exception names the first missing one
        int id = R.id.ll_attachment_container;
        // findChildViewById searches beneath view, so the root's own ID never satisfies this or
        // any later lookup.
        LinearLayout llAttachmentContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_attachment_container);
        if(llAttachmentContainer != null)
        {
            // The root is cast only once the first child is found; a root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view exception.
            LinearLayout llRoot = (LinearLayout)view;
            id = R.id.ll_message_text_attachment;
            LinearLayout llMessageTextAttachment = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_message_text_attachment);
            if(llMessageTextAttachment != null)
            {
                id = R.id.tv_chat_attachment_text;
                TextView tvChatAttachmentText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_chat_attachment_text);
                if(tvChatAttachmentText != null)
                {
                    id = R.id.tv_message_date;
                    TextView tvMessageDate = (TextView)ViewBindings.findChildViewById(view, R.id.tv_message_date);
                    if(tvMessageDate != null)
                    {
                        id = R.id.tv_message_text;
                        TextView tvMessageText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_message_text);
                        if(tvMessageText != null)
                        {
                            // llRoot fills both the rootView and rootAlias parameters with the
                            // same object.
                            return new ChatMessageSendBinding(llRoot, llAttachmentContainer, llRoot, llMessageTextAttachment, tvChatAttachmentText, tvMessageDate, tvMessageText);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. If only tv_message_date is missing, id was last
        // set to it, so the message names that resource although three views were already found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
