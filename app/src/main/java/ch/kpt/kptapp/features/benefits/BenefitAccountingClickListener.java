/*
 * Click listener that stores an image view, label, view, description, BenefitAccounting, key and
 * binder when it is built, and on each click hands them unchanged, together with the clicked view,
 * to the static CostParticipationBinder.invokeBillingShareClick.
 */
package ch.kpt.kptapp.features.benefits;

import android.view.View;
import android.widget.ImageView;

import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting;

public final class BenefitAccountingClickListener implements android.view.View.OnClickListener {
  public final ImageView imageView;

  public final String label;

  public final View view;

  public final String description;

  public final BenefitAccounting accounting;

  public final String key;

  public final CostParticipationBinder handler;

  public BenefitAccountingClickListener(ImageView imageView, String label, View view,
      String description, BenefitAccounting accounting, String key,
      CostParticipationBinder handler) {
    this.imageView = imageView;
    this.label = label;
    this.view = view;
    this.description = description;
    this.accounting = accounting;
    this.key = key;
    this.handler = handler;
  }

  @Override
  public final void onClick(android.view.View view) {
    // The field this.view is the view stored at construction, not the clicked view parameter,
    // which is passed as the final argument.
    CostParticipationBinder.invokeBillingShareClick(imageView, label, this.view, description, accounting, key, handler, view);
  }
}
