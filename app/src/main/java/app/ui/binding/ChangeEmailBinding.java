/*
 * Turns the layout_change_email view tree into one typed object. inflate builds the tree and
 * passes its root to bind, which finds saveButton, the TextInputEditText and its TextInputLayout
 * by id. bind either returns a binding with every field set or throws, so callers never hold a
 * partly filled binding and can read the public fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangeEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final KPTButton saveButton;

  @NonNull
  public final TextInputEditText emailInput;

  /**
   * Not a separate child: bind casts the root view itself to fill this field, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ChangeEmailBinding(@NonNull FrameLayout root, @NonNull KPTButton saveButton,
      @NonNull TextInputEditText emailInput, @NonNull FrameLayout container,
      @NonNull TextInputLayout emailLayout) {
    this.root = root;
    this.saveButton = saveButton;
    this.emailInput = emailInput;
    this.container = container;
    this.emailLayout = emailLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still derive the root's layout
    // params from it. Attaching, when asked, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so any break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.bt_save;
      KPTButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById skips the root itself. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.til_email;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      return new ChangeEmailBinding((FrameLayout) rootView, saveButton, emailInput, container,
          emailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
