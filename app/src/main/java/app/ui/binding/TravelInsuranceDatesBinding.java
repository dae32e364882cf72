/*
 * Binds the travel-insurance dates screen. Its scroll-view root holds a show-offers button,
 * departure and return date inputs, a dates title, and a text view for the total journey days.
 * inflate builds the views, and bind resolves the five ids in order, throwing for the first
 * missing one. The binding holds no date logic; it only hands out the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class TravelInsuranceDatesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KPTButton showOffersButton;

  @NonNull
  public final TextInputEditText departureDateField;

  @NonNull
  public final TextInputEditText returnDateField;

  @NonNull
  public final TextView datesTitleView;

  @NonNull
  public final TextView totalJourneyDaysView;

  /**
   * Private; bind calls it after all five lookups have succeeded.
   */
  private TravelInsuranceDatesBinding(@NonNull ScrollView rootView,
      @NonNull KPTButton showOffersButton, @NonNull TextInputEditText departureDateField,
      @NonNull TextInputEditText returnDateField, @NonNull TextView datesTitleView,
      @NonNull TextView totalJourneyDaysView) {
    this.rootView = rootView;
    this.showOffersButton = showOffersButton;
    this.departureDateField = departureDateField;
    this.returnDateField = returnDateField;
    this.datesTitleView = datesTitleView;
    this.totalJourneyDaysView = totalJourneyDaysView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelInsuranceDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsuranceDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // Attaching happens only in the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_travelinsurance_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInsuranceDatesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_show_offers;
      KPTButton showOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (showOffersButton == null) {
        break missingId;
      }

      // Both date fields are looked up as plain text inputs, and nothing here restricts their
      // content to dates.
      id = R.id.et_departure_date;
      TextInputEditText departureDateField = ViewBindings.findChildViewById(rootView, id);
      if (departureDateField == null) {
        break missingId;
      }

      id = R.id.et_return_date;
      TextInputEditText returnDateField = ViewBindings.findChildViewById(rootView, id);
      if (returnDateField == null) {
        break missingId;
      }

      id = R.id.tv_dates_title;
      TextView datesTitleView = ViewBindings.findChildViewById(rootView, id);
      if (datesTitleView == null) {
        break missingId;
      }

      id = R.id.tv_total_journey_days_value;
      TextView totalJourneyDaysView = ViewBindings.findChildViewById(rootView, id);
      if (totalJourneyDaysView == null) {
        break missingId;
      }

      return new TravelInsuranceDatesBinding((ScrollView) rootView, showOffersButton,
          departureDateField, returnDateField, datesTitleView, totalJourneyDaysView);
    }
    // For example, if et_return_date is missing, the first two lookups succeed and the third
    // breaks. The message names et_return_date, and the two title views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
