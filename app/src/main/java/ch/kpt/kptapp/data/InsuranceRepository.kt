/*
 * Keeps an in-memory copy of a family's insurants, payer payment information, holiday travel
 * insurances and virtual card claims, loaded through the injected APIs and patched after each
 * profile or payment edit. Fetch methods run their request on the io scheduler and store the
 * result through apply helpers before downstream code sees it. Update methods send one request,
 * then pass the response to an on handler that maps the HTTP code to a Boolean, patches the cached
 * copy, or throws ServerException.Generic, which reaches subscribers as a Single error.
 * setInsurants keeps the list and the family head in step, travel insurance changes are announced
 * through mutationSubject, and clear resets everything.
 */
package ch.kpt.kptapp.data

import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.data.api.models.document.DocumentRequestModel
import ch.kpt.kptapp.data.api.models.insurant.EditPaymentInformationDataRequest
import ch.kpt.kptapp.data.api.models.insurant.EditProfileDataRequest
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import ch.kpt.kptapp.data.api.models.insurant.Payers
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceDTO
import ch.kpt.kptapp.data.api.models.virtualinsurancecard.VirtualInsuranceCardClaimRequest
import ch.kpt.kptapp.data.api.models.virtualinsurancecard.VirtualInsuranceCardClaimResponse
import ch.ti8m.vk.vicsdk.VicSdk

import javax.inject.Singleton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.net.HttpURLConnection

import app.payer.PaymentInfoWizardViewData
import app.payer.PayerPayments
import app.payer.PaymentMethod
import app.payer.PaymentInterval

import api.InsurantApi
import api.PaymentApi
import api.TravelInsuranceApi
import api.VirtualInsuranceCardApi

import okhttp3.ResponseBody

import retrofit2.Response

import javax.inject.Provider

import advisor.Advisor
import app.cache.ClaimsStore
import timber.log.Timber

/**
 * Every API and the file repository arrive as Providers and are resolved with get() only when a
 * request is built, not when the repository is constructed.
 */
@Singleton
class InsuranceRepository(
  insurantAPI: Provider<InsurantApi>,
  paymentInformationAPI: Provider<PaymentApi>,
  travelInsuranceAPI: Provider<TravelInsuranceApi>,
  virtualInsuranceCardAPI: Provider<VirtualInsuranceCardApi>,
  userCache: ClaimsStore,
  fileRepository: Provider<FileRepository>,
) {
  private val insurantApi = insurantAPI

  /**
   * Null until fetchInsurants has stored a list, and also null when no insurant in that list is
   * flagged as family head.
   */
  fun getInsurant(): Insurant? = familyHeadInsurant

  /**
   * A missing part becomes an empty string, so a missing last name leaves a trailing space that
   * trim removes. With no family head, both parts are empty and the result is empty.
   */
  fun getFullName(): String {
      return "${familyHeadInsurant?.firstName ?: ""} ${familyHeadInsurant?.lastName ?: ""}".trim()
  }

  private var customerNumber: String? = null

  /**
   * Assigned only through setInsurants, so familyHeadInsurant is always derived from the current
   * list.
   */
  private var insurants: List<Insurant>? = null

  /**
   * The first insurant flagged isFamilyHead. It feeds the full name, the document request and the
   * advisor data.
   */
  private var familyHeadInsurant: Insurant? = null

  private val paymentInformationApi = paymentInformationAPI

  /**
   * Set by applyPayers and replaced by each successful payment method, interval or IBAN edit.
   */
  private var paymentInformation: PayerPayments? = null

  /**
   * Wizard view data built from paymentInformation by loadPaymentInformation. It stays null until
   * then and again after clearPaymentMethod or clear.
   */
  private var paymentMethod: PaymentInfoWizardViewData? = null

  private val travelInsuranceApi = travelInsuranceAPI

  private var travelInsurances: List<HolidayTravelInsuranceDTO>? = null

  private val virtualInsuranceCardApi = virtualInsuranceCardAPI

  private val userCache = userCache

  private val fileRepository = fileRepository

  /**
   * Emits true each time travel insurances are stored. As a PublishSubject it does not replay, so
   * only subscribers present at the time of setting are told.
   */
  private val mutationSubject = PublishSubject.create<Boolean>()

  /**
   * defer postpones the lookup until subscription, so it sees the list as it is then. It fails
   * when the list is still null or no policy number matches exactly.
   */
  fun getTravelInsurance(insurancePolicyNumber: String): Single<HolidayTravelInsuranceDTO> {
      return Single.defer {
          travelInsurances?.find { it.policyNumber == insurancePolicyNumber }?.let {
              Single.just(it)
          } ?: Single.error(IllegalStateException("TravelInsurance with policyNumber $insurancePolicyNumber not found."))
      }
  }

  fun getTravelInsurances(): List<HolidayTravelInsuranceDTO>? {
      return travelInsurances
  }

  fun getInsurants(): List<Insurant>? {
    return insurants
  }

  fun getPaymentInformation(): PayerPayments? {
    return paymentInformation
  }

  fun getCurrentPaymentMethod(): PaymentInfoWizardViewData? {
      return paymentMethod
  }

  fun getCustomerNumber(): String? {
    return customerNumber
  }

  /**
   * Delivered on the main thread, whatever thread setTravelInsurances ran on.
   */
  fun observeMutations(): Observable<Boolean> {
      return mutationSubject.observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * doOnSuccess stores the list, and with it the family head, before subscribers receive it.
   */
  fun fetchInsurants(): Single<List<Insurant>> {
    return insurantApi
      .get()
      .getInsurants()
      .subscribeOn(Schedulers.io())
      .doOnSuccess { applyInsurants(it) }
  }

  /**
   * The map step converts the payers, stores them and returns them. paymentMethod is not rebuilt
   * here, so loadPaymentInformation must run afterwards for getPaymentMethod to see the new data.
   */
  fun fetchPaymentInformation(familyHeadPoliceNumber: String): Single<PayerPayments?> {
    return paymentInformationApi
      .get()
      .getPayers(familyHeadPoliceNumber)
      .subscribeOn(Schedulers.io())
      .map { applyPayers(it) }
  }

  fun fetchTravelInsurances(): Single<List<HolidayTravelInsuranceDTO>> {
    return travelInsuranceApi
      .get()
      .getHolidayTravelInsuranceContracts()
      .subscribeOn(Schedulers.io())
      .doOnSuccess { applyTravelInsurances(it) }
  }

  /**
   * Uses stored claims when the cache has any, otherwise fetches them from the API, which also
   * saves them. The tokens are handed to VicSdk on the main thread, and only completion or error
   * reaches the caller.
   */
  fun cacheVirtualInsuranceCardClaims(userPublicKey: String): Completable {
    return userCache
      .observeClaims()
      .switchIfEmpty(fetchVirtualInsuranceCardClaims(userPublicKey))
      .observeOn(AndroidSchedulers.mainThread())
      .map { applyVekaClaims(it) }
      .ignoreElement()
  }

  /**
   * Every field comes from the family head and is null without one. A street of "Main" with house
   * number "12" becomes "Main 12". A null street stays null even if a house number exists.
   */
  fun getInsuranceDocument(): Single<File> {
      val documentRequest = DocumentRequestModel(
          familyNumber = familyHeadInsurant?.familyNumber,
          firstName = familyHeadInsurant?.firstName,
          lastName = familyHeadInsurant?.lastName,
          addition = familyHeadInsurant?.addressLine,
          street = familyHeadInsurant?.street?.let { street ->
              street + (familyHeadInsurant?.houseNumber?.let { " $it" } ?: "")
          },
          zipCode = familyHeadInsurant?.postalCode,
          city = familyHeadInsurant?.city,
      )
      return fileRepository.get().downloadDebitAuthForm(documentRequest)
   }

  /**
   * This is a prefix match on the stored policy number, so "123" also finds "12345". The first
   * match in list order is returned.
   */
  fun findInsurantByPolicyNumber(policeNumber: String): Insurant? {
    return insurants?.find { it.policyNumber?.startsWith(policeNumber) == true }
  }

  /**
   * Builds the advisor from the family head's kube fields. All three are null when there is no
   * family head.
   */
  fun getKubeInfo(): Advisor {
    return Advisor(
        familyHeadInsurant?.kubeFullName,
        familyHeadInsurant?.kubeImage,
        familyHeadInsurant?.kubePhone
      )
  }

  /**
   * The lambda runs immediately. If the view data is not cached, it is built from
   * paymentInformation. When fetchPaymentInformation has not stored anything, this throws
   * IllegalStateException.
   */
  fun getPaymentMethod(): PaymentInfoWizardViewData {
    return paymentMethod ?: {
      val success = loadPaymentInformation()
      if (success) {
        paymentMethod!!
      } else {
        throw IllegalStateException("Payment Information not loaded")
      }
    }()
  }

  /**
   * Insurants whose card number is null or blank are skipped. A null insurant list gives an empty
   * list.
   */
  fun getInsurantCardNumbers(): List<String> {
    return insurants
        ?.filter { !it.insurantCardNumber.isNullOrBlank() }
        ?.map { it.insurantCardNumber!! }
        ?: emptyList()
  }

  /**
   * Besides resetting the fields, this removes stored claims and cards in VicSdk. It emits nothing
   * on mutationSubject.
   */
  fun clear() {
    userCache.clearClaims()
    customerNumber = null
    setInsurants(null)
    travelInsurances = null
    paymentInformation = null
    paymentMethod = null
    VicSdk.clearCards()
  }

  fun clearPaymentMethod() {
      paymentMethod = null
  }

  // Only the family head is updated; values that are not given are kept.
  fun updateLoginData(
      email: String? = null,
      mobileNumber: String? = null
  ) {
    // When insurants is null, the list becomes empty rather than null, so getInsurants returns an
    // empty list afterwards.
    setInsurants(
      insurants?.mapNotNull {
        when {
          !it.isFamilyHead -> it
          else -> it.copy(
            email = email ?: it.email,
            mobileNumber = mobileNumber ?: it.mobileNumber
          )
        }
      } ?: emptyList()
    )
  }

  /**
   * The request targets addressId, but the cached insurant is found by policyNumber. The result is
   * false for 202 and true for 204, as decided in onAddressUpdated.
   */
  fun updateAddress(
    policyNumber: String,
    addressId: String,
    street: String,
    houseNumber: String,
    postalCode: String,
    city: String,
  ): Single<Boolean> {
    Timber.d("updateAddress")
    return insurantApi
      .get()
      .editAddress(
        addressId,
        EditProfileDataRequest.getUpdateAddressRequest(street, houseNumber, postalCode, city)
      )
      .subscribeOn(Schedulers.io())
      .map { onAddressUpdated(policyNumber, street, houseNumber, postalCode, city, it) }
      .doOnError { logUpdateAddressError(it) }
  }

  /**
   * On 204, paymentInformation and the wizard copy both get the new method.
   */
  fun updatePaymentMethod(payerId: String?, paymentMethodId: String?): Single<Boolean> {
    Timber.d("updatePaymentMethod")
    return paymentInformationApi
      .get()
      .editPaymentMethodDebit(
        payerId,
        EditPaymentInformationDataRequest(paymentMethodId = paymentMethodId)
      )
      .subscribeOn(Schedulers.io())
      .map { onPaymentMethodUpdated(paymentMethodId, it) }
      .doOnError { logUpdatePaymentMethodError(it) }
  }

  /**
   * On 204, only paymentInformation receives the new rhythm. paymentMethod keeps the
   * paymentInformation it was built with.
   */
  fun updatePaymentInterval(payerId: String?, paymentIntervalCode: String?): Single<Boolean> {
    Timber.d("updatePaymentMethod")
    return paymentInformationApi
      .get()
      .editPaymentRhythm(
        payerId,
        EditPaymentInformationDataRequest(paymentIntervalCode = paymentIntervalCode)
      )
      .subscribeOn(Schedulers.io())
      .map { onPaymentIntervalUpdated(paymentIntervalCode, it) }
      .doOnError { logUpdatePaymentIntervalError(it) }
  }

  // When the payment needs it, the payer is switched to debit first and the IBAN is updated afterwards.
  fun updateIbanOrPaymentMethod(paymentId: String?, iban: String): Single<Boolean> {
    // A null paymentInformation compares as not true, so the plain IBAN update is used.
    val paymentMethodChangeRequired = paymentInformation?.hasActivePaymentFor(paymentId) == true
    return if (paymentMethodChangeRequired) {
      // The method change must succeed before the IBAN request is sent. Its Boolean is passed on
      // to be combined with the IBAN result.
      updatePaymentMethod(paymentInformation?.payerId, PaymentMethod.LSV.methodId)
        .flatMap { updatePaymentMethodThenIban(paymentId, iban, it) }
    } else {
      updateIban(paymentId, iban)
    }
  }

  fun updateName(
    policyNumber: String,
    firstName: String,
    lastName: String,
  ): Single<Boolean> {
    Timber.d("updateName")
    return insurantApi
      .get()
      .editInsurant(
        policyNumber,
        EditProfileDataRequest.getUpdateNameRequest(firstName, lastName)
      )
      .subscribeOn(Schedulers.io())
      .map { onNameUpdated(policyNumber, firstName, lastName, it) }
      .doOnError { logUpdateNameError(it) }
  }

  /**
   * The cached insurant gets the phone number together with the new id read from the 201 body.
   */
  fun createPhoneNumber(policyNumber: String, phoneNumber: String): Single<Boolean> {
    Timber.d("createPhoneNumber")
    return insurantApi
      .get()
      .addPhone(
        policyNumber,
        EditProfileDataRequest.getUpdatePhoneNumberRequest(phoneNumber)
      )
      .map { onPhoneNumberCreated(policyNumber, phoneNumber, it) }
      .subscribeOn(Schedulers.io())
      .doOnError { logCreatePhoneNumberError(it) }
  }

  /**
   * The request targets phoneNumberId, and the cached insurant is found by policyNumber.
   */
  fun updatePhoneNumber(
    policyNumber: String,
    phoneNumberId: String,
    phoneNumber: String,
  ): Single<Boolean> {
    Timber.d("updatePhoneNumber")
    return insurantApi
      .get()
      .editPhone(
        phoneNumberId,
        EditProfileDataRequest.getUpdatePhoneNumberRequest(phoneNumber)
      )
      .subscribeOn(Schedulers.io())
      .map { onPhoneNumberUpdated(policyNumber, phoneNumber, it) }
      .doOnError { logUpdatePhoneNumberError(it) }
  }

  /**
   * On 204, both phoneNumber and phoneNumberId of the cached insurant are cleared.
   */
  fun deletePhoneNumber(policyNumber: String, phoneNumberId: String): Single<Boolean> {
    Timber.d("deletePhoneNumber")
    return insurantApi
      .get()
      .deletePhone(phoneNumberId)
      .subscribeOn(Schedulers.io())
      .map { onPhoneNumberDeleted(policyNumber, it) }
      .doOnError { logDeletePhoneNumberError(it) }
  }

  /**
   * The family head is recomputed on every assignment. A null list also nulls the family head.
   */
  private fun setInsurants(value: List<Insurant>?) {
    insurants = value
    familyHeadInsurant = value?.find { it.isFamilyHead }
  }

  private fun setTravelInsurances(value: List<HolidayTravelInsuranceDTO>?) {
      Timber.d("verifyPaymentConfirmMessage: set new insurance called")
    travelInsurances = value
    mutationSubject.onNext(true)
  }

  /**
   * Builds a new list in the same order, replacing each entry whose policyNumber equals the new
   * one. With no match the list is unchanged. With null insurants the result is an empty list.
   */
  private fun replaceInsurant(insurant: Insurant) {
    val replacedInsurants = mutableListOf<Insurant>()
    insurants?.let {
      for (item in it) {
        if (insurant.policyNumber == item.policyNumber) {
          replacedInsurants.add(insurant)
        } else {
          replacedInsurants.add(item)
        }
      }
    }
    setInsurants(replacedInsurants)
  }

  /**
   * Returns false and leaves paymentMethod untouched when no payment information is cached.
   * Otherwise it rebuilds the view data and returns true.
   */
  fun loadPaymentInformation(): Boolean {
    return paymentInformation
        ?.let { information ->
          paymentMethod = PaymentInfoWizardViewData.fromPaymentInformation(information)
          true
        }
        ?: false
  }

  private fun applyInsurants(insurants: List<Insurant>) {
    setInsurants(insurants)
  }

  private fun applyPayers(payers: Payers): PayerPayments? {
    paymentInformation = PayerPayments.fromPayers(payers)
    return paymentInformation
  }

  private fun applyTravelInsurances(insurances: List<HolidayTravelInsuranceDTO>) {
    setTravelInsurances(insurances)
  }

  /**
   * Hands the tokens to VicSdk. The Unit result is discarded by ignoreElement in
   * cacheVirtualInsuranceCardClaims.
   */
  private fun applyVekaClaims(claims: Array<String>) {
    VicSdk.setVekaNrClaims(claims)
  }

  // 202 means the address change was accepted but not applied instantly.
  private fun onAddressUpdated(
    policyNumber: String,
    street: String,
    houseNumber: String,
    postalCode: String,
    city: String,
    response: Response<*>
  ): Boolean {
    // Both 202 and 204 patch the cached insurant, if one matches. Any other code throws, so the
    // Single fails.
    return when (response.code()) {
      HttpURLConnection.HTTP_ACCEPTED -> {
          findInsurantByPolicyNumber(policyNumber)
              ?.copy(
                  street = street,
                  houseNumber = houseNumber,
                  postalCode = postalCode,
                  city = city,
              )
              ?.let { replaceInsurant(it) }
          false
      }
      HttpURLConnection.HTTP_NO_CONTENT -> {
          findInsurantByPolicyNumber(policyNumber)
              ?.copy(
                  street = street,
                  houseNumber = houseNumber,
                  postalCode = postalCode,
                  city = city,
              )
              ?.let { replaceInsurant(it) }
          true
      }
      else -> throw ServerException.Generic("Unknown Response Code for PUT Address")
    }
  }

  /**
   * A cached paymentInformation is required on 204, otherwise this throws. 400 and 422 throw with
   * their own messages, and every other code throws a generic error.
   */
  private fun onPaymentMethodUpdated(paymentMethodCode: String?, response: Response<*>): Boolean {
    return when (response.code()) {
      HttpURLConnection.HTTP_NO_CONTENT -> {
          paymentInformation
            ?.withPaymentMethod(PaymentMethod.fromId(paymentMethodCode))
            ?.let {
              paymentInformation = it
              paymentMethod = paymentMethod?.copy(paymentInformation = it)
              true
            }
            ?: throw IllegalStateException("PaymentInformation is null on successful iban update")
      }
      HttpURLConnection.HTTP_BAD_REQUEST -> {
        throw ServerException.Generic("Response Code 400: Incorrect data for PUT Iban")
      }
      // HttpURLConnection has no constant for 422, so the literal is used.
      422 -> {
        throw ServerException.Generic("Response Code 422: Missing data for PUT Iban")
      }
      else -> {
        throw ServerException.Generic("Unknown Response Code for PUT Iban")
      }
    }
  }

  private fun onPaymentIntervalUpdated(
      paymentIntervalCode: String?,
      response: Response<*>
  ): Boolean {
    // Only a 204 changes state. 400, 422 and every other code throw, which surfaces through the
    // Single as an error.
    return when (response.code()) {
      HttpURLConnection.HTTP_NO_CONTENT -> {
          paymentInformation
            ?.withPaymentRhythm(PaymentInterval.fromCode(paymentIntervalCode))
            ?.let {
              paymentInformation = it
              true
            }
          ?: throw IllegalStateException("PaymentInformation is null on successful iban update")
      }
      HttpURLConnection.HTTP_BAD_REQUEST -> {
        throw ServerException.Generic("Response Code 400: Incorrect data for PUT Iban")
      }
      422 -> {
        throw ServerException.Generic("Response Code 422: Missing data for PUT Iban")
      }
      else -> {
        throw ServerException.Generic("Unknown Response Code for PUT Iban")
      }
    }
  }

  private fun onIbanUpdated(
    paymentId: String?, iban: String, response: Response<*>,
  ): Boolean {
    // On 204, the IBAN is written into paymentInformation for this paymentId, and the wizard copy
    // is refreshed to match.
    return when (response.code()) {
      HttpURLConnection.HTTP_NO_CONTENT -> {
        paymentInformation
          ?.withIban(paymentId, iban)
          ?.let {
            paymentInformation = it
            paymentMethod = paymentMethod?.copy(paymentInformation = it)
            true
          }
          ?: throw IllegalStateException("PaymentInformation is null on successful iban update")
      }
      HttpURLConnection.HTTP_BAD_REQUEST -> {
        throw ServerException.Generic("Response Code 400: Incorrect data for PUT Iban")
      }
      422 -> {
        throw ServerException.Generic("Response Code 422: Missing data for PUT Iban")
      }
      else -> {
        throw ServerException.Generic("Unknown Response Code for PUT Iban")
      }
    }
  }

  private fun onNameUpdated(
      policyNumber: String,
      firstName: String,
      lastName: String,
      response: Response<*>
  ): Boolean {
    // Only 204 counts as success. The cached insurant, if found, gets both name parts.
    return when (response.code()) {
      HttpURLConnection.HTTP_NO_CONTENT -> {
          findInsurantByPolicyNumber(policyNumber)
              ?.copy(
                  firstName = firstName,
                  lastName = lastName,
              )
              ?.let { replaceInsurant(it) }

          true
      }
      else -> throw ServerException.Generic("Unknown Response Code for POST Insurant Name")
    }
  }

  private fun onPhoneNumberCreated(
      policyNumber: String,
      phoneNumber: String,
      response: Response<ResponseBody>,
  ): Boolean {
    return when (response.code()) {
      HttpURLConnection.HTTP_CREATED -> {
        // The 201 body is read as a string and taken as the new phone number id. string() consumes
        // the body, so it can be read only once. A missing body throws.
        val phoneNumberId = response.body()
          ?.string()

        if (phoneNumberId != null) {
            findInsurantByPolicyNumber(policyNumber)
                ?.copy(
                    phoneNumber = phoneNumber,
                    phoneNumberId = phoneNumberId,
                )
                ?.let { replaceInsurant(it) }

            true
        } else {
          throw ServerException.Generic("POST Phone Number: Response do not contain required phoneNumberId")
        }
      }
      else -> throw ServerException.Generic("Unknown Response Code for POST Phone Number")
    }
  }

  private fun onPhoneNumberUpdated(
      policyNumber: String,
      phoneNumber: String,
      response: Response<*>,
  ): Boolean {
    // Only 204 counts as success. phoneNumberId is left as it was.
    return when (response.code()) {
      HttpURLConnection.HTTP_NO_CONTENT -> {
          findInsurantByPolicyNumber(policyNumber)
              ?.copy(
                  phoneNumber = phoneNumber,
              )
              ?.let { replaceInsurant(it) }

          true
      }
      else -> throw ServerException.Generic("Unknown Response Code for PUT Phone Number")
    }
  }

  private fun onPhoneNumberDeleted(policyNumber: String, response: Response<*>): Boolean {
    // Only 204 counts as success. The cached insurant loses both number and id.
    return when (response.code()) {
      HttpURLConnection.HTTP_NO_CONTENT -> {
        findInsurantByPolicyNumber(policyNumber)
          ?.copy(phoneNumber = null, phoneNumberId = null)
          ?.let { replaceInsurant(it) }

        true
      }
      else -> throw ServerException.Generic("Unknown Response Code for DELETE Phone Number")
    }
  }

  /**
   * The request is built from the current insurants, so fetchInsurants should have run first.
   * Successful tokens are saved to the claims store.
   */
  private fun fetchVirtualInsuranceCardClaims(userPublicKey: String): Single<Array<String>> {
    return virtualInsuranceCardApi.get()
        .queryCardTokens(VirtualInsuranceCardClaimRequest.getRequest(insurants, userPublicKey))
        .subscribeOn(Schedulers.io())
        .map { extractClaimTokens(it) }
        .doOnSuccess { cacheClaims(it) }
  }

  /**
   * Responses without a token are dropped. Tokens a, null, b become the array a, b.
   */
  private fun extractClaimTokens(response: List<VirtualInsuranceCardClaimResponse>): Array<String> {
    return response
        .filter { it.token != null }
        .map { it.token!! }
        .toTypedArray()
  }

  /**
   * Each log helper only writes the throwable at debug level. doOnError passes the error on
   * unchanged.
   */
  private fun logUpdateAddressError(e: Throwable) {
      Timber.d("Error: $e")
  }

  private fun logUpdatePaymentMethodError(e: Throwable) {
      Timber.d("Error: $e")
  }

  private fun logUpdatePaymentIntervalError(e: Throwable) {
      Timber.d("Error: $e")
  }

  private fun logUpdateIbanError(e: Throwable) {
      Timber.d("Error: $e")
  }

  private fun logUpdateNameError(e: Throwable) {
      Timber.d("Error: $e")
  }

  private fun logCreatePhoneNumberError(e: Throwable) {
      Timber.d("Error: $e")
  }

  private fun logUpdatePhoneNumberError(e: Throwable) {
      Timber.d("Error: $e")
  }

  private fun logDeletePhoneNumberError(e: Throwable) {
      Timber.d("Error: $e")
  }

  /**
   * The save is subscribed without callbacks, so the fetch that triggered it does not wait for the
   * save to finish.
   */
  private fun cacheClaims(claims: Array<String>) {
    userCache.saveClaims(claims).subscribe()
  }

  private fun updateIban(paymentId: String?, iban: String): Single<Boolean> {
    Timber.d("updateIban")
    // The request targets paymentId, and onIbanUpdated writes the IBAN into the cached
    // paymentInformation under the same id.
    return paymentInformationApi
      .get()
      .editPaymentConnection(paymentId, EditPaymentInformationDataRequest(iban = iban))
      .subscribeOn(Schedulers.io())
      .map { onIbanUpdated(paymentId, iban, it) }
      .doOnError { logUpdateIbanError(it) }
  }

  /**
   * Runs after the switch to debit. After the IBAN request succeeds, the wizard data is marked
   * dirty. The result is true only if both the method change and the IBAN change reported true.
   */
  private fun updatePaymentMethodThenIban(
    paymentId: String?,
    iban: String,
    isPaymentMethodMutationInstant: Boolean
  ): SingleSource<Boolean> {
    return updateIban(paymentId, iban)
      .map {
        paymentMethod?.dirty = true
        isPaymentMethodMutationInstant && it
      }
  }
}
