/*
 * Binds the final travel-insurance screen, a scroll-view root with one button found under
 * bt_complete_travelinsurance. inflate creates the views, and bind checks that this button exists
 * before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelInsuranceDoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton completeButton;

  private TravelInsuranceDoneBinding(@NonNull ScrollView rootView,
      @NonNull KPTButton completeButton) {
    this.rootView = rootView;
    this.completeButton = completeButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelInsuranceDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsuranceDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here. The addView below does
    // that only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_travelinsurance_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInsuranceDoneBinding bind(@NonNull View rootView) {
    // The lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_complete_travelinsurance;
      KPTButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after the button is found, so a wrong root type throws
      // ClassCastException instead of the missing-view exception.
      return new TravelInsuranceDoneBinding((ScrollView) rootView, completeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
