/*
 * Holds the views, document data and adapter for one list row, so that a click can be forwarded
 * together with the clicked view to the static DocumentListAdapter.onDocumentActionClick. Every
 * field is final, so each click acts on the references captured when the listener was built.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous;

import android.view.View;
import android.widget.ImageView;

import ch.kpt.kptapp.common.views.KPTProgressBar;
import ch.kpt.kptapp.data.api.models.document.Document;

public final class DocumentActionClickListener implements View.OnClickListener {
  public final ImageView thumbnailView;

  public final KPTProgressBar progressBar;

  public final ImageView iconView;

  public final Document document;

  public final String title;

  public final String documentId;

  public final DocumentListAdapter actionHandler;

  public DocumentActionClickListener(ImageView thumbnailView, KPTProgressBar progressBar, ImageView iconView,
      Document document, String title, String documentId, DocumentListAdapter actionHandler) {
    this.thumbnailView = thumbnailView;
    this.progressBar = progressBar;
    this.iconView = iconView;
    this.document = document;
    this.title = title;
    this.documentId = documentId;
    this.actionHandler = actionHandler;
  }

  @Override
  public final void onClick(View view) {
    // Every captured field is passed on unchanged. actionHandler goes in as an argument rather
    // than receiving the call, because the handler is static.
    DocumentListAdapter.onDocumentActionClick(thumbnailView, progressBar, iconView, document, title, documentId, actionHandler, view);
  }
}
