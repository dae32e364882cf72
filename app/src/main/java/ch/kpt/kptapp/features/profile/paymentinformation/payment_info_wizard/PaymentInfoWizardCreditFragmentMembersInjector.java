/*
 * Static setter that writes a Picasso instance into a PaymentInfoWizardCreditFragment's picasso
 * field; the private constructor forbids instances.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard;

import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/** The field injection of PaymentInfoWizardCreditFragment that the component calls. */
@DaggerGenerated
public final class PaymentInfoWizardCreditFragmentMembersInjector {
  private PaymentInfoWizardCreditFragmentMembersInjector() {
  }

  /**
   * The annotation names the target field by class and field name.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment.picasso")
  public static void injectPicasso(PaymentInfoWizardCreditFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
