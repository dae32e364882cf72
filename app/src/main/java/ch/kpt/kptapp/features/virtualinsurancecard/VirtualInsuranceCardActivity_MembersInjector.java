/*
 * Fills the InsuranceRepository field of a VirtualInsuranceCardActivity through one static method,
 * so the injecting component can set it on an existing instance.
 */
package ch.kpt.kptapp.features.virtualinsurancecard;

import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/** The field injection of VirtualInsuranceCardActivity that the component calls. */
@DaggerGenerated
public final class VirtualInsuranceCardActivity_MembersInjector {
  private VirtualInsuranceCardActivity_MembersInjector() {
  }

  /**
   * The signature names the field userRepository, not the InsuranceRepository in the method name.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity.userRepository")
  public static void injectInsuranceRepository(VirtualInsuranceCardActivity instance, InsuranceRepository userRepository) {
    // A direct assignment, so the field must not be private; each call replaces any earlier value.
    instance.userRepository = userRepository;
  }
}
