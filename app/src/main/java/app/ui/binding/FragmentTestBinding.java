/*
 * Binds a test-screen layout under a ConstraintLayout root. It holds subject and body inputs, a
 * send button, a chat tile, and the text views and divider that show a message. inflate builds the
 * tree from its layout resource and forwards it to bind. bind resolves seven children by id in a
 * fixed order, casts the root once more for containerLayout, and constructs the binding only when
 * every lookup succeeded; the first failed lookup ends bind with an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.SendMessageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText messageBodyInput;

  @NonNull
  public final EditText messageSubjectInput;

  @NonNull
  public final SendMessageButton sendButton;

  @NonNull
  public final LinearLayout chatTileLayout;

  /**
   * This is the same object as the root: bind fills it from rootView itself, not from a child id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView subjectView;

  /**
   * Typed as plain View, so any view class under v_message_divider satisfies the lookup.
   */
  @NonNull
  public final View messageDividerView;

  private FragmentTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText messageBodyInput, @NonNull EditText messageSubjectInput,
      @NonNull SendMessageButton sendButton, @NonNull LinearLayout chatTileLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView messageView,
      @NonNull TextView subjectView, @NonNull View messageDividerView) {
    this.rootView = rootView;
    this.messageBodyInput = messageBodyInput;
    this.messageSubjectInput = messageSubjectInput;
    this.sendButton = sendButton;
    this.chatTileLayout = chatTileLayout;
    this.containerLayout = containerLayout;
    this.messageView = messageView;
    this.subjectView = subjectView;
    this.messageDividerView = messageDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation; a true value with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.et_message_body;
      // The lookup searches the descendants of rootView and its generic result is cast to the
      // variable's type. A view of another class under this id therefore throws ClassCastException
      // instead of reaching the missing-id path.
      EditText messageBodyInput = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyInput == null) {
        break missingId;
      }

      id = R.id.et_message_subject;
      EditText messageSubjectInput = ViewBindings.findChildViewById(rootView, id);
      if (messageSubjectInput == null) {
        break missingId;
      }

      id = R.id.iv_send;
      SendMessageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.ll_chat_tile;
      LinearLayout chatTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTileLayout == null) {
        break missingId;
      }

      // This is not an id lookup, so it cannot break out; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the four earlier lookups succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      // Example: if the four earlier views are present and tv_message is absent, id holds
      // R.id.tv_message at the break, tv_subject and v_message_divider are never searched, and the
      // message names tv_message.
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.v_message_divider;
      View messageDividerView = ViewBindings.findChildViewById(rootView, id);
      if (messageDividerView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as containerLayout, so getRoot() and
      // containerLayout are one view.
      return new FragmentTestBinding((ConstraintLayout) rootView, messageBodyInput,
          messageSubjectInput, sendButton, chatTileLayout, containerLayout, messageView,
          subjectView, messageDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
