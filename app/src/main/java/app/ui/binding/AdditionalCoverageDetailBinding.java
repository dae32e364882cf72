/*
 * Wraps an inflated coverage-detail layout, a relative layout holding a list view and a progress
 * bar, and exposes those two views as final fields. Both inflate overloads end in bind, and bind
 * can also be handed a root that was inflated elsewhere. bind resolves each child by id and throws
 * if one is absent, so a returned binding holds non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdditionalCoverageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ListView additionalCoveragesList;

  @NonNull
  public final KPTProgressBar progressBar;

  /**
   * Private, so instances only come from bind, which has already checked that every view exists.
   */
  private AdditionalCoverageDetailBinding(@NonNull RelativeLayout rootLayout, @NonNull ListView additionalCoveragesList,
      @NonNull KPTProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.additionalCoveragesList = additionalCoveragesList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdditionalCoverageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalCoverageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the addView below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_additional_coverage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalCoverageDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_additional_coverages;
      ListView additionalCoveragesList = ViewBindings.findChildViewById(rootView, id);
      if (additionalCoveragesList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      KPTProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new AdditionalCoverageDetailBinding((RelativeLayout) rootView, additionalCoveragesList,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
