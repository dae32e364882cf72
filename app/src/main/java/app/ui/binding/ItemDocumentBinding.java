/*
 * Wraps the inflated document row layout so callers reach its title, subtitle, unread badge, and
 * the preview and share icons, containers and progress bars through typed fields instead of
 * repeated lookups. Either inflate method builds the view tree and hands it to bind, which finds
 * every child by id in a fixed order. Any missing child stops construction with an exception
 * naming it. An instance is therefore only ever built with all eleven views present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;

/**
 * Implements the ViewBinding contract, so getRoot gives the whole row for use as a list item or as
 * a dialog or screen body.
 */
public final class ItemDocumentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final ConstraintLayout documentRow;

  @androidx.annotation.NonNull
  public final FrameLayout previewContainer;

  @androidx.annotation.NonNull
  public final FrameLayout shareContainer;

  @androidx.annotation.NonNull
  public final ImageView badgeUnread;

  @androidx.annotation.NonNull
  public final ImageView previewIcon;

  @androidx.annotation.NonNull
  public final ImageView shareIcon;

  @androidx.annotation.NonNull
  public final KPTProgressBar previewLoader;

  @androidx.annotation.NonNull
  public final KPTProgressBar shareLoader;

  @androidx.annotation.NonNull
  public final TextView subtitle;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemDocumentBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull ConstraintLayout documentRow, @androidx.annotation.NonNull FrameLayout previewContainer,
      @androidx.annotation.NonNull FrameLayout shareContainer, @androidx.annotation.NonNull ImageView badgeUnread,
      @androidx.annotation.NonNull ImageView previewIcon, @androidx.annotation.NonNull ImageView shareIcon,
      @androidx.annotation.NonNull KPTProgressBar previewLoader, @androidx.annotation.NonNull KPTProgressBar shareLoader,
      @androidx.annotation.NonNull TextView subtitle, @androidx.annotation.NonNull TextView title) {
    this.root = root;
    this.documentRow = documentRow;
    this.previewContainer = previewContainer;
    this.shareContainer = shareContainer;
    this.badgeUnread = badgeUnread;
    this.previewIcon = previewIcon;
    this.shareIcon = shareIcon;
    this.previewLoader = previewLoader;
    this.shareLoader = shareLoader;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemDocumentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // caller must set them or add the view somewhere that supplies defaults.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemDocumentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new layout root rather than the
    // parent. Attaching is done here instead, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemDocumentBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the return. Falling out of
    // the block is therefore the failure path, with id still holding the view that was not found.
    missingId: {
      id = R.id.cl_document_row;
      ConstraintLayout documentRow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (documentRow == null) {
        break missingId;
      }

      id = R.id.fl_document_preview_container;
      FrameLayout previewContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.fl_document_share_container;
      FrameLayout shareContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.iv_badge_unread;
      ImageView badgeUnread = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (badgeUnread == null) {
        break missingId;
      }

      id = R.id.iv_document_preview_icon;
      ImageView previewIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.iv_document_share_icon;
      ImageView shareIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.pb_document_preview_loader;
      KPTProgressBar previewLoader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (previewLoader == null) {
        break missingId;
      }

      id = R.id.pb_document_share_loader;
      KPTProgressBar shareLoader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareLoader == null) {
        break missingId;
      }

      id = R.id.tv_document_subtitle;
      TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_document_title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of the bound layout to be a LinearLayout. A different root type
      // would throw ClassCastException here even though every child was found.
      return new ItemDocumentBinding((LinearLayout) rootView, documentRow, previewContainer,
          shareContainer, badgeUnread, previewIcon, shareIcon, previewLoader, shareLoader, subtitle,
          title);
    }
    // The id is turned into its resource name for the message. For example, if every view up to
    // and including the share loader is found but the subtitle is not, id is the subtitle id and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
