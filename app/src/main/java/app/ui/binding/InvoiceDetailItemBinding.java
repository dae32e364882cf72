/*
 * Binds one row of R.layout.layout_item_invoice_detail, exposing its two TextViews. inflate
 * creates the row and passes its root to bind. bind resolves tv_invoice_detail_number and then
 * tv_invoice_detail_type, and throws, naming the id, if either is absent.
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
public final class InvoiceDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView typeText;

  private InvoiceDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView numberText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build fitting layout params without attaching. Attaching
    // is done by hand below and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDetailItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The number view is checked first, so when both TextViews are absent the error names
      // tv_invoice_detail_number.
      id = R.id.tv_invoice_detail_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_detail_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new InvoiceDetailItemBinding((LinearLayout) rootView, numberText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
