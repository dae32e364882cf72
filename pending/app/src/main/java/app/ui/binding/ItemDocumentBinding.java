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

public final class ItemDocumentBinding implements androidx.viewbinding.ViewBinding {
  @c.m0_2
  private final LinearLayout root;

  @c.m0_2
  public final ConstraintLayout documentRow;

  @c.m0_2
  public final FrameLayout previewContainer;

  @c.m0_2
  public final FrameLayout shareContainer;

  @c.m0_2
  public final ImageView badgeUnread;

  @c.m0_2
  public final ImageView previewIcon;

  @c.m0_2
  public final ImageView shareIcon;

  @c.m0_2
  public final KPTProgressBar previewLoader;

  @c.m0_2
  public final KPTProgressBar shareLoader;

  @c.m0_2
  public final TextView subtitle;

  @c.m0_2
  public final TextView title;

  private ItemDocumentBinding(@c.m0_2 LinearLayout root,
      @c.m0_2 ConstraintLayout documentRow, @c.m0_2 FrameLayout previewContainer,
      @c.m0_2 FrameLayout shareContainer, @c.m0_2 ImageView badgeUnread,
      @c.m0_2 ImageView previewIcon, @c.m0_2 ImageView shareIcon,
      @c.m0_2 KPTProgressBar previewLoader, @c.m0_2 KPTProgressBar shareLoader,
      @c.m0_2 TextView subtitle, @c.m0_2 TextView title) {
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
  @c.m0_2
  public LinearLayout getRoot() {
    return root;
  }

  @c.m0_2
  public static ItemDocumentBinding inflate(@c.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c.m0_2
  public static ItemDocumentBinding inflate(@c.m0_2 LayoutInflater inflater,
      @c.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @c.m0_2
  public static ItemDocumentBinding bind(@c.m0_2 View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_document_row;
      ConstraintLayout documentRow = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (documentRow == null) {
        break missingId;
      }

      id = R.id.fl_document_preview_container;
      FrameLayout previewContainer = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.fl_document_share_container;
      FrameLayout shareContainer = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.iv_badge_unread;
      ImageView badgeUnread = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (badgeUnread == null) {
        break missingId;
      }

      id = R.id.iv_document_preview_icon;
      ImageView previewIcon = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.iv_document_share_icon;
      ImageView shareIcon = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.pb_document_preview_loader;
      KPTProgressBar previewLoader = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (previewLoader == null) {
        break missingId;
      }

      id = R.id.pb_document_share_loader;
      KPTProgressBar shareLoader = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (shareLoader == null) {
        break missingId;
      }

      id = R.id.tv_document_subtitle;
      TextView subtitle = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_document_title;
      TextView title = androidx.viewbinding.ViewBindings.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDocumentBinding((LinearLayout) rootView, documentRow, previewContainer,
          shareContainer, badgeUnread, previewIcon, shareIcon, previewLoader, shareLoader, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
