/*
 * Holds typed references to the views of R.layout.layout_benefits_overview, whose root is a
 * LinearLayout: two buttons, two dividers, three section layouts, three progress bars, a scroll
 * view, a tab row and twenty text views. Callers either call inflate, which inflates the layout
 * and hands its root to bind, or call bind directly on a view tree they already have. bind looks
 * up every required child by ID in a fixed order. It builds the binding only when all of them are
 * found, and otherwise throws a NullPointerException naming the first ID it could not find. All
 * references are final and set once, so a binding describes one view tree for its whole lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;

import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so bind is the only way to build an instance. Implementing
 * ViewBinding lets generic code reach the root through getRoot without knowing this concrete
 * layout.
 */
public final class BenefitsOverviewBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two detail buttons are bound from bt_cost_participation_detail and bt_invoices_detail. The
   * binding attaches no listeners, so click handling belongs to whoever owns the binding.
   */
  @NonNull
  public final Button costParticipationDetailButton;

  @NonNull
  public final Button invoicesDetailButton;

  /**
   * Both dividers come from divider_ IDs and are typed as plain View, so only View methods, such
   * as visibility changes, are available without a cast.
   */
  @NonNull
  public final View franchiseRetentionDivider;

  @NonNull
  public final View retentionHospitalContributionDivider;

  /**
   * The three sections come from ll_cost_participation_overview, ll_cost_section and
   * ll_invoice_overview.
   */
  @NonNull
  public final LinearLayout costParticipationOverviewLayout;

  @NonNull
  public final LinearLayout costSectionLayout;

  @NonNull
  public final LinearLayout invoiceOverviewLayout;

  /**
   * costParticipationFilterBar is bound from pb_cost_participation_filter and
   * costParticipationOverviewBar from pb_cost_participation_overview. The two names differ by a
   * single word, so match them by ID when editing the layout.
   */
  @NonNull
  public final KPTProgressBar costParticipationFilterBar;

  @NonNull
  public final KPTProgressBar costParticipationOverviewBar;

  @NonNull
  public final KPTProgressBar invoiceOverviewBar;

  /**
   * Bound from sv_overview. Because bind searches only below the root, this is always a descendant
   * of the LinearLayout root and never the root itself.
   */
  @NonNull
  public final ScrollView overviewScrollView;

  /**
   * Bound from tl_family_member. The binding adds no tabs, so tabs are filled in by the owning
   * code.
   */
  @NonNull
  public final TabLayout familyMemberTabs;

  /**
   * Most of the text views below come in pairs: a ...Text field for a value and a ...Label field
   * for its label. The label's tv_ ID is the value's ID plus a _label suffix.
   */
  @NonNull
  public final TextView costParticipationEmptyStateText;

  @NonNull
  public final TextView costParticipationFilterProductText;

  @NonNull
  public final TextView costParticipationFilterYearText;

  @NonNull
  public final TextView costParticipationFranchiseText;

  @NonNull
  public final TextView costParticipationFranchiseLabel;

  @NonNull
  public final TextView costParticipationHospitalContributionText;

  @NonNull
  public final TextView costParticipationHospitalContributionLabel;

  @NonNull
  public final TextView costParticipationHospitalContributionPaidText;

  @NonNull
  public final TextView costParticipationHospitalContributionPaidLabel;

  @NonNull
  public final TextView costParticipationResidualFranchiseText;

  @NonNull
  public final TextView costParticipationResidualFranchiseLabel;

  @NonNull
  public final TextView costParticipationResidualRetentionText;

  @NonNull
  public final TextView costParticipationResidualRetentionLabel;

  @NonNull
  public final TextView costParticipationRetentionText;

  @NonNull
  public final TextView costParticipationRetentionLabel;

  /**
   * Bound from tv_cost_participation_retention_max. Unlike its neighbours, it has no matching
   * label field.
   */
  @NonNull
  public final TextView costParticipationRetentionMaxText;

  @NonNull
  public final TextView costParticipationSummaryTitleText;

  @NonNull
  public final TextView costParticipationTitleText;

  @NonNull
  public final TextView invoicesEmptyStateText;

  @NonNull
  public final TextView paymentTitleText;

  /**
   * The arguments arrive in the same order in which bind looked them up. Twenty of them are
   * TextView, so two swapped arguments still compile and silently wire the wrong views to the
   * wrong fields.
   */
  private BenefitsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button costParticipationDetailButton, @NonNull Button invoicesDetailButton,
      @NonNull View franchiseRetentionDivider, @NonNull View retentionHospitalContributionDivider,
      @NonNull LinearLayout costParticipationOverviewLayout, @NonNull LinearLayout costSectionLayout,
      @NonNull LinearLayout invoiceOverviewLayout, @NonNull KPTProgressBar costParticipationFilterBar,
      @NonNull KPTProgressBar costParticipationOverviewBar, @NonNull KPTProgressBar invoiceOverviewBar,
      @NonNull ScrollView overviewScrollView, @NonNull TabLayout familyMemberTabs,
      @NonNull TextView costParticipationEmptyStateText,
      @NonNull TextView costParticipationFilterProductText,
      @NonNull TextView costParticipationFilterYearText,
      @NonNull TextView costParticipationFranchiseText,
      @NonNull TextView costParticipationFranchiseLabel,
      @NonNull TextView costParticipationHospitalContributionText,
      @NonNull TextView costParticipationHospitalContributionLabel,
      @NonNull TextView costParticipationHospitalContributionPaidText,
      @NonNull TextView costParticipationHospitalContributionPaidLabel,
      @NonNull TextView costParticipationResidualFranchiseText,
      @NonNull TextView costParticipationResidualFranchiseLabel,
      @NonNull TextView costParticipationResidualRetentionText,
      @NonNull TextView costParticipationResidualRetentionLabel,
      @NonNull TextView costParticipationRetentionText,
      @NonNull TextView costParticipationRetentionLabel,
      @NonNull TextView costParticipationRetentionMaxText,
      @NonNull TextView costParticipationSummaryTitleText,
      @NonNull TextView costParticipationTitleText, @NonNull TextView invoicesEmptyStateText,
      @NonNull TextView paymentTitleText) {
    // These are plain copies with no null checks. The constructor relies on bind having already
    // rejected every null lookup.
    this.rootView = rootView;
    this.costParticipationDetailButton = costParticipationDetailButton;
    this.invoicesDetailButton = invoicesDetailButton;
    this.franchiseRetentionDivider = franchiseRetentionDivider;
    this.retentionHospitalContributionDivider = retentionHospitalContributionDivider;
    this.costParticipationOverviewLayout = costParticipationOverviewLayout;
    this.costSectionLayout = costSectionLayout;
    this.invoiceOverviewLayout = invoiceOverviewLayout;
    this.costParticipationFilterBar = costParticipationFilterBar;
    this.costParticipationOverviewBar = costParticipationOverviewBar;
    this.invoiceOverviewBar = invoiceOverviewBar;
    this.overviewScrollView = overviewScrollView;
    this.familyMemberTabs = familyMemberTabs;
    this.costParticipationEmptyStateText = costParticipationEmptyStateText;
    this.costParticipationFilterProductText = costParticipationFilterProductText;
    this.costParticipationFilterYearText = costParticipationFilterYearText;
    this.costParticipationFranchiseText = costParticipationFranchiseText;
    this.costParticipationFranchiseLabel = costParticipationFranchiseLabel;
    this.costParticipationHospitalContributionText = costParticipationHospitalContributionText;
    this.costParticipationHospitalContributionLabel = costParticipationHospitalContributionLabel;
    this.costParticipationHospitalContributionPaidText = costParticipationHospitalContributionPaidText;
    this.costParticipationHospitalContributionPaidLabel = costParticipationHospitalContributionPaidLabel;
    this.costParticipationResidualFranchiseText = costParticipationResidualFranchiseText;
    this.costParticipationResidualFranchiseLabel = costParticipationResidualFranchiseLabel;
    this.costParticipationResidualRetentionText = costParticipationResidualRetentionText;
    this.costParticipationResidualRetentionLabel = costParticipationResidualRetentionLabel;
    this.costParticipationRetentionText = costParticipationRetentionText;
    this.costParticipationRetentionLabel = costParticipationRetentionLabel;
    this.costParticipationRetentionMaxText = costParticipationRetentionMaxText;
    this.costParticipationSummaryTitleText = costParticipationSummaryTitleText;
    this.costParticipationTitleText = costParticipationTitleText;
    this.invoicesEmptyStateText = invoicesEmptyStateText;
    this.paymentTitleText = paymentTitleText;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View return type of
   * ViewBinding.getRoot. Callers can therefore use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater creates no LayoutParams for the root from its layout
   * attributes. Whoever adds the root to a container later decides them.
   */
  @NonNull
  public static BenefitsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build LayoutParams for the root during inflation. It is not
   * used to attach the root unless attachToParent asks for that.
   */
  @NonNull
  public static BenefitsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.layout_benefits_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, so it can bind a tree that was inflated
   * elsewhere. The root must still be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static BenefitsOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, with id still
    // holding the ID that failed, so only the first missing view is reported. Example: if
    // bt_invoices_detail were absent, the first lookup succeeds, id becomes
    // R.id.bt_invoices_detail, its null check breaks, and the exception names that ID.
    missingId: {
      id = R.id.bt_cost_participation_detail;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when rootView is not a ViewGroup, and in that case this very first
      // check breaks out and reports bt_cost_participation_detail.
      Button costParticipationDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationDetailButton == null) {
        break missingId;
      }

      id = R.id.bt_invoices_detail;
      // The generic result is cast to the declared type on assignment. A view of a different class
      // under this ID therefore throws ClassCastException instead of taking the missing-ID path.
      Button invoicesDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (invoicesDetailButton == null) {
        break missingId;
      }

      id = R.id.divider_franchise_retention;
      View franchiseRetentionDivider = ViewBindings.findChildViewById(rootView, id);
      if (franchiseRetentionDivider == null) {
        break missingId;
      }

      id = R.id.divider_retention_hospital_contribution;
      View retentionHospitalContributionDivider = ViewBindings.findChildViewById(rootView, id);
      if (retentionHospitalContributionDivider == null) {
        break missingId;
      }

      id = R.id.ll_cost_participation_overview;
      LinearLayout costParticipationOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationOverviewLayout == null) {
        break missingId;
      }

      id = R.id.ll_cost_section;
      LinearLayout costSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (costSectionLayout == null) {
        break missingId;
      }

      id = R.id.ll_invoice_overview;
      LinearLayout invoiceOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOverviewLayout == null) {
        break missingId;
      }

      id = R.id.pb_cost_participation_filter;
      // The same rule applies to the custom KPTProgressBar type: the view tagged
      // pb_cost_participation_filter must be that class or a subclass of it.
      KPTProgressBar costParticipationFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationFilterBar == null) {
        break missingId;
      }

      id = R.id.pb_cost_participation_overview;
      KPTProgressBar costParticipationOverviewBar = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationOverviewBar == null) {
        break missingId;
      }

      id = R.id.pb_invoice_overview;
      KPTProgressBar invoiceOverviewBar = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOverviewBar == null) {
        break missingId;
      }

      id = R.id.sv_overview;
      ScrollView overviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (overviewScrollView == null) {
        break missingId;
      }

      id = R.id.tl_family_member;
      TabLayout familyMemberTabs = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberTabs == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_empty_state;
      TextView costParticipationEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationEmptyStateText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_filter_product;
      TextView costParticipationFilterProductText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationFilterProductText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_filter_year;
      TextView costParticipationFilterYearText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationFilterYearText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_franchise;
      TextView costParticipationFranchiseText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationFranchiseText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_franchise_label;
      TextView costParticipationFranchiseLabel = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationFranchiseLabel == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_hospital_contribution;
      TextView costParticipationHospitalContributionText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationHospitalContributionText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_hospital_contribution_label;
      TextView costParticipationHospitalContributionLabel = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationHospitalContributionLabel == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_hospital_contribution_paid;
      TextView costParticipationHospitalContributionPaidText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationHospitalContributionPaidText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_hospital_contribution_paid_label;
      TextView costParticipationHospitalContributionPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationHospitalContributionPaidLabel == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_residual_franchise;
      TextView costParticipationResidualFranchiseText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationResidualFranchiseText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_residual_franchise_label;
      TextView costParticipationResidualFranchiseLabel = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationResidualFranchiseLabel == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_residual_retention;
      TextView costParticipationResidualRetentionText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationResidualRetentionText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_residual_retention_label;
      TextView costParticipationResidualRetentionLabel = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationResidualRetentionLabel == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_retention;
      TextView costParticipationRetentionText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationRetentionText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_retention_label;
      TextView costParticipationRetentionLabel = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationRetentionLabel == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_retention_max;
      TextView costParticipationRetentionMaxText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationRetentionMaxText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_summary_title;
      TextView costParticipationSummaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationSummaryTitleText == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_title;
      TextView costParticipationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (costParticipationTitleText == null) {
        break missingId;
      }

      id = R.id.tv_invoices_empty_state;
      TextView invoicesEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (invoicesEmptyStateText == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView paymentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleText == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The cast here is the one point where
      // the root's own type is checked.
      return new BenefitsOverviewBinding((LinearLayout) rootView, costParticipationDetailButton,
          invoicesDetailButton, franchiseRetentionDivider, retentionHospitalContributionDivider,
          costParticipationOverviewLayout, costSectionLayout, invoiceOverviewLayout,
          costParticipationFilterBar, costParticipationOverviewBar, invoiceOverviewBar,
          overviewScrollView, familyMemberTabs, costParticipationEmptyStateText,
          costParticipationFilterProductText, costParticipationFilterYearText,
          costParticipationFranchiseText, costParticipationFranchiseLabel,
          costParticipationHospitalContributionText, costParticipationHospitalContributionLabel,
          costParticipationHospitalContributionPaidText,
          costParticipationHospitalContributionPaidLabel,
          costParticipationResidualFranchiseText, costParticipationResidualFranchiseLabel,
          costParticipationResidualRetentionText, costParticipationResidualRetentionLabel,
          costParticipationRetentionText, costParticipationRetentionLabel,
          costParticipationRetentionMaxText, costParticipationSummaryTitleText,
          costParticipationTitleText, invoicesEmptyStateText, paymentTitleText);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing
    // tv_payment_title produces a message ending in :id/tv_payment_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return of bind always holds. A caller
    // that wants to tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
