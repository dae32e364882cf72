/*
 * Binds layout_file_preview: a RelativeLayout root with a ZoomablePdfView, an empty-state
 * LinearLayout and a FrameLayout preview container. The root is exposed both by getRoot and as the
 * container field. Both inflate overloads feed bind, which looks up the three children in order
 * and throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.ZoomablePdfView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FilePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id iv_file_preview, not from an id matching the field name.
   */
  @NonNull
  public final ZoomablePdfView filePreview;

  /**
   * Bound from the id ll_preview_empty_state.
   */
  @NonNull
  public final LinearLayout emptyState;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout previewContainer;

  private FilePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ZoomablePdfView filePreview,
      @NonNull LinearLayout emptyState, @NonNull RelativeLayout container,
      @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.filePreview = filePreview;
    this.emptyState = emptyState;
    this.container = container;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's root. When attachToParent is true, the root
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_file_preview;
      ZoomablePdfView filePreview = ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.ll_preview_empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so id is not reassigned and this field can never
      // be the one reported as missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // All lookups have succeeded here; the root and container arguments are one view.
      return new FilePreviewBinding((RelativeLayout) rootView, filePreview, emptyState, container,
          previewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
