/*
 * Exposes the views of the mandatory password change layout: a button plus two password entries,
 * each held both as its TextInputLayout and its TextInputEditText. inflate creates the layout and
 * passes the root to bind. bind finds all five children by id in a fixed order and builds the
 * binding only when every one exists. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class MandatoryPasswordChangeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ScrollView root;

  @androidx.annotation.NonNull
  public final KPTButton btNext;

  @androidx.annotation.NonNull
  public final TextInputEditText etNewPassword;

  @androidx.annotation.NonNull
  public final TextInputEditText etNewPasswordRepetition;

  /**
   * Each entry is kept twice, as the TextInputLayout and as the edit text, and each is found under
   * its own id, so both ids must stay in the layout.
   */
  @androidx.annotation.NonNull
  public final TextInputLayout tilNewPassword;

  @androidx.annotation.NonNull
  public final TextInputLayout tilNewPasswordRepetition;

  private MandatoryPasswordChangeBinding(@androidx.annotation.NonNull ScrollView root, @androidx.annotation.NonNull KPTButton btNext,
      @androidx.annotation.NonNull TextInputEditText etNewPassword,
      @androidx.annotation.NonNull TextInputEditText etNewPasswordRepetition,
      @androidx.annotation.NonNull TextInputLayout tilNewPassword,
      @androidx.annotation.NonNull TextInputLayout tilNewPasswordRepetition) {
    this.root = root;
    this.btNext = btNext;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordRepetition = etNewPasswordRepetition;
    this.tilNewPassword = tilNewPassword;
    this.tilNewPasswordRepetition = tilNewPasswordRepetition;
  }

  @Override
  @androidx.annotation.NonNull
  public ScrollView getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static MandatoryPasswordChangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MandatoryPasswordChangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the call returns the root, not parent; with attachToParent true
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_login_mandatory_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MandatoryPasswordChangeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaving this block means the view with `id` is missing.
    int id;
    // id is set before each lookup, so breaking out leaves the id of the first missing view for
    // the message below.
    missingId: {
      id = R.id.bt_next;
      // The result type comes from the variable, so a view with this id that is not a KPTButton
      // fails with ClassCastException here.
      KPTButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_repetition;
      TextInputEditText etNewPasswordRepetition = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordRepetition == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_new_password_repetition;
      TextInputLayout tilNewPasswordRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPasswordRepetition == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's top view to
      // be a ScrollView.
      return new MandatoryPasswordChangeBinding((ScrollView) rootView, btNext, etNewPassword,
          etNewPasswordRepetition, tilNewPassword, tilNewPasswordRepetition);
    }
    // Converts the numeric id to its resource name so the exception says which of the five views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
