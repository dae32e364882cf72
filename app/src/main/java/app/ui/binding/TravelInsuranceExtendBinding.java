/*
 * Binds the travel insurance extension layout under a RelativeLayout root. It holds an overview
 * content view, a days input with its layout wrapper, a progress bar, six text views and three
 * plain divider views. inflate builds the layout and passes the root to bind, which looks up all
 * thirteen children in a fixed order before calling the private constructor. A missing child ends
 * bind with a NullPointerException naming its id, so either all the public fields are set or no
 * instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import ch.kpt.kptapp.common.views.TravelInsuranceOverviewLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all") public final class TravelInsuranceExtendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * findChildViewById returns whatever view carries content_view. If that view is not a
   * TravelInsuranceOverviewLayout, the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TravelInsuranceOverviewLayout contentView;

  @NonNull
  public final TextInputEditText daysInput;

  @NonNull
  public final KPTProgressBar progressBar;

  @NonNull
  public final TextInputLayout daysLayout;

  @NonNull
  public final TextView currentInsurance;

  @NonNull
  public final TextView extend;

  @NonNull
  public final TextView newJourneyDates;

  @NonNull
  public final TextView newJourneyDatesTitle;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView travelInsuranceTitle;

  /**
   * All three dividers are typed as plain View, so any view type under their ids is accepted.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * Takes fourteen parameters in the same order as bind's lookups. Fields are assigned without
   * checks because bind has already rejected nulls.
   */
  private TravelInsuranceExtendBinding(@NonNull RelativeLayout rootView,
      @NonNull TravelInsuranceOverviewLayout contentView, @NonNull TextInputEditText daysInput,
      @NonNull KPTProgressBar progressBar, @NonNull TextInputLayout daysLayout,
      @NonNull TextView currentInsurance, @NonNull TextView extend,
      @NonNull TextView newJourneyDates, @NonNull TextView newJourneyDatesTitle,
      @NonNull TextView noDataText, @NonNull TextView travelInsuranceTitle,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree) {
    this.root = rootView;
    this.contentView = contentView;
    this.daysInput = daysInput;
    this.progressBar = progressBar;
    this.daysLayout = daysLayout;
    this.currentInsurance = currentInsurance;
    this.extend = extend;
    this.newJourneyDates = newJourneyDates;
    this.newJourneyDatesTitle = newJourneyDatesTitle;
    this.noDataText = noDataText;
    this.travelInsuranceTitle = travelInsuranceTitle;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TravelInsuranceExtendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsuranceExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching is handled below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_travelinsurance_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInsuranceExtendBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one breaks out to the error below.
    int id;
    // All thirteen lookups run before any object is built. If et_days is missing, the lookups stop
    // there, and pb_travel_insurance_detail and later ids are never checked.
    missingId: {
      id = R.id.content_view;
      TravelInsuranceOverviewLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_days;
      TextInputEditText daysInput = ViewBindings.findChildViewById(rootView, id);
      if (daysInput == null) {
        break missingId;
      }

      id = R.id.pb_travel_insurance_detail;
      KPTProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.til_days;
      TextInputLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_travel_insurance;
      TextView currentInsurance = ViewBindings.findChildViewById(rootView, id);
      if (currentInsurance == null) {
        break missingId;
      }

      id = R.id.tv_extend;
      TextView extend = ViewBindings.findChildViewById(rootView, id);
      if (extend == null) {
        break missingId;
      }

      id = R.id.tv_new_journey_dates;
      TextView newJourneyDates = ViewBindings.findChildViewById(rootView, id);
      if (newJourneyDates == null) {
        break missingId;
      }

      id = R.id.tv_new_journey_dates_title;
      TextView newJourneyDatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (newJourneyDatesTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_insurance_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_travel_insurance_title;
      TextView travelInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.view_divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // dividerThree is looked up by view_three rather than a view_divider_ id like the other two,
      // so its field name does not follow the id. A change to that id in the layout must be
      // matched here.
      id = R.id.view_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root must be a RelativeLayout, or this cast
      // throws a ClassCastException.
      return new TravelInsuranceExtendBinding((RelativeLayout) rootView, contentView, daysInput,
          progressBar, daysLayout, currentInsurance, extend, newJourneyDates, newJourneyDatesTitle,
          noDataText, travelInsuranceTitle, dividerOne, dividerTwo, dividerThree);
    }
    // Turns the id left by the failed lookup into its package:type/entry resource name, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
