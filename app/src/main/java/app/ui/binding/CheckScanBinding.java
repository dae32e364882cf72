/*
 * Binds the scan-check layout: a delete button, a zoomable result image and a title text under a
 * ConstraintLayout root. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up each required child and builds the binding only when all three are found; otherwise it
 * throws, naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.ZoomableImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class CheckScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteScanButton;

  @NonNull
  public final ZoomableImageView scanResultImage;

  @NonNull
  public final TextView scanResultTitleView;

  private CheckScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteScanButton, @NonNull ZoomableImageView scanResultImage,
      @NonNull TextView scanResultTitleView) {
    this.rootView = rootView;
    this.deleteScanButton = deleteScanButton;
    this.scanResultImage = scanResultImage;
    this.scanResultTitleView = scanResultTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the same bind path runs either way; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_check_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bt_delete_scan;
      ImageButton deleteScanButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteScanButton == null) {
        break missingId;
      }

      id = R.id.iv_scan_result;
      // Example: if bt_delete_scan is found but iv_scan_result is not, id is R.id.iv_scan_result
      // at the break, tv_scan_result_title is never searched, and the message names
      // iv_scan_result.
      ZoomableImageView scanResultImage = ViewBindings.findChildViewById(rootView, id);
      if (scanResultImage == null) {
        break missingId;
      }

      id = R.id.tv_scan_result_title;
      TextView scanResultTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scanResultTitleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the
      // NullPointerException below.
      return new CheckScanBinding((ConstraintLayout) rootView, deleteScanButton, scanResultImage,
          scanResultTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
