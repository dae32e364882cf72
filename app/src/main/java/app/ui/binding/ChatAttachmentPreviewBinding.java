/*
 * Holds references to the attachment-preview layout: a ZoomablePdfView, an empty-state
 * LinearLayout, a KPTProgressBar and the root RelativeLayout. inflate builds
 * R.layout.layout_chat_attachment_preview, attaches it only on request and passes the root to
 * bind. bind looks up the three children by ID and throws a NullPointerException naming the first
 * one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import ch.kpt.kptapp.common.views.ZoomablePdfView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomablePdfView attachmentPreview;

  /**
   * Same object as rootView: bind assigns the cast root to both, so container and getRoot() always
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final KPTProgressBar loadingBar;

  private ChatAttachmentPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomablePdfView attachmentPreview, @NonNull RelativeLayout container,
      @NonNull LinearLayout emptyStateLayout, @NonNull KPTProgressBar loadingBar) {
    this.rootView = rootView;
    this.attachmentPreview = attachmentPreview;
    this.container = container;
    this.emptyStateLayout = emptyStateLayout;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind gets the layout's own root; attaching, when
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachmentPreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_attachment_preview;
      ZoomablePdfView attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = R.id.ll_preview_empty_state;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so no id is set; a root that is not a
      // RelativeLayout fails with ClassCastException instead.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.pb_loading;
      KPTProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      return new ChatAttachmentPreviewBinding((RelativeLayout) rootView, attachmentPreview,
          container, emptyStateLayout, loadingBar);
    }
    // Reached only via break; with the preview and empty state present but pb_loading absent, id
    // holds R.id.pb_loading and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
