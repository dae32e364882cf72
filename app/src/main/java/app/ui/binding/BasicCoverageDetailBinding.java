/*
 * Holds typed references to the views of the basic-coverage detail layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate method builds the layout and hands
 * its root to bind. bind finds eleven child views by id in a fixed order and passes them, with the
 * root, to the private constructor. Every field is final and set once in that constructor, so one
 * instance stays tied to one inflated view tree. A missing child stops construction with a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import ch.kpt.kptapp.common.views.RoundImageView;

import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("all") public final class BasicCoverageDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is the object passed to bind, cast to FrameLayout, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button writeButton;

  @NonNull
  public final TextInputEditText accidentInput;

  @NonNull
  public final TextInputEditText franchiseInput;

  @NonNull
  public final TextInputEditText premiumInput;

  @NonNull
  public final RoundImageView kubeImage;

  @NonNull
  public final KPTProgressBar loadingBar;

  @NonNull
  public final TextView clientAdvisorName;

  @NonNull
  public final TextView coverageType;

  @NonNull
  public final TextView coverageVariant;

  @NonNull
  public final TextView myInsurances;

  /**
   * Private, so instances come only from bind. It stores the references without checking them,
   * because bind has already rejected every null.
   */
  private BasicCoverageDetailBinding(@NonNull FrameLayout rootView, @NonNull Button callButton,
      @NonNull Button writeButton, @NonNull TextInputEditText accidentInput,
      @NonNull TextInputEditText franchiseInput, @NonNull TextInputEditText premiumInput,
      @NonNull RoundImageView kubeImage, @NonNull KPTProgressBar loadingBar,
      @NonNull TextView clientAdvisorName, @NonNull TextView coverageType,
      @NonNull TextView coverageVariant, @NonNull TextView myInsurances) {
    this.root = rootView;
    this.callButton = callButton;
    this.writeButton = writeButton;
    this.accidentInput = accidentInput;
    this.franchiseInput = franchiseInput;
    this.premiumInput = premiumInput;
    this.kubeImage = kubeImage;
    this.loadingBar = loadingBar;
    this.clientAdvisorName = clientAdvisorName;
    this.coverageType = coverageType;
    this.coverageVariant = coverageVariant;
    this.myInsurances = myInsurances;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Calls the three-argument inflate with no parent and attachToParent false. The root therefore
   * gets no layout parameters from a container and is not attached anywhere.
   */
  @NonNull
  public static BasicCoverageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicCoverageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout parameters can be applied to the root. Attaching is
    // always false inside inflate and is done by hand just below.
    View root = inflater.inflate(R.layout.layout_basic_coverage_detail, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because the constructor call casts it. It must also contain
   * every id looked up below, or no instance is returned.
   */
  @NonNull
  public static BasicCoverageDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the failing one. For example,
    // if bt_kundenberater_call is found but bt_kundenberater_write is not, the message names
    // bt_kundenberater_write.
    missingId: {
      id = R.id.bt_kundenberater_call;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.bt_kundenberater_write;
      Button writeButton = ViewBindings.findChildViewById(rootView, id);
      if (writeButton == null) {
        break missingId;
      }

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

      id = R.id.iv_kube;
      RoundImageView kubeImage = ViewBindings.findChildViewById(rootView, id);
      if (kubeImage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      KPTProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.tv_client_advisor_name;
      TextView clientAdvisorName = ViewBindings.findChildViewById(rootView, id);
      if (clientAdvisorName == null) {
        break missingId;
      }

      id = R.id.tv_coverage_type;
      TextView coverageType = ViewBindings.findChildViewById(rootView, id);
      if (coverageType == null) {
        break missingId;
      }

      id = R.id.tv_coverage_variant;
      TextView coverageVariant = ViewBindings.findChildViewById(rootView, id);
      if (coverageVariant == null) {
        break missingId;
      }

      id = R.id.tv_my_insurances;
      TextView myInsurances = ViewBindings.findChildViewById(rootView, id);
      if (myInsurances == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root of another view type fails here
      // with a ClassCastException rather than the missing-view error.
      return new BasicCoverageDetailBinding((FrameLayout) rootView, callButton, writeButton,
          accidentInput, franchiseInput, premiumInput, kubeImage, loadingBar, clientAdvisorName,
          coverageType, coverageVariant, myInsurances);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the
    // exception names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
