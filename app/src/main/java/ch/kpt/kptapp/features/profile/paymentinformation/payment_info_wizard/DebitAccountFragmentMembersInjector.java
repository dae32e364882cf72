/*
 * Static setter that writes a Picasso instance into a DebitAccountFragment's picasso field; the
 * private constructor forbids instances.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard;

import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/** The field injection of DebitAccountFragment that the component calls. */
@DaggerGenerated
public final class DebitAccountFragmentMembersInjector {
  private DebitAccountFragmentMembersInjector() {
  }

  /**
   * The annotation names the target field by class and field name.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment.picasso")
  public static void injectPicasso(DebitAccountFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
