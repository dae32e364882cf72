/*
 * Binds the benefits-details list layout: a RelativeLayout root holding a list, a progress bar and
 * a title text. Both inflate methods build the layout and delegate to bind. bind looks up the
 * three children by id in order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The resulting instance keeps final references into that one
 * view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;

@SuppressWarnings("all") public final class BenefitsDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ListView benefitsList;

  @NonNull
  public final KPTProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  private BenefitsDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView benefitsList, @NonNull KPTProgressBar progressBar,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.benefitsList = benefitsList;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BenefitsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout parameters and never attaches inside inflate.
    // Adding the view is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_benefits_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsDetailsListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one breaks out to the error below.
    int id;
    // If lv_benefits_details is present but pb_loading is not, the break leaves id at pb_loading,
    // and that name appears in the exception.
    missingId: {
      id = R.id.lv_benefits_details;
      ListView benefitsList = ViewBindings.findChildViewById(rootView, id);
      if (benefitsList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      KPTProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_benefits_detail_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new BenefitsDetailsListBinding((RelativeLayout) rootView, benefitsList, progressBar,
          titleText);
    }
    // Resolves the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
