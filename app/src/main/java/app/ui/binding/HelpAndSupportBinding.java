/*
 * Binds the help-and-support activity layout. Its scroll-view root holds four linear layouts for
 * calling, sending email, an inner container and a contact menu. inflate produces the views, and
 * bind checks each of the four ids in turn. bind throws with the name of the first missing id, and
 * otherwise returns a binding whose fields are all set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout callNowLayout;

  @NonNull
  public final LinearLayout emailSendLayout;

  /**
   * Found under the id ll_root, but it is a child of the root. It is not the view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout menuContactLayout;

  private HelpAndSupportBinding(@NonNull ScrollView rootView, @NonNull LinearLayout callNowLayout,
      @NonNull LinearLayout emailSendLayout, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout menuContactLayout) {
    this.rootView = rootView;
    this.callNowLayout = callNowLayout;
    this.emailSendLayout = emailSendLayout;
    this.containerLayout = containerLayout;
    this.menuContactLayout = menuContactLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binds an activity layout the same way as the other screens. false here, plus the addView
    // below, means attaching happens only after inflation, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAndSupportBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_call_now;
      LinearLayout callNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (callNowLayout == null) {
        break missingId;
      }

      id = R.id.ll_email_send;
      LinearLayout emailSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailSendLayout == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.menu_contact;
      LinearLayout menuContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuContactLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every id was found, so a root of another type passes
      // the id checks and then throws ClassCastException.
      return new HelpAndSupportBinding((ScrollView) rootView, callNowLayout, emailSendLayout,
          containerLayout, menuContactLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
