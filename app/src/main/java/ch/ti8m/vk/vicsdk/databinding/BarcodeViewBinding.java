/*
 * Binds the barcode layout's two image views, the barcode and its close control, to a holder whose
 * root is a ConstraintLayout; inflate creates the layout and delegates to bind, which throws a
 * NullPointerException naming the first missing ID.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.ti8m.vk.vicsdk.R;

import androidx.viewbinding.ViewBinding;
public final class BarcodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vkCardBarcode;

  @NonNull
  public final ImageView vkCardBarcodeViewCloseButton;

  private BarcodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vkCardBarcode,
      @NonNull ImageView vkCardBarcodeViewCloseButton) {
    this.rootView = rootView;
    this.vkCardBarcode = vkCardBarcode;
    this.vkCardBarcodeViewCloseButton = vkCardBarcodeViewCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the value passed to bind
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.barcode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the error path, with id still
    // set to the absent view's ID.
    missingId: {
      id = R.id.vk_card_barcode;
      ImageView vkCardBarcode = rootView.findViewById(id);
      if (vkCardBarcode == null) {
        break missingId;
      }

      id = R.id.vk_card_barcode_view_close_button;
      ImageView vkCardBarcodeViewCloseButton = rootView.findViewById(id);
      if (vkCardBarcodeViewCloseButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BarcodeViewBinding((ConstraintLayout) rootView, vkCardBarcode,
          vkCardBarcodeViewCloseButton);
    }
    // Reached only after a break; vk_card_barcode is checked first, so when both views are missing
    // only vk_card_barcode is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
