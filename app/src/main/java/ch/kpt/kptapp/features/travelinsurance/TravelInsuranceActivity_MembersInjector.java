/*
 * Static setters that write the insurance repository, the login service and the travel insurance
 * repository into a TravelInsuranceActivity's fields. Each setter writes one field and reads
 * nothing else, so they can run in any order. The private constructor forbids instances.
 */
package ch.kpt.kptapp.features.travelinsurance;

import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.TravelInsuranceRepo;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/** The field injection of TravelInsuranceActivity that the component calls. */
@DaggerGenerated
public final class TravelInsuranceActivity_MembersInjector {
  private TravelInsuranceActivity_MembersInjector() {
  }

  /**
   * Each annotation names its target field by class and field name.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity.userRepository")
  public static void injectUserRepository(TravelInsuranceActivity instance, InsuranceRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity.loginService")
  public static void injectLoginService(TravelInsuranceActivity instance, LoginInteractor loginService) {
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity.travelInsuranceRepository")
  public static void injectTravelInsuranceRepository(TravelInsuranceActivity instance, TravelInsuranceRepo travelInsuranceRepository) {
    instance.travelInsuranceRepository = travelInsuranceRepository;
  }
}
