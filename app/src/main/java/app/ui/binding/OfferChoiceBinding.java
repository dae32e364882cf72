/*
 * Binds R.layout.layout_praemienofferte, whose root is a ScrollView, and exposes its two Buttons,
 * found under bt_start_gegenofferte_flow and bt_start_standardofferte_flow. inflate builds the
 * tree and forwards the root to bind. bind returns a binding only when both buttons exist and
 * otherwise throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class OfferChoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button gegenofferteButton;

  @NonNull
  public final Button standardofferteButton;

  private OfferChoiceBinding(@NonNull ScrollView rootView, @NonNull Button gegenofferteButton,
      @NonNull Button standardofferteButton) {
    this.rootView = rootView;
    this.gegenofferteButton = gegenofferteButton;
    this.standardofferteButton = standardofferteButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_praemienofferte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferChoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The gegenofferte button is checked first, so if both buttons are missing only
      // bt_start_gegenofferte_flow is reported.
      id = R.id.bt_start_gegenofferte_flow;
      Button gegenofferteButton = ViewBindings.findChildViewById(rootView, id);
      if (gegenofferteButton == null) {
        break missingId;
      }

      id = R.id.bt_start_standardofferte_flow;
      Button standardofferteButton = ViewBindings.findChildViewById(rootView, id);
      if (standardofferteButton == null) {
        break missingId;
      }

      // The ScrollView cast runs after both lookups, so a root of another type throws
      // ClassCastException only when both buttons are found.
      return new OfferChoiceBinding((ScrollView) rootView, gegenofferteButton, standardofferteButton);
    }
    // getResourceName converts the id into its "package:id/name" form, so the exception text names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
