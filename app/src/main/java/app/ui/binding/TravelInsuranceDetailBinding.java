/*
 * Inflates the travel insurance detail item layout and holds typed references to a plans overview
 * layout and nine text views for the insurant, dates, term and coverage lines. inflate builds the
 * tree and passes its root to bind. bind checks the ten required children in a fixed order and
 * throws a NullPointerException naming the first one missing. Only a layout with all ten produces
 * a binding, so callers can set text on any field without null checks. The root must be a
 * LinearLayout, which getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class TravelInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectedPlansOverview;

  @NonNull
  public final TextView tvAssistance;

  @NonNull
  public final TextView tvBaggage;

  @NonNull
  public final TextView tvCancellationCost;

  @NonNull
  public final TextView tvCancellationCostRange;

  @NonNull
  public final TextView tvInsurant;

  @NonNull
  public final TextView tvInsurantCaption;

  @NonNull
  public final TextView tvJourneyDates;

  @NonNull
  public final TextView tvLegalProtection;

  @NonNull
  public final TextView tvTermOfInsurance;

  private TravelInsuranceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectedPlansOverview, @NonNull TextView tvAssistance,
      @NonNull TextView tvBaggage, @NonNull TextView tvCancellationCost,
      @NonNull TextView tvCancellationCostRange, @NonNull TextView tvInsurant,
      @NonNull TextView tvInsurantCaption, @NonNull TextView tvJourneyDates,
      @NonNull TextView tvLegalProtection, @NonNull TextView tvTermOfInsurance) {
    this.rootView = rootView;
    this.llSelectedPlansOverview = llSelectedPlansOverview;
    this.tvAssistance = tvAssistance;
    this.tvBaggage = tvBaggage;
    this.tvCancellationCost = tvCancellationCost;
    this.tvCancellationCostRange = tvCancellationCostRange;
    this.tvInsurant = tvInsurant;
    this.tvInsurantCaption = tvInsurantCaption;
    this.tvJourneyDates = tvJourneyDates;
    this.tvLegalProtection = tvLegalProtection;
    this.tvTermOfInsurance = tvTermOfInsurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater returning the item's root rather than parent; a non-null
    // parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.item_travel_insurance_detail_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInsuranceDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so at a break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.ll_selected_plans_overview;
      LinearLayout llSelectedPlansOverview = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedPlansOverview == null) {
        break missingId;
      }

      id = R.id.tv_assistance;
      TextView tvAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistance == null) {
        break missingId;
      }

      id = R.id.tv_baggage;
      TextView tvBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggage == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_cost;
      TextView tvCancellationCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationCost == null) {
        break missingId;
      }

      // tv_cancellation_cost_range is checked separately from tv_cancellation_cost; a layout must
      // contain both.
      id = R.id.tv_cancellation_cost_range;
      TextView tvCancellationCostRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationCostRange == null) {
        break missingId;
      }

      id = R.id.tv_insurant;
      TextView tvInsurant = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurant == null) {
        break missingId;
      }

      // The caption and the insurant value are separate required views.
      id = R.id.tv_insurant_caption;
      TextView tvInsurantCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurantCaption == null) {
        break missingId;
      }

      id = R.id.tv_journey_dates;
      TextView tvJourneyDates = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyDates == null) {
        break missingId;
      }

      id = R.id.tv_legal_protection;
      TextView tvLegalProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalProtection == null) {
        break missingId;
      }

      // Last of the ten checks; e.g. a layout lacking only tv_term_of_insurance passes nine
      // lookups and then throws naming it.
      id = R.id.tv_term_of_insurance;
      TextView tvTermOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfInsurance == null) {
        break missingId;
      }

      // All ten views are non-null here; the LinearLayout cast on the root runs only now, so a
      // wrong root type throws ClassCastException only after a full set of lookups.
      return new TravelInsuranceDetailBinding((LinearLayout) rootView, llSelectedPlansOverview,
          tvAssistance, tvBaggage, tvCancellationCost, tvCancellationCostRange, tvInsurant,
          tvInsurantCaption, tvJourneyDates, tvLegalProtection, tvTermOfInsurance);
    }
    // getResourceName turns the numeric id into package:type/entry text, making the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
