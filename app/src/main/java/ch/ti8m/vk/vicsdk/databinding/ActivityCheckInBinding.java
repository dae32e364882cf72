/*
 * Binds the check-in screen's layout to typed references to its eleven child views and its
 * ConstraintLayout root. Either inflate overload inflates R.layout.activity_check_in and passes
 * the result to bind. bind looks up every required child by ID and builds the binding through the
 * private constructor. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by resource name in a NullPointerException, so a binding only exists when all views
 * were found.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.ti8m.vk.vicsdk.R;
import ch.ti8m.vk.vicsdk.view.VKButton;

import androidx.viewbinding.ViewBinding;
public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout checkinErrorView;

  @NonNull
  public final ImageView checkinIcon;

  @NonNull
  public final VKButton close;

  @NonNull
  public final VKButton closeConfirm;

  @NonNull
  public final VKButton confirm;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final VKButton tryAgain;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is non-null.
   */
  private ActivityCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonContainer, @NonNull LinearLayout checkinErrorView, @NonNull ImageView checkinIcon, @NonNull VKButton close, @NonNull VKButton closeConfirm, @NonNull VKButton confirm, @NonNull ProgressBar progress, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull VKButton tryAgain) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.checkinErrorView = checkinErrorView;
    this.checkinIcon = checkinIcon;
    this.close = close;
    this.closeConfirm = closeConfirm;
    this.confirm = confirm;
    this.progress = progress;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // always left to the explicit addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id holding the
    // view that was not found. For example, a layout without close_confirm stops here at the fifth
    // lookup.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkin_error_view;
      LinearLayout checkinErrorView = rootView.findViewById(id);
      if (checkinErrorView == null) {
        break missingId;
      }

      id = R.id.checkin_icon;
      ImageView checkinIcon = rootView.findViewById(id);
      if (checkinIcon == null) {
        break missingId;
      }

      id = R.id.close;
      VKButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_confirm;
      VKButton closeConfirm = rootView.findViewById(id);
      if (closeConfirm == null) {
        break missingId;
      }

      id = R.id.confirm;
      VKButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.try_again;
      VKButton tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCheckInBinding((ConstraintLayout) rootView, buttonContainer, checkinErrorView, checkinIcon, close, closeConfirm, confirm, progress, textView2, textView3, textView4, tryAgain);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
