/*
 * Holds direct references to the views of the QR-scan screen layout, so callers can reach the
 * camera preview, overlay, progress, error panels and buttons without repeated lookups. Either
 * inflate the layout through an inflate overload, which ends in bind, or call bind on a view that
 * has already been inflated. bind resolves the eight child views by ID and then builds the
 * immutable holder. If any child is absent it throws a NullPointerException naming that ID, so a
 * constructed holder never carries a null view.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.ti8m.vk.vicsdk.R;
import ch.ti8m.vk.vicsdk.view.VKButton;

import com.otaliastudios.cameraview.CameraView;

import androidx.viewbinding.ViewBinding;
public final class ActivityVicScanQrBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final VKButton cancelAction;

  @NonNull
  public final TextView noCameraPermissionError;

  @NonNull
  public final ConstraintLayout qrCodeError;

  @NonNull
  public final LinearLayout qrProgress;

  @NonNull
  public final ImageView scanOverlay;

  @NonNull
  public final VKButton settingsBtn;

  @NonNull
  public final VKButton tryAgainAction;

  /**
   * Private, so instances come only from bind, after every view lookup has succeeded.
   */
  private ActivityVicScanQrBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView,
      @NonNull VKButton cancelAction, @NonNull TextView noCameraPermissionError,
      @NonNull ConstraintLayout qrCodeError, @NonNull LinearLayout qrProgress,
      @NonNull ImageView scanOverlay, @NonNull VKButton settingsBtn,
      @NonNull VKButton tryAgainAction) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.cancelAction = cancelAction;
    this.noCameraPermissionError = noCameraPermissionError;
    this.qrCodeError = qrCodeError;
    this.qrProgress = qrProgress;
    this.scanOverlay = scanOverlay;
    this.settingsBtn = settingsBtn;
    this.tryAgainAction = tryAgainAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVicScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVicScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, because with true it would return the parent
    // instead of the layout's root, and bind needs the root; parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_vic_scan_qr, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVicScanQrBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view: if camera_view is found
      // but cancel_action is not, the break leaves id equal to R.id.cancel_action.
      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      VKButton cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.no_camera_permission_error;
      TextView noCameraPermissionError = rootView.findViewById(id);
      if (noCameraPermissionError == null) {
        break missingId;
      }

      id = R.id.qr_code_error;
      ConstraintLayout qrCodeError = rootView.findViewById(id);
      if (qrCodeError == null) {
        break missingId;
      }

      id = R.id.qr_progress;
      LinearLayout qrProgress = rootView.findViewById(id);
      if (qrProgress == null) {
        break missingId;
      }

      id = R.id.scan_overlay;
      ImageView scanOverlay = rootView.findViewById(id);
      if (scanOverlay == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      VKButton settingsBtn = rootView.findViewById(id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.try_again_action;
      VKButton tryAgainAction = rootView.findViewById(id);
      if (tryAgainAction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityVicScanQrBinding((FrameLayout) rootView, cameraView, cancelAction,
          noCameraPermissionError, qrCodeError, qrProgress, scanOverlay, settingsBtn,
          tryAgainAction);
    }
    // getResourceName returns the full "package:id/entry" form, so a missing cancel_action is
    // reported with ":id/cancel_action" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
