/*
 * Inflates the feedback form layout and keeps typed references to its four text fields, the next
 * button and the inner linear layout, all under a scrolling root. inflate builds the tree and
 * passes its root to bind, which checks the six required children in declaration order and throws
 * on the first one absent. As a result, a returned binding has every field set. getRoot hands back
 * the ScrollView for placing in a window or parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FeedbackBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the passed view to ScrollView, so binding any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton btNext;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etTopic;

  @NonNull
  public final LinearLayout llRoot;

  private FeedbackBinding(@NonNull ScrollView rootView, @NonNull KPTButton btNext,
      @NonNull TextInputEditText etEmailAddress, @NonNull TextInputEditText etMessage,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etTopic,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etEmailAddress = etEmailAddress;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etTopic = etTopic;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent is nullable, but with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_next;
      KPTButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_topic;
      TextInputEditText etTopic = ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast happens only now,
      // after those checks.
      return new FeedbackBinding((ScrollView) rootView, btNext, etEmailAddress, etMessage, etName,
          etTopic, llRoot);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows which layout
    // child is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
