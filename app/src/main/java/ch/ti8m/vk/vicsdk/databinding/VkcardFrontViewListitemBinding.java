/*
 * Binds one card front list item: a barcode image, its text, and a label and value pair, under a
 * ConstraintLayout root. inflate builds the view tree from R.layout.vkcard_front_view_listitem and
 * defers to bind. bind resolves the four children by ID in declaration order and either returns a
 * fully populated binding or throws for the first missing child.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.ti8m.vk.vicsdk.R;

import androidx.viewbinding.ViewBinding;
public final class VkcardFrontViewListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBarcode;

  @NonNull
  public final TextView cardBarcodeText;

  @NonNull
  public final TextView cardFrontLabel;

  @NonNull
  public final TextView cardFrontValue;

  private VkcardFrontViewListitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardBarcode, @NonNull TextView cardBarcodeText, @NonNull TextView cardFrontLabel, @NonNull TextView cardFrontValue) {
    this.rootView = rootView;
    this.cardBarcode = cardBarcode;
    this.cardBarcodeText = cardBarcodeText;
    this.cardFrontLabel = cardFrontLabel;
    this.cardFrontValue = cardFrontValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkcardFrontViewListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the item gets layout params from the parent but is not
   * added to it. With true it is added right away through addView, which a null parent cannot
   * serve.
   */
  @NonNull
  public static VkcardFrontViewListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vkcard_front_view_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkcardFrontViewListitemBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also matches the root itself as well as all descendants, so each ID may sit
    // anywhere in the inflated tree.
    missingId: {
      id = R.id.card_barcode;
      ImageView cardBarcode = rootView.findViewById(id);
      if (cardBarcode == null) {
        break missingId;
      }

      id = R.id.card_barcode_text;
      TextView cardBarcodeText = rootView.findViewById(id);
      if (cardBarcodeText == null) {
        break missingId;
      }

      id = R.id.card_front_label;
      TextView cardFrontLabel = rootView.findViewById(id);
      if (cardFrontLabel == null) {
        break missingId;
      }

      id = R.id.card_front_value;
      TextView cardFrontValue = rootView.findViewById(id);
      if (cardFrontValue == null) {
        break missingId;
      }

      return new VkcardFrontViewListitemBinding((ConstraintLayout) rootView, cardBarcode, cardBarcodeText, cardFrontLabel, cardFrontValue);
    }
    // The message names the missing view: a layout lacking card_front_value yields the resource
    // name of that ID after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
