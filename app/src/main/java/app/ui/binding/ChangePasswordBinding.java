/*
 * Holds direct references to the password-change screen's views: a save button, three
 * TextInputEditText fields and their three TextInputLayout wrappers. An instance comes either from
 * inflate, which builds the tree from R.layout.layout_change_password and hands its root to bind,
 * or from bind on a tree built elsewhere. bind resolves all seven children by ID before it calls
 * the private constructor, so a returned binding never holds a null view. Any absent view ends in
 * a NullPointerException instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KPTButton saveButton;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputEditText newPasswordRepetitionInput;

  @NonNull
  public final TextInputEditText oldPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout newPasswordRepetitionLayout;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  /**
   * Private so that bind is the only way in. Several parameters share the type TextInputEditText
   * or TextInputLayout, so swapping two arguments would still compile but point fields at the
   * wrong views.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull KPTButton saveButton,
      @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputEditText newPasswordRepetitionInput,
      @NonNull TextInputEditText oldPasswordInput, @NonNull TextInputLayout newPasswordLayout,
      @NonNull TextInputLayout newPasswordRepetitionLayout,
      @NonNull TextInputLayout oldPasswordLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordRepetitionInput = newPasswordRepetitionInput;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordRepetitionLayout = newPasswordRepetitionLayout;
    this.oldPasswordLayout = oldPasswordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the parent only supplies LayoutParams for the root's layout
    // attributes. inflate then returns the new root itself, which bind needs, rather than the
    // parent it would return when attaching.
    View root = inflater.inflate(R.layout.layout_change_password, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bt_save_changed_password;
      KPTButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_change_password_new_password;
      TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_change_password_new_password_repetition;
      TextInputEditText newPasswordRepetitionInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRepetitionInput == null) {
        break missingId;
      }

      id = R.id.et_change_password_old_password;
      TextInputEditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.til_change_password_new_password;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.til_change_password_new_password_repetition;
      TextInputLayout newPasswordRepetitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRepetitionLayout == null) {
        break missingId;
      }

      id = R.id.til_change_password_old_password;
      TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      return new ChangePasswordBinding((LinearLayout) rootView, saveButton, newPasswordInput,
          newPasswordRepetitionInput, oldPasswordInput, newPasswordLayout,
          newPasswordRepetitionLayout, oldPasswordLayout);
    }
    // id still holds the last ID tried, so if only oldPasswordInput is absent the message names
    // et_change_password_old_password, in the package:type/name form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
