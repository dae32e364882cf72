/*
 * Holds references to the travel-insurance detail screen: a ConstraintLayout root with a
 * ScrollView, a LinearLayout, a TravelInsuranceOverviewLayout, a KPTProgressBar, three TextViews,
 * two plain divider Views and an extend Button. inflate builds
 * R.layout.layout_holiday_travel_insurance_detail, adds it to the parent only on request, and
 * passes its root to bind. bind checks ten IDs in turn and calls the private constructor only when
 * all are present, so every public field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import ch.kpt.kptapp.common.views.TravelInsuranceOverviewLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolidayTravelInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button extendInsuranceButton;

  @NonNull
  public final TravelInsuranceOverviewLayout contentView;

  /**
   * Declared before dividerView and passed before it to the constructor, yet looked up after it in
   * bind; both are plain Views, so mixing up the two arguments would compile.
   */
  @NonNull
  public final View dividerTwoView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final KPTProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows neither the field names nor bind's lookup order; with three TextViews
   * and two Views among them, a misplaced argument compiles and binds the wrong view.
   */
  private HolidayTravelInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button extendInsuranceButton, @NonNull TravelInsuranceOverviewLayout contentView,
      @NonNull View dividerTwoView, @NonNull View dividerView, @NonNull LinearLayout mainLayout,
      @NonNull ScrollView mainScrollView, @NonNull KPTProgressBar progressBar,
      @NonNull TextView subtitleText, @NonNull TextView noDataText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.extendInsuranceButton = extendInsuranceButton;
    this.contentView = contentView;
    this.dividerTwoView = dividerTwoView;
    this.dividerView = dividerView;
    this.mainLayout = mainLayout;
    this.mainScrollView = mainScrollView;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.noDataText = noDataText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayTravelInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayTravelInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_holiday_travel_insurance_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayTravelInsuranceDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups follow the alphabetical order of the ID names, btn_extend_insurance through
    // view_divider_two; with both dividers missing, only view_divider is reported because the
    // break happens there.
    missingId: {
      id = R.id.btn_extend_insurance;
      Button extendInsuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (extendInsuranceButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      TravelInsuranceOverviewLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pb_travel_insurance_detail;
      KPTProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_travel_insurance_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_travel_insurance_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_divider_two;
      View dividerTwoView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwoView == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a ConstraintLayout.
      return new HolidayTravelInsuranceDetailBinding((ConstraintLayout) rootView,
          extendInsuranceButton, contentView, dividerTwoView, dividerView, mainLayout,
          mainScrollView, progressBar, subtitleText, noDataText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
