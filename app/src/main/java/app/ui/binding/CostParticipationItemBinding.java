/*
 * Binds one layout_item_cost_participations item, exposing its text views, dropdown image, details
 * section and two sets of document views labelled billing and original. Each set has a preview
 * container, plus an icon container, an icon and a progress loader for both its preview and share
 * actions. inflate builds the tree and forwards it to bind. bind looks up all twenty-one children
 * in the order the fields are declared and calls the private constructor only after every lookup
 * succeeds, so no instance exists with a view missing. All fields are final, so a binding stays
 * tied to the single view tree it was made from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class CostParticipationItemBinding implements ViewBinding {
  /**
   * Root of the item. bind casts the passed view to LinearLayout, so the layout's top element must
   * be one or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From cl_cost_participation_billing_document_preview_container;
   * originalDocumentPreviewContainer below is its counterpart for the original document.
   */
  @NonNull
  public final ConstraintLayout billingDocumentPreviewContainer;

  @NonNull
  public final ConstraintLayout originalDocumentPreviewContainer;

  /**
   * The four FrameLayout fields come from the fl_cost_participation_* ids, one per document and
   * action: billing preview, billing share, original preview and original share.
   */
  @NonNull
  public final FrameLayout billingDocumentPreviewIconContainer;

  @NonNull
  public final FrameLayout billingDocumentShareIconContainer;

  @NonNull
  public final FrameLayout originalDocumentPreviewIconContainer;

  @NonNull
  public final FrameLayout originalDocumentShareIconContainer;

  /**
   * Icons from the iv_cost_participation_* ids. Each has a loader field for the same document and
   * action, for example billingDocumentShareIcon and billingDocumentShareLoader.
   */
  @NonNull
  public final ImageView billingDocumentPreviewIcon;

  @NonNull
  public final ImageView billingDocumentShareIcon;

  @NonNull
  public final ImageView originalDocumentPreviewIcon;

  @NonNull
  public final ImageView originalDocumentShareIcon;

  /**
   * From iv_list_cost_participations_dropdown. Unlike the other four image fields, it has no
   * matching container or loader field.
   */
  @NonNull
  public final ImageView listDropdown;

  /**
   * From ll_cost_participation_details; this LinearLayout is a child found by id, distinct from
   * the LinearLayout root.
   */
  @NonNull
  public final LinearLayout details;

  /**
   * Loaders from the pb_cost_participation_* ids, one per document and action, matching the four
   * icon containers one to one.
   */
  @NonNull
  public final KPTProgressBar billingDocumentPreviewLoader;

  @NonNull
  public final KPTProgressBar billingDocumentShareLoader;

  @NonNull
  public final KPTProgressBar originalDocumentPreviewLoader;

  @NonNull
  public final KPTProgressBar originalDocumentShareLoader;

  /**
   * From tv_cost_participation_accounting_total_amount. It is a separate view from totalAmount, so
   * each amount must be set on its own.
   */
  @NonNull
  public final TextView accountingTotalAmount;

  @NonNull
  public final TextView careProviderName;

  /**
   * From tv_cost_participation_date, a view separate from therapyDateRange.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView therapyDateRange;

  @NonNull
  public final TextView totalAmount;

  /**
   * Takes the root plus all twenty-one children in field order. Because it is private, only bind
   * can create an instance, and only after every lookup has returned a view.
   */
  private CostParticipationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout billingDocumentPreviewContainer,
      @NonNull ConstraintLayout originalDocumentPreviewContainer,
      @NonNull FrameLayout billingDocumentPreviewIconContainer,
      @NonNull FrameLayout billingDocumentShareIconContainer,
      @NonNull FrameLayout originalDocumentPreviewIconContainer,
      @NonNull FrameLayout originalDocumentShareIconContainer,
      @NonNull ImageView billingDocumentPreviewIcon, @NonNull ImageView billingDocumentShareIcon,
      @NonNull ImageView originalDocumentPreviewIcon, @NonNull ImageView originalDocumentShareIcon,
      @NonNull ImageView listDropdown, @NonNull LinearLayout details,
      @NonNull KPTProgressBar billingDocumentPreviewLoader,
      @NonNull KPTProgressBar billingDocumentShareLoader,
      @NonNull KPTProgressBar originalDocumentPreviewLoader,
      @NonNull KPTProgressBar originalDocumentShareLoader,
      @NonNull TextView accountingTotalAmount, @NonNull TextView careProviderName,
      @NonNull TextView date, @NonNull TextView therapyDateRange, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.billingDocumentPreviewContainer = billingDocumentPreviewContainer;
    this.originalDocumentPreviewContainer = originalDocumentPreviewContainer;
    this.billingDocumentPreviewIconContainer = billingDocumentPreviewIconContainer;
    this.billingDocumentShareIconContainer = billingDocumentShareIconContainer;
    this.originalDocumentPreviewIconContainer = originalDocumentPreviewIconContainer;
    this.originalDocumentShareIconContainer = originalDocumentShareIconContainer;
    this.billingDocumentPreviewIcon = billingDocumentPreviewIcon;
    this.billingDocumentShareIcon = billingDocumentShareIcon;
    this.originalDocumentPreviewIcon = originalDocumentPreviewIcon;
    this.originalDocumentShareIcon = originalDocumentShareIcon;
    this.listDropdown = listDropdown;
    this.details = details;
    this.billingDocumentPreviewLoader = billingDocumentPreviewLoader;
    this.billingDocumentShareLoader = billingDocumentShareLoader;
    this.originalDocumentPreviewLoader = originalDocumentPreviewLoader;
    this.originalDocumentShareLoader = originalDocumentShareLoader;
    this.accountingTotalAmount = accountingTotalAmount;
    this.careProviderName = careProviderName;
    this.date = date;
    this.therapyDateRange = therapyDateRange;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the same view bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostParticipationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout attributes have no parent
    // from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostParticipationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when attachToParent is false. Attaching is
    // done separately, so bind always receives the bare inflated root.
    View root = inflater.inflate(R.layout.layout_item_cost_participations, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostParticipationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path, with id still naming the view just searched.
    missingId: {
      // Twenty-one lookups follow in field order. For example, if both containers and all four
      // icon frames exist but iv_cost_participation_billing_document_preview_icon does not, the
      // seventh lookup breaks out and the error names that id.
      id = R.id.cl_cost_participation_billing_document_preview_container;
      ConstraintLayout billingDocumentPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingDocumentPreviewContainer == null) {
        break missingId;
      }

      id = R.id.cl_cost_participation_original_document_preview_container;
      ConstraintLayout originalDocumentPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (originalDocumentPreviewContainer == null) {
        break missingId;
      }

      id = R.id.fl_cost_participation_billing_document_preview_icon_container;
      FrameLayout billingDocumentPreviewIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingDocumentPreviewIconContainer == null) {
        break missingId;
      }

      id = R.id.fl_cost_participation_billing_document_share_icon_container;
      FrameLayout billingDocumentShareIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingDocumentShareIconContainer == null) {
        break missingId;
      }

      id = R.id.fl_cost_participation_original_document_preview_icon_container;
      FrameLayout originalDocumentPreviewIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (originalDocumentPreviewIconContainer == null) {
        break missingId;
      }

      id = R.id.fl_cost_participation_original_document_share_icon_container;
      FrameLayout originalDocumentShareIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (originalDocumentShareIconContainer == null) {
        break missingId;
      }

      id = R.id.iv_cost_participation_billing_document_preview_icon;
      ImageView billingDocumentPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (billingDocumentPreviewIcon == null) {
        break missingId;
      }

      id = R.id.iv_cost_participation_billing_document_share_icon;
      ImageView billingDocumentShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (billingDocumentShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_cost_participation_original_document_preview_icon;
      ImageView originalDocumentPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (originalDocumentPreviewIcon == null) {
        break missingId;
      }

      id = R.id.iv_cost_participation_original_document_share_icon;
      ImageView originalDocumentShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (originalDocumentShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_cost_participations_dropdown;
      ImageView listDropdown = ViewBindings.findChildViewById(rootView, id);
      if (listDropdown == null) {
        break missingId;
      }

      // Finding details does not narrow later lookups to inside it; every search starts again from
      // rootView.
      id = R.id.ll_cost_participation_details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.pb_cost_participation_billing_document_preview_loader;
      KPTProgressBar billingDocumentPreviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (billingDocumentPreviewLoader == null) {
        break missingId;
      }

      id = R.id.pb_cost_participation_billing_document_share_loader;
      KPTProgressBar billingDocumentShareLoader = ViewBindings.findChildViewById(rootView, id);
      if (billingDocumentShareLoader == null) {
        break missingId;
      }

      id = R.id.pb_cost_participation_original_document_preview_loader;
      KPTProgressBar originalDocumentPreviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (originalDocumentPreviewLoader == null) {
        break missingId;
      }

      id = R.id.pb_cost_participation_original_document_share_loader;
      KPTProgressBar originalDocumentShareLoader = ViewBindings.findChildViewById(rootView, id);
      if (originalDocumentShareLoader == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_accounting_total_amount;
      TextView accountingTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (accountingTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_care_provider_name;
      TextView careProviderName = ViewBindings.findChildViewById(rootView, id);
      if (careProviderName == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_therapy_date_range;
      TextView therapyDateRange = ViewBindings.findChildViewById(rootView, id);
      if (therapyDateRange == null) {
        break missingId;
      }

      id = R.id.tv_cost_participation_total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views. The cast of rootView to
      // LinearLayout happens here, after the lookups.
      return new CostParticipationItemBinding((LinearLayout) rootView,
          billingDocumentPreviewContainer, originalDocumentPreviewContainer,
          billingDocumentPreviewIconContainer, billingDocumentShareIconContainer,
          originalDocumentPreviewIconContainer, originalDocumentShareIconContainer,
          billingDocumentPreviewIcon, billingDocumentShareIcon, originalDocumentPreviewIcon,
          originalDocumentShareIcon, listDropdown, details, billingDocumentPreviewLoader,
          billingDocumentShareLoader, originalDocumentPreviewLoader, originalDocumentShareLoader,
          accountingTotalAmount, careProviderName, date, therapyDateRange, totalAmount);
    }
    // getResourceName returns the full package:type/entry form, so the message carries the package
    // as well as the id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
