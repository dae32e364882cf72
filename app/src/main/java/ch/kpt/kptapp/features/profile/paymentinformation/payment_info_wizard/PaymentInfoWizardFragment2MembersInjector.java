/*
 * Static setter that writes a Picasso instance into a PaymentInfoWizardFragment2's picasso field;
 * the private constructor forbids instances.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard;

import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/** The field injection of PaymentInfoWizardFragment2 that the component calls. */
@DaggerGenerated
public final class PaymentInfoWizardFragment2MembersInjector {
  private PaymentInfoWizardFragment2MembersInjector() {
  }

  /**
   * The annotation names the target field by class and field name.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2.picasso")
  public static void injectPicasso(PaymentInfoWizardFragment2 instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
