/*
 * Click listener that stores an image view, label, view, description, DocumentFilter, key and
 * binder when it is built, and on each click hands them unchanged, together with the clicked view,
 * to the static CostParticipationBinder.invokeOriginalShareClick.
 */
package ch.kpt.kptapp.features.benefits;

import android.view.View;
import android.widget.ImageView;

import ch.kpt.kptapp.features.benefits.domain.model.DocumentFilter;

public final class DocumentFilterClickListener implements android.view.View.OnClickListener {
  public final ImageView imageView;

  public final String label;

  public final View view;

  public final String description;

  public final DocumentFilter filter;

  public final String key;

  public final CostParticipationBinder handler;

  public DocumentFilterClickListener(ImageView imageView, String label, View view,
      String description, DocumentFilter filter, String key, CostParticipationBinder handler) {
    this.imageView = imageView;
    this.label = label;
    this.view = view;
    this.description = description;
    this.filter = filter;
    this.key = key;
    this.handler = handler;
  }

  @Override
  public final void onClick(android.view.View view) {
    // The field this.view is the stored view and the parameter view is the one clicked, so the
    // argument order keeps the two apart.
    CostParticipationBinder.invokeOriginalShareClick(imageView, label, this.view, description, filter, key, handler, view);
  }
}
