/*
 * Binds the five child views of the item_additional_coverages layout, three text inputs and two
 * text views, to final public fields next to a LinearLayout root. Both inflate overloads create
 * the hierarchy and end in bind, which looks up each child by id in a fixed order. bind either
 * builds the binding or throws naming the first id it could not find, so a returned binding never
 * holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.kpt.KPTnetApp.R;

import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class AdditionalCoverageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accidentInput;

  @NonNull
  public final TextInputEditText franchiseInput;

  @NonNull
  public final TextInputEditText premiumInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView variantText;

  private AdditionalCoverageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accidentInput, @NonNull TextInputEditText franchiseInput,
      @NonNull TextInputEditText premiumInput, @NonNull TextView titleText,
      @NonNull TextView variantText) {
    this.rootView = rootView;
    this.accidentInput = accidentInput;
    this.franchiseInput = franchiseInput;
    this.premiumInput = premiumInput;
    this.titleText = titleText;
    this.variantText = variantText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalCoverageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalCoverageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since true would make inflate return the
    // parent and bind would then search the wrong view; a true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_additional_coverages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalCoverageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout with et_coverage_accident but without et_coverage_franchise and
    // et_coverage_premium stops at the second lookup, so the message names et_coverage_franchise
    // and the premium id is never tried.
    missingId: {
      id = R.id.et_coverage_accident;
      TextInputEditText accidentInput = ViewBindings.findChildViewById(rootView, id);
      if (accidentInput == null) {
        break missingId;
      }

      id = R.id.et_coverage_franchise;
      TextInputEditText franchiseInput = ViewBindings.findChildViewById(rootView, id);
      if (franchiseInput == null) {
        break missingId;
      }

      id = R.id.et_coverage_premium;
      TextInputEditText premiumInput = ViewBindings.findChildViewById(rootView, id);
      if (premiumInput == null) {
        break missingId;
      }

      id = R.id.tv_coverage_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_coverage_variant;
      TextView variantText = ViewBindings.findChildViewById(rootView, id);
      if (variantText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdditionalCoverageItemBinding((LinearLayout) rootView, accidentInput,
          franchiseInput, premiumInput, titleText, variantText);
    }
    // id holds the value set just before the failed lookup; getResourceName turns it into the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
