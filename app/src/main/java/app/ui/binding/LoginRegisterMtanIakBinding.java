/*
 * Binds R.layout.layout_login_register_mtan_iak, whose root is a ScrollView, to a KPTButton, a
 * TextInputEditText and a TextInputLayout. bind checks bt_next, et_iak_token and til_iak_token in
 * that order. It throws a NullPointerException naming the first one it cannot find, and otherwise
 * wraps all three with the root.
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

public final class LoginRegisterMtanIakBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton nextButton;

  @NonNull
  public final TextInputEditText tokenInput;

  /**
   * Bound from til_iak_token, separately from tokenInput, which is bound from et_iak_token. The
   * layout must give each of these views its own ID.
   */
  @NonNull
  public final TextInputLayout tokenLayout;

  private LoginRegisterMtanIakBinding(@NonNull ScrollView rootView,
      @NonNull KPTButton nextButton, @NonNull TextInputEditText tokenInput,
      @NonNull TextInputLayout tokenLayout) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.tokenInput = tokenInput;
    this.tokenLayout = tokenLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterMtanIakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no LayoutParams are created for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterMtanIakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the ScrollView root that
    // bind expects. Attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_register_mtan_iak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterMtanIakBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_next;
      // The result is cast to KPTButton on assignment. A bt_next of another class throws
      // ClassCastException rather than being reported as missing.
      KPTButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_iak_token;
      TextInputEditText tokenInput = ViewBindings.findChildViewById(rootView, id);
      if (tokenInput == null) {
        break missingId;
      }

      id = R.id.til_iak_token;
      TextInputLayout tokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root stops being a ScrollView, even when
      // all three children were found.
      return new LoginRegisterMtanIakBinding((ScrollView) rootView, nextButton, tokenInput,
          tokenLayout);
    }
    // Example: with til_iak_token absent, the first two lookups pass, and the message ends in
    // :id/til_iak_token.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
