/*
 * Gives typed access to seven views of the layout_complete_praemienofferte layout, whose root is a
 * ScrollView: a button, three text inputs, the TextInputLayout bound from til_comment, a
 * LinearLayout and a title. inflate creates the hierarchy and hands it to bind, which may also
 * wrap a hierarchy inflated elsewhere. bind resolves the children in declaration order and throws
 * at the first missing one with its resource name, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class CompleteOfferBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final KPTButton completeButton;

  @NonNull
  public final TextInputEditText beginDateInput;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputEditText emailInput;

  /**
   * Bound from ll_root, which cannot be the root itself because the root is cast to ScrollView; it
   * is found among the root's descendants.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final TextView titleText;

  private CompleteOfferBinding(@NonNull ScrollView rootScrollView, @NonNull KPTButton completeButton,
      @NonNull TextInputEditText beginDateInput, @NonNull TextInputEditText commentInput,
      @NonNull TextInputEditText emailInput, @NonNull LinearLayout contentLayout,
      @NonNull TextInputLayout commentLayout, @NonNull TextView titleText) {
    this.rootScrollView = rootScrollView;
    this.completeButton = completeButton;
    this.beginDateInput = beginDateInput;
    this.commentInput = commentInput;
    this.emailInput = emailInput;
    this.contentLayout = contentLayout;
    this.commentLayout = commentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static CompleteOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's layout params from the XML are dropped until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root for bind; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_complete_praemienofferte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With et_email_address and tv_title both absent, the error names et_email_address, since it
    // is looked up fourth and tv_title seventh.
    missingId: {
      id = R.id.bt_complete;
      KPTButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.et_begin_date;
      TextInputEditText beginDateInput = ViewBindings.findChildViewById(rootView, id);
      if (beginDateInput == null) {
        break missingId;
      }

      id = R.id.et_comment;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.til_comment;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after every lookup has
      // passed.
      return new CompleteOfferBinding((ScrollView) rootView, completeButton, beginDateInput,
          commentInput, emailInput, contentLayout, commentLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
