/*
 * Binds one travel insurance contract item layout, a LinearLayout root, and exposes its two
 * buttons and two text views. The inflate overloads create the layout and pass the root to bind.
 * bind finds the four children by id and builds the binding only when all exist, otherwise
 * reporting the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.kpt.KPTnetApp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class TravelInsuranceContractBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final Button btnExtendInsurance;

  @androidx.annotation.NonNull
  public final Button btnShowInsurance;

  @androidx.annotation.NonNull
  public final TextView tvInsuranceDuration;

  @androidx.annotation.NonNull
  public final TextView tvInsuranceValid;

  private TravelInsuranceContractBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull Button btnExtendInsurance, @androidx.annotation.NonNull Button btnShowInsurance,
      @androidx.annotation.NonNull TextView tvInsuranceDuration, @androidx.annotation.NonNull TextView tvInsuranceValid) {
    this.root = root;
    this.btnExtendInsurance = btnExtendInsurance;
    this.btnShowInsurance = btnShowInsurance;
    this.tvInsuranceDuration = tvInsuranceDuration;
    this.tvInsuranceValid = tvInsuranceValid;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TravelInsuranceContractBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TravelInsuranceContractBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true the root is added
    // to it afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_travel_insurance_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TravelInsuranceContractBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaving this block means the view with `id` is missing.
    int id;
    // The lookups run in a fixed order and id always holds the one being tried, so a break reports
    // the first of the four that the layout lacks.
    missingId: {
      id = R.id.btn_extend_insurance;
      Button btnExtendInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendInsurance == null) {
        break missingId;
      }

      id = R.id.btn_show_insurance;
      Button btnShowInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnShowInsurance == null) {
        break missingId;
      }

      id = R.id.tv_insurance_duration;
      TextView tvInsuranceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDuration == null) {
        break missingId;
      }

      id = R.id.tv_insurance_valid;
      TextView tvInsuranceValid = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceValid == null) {
        break missingId;
      }

      // The cast requires the item layout's top view to be a LinearLayout.
      return new TravelInsuranceContractBinding((LinearLayout) rootView, btnExtendInsurance,
          btnShowInsurance, tvInsuranceDuration, tvInsuranceValid);
    }
    // The resource name, rather than the bare number, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
