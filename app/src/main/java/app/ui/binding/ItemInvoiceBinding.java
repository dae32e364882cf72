/*
 * Holds typed references to the fifteen child views of R.layout.layout_item_invoice: two
 * FrameLayouts, three ImageViews, four LinearLayouts, two KPTProgressBars and four TextViews, all
 * below a LinearLayout root. inflate builds the tree and forwards its root to bind. bind resolves
 * each child by id in a fixed order and returns a binding only when all fifteen are present;
 * otherwise it throws, naming the first missing id. Every field is final and set once in the
 * private constructor, so a binding is never partly filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under fl_invoice_document_preview_container. It is checked first, so if it is missing
   * the error names it, whatever else is absent.
   */
  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final LinearLayout detailList;

  @NonNull
  public final LinearLayout downloadContainer;

  @NonNull
  public final LinearLayout dropdownContainer;

  /**
   * The two KPTProgressBars are looked up under their own ids, pb_invoice_document_preview_loader
   * and pb_invoice_document_share_loader. The binding only holds them; showing or hiding them is
   * left to the caller.
   */
  @NonNull
  public final KPTProgressBar previewLoader;

  @NonNull
  public final KPTProgressBar shareLoader;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateStateText;

  @NonNull
  public final TextView downloadTitleText;

  @NonNull
  public final TextView titleText;

  private ItemInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout previewContainer, @NonNull FrameLayout shareContainer,
      @NonNull ImageView previewIcon, @NonNull ImageView shareIcon, @NonNull ImageView dropdownIcon,
      @NonNull LinearLayout detailContainer, @NonNull LinearLayout detailList,
      @NonNull LinearLayout downloadContainer, @NonNull LinearLayout dropdownContainer,
      @NonNull KPTProgressBar previewLoader, @NonNull KPTProgressBar shareLoader,
      @NonNull TextView amountText, @NonNull TextView dateStateText,
      @NonNull TextView downloadTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.shareContainer = shareContainer;
    this.previewIcon = previewIcon;
    this.shareIcon = shareIcon;
    this.dropdownIcon = dropdownIcon;
    this.detailContainer = detailContainer;
    this.detailList = detailList;
    this.downloadContainer = downloadContainer;
    this.dropdownContainer = dropdownContainer;
    this.previewLoader = previewLoader;
    this.shareLoader = shareLoader;
    this.amountText = amountText;
    this.dateStateText = dateStateText;
    this.downloadTitleText = downloadTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below. A true flag
    // with a null parent would therefore fail at addView, so callers must supply a parent whenever
    // they ask for attachment.
    View root = inflater.inflate(R.layout.layout_item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first sets id, then checks the result. This keeps id equal to the one being
      // searched when the block is left, and the message after the block depends on that.
      id = R.id.fl_invoice_document_preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.fl_invoice_document_share_container;
      FrameLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.iv_invoice_document_preview_icon;
      ImageView previewIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.iv_invoice_document_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_dropdown;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.ll_invoice_detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      // detailList is resolved separately from detailContainer under ll_invoice_detail_list, so
      // both must exist even if one holds the other.
      id = R.id.ll_invoice_detail_list;
      LinearLayout detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.ll_invoice_download_container;
      LinearLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.ll_invoice_dropdown_container;
      LinearLayout dropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContainer == null) {
        break missingId;
      }

      id = R.id.pb_invoice_document_preview_loader;
      KPTProgressBar previewLoader = ViewBindings.findChildViewById(rootView, id);
      if (previewLoader == null) {
        break missingId;
      }

      id = R.id.pb_invoice_document_share_loader;
      KPTProgressBar shareLoader = ViewBindings.findChildViewById(rootView, id);
      if (shareLoader == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date_state;
      TextView dateStateText = ViewBindings.findChildViewById(rootView, id);
      if (dateStateText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_download_title;
      TextView downloadTitleText = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitleText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all fifteen lookups succeed, so a root of the
      // wrong type throws ClassCastException rather than the missing-view exception.
      return new ItemInvoiceBinding((LinearLayout) rootView, previewContainer, shareContainer,
          previewIcon, shareIcon, dropdownIcon, detailContainer, detailList, downloadContainer,
          dropdownContainer, previewLoader, shareLoader, amountText, dateStateText,
          downloadTitleText, titleText);
    }
    // Example: if the first fourteen views are found and tv_invoice_title is missing, id is
    // R.id.tv_invoice_title here. getResourceName turns it into "<package>:id/tv_invoice_title"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
