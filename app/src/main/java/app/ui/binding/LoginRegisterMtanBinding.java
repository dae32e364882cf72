/*
 * Binds a layout with an mtan entry field, its TextInputLayout wrapper and a next button inside a
 * ScrollView root. inflate builds the layout and hands it to bind. bind looks up the three
 * children in order and builds the instance, or throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all") public final class LoginRegisterMtanBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final KPTButton nextButton;

  @NonNull
  public final TextInputEditText mtanInput;

  @NonNull
  public final TextInputLayout mtanLayout;

  private LoginRegisterMtanBinding(@NonNull ScrollView rootView, @NonNull KPTButton nextButton,
      @NonNull TextInputEditText mtanInput, @NonNull TextInputLayout mtanLayout) {
    this.root = rootView;
    this.nextButton = nextButton;
    this.mtanInput = mtanInput;
    this.mtanLayout = mtanLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LoginRegisterMtanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterMtanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching happens in the check that follows.
    View root = inflater.inflate(R.layout.layout_login_register_mtan, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterMtanBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one breaks out to the error below.
    int id;
    // id is updated before every lookup, so a break leaves it on the failing one. With bt_next and
    // et_mtan found but til_mtan missing, the error names til_mtan.
    missingId: {
      id = R.id.bt_next;
      KPTButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_mtan;
      TextInputEditText mtanInput = ViewBindings.findChildViewById(rootView, id);
      if (mtanInput == null) {
        break missingId;
      }

      id = R.id.til_mtan;
      TextInputLayout mtanLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtanLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type throws a ClassCastException here.
      return new LoginRegisterMtanBinding((ScrollView) rootView, nextButton, mtanInput,
          mtanLayout);
    }
    // Resolves the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
