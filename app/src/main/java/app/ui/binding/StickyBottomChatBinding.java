/*
 * Binds the layout_sticky_bottom_chat layout, a ConstraintLayout root that must contain two
 * EditTexts, a SendMessageButton, a LinearLayout and a plain View. The inflate overloads inflate
 * the layout unattached, add it to the parent on request, and delegate to bind. bind looks up the
 * five children in a fixed order and casts the root midway through. It returns a binding with the
 * root stored both as rootView and as the public container field, or throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.SendMessageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StickyBottomChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText messageBody;

    @NonNull
    public final EditText messageSubject;

    @NonNull
    public final SendMessageButton sendButton;

    @NonNull
    public final LinearLayout chatTitleLayout;

    /**
     * The same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed as plain View, so any view type carrying v_message_divider satisfies the lookup.
     */
    @NonNull
    public final View dividerView;

    private StickyBottomChatBinding(@NonNull ConstraintLayout rootView, @NonNull EditText messageBody, @NonNull EditText messageSubject, @NonNull SendMessageButton sendButton, @NonNull LinearLayout chatTitleLayout, @NonNull ConstraintLayout container, @NonNull View dividerView) {
        this.rootView = rootView;
        this.messageBody = messageBody;
        this.messageSubject = messageSubject;
        this.sendButton = sendButton;
        this.chatTitleLayout = chatTitleLayout;
        this.container = container;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickyBottomChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickyBottomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params at inflation; attaching is done by the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_sticky_bottom_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickyBottomChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // et_message_body is checked first, so when several children are missing the error
            // names the earliest in this chain.
            EditText messageBody = ViewBindings.findChildViewById(rootView, R.id.et_message_body);
            if (messageBody != null) {
                id = R.id.et_message_subject;
                EditText messageSubject = ViewBindings.findChildViewById(rootView, R.id.et_message_subject);
                if (messageSubject != null) {
                    id = R.id.iv_send;
                    SendMessageButton sendButton = ViewBindings.findChildViewById(rootView, R.id.iv_send);
                    if (sendButton != null) {
                        id = R.id.ll_chat_tile;
                        LinearLayout chatTitleLayout = ViewBindings.findChildViewById(rootView, R.id.ll_chat_tile);
                        if (chatTitleLayout != null) {
                            // The root is cast after the first four lookups and before the last,
                            // so a root that is not a ConstraintLayout throws ClassCastException
                            // here even if v_message_divider is also missing.
                            ConstraintLayout container = (ConstraintLayout) rootView;
                            id = R.id.v_message_divider;
                            View dividerView = ViewBindings.findChildViewById(rootView, R.id.v_message_divider);
                            if (dividerView != null) {
                                // container fills both the root and the container parameters,
                                // which is why getRoot() and container are the same object.
                                return new StickyBottomChatBinding(container, messageBody, messageSubject, sendButton, chatTitleLayout, container, dividerView);
                            }
                        }
                    }
                }
            } else {
                id = R.id.et_message_body;
            }
        }
        // For example, if the body and subject fields are found but iv_send is not, id equals
        // R.id.iv_send and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
