/*
 * Binds the layout_payment_information_wizard_debit_rhythm layout to its save button, user
 * notification view, rhythm chooser text and title. Inflation and manual binding both go through
 * bind, which requires all four children and returns a binding whose root is a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import ch.kpt.kptapp.common.views.UserNotification;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class DebitRhythmBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout must have that type at the top or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KPTButton saveButton;

  @NonNull
  public final UserNotification notification;

  /**
   * From tv_rhythm_chooser, held as a plain TextView.
   */
  @NonNull
  public final TextView rhythmChooser;

  @NonNull
  public final TextView title;

  private DebitRhythmBinding(@NonNull FrameLayout rootView, @NonNull KPTButton saveButton,
      @NonNull UserNotification notification, @NonNull TextView rhythmChooser,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.notification = notification;
    this.rhythmChooser = rhythmChooser;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitRhythmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitRhythmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false. The view is added to parent only after inflation and
    // only when requested; a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.layout_payment_information_wizard_debit_rhythm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitRhythmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookup order is save button, notification, chooser, title. For example, if only tv_title is
    // absent, the three earlier lookups pass and the error names tv_title.
    missingId: {
      id = R.id.bt_save;
      KPTButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.custom_user_notification;
      UserNotification notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.tv_rhythm_chooser;
      TextView rhythmChooser = ViewBindings.findChildViewById(rootView, id);
      if (rhythmChooser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DebitRhythmBinding((FrameLayout) rootView, saveButton, notification, rhythmChooser,
          title);
    }
    // The message ends with the full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
