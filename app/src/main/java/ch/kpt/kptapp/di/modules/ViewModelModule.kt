/*
 * Registers ViewModels with Dagger. Each @Provides @IntoMap method below builds one ViewModel and
 * files it under its @ViewModelKey class in a map of Providers, and provideViewModelFactory turns
 * that map into one ViewModelProvider.Factory. Navigation is passed in as bound member references
 * or small lambdas over the injected routers and navigators. Repositories, the login interactor
 * and the Alrenix repository are passed through unchanged. Constructor arguments are positional,
 * so each call must follow its ViewModel's constructor order. Two callbacks of the same function
 * type can be swapped without a compile error.
 */
package ch.kpt.kptapp.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.FeedbackApi
import app.cache.Base64Queue
import app.credentials.CredentialsViewModel
import app.download.FileDownloadViewModel
import app.lifecycle.ViewModelKey
import app.navigation.AuthStepRouter
import app.navigation.BackNavigationHandler
import app.navigation.DocumentRouter
import app.navigation.EnrollNavigationHelper
import app.navigation.FlagNavigator
import app.navigation.MainRouter
import app.navigation.MessageNavigationHelper
import app.navigation.OfferNavigationHelper
import app.navigation.ProfileNavigator
import app.navigation.RootNavigator
import app.navigation.TravelInsuranceExtendFlow
import app.navigation.TravelInsuranceFlow
import app.pellenor.PelleNorService
import app.travelinsurance.TravelInsuranceUseCase
import ch.kpt.kptapp.common.AppViewModelFactory
import ch.kpt.kptapp.common.security.BiometricHelper
import ch.kpt.kptapp.data.AppPreferences
import ch.kpt.kptapp.data.BenefitsRepository
import ch.kpt.kptapp.data.CertificateStore
import ch.kpt.kptapp.data.CoverageRepository
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.FileRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.MessageRepository
import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewViewModel
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewViewModel
import ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentDetailPresenter
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentSubmittedViewModel
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadViewModel
import ch.kpt.kptapp.features.documentmanagement.filter.DocumentFilterViewModel
import ch.kpt.kptapp.features.documentmanagement.overview.DocumentsOverviewViewModel
import ch.kpt.kptapp.features.documentscan.step_01_scan.PictureScanViewModel
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckViewModel
import ch.kpt.kptapp.features.feedback.FeedbackViewModel
import ch.kpt.kptapp.features.home.HomeActions
import ch.kpt.kptapp.features.home.HomeViewModel
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflinePresenter
import ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebViewModel
import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultViewModel
import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportViewModel
import ch.kpt.kptapp.features.home.reportaccident.ReportAccidentViewModel
import ch.kpt.kptapp.features.login.LoginViewModel
import ch.kpt.kptapp.features.login.authenticated.AuthenticatedViewModel
import ch.kpt.kptapp.features.login.check_access.CheckAccessViewModel
import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpPresenter
import ch.kpt.kptapp.features.login.check_password.CheckPasswordViewModel
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import ch.kpt.kptapp.features.login.edit_data.EditDataViewModel
import ch.kpt.kptapp.features.login.mandatory_password_change.MandatoryPasswordChangeViewModel
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanProcessor
import ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceViewModel
import ch.kpt.kptapp.features.message.chat.ChatPresenter
import ch.kpt.kptapp.features.message.newmessage.NewMessageViewModel
import ch.kpt.kptapp.features.message.previewweb.PreviewViewModel
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewViewModel
import ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperViewModel
import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PremiumOfferViewModel
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageViewModel
import ch.kpt.kptapp.features.profile.coverage.BasicCoverageViewModel
import ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeViewModel
import ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeViewModel
import ch.kpt.kptapp.features.profile.credentials.passwordchange.PasswordChangeViewModel
import ch.kpt.kptapp.features.profile.detail.ProfileDetailViewModel
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardViewModel
import ch.kpt.kptapp.features.profile.editdevice.EditDeviceViewModel
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewViewModel
import ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoViewModel
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardPresenter
import ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailViewModel
import ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceExtendViewModel
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.InsuredStepViewModel
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesViewModel
import ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansViewModel
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NonCustomerPresenter
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.FinalOverviewPresenter
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.SuccessViewModel
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.CancelViewModel
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardPresenter
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider
import javax.inject.Singleton
import offer.OfferViewModel
import ui.loginhelp.LoginHelpViewModel

/** The ViewModel map: each ViewModel gets its navigation callbacks as references to the routers' members. */
@Module
internal class ViewModelModule {

    @Singleton
    @Provides
    fun provideViewModelFactory(viewModelProvidersMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory =
        AppViewModelFactory(viewModelProvidersMap)

    @Provides
    @IntoMap
    @ViewModelKey(ApproveAuthWebViewModel::class)
    fun provideApproveAuthWebViewModel(alrenixSDK: AlrenixAuthRepository): ViewModel = ApproveAuthWebViewModel(alrenixSDK)

    /**
     * routeAuthStep, callPhoneNumber and sendEmail are bound to the injected router instances, so
     * each callback call runs on the same AuthStepRouter and MainRouter that Dagger supplied here.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AuthenticatedViewModel::class)
    fun provideAuthenticatedLoginViewModel(loginService: LoginInteractor, authStepRouter: AuthStepRouter, mainRouter: MainRouter, selfServiceRepository: SelfServiceRepository, alrenixSDK: AlrenixAuthRepository): ViewModel =
        AuthenticatedViewModel(loginService, authStepRouter::routeAuthStep, mainRouter::callPhoneNumber, mainRouter::sendEmail, selfServiceRepository, alrenixSDK)

    /**
     * Home navigation comes from MainRouter, while the invoice and cost-participation screens are
     * opened through RootNavigator. The InsuranceRepository is injected under the name
     * userRepository.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BenefitsOverviewViewModel::class)
    fun provideBenefitsOverviewViewModel(mainRouter: MainRouter, benefitsRepository: BenefitsRepository, userRepository: InsuranceRepository, loginService: LoginInteractor, rootNavigator: RootNavigator): ViewModel =
        BenefitsOverviewViewModel(mainRouter::openHome, benefitsRepository, userRepository, loginService, rootNavigator::openBenefitsInvoice, rootNavigator::openBenefitsCostParticipation)

    /**
     * The back action is passed as a GoBackFromDetailRef around the RootNavigator instead of a
     * member reference. The ViewModel class is written fully qualified, and the same class is its
     * map key.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ch.kpt.kptapp.features.benefits.benefitdetails.InvoiceBenefitDetails::class)
    fun provideInvoiceBenefitDetails(rootNavigator: RootNavigator, benefitsRepository: BenefitsRepository): ViewModel =
        ch.kpt.kptapp.features.benefits.benefitdetails.InvoiceBenefitDetails(GoBackFromDetailRef(rootNavigator), benefitsRepository)

    /**
     * Wired the same way as the invoice details: a GoBackFromDetailRef over RootNavigator plus
     * BenefitsRepository, keyed by the fully qualified BenefitAccountingDetails class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ch.kpt.kptapp.features.benefits.benefitdetails.BenefitAccountingDetails::class)
    fun provideBenefitAccountingDetails(rootNavigator: RootNavigator, benefitsRepository: BenefitsRepository): ViewModel =
        ch.kpt.kptapp.features.benefits.benefitdetails.BenefitAccountingDetails(GoBackFromDetailRef(rootNavigator), benefitsRepository)

    /**
     * Takes the same first four arguments, in the same order, as AuthenticatedViewModel, without
     * the self-service and Alrenix repositories.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CheckAccessViewModel::class)
    fun provideCheckAccessViewModel(loginService: LoginInteractor, authStepRouter: AuthStepRouter, mainRouter: MainRouter): ViewModel =
        CheckAccessViewModel(loginService, authStepRouter::routeAuthStep, mainRouter::callPhoneNumber, mainRouter::sendEmail)

    /**
     * Keyed by AdditionalCoverageViewModel even though the method name only says coverage.
     * ProfileNavigator::handleBack is its single callback and comes before the CoverageRepository.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AdditionalCoverageViewModel::class)
    fun provideCoverageViewModel(profileNavigator: ProfileNavigator, coverageRepository: CoverageRepository): ViewModel =
        AdditionalCoverageViewModel(profileNavigator::handleBack, coverageRepository)

    /**
     * Gets no navigation callbacks. A Base64Queue of the same type is also handed to
     * DocumentScanCheckViewModel, GegenofferteScanWrapperViewModel and CounterofferStep.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PictureScanViewModel::class)
    fun provideDocumentScanStartViewModel(statusRepository: AppPreferences, pictureScanCache: Base64Queue): ViewModel =
        PictureScanViewModel(statusRepository, pictureScanCache)

    /**
     * Depends only on DocumentRepository and receives no navigation callback.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DocumentSubmittedViewModel::class)
    fun provideDocumentSubmittedViewModel(documentRepository: DocumentRepository): ViewModel = DocumentSubmittedViewModel(documentRepository)

    /**
     * FlagNavigator::setLoading is its only callback and is passed first, ahead of the file and
     * document repositories.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FileUploadViewModel::class)
    fun provideDocumentUploadViewModel(flagNavigator: FlagNavigator, fileRepository: FileRepository, documentRepository: DocumentRepository): ViewModel =
        FileUploadViewModel(flagNavigator::setLoading, fileRepository, documentRepository)

    /**
     * Three callbacks come first in this order: open home, open submitted documents, open a
     * document's misc detail. The last two both come from DocumentRouter.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DocumentsOverviewViewModel::class)
    fun provideDocumentsOverviewViewModel(documentRouter: DocumentRouter, mainRouter: MainRouter, userRepository: InsuranceRepository, documentRepository: DocumentRepository, loginService: LoginInteractor): ViewModel =
        DocumentsOverviewViewModel(mainRouter::openHome, documentRouter::openSubmittedDocuments, documentRouter::openDocumentMiscDetail, userRepository, documentRepository, loginService)

    /**
     * Reuses DocumentRouter::openDocumentMiscDetail, the same target the documents overview uses
     * for a document's detail.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DocumentFilterViewModel::class)
    fun provideDocumentFilterViewModel(documentRouter: DocumentRouter, documentRepository: DocumentRepository): ViewModel =
        DocumentFilterViewModel(documentRouter::openDocumentMiscDetail, documentRepository)

    /**
     * The phone and e-mail callbacks are lambdas that call MainRouter only with a non-null value:
     * a null argument does nothing, while a number or address is forwarded. The last two callbacks
     * open the edit-data and email-entry steps.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EditDataViewModel::class)
    fun provideEditDataViewModel(loginService: LoginInteractor, authStepRouter: AuthStepRouter, mainRouter: MainRouter): ViewModel =
        EditDataViewModel(loginService, authStepRouter::routeAuthStep, { it?.let(mainRouter::callPhoneNumber) }, { it?.let(mainRouter::sendEmail) }, authStepRouter::showEditData, authStepRouter::showEmailEntry)

    /**
     * The parameters arrive in one order and are passed in another. The constructor gets the
     * self-service repository, the login interactor, AppPreferences, BiometricHelper and the
     * Alrenix repository, with handleBack last.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EditDeviceViewModel::class)
    fun provideEditDeviceViewModel(selfServiceRepository: SelfServiceRepository, loginService: LoginInteractor, alrenixSDK: AlrenixAuthRepository, statusRepository: AppPreferences, biometricsRepo: BiometricHelper, profileNavigator: ProfileNavigator): ViewModel =
        EditDeviceViewModel(selfServiceRepository, loginService, statusRepository, biometricsRepo, alrenixSDK, profileNavigator::handleBack)

    /**
     * Two wizard callbacks are lambdas taking a nullable policy number and a flag. On null nothing
     * opens; otherwise the alternate or the regular wizard opens with that number and the
     * unchanged isMutationInstant value. PelleNorService is named premiumCitiesService here.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EditFamilyHeadWizardViewModel::class)
    fun provideEditFamilyHeadWizardViewModel(profileNavigator: ProfileNavigator, userRepository: InsuranceRepository, premiumCitiesService: PelleNorService): ViewModel =
        EditFamilyHeadWizardViewModel(
            profileNavigator::handleBack,
            profileNavigator::openProfileWithNotification,
            { policyNumber, isMutationInstant -> policyNumber?.let { profileNavigator.openEditFamilyHeadWizardAlternate(it, isMutationInstant) } },
            { policyNumber, isMutationInstant -> policyNumber?.let { profileNavigator.openEditFamilyHeadWizard(it, isMutationInstant) } },
            userRepository,
            premiumCitiesService,
        )

    /**
     * openChangeEmailOtp and openHome come from ProfileNavigator, and the phone and e-mail
     * callbacks from MainRouter. Two repositories follow them.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EmailChangeViewModel::class)
    fun provideEmailChangeViewModel(mainRouter: MainRouter, profileNavigator: ProfileNavigator, selfServiceRepository: SelfServiceRepository, userRepository: InsuranceRepository): ViewModel =
        EmailChangeViewModel(profileNavigator::openChangeEmailOtp, profileNavigator::openHome, mainRouter::callPhoneNumber, mainRouter::sendEmail, selfServiceRepository, userRepository)

    /**
     * Wired like the e-mail change, with ProfileNavigator::openChangeMtanOtp as the first callback
     * instead of the e-mail OTP step.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MtanChangeViewModel::class)
    fun provideMtanChangeViewModel(mainRouter: MainRouter, profileNavigator: ProfileNavigator, selfServiceRepository: SelfServiceRepository, userRepository: InsuranceRepository): ViewModel =
        MtanChangeViewModel(profileNavigator::openChangeMtanOtp, profileNavigator::openHome, mainRouter::callPhoneNumber, mainRouter::sendEmail, selfServiceRepository, userRepository)

    /**
     * MainRouter::openFile is the single callback, followed by the FileRepository.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FilePreviewViewModel::class)
    fun provideFilePreviewViewModel(mainRouter: MainRouter, fileRepository: FileRepository): ViewModel = FilePreviewViewModel(mainRouter::openFile, fileRepository)

    /**
     * The e-mail callback here is openEmailWithSubject, not the sendEmail that the login steps
     * receive.
     */
    @Provides
    @IntoMap
    @ViewModelKey(HelpAndSupportViewModel::class)
    fun provideHelpAndSupportViewModel(mainRouter: MainRouter, userRepository: InsuranceRepository): ViewModel =
        HelpAndSupportViewModel(mainRouter::callPhoneNumber, mainRouter::openEmailWithSubject, userRepository)

    /**
     * Twenty-three callbacks are passed by position before six data sources. Most come from
     * MainRouter, with one each from DocumentRouter, MessageNavigationHelper, ProfileNavigator and
     * AuthStepRouter. Inserting or dropping one shifts every later argument.
     */
    @Provides
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    fun provideHomeViewModel(
        mainRouter: MainRouter,
        documentRouter: DocumentRouter,
        messageNavigationHelper: MessageNavigationHelper,
        authStepRouter: AuthStepRouter,
        profileNavigator: ProfileNavigator,
        statusRepository: AppPreferences,
        userRepository: InsuranceRepository,
        loginService: LoginInteractor,
        alrenixSDK: AlrenixAuthRepository,
        certificateRepository: CertificateStore,
        messageRepository: MessageRepository,
    ): ViewModel =
        HomeViewModel(
            mainRouter::openPremiumOffer,
            mainRouter::openPremiumCalculator,
            mainRouter::showTravelInsurance,
            mainRouter::openTravelInsuranceDetail,
            mainRouter::openTravelInsuranceExtend,
            mainRouter::openLink,
            mainRouter::openPlayStore,
            mainRouter::openEmailWithSubject,
            mainRouter::openFeedback,
            mainRouter::openCallbackRequest,
            mainRouter::openEmergencyInfo,
            mainRouter::openSupport,
            mainRouter::callPhoneNumber,
            mainRouter::openUrl,
            mainRouter::openDocument,
            documentRouter::openUnreadDocuments,
            mainRouter::openVirtualInsuranceCard,
            messageNavigationHelper::openNewMessage,
            mainRouter::openReportAccident,
            mainRouter::openEnrollWithQr,
            profileNavigator::openProfile,
            mainRouter::openOfflineApproval,
            authStepRouter::showPasswordCheck,
            statusRepository,
            userRepository,
            loginService,
            alrenixSDK,
            certificateRepository,
            messageRepository,
        )

    /**
     * HomeActions is keyed and built as a ViewModel. It gets the password-check step from
     * AuthStepRouter plus the phone and e-mail callbacks.
     */
    @Provides
    @IntoMap
    @ViewModelKey(HomeActions::class)
    fun provideHomeMenuViewModel(authStepRouter: AuthStepRouter, mainRouter: MainRouter): ViewModel =
        HomeActions(authStepRouter::showPasswordCheck, mainRouter::callPhoneNumber, mainRouter::sendEmail)

    /**
     * Only the login interactor is injected; there are no navigation callbacks.
     */
    @Provides
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    fun provideLoginViewModel(loginService: LoginInteractor): ViewModel = LoginViewModel(loginService)

    /**
     * goBack comes from AuthStepRouter. MainRouter::openLink is passed for both of the last two
     * callbacks, so either one opens a link the same way.
     */
    @Provides
    @IntoMap
    @ViewModelKey(LoginHelpViewModel::class)
    fun provideLoginSetupViewModel(authStepRouter: AuthStepRouter, mainRouter: MainRouter): ViewModel =
        LoginHelpViewModel(authStepRouter::goBack, mainRouter::callPhoneNumber, mainRouter::sendEmail, mainRouter::openLink, mainRouter::openLink)

    /**
     * Uses the same auth-step wiring as CheckAccessViewModel: interactor, routeAuthStep, then
     * phone and e-mail.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MandatoryPasswordChangeViewModel::class)
    fun provideMandatoryPasswordChangeViewModel(loginService: LoginInteractor, authStepRouter: AuthStepRouter, mainRouter: MainRouter): ViewModel =
        MandatoryPasswordChangeViewModel(loginService, authStepRouter::routeAuthStep, mainRouter::callPhoneNumber, mainRouter::sendEmail)

    /**
     * No auth-step router is injected here, unlike the mandatory change: only the phone and e-mail
     * callbacks and the self-service repository.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PasswordChangeViewModel::class)
    fun providePasswordChangeViewModel(mainRouter: MainRouter, selfServiceRepository: SelfServiceRepository): ViewModel =
        PasswordChangeViewModel(mainRouter::callPhoneNumber, mainRouter::sendEmail, selfServiceRepository)

    /**
     * Two ProfileNavigator callbacks (back, open the wizard) come before two MainRouter callbacks
     * (open file, open link), followed by the insurance and file repositories.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PaymentInfoViewModel::class)
    fun providePaymentInformationViewModel(mainRouter: MainRouter, profileNavigator: ProfileNavigator, userRepository: InsuranceRepository, fileRepository: FileRepository): ViewModel =
        PaymentInfoViewModel(profileNavigator::handleBack, profileNavigator::openPaymentInformationWizard, mainRouter::openFile, mainRouter::openLink, userRepository, fileRepository)

    /**
     * All five callbacks come from ProfileNavigator, in this order: back, coverage details,
     * coverage, family-head wizard, credentials overview.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ProfileDetailViewModel::class)
    fun provideProfileDetailViewModel(profileNavigator: ProfileNavigator, userRepository: InsuranceRepository, coverageRepository: CoverageRepository, documentRepository: DocumentRepository): ViewModel =
        ProfileDetailViewModel(
            profileNavigator::handleBack,
            profileNavigator::openCoverageDetails,
            profileNavigator::openCoverage,
            profileNavigator::openFamilyHeadWizard,
            profileNavigator::openCredentialsOverview,
            userRepository,
            coverageRepository,
            documentRepository,
        )

    /**
     * The logout callback is a lambda that calls logoutAndForget first and MainRouter.openFeature
     * only after it returns. The same LoginInteractor is also passed on as a dependency.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ProfileOverviewViewModel::class)
    fun provideProfileOverviewViewModel(
        profileNavigator: ProfileNavigator,
        mainRouter: MainRouter,
        loginService: LoginInteractor,
        userRepository: InsuranceRepository,
        documentRepository: DocumentRepository,
        coverageRepository: CoverageRepository,
        selfServiceRepository: SelfServiceRepository,
        alrenixSDK: AlrenixAuthRepository,
    ): ViewModel =
        ProfileOverviewViewModel(
            mainRouter::openHome,
            profileNavigator::openProfileDetailHead,
            profileNavigator::openProfileDetailMember,
            profileNavigator::openPaymentInformation,
            profileNavigator::openBasicCoverage,
            profileNavigator::openAdditionalCoverage,
            mainRouter::openTravelInsuranceDetail,
            profileNavigator::openCredentialsOverview,
            profileNavigator::openProfileForDevice,
            profileNavigator::openProfile,
            profileNavigator::openProfileForUser,
            mainRouter::openVirtualInsuranceCard,
            { loginService.logoutAndForget(); mainRouter.openFeature() },
            loginService,
            userRepository,
            documentRepository,
            coverageRepository,
            selfServiceRepository,
            alrenixSDK,
        )

    /**
     * Keyed by CredentialsViewModel despite the method name. The three callbacks open the e-mail,
     * mTAN and password change screens, in that order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CredentialsViewModel::class)
    fun provideProfileViewModel(profileNavigator: ProfileNavigator, userRepository: InsuranceRepository): ViewModel =
        CredentialsViewModel(profileNavigator::openEmailChange, profileNavigator::openMtanChange, profileNavigator::openPasswordChange, userRepository)

    /**
     * Its two callbacks are MainRouter's openUrl and openLink, in that order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ReportAccidentViewModel::class)
    fun provideReportAccidentViewModel(mainRouter: MainRouter): ViewModel = ReportAccidentViewModel(mainRouter::openUrl, mainRouter::openLink)

    /**
     * Keyed by DocumentScanCheckViewModel even though the method name says session. It gets only
     * the Base64Queue.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DocumentScanCheckViewModel::class)
    fun provideSessionViewModel(pictureScanCache: Base64Queue): ViewModel = DocumentScanCheckViewModel(pictureScanCache)

    /**
     * Keyed by OfferViewModel even though the method name says settings. Both callbacks come from
     * OfferNavigationHelper: show the document scan, then forward to the standard offer.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OfferViewModel::class)
    fun provideSettingsViewModel(offerNavigationHelper: OfferNavigationHelper): ViewModel =
        OfferViewModel(offerNavigationHelper::showDocumentScan, offerNavigationHelper::showStandardOfferForward)

    /**
     * The second callback is a lambda that calls showOfferFinishBackward and then returns true, so
     * that callback always reports true to the ViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PremiumOfferViewModel::class)
    fun providePremiumCitiesViewModel(offerNavigationHelper: OfferNavigationHelper, premiumCitiesService: PelleNorService): ViewModel =
        PremiumOfferViewModel(offerNavigationHelper::showOfferStepTwo, { offerNavigationHelper.showOfferFinishBackward(); true }, premiumCitiesService)

    /**
     * showOfferComplete is the single callback, followed by the Base64Queue.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GegenofferteScanWrapperViewModel::class)
    fun provideStandardOfferteViewModel(pictureScanCache: Base64Queue, offerNavigationHelper: OfferNavigationHelper): ViewModel =
        GegenofferteScanWrapperViewModel(offerNavigationHelper::showOfferComplete, pictureScanCache)

    /**
     * The first two callbacks are wrapper objects built over OfferNavigationHelper, and the third
     * is the member reference showOfferConfirmation. QuoteApi and PersonalDataHolder are written
     * fully qualified because they are not imported.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.StandardofferteStep::class)
    fun provideStandardofferteStep(offerNavigationHelper: OfferNavigationHelper, quoteApi: api.QuoteApi, personalDataHolder: ch.kpt.kptapp.data.PersonalDataHolder): ViewModel =
        ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.StandardofferteStep(
            ShowPraemienofferteRef(offerNavigationHelper), OfferteCloseAction(offerNavigationHelper), offerNavigationHelper::showOfferConfirmation, quoteApi, personalDataHolder)

    /**
     * Shares ShowPraemienofferteRef with StandardofferteStep and adds two more wrappers over the
     * same OfferNavigationHelper. The Base64Queue is the last argument.
     */
    @Provides
    @IntoMap
    @ViewModelKey(app.counteroffer.CounterofferStep::class)
    fun provideCounterofferStep(offerNavigationHelper: OfferNavigationHelper, quoteApi: api.QuoteApi, personalDataHolder: ch.kpt.kptapp.data.PersonalDataHolder, pictureScanCache: Base64Queue): ViewModel =
        app.counteroffer.CounterofferStep(
            ShowPraemienofferteRef(offerNavigationHelper), GegenofferteFlowDoneRef(offerNavigationHelper), GegenofferteDoneRef(offerNavigationHelper), quoteApi, personalDataHolder, pictureScanCache)

    /**
     * Adds MainRouter::openLink as a fifth argument after the usual interactor, auth-step, phone
     * and e-mail arguments.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TermsOfServiceViewModel::class)
    fun provideTermsOfServiceViewModel(loginService: LoginInteractor, authStepRouter: AuthStepRouter, mainRouter: MainRouter): ViewModel =
        TermsOfServiceViewModel(loginService, authStepRouter::routeAuthStep, mainRouter::callPhoneNumber, mainRouter::sendEmail, mainRouter::openLink)

    /**
     * The LoginInteractor comes first, then openAvb, the password-check step and goToJourneyDates,
     * then the insurance and travel repositories.
     */
    @Provides
    @IntoMap
    @ViewModelKey(InsuredStepViewModel::class)
    fun provideTravelInsuranceInsuredViewModel(travelInsuranceFlow: TravelInsuranceFlow, authStepRouter: AuthStepRouter, userRepository: InsuranceRepository, loginService: LoginInteractor, travelInsuranceRepository: TravelInsuranceRepo): ViewModel =
        InsuredStepViewModel(loginService, travelInsuranceFlow::openAvb, authStepRouter::showPasswordCheck, travelInsuranceFlow::goToJourneyDates, userRepository, travelInsuranceRepository)

    /**
     * goToPlans, finishOrExit and abortFlow are all bound to the one injected TravelInsuranceFlow.
     */
    @Provides
    @IntoMap
    @ViewModelKey(JourneyDatesViewModel::class)
    fun provideTravelInsuranceJourneyDatesViewModel(travelInsuranceFlow: TravelInsuranceFlow, travelInsuranceRepository: TravelInsuranceRepo): ViewModel =
        JourneyDatesViewModel(travelInsuranceFlow::goToPlans, travelInsuranceFlow::finishOrExit, travelInsuranceFlow::abortFlow, travelInsuranceRepository)

    /**
     * The InsuranceRepository comes before the four flow callbacks here, unlike the other travel
     * steps, where repositories follow the callbacks.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TravelInsurancePlansViewModel::class)
    fun provideTravelInsurancePlansViewModel(travelInsuranceFlow: TravelInsuranceFlow, travelInsuranceRepository: TravelInsuranceRepo, userRepository: InsuranceRepository): ViewModel =
        TravelInsurancePlansViewModel(userRepository, travelInsuranceFlow::continueToOverview, travelInsuranceFlow::goBackToJourneyDates, travelInsuranceFlow::finishFlow, travelInsuranceFlow::abortFlow, travelInsuranceRepository)

    /**
     * Keyed by SuccessViewModel and fed from TravelInsuranceExtendFlow, not TravelInsuranceFlow.
     * Its only callback is closeExtendWithMessage.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SuccessViewModel::class)
    fun provideTravelInsurancePostfinanceViewModel(extendFlow: TravelInsuranceExtendFlow): ViewModel = SuccessViewModel(extendFlow::closeExtendWithMessage)

    /**
     * CancelViewModel takes TravelInsuranceFlow::closeWithPaymentMessage as its only argument.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CancelViewModel::class)
    fun provideTravelInsurancePaymentViewModel(travelInsuranceFlow: TravelInsuranceFlow): ViewModel = CancelViewModel(travelInsuranceFlow::closeWithPaymentMessage)

    /**
     * All three callbacks come from EnrollNavigationHelper (enroll with QR, open help, go back),
     * followed by the Alrenix repository.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EnrollResultViewModel::class)
    fun provideEnrollResultViewModel(enrollNavigationHelper: EnrollNavigationHelper, alrenixSDK: AlrenixAuthRepository): ViewModel =
        EnrollResultViewModel(enrollNavigationHelper::enrollWithQr, enrollNavigationHelper::openEnrollHelp, enrollNavigationHelper::goBack, alrenixSDK)

    /**
     * openFilePreview and openFile come from MainRouter and precede the file and document
     * repositories.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FileDownloadViewModel::class)
    fun provideFileDocumentViewModel(mainRouter: MainRouter, fileRepository: FileRepository, documentRepository: DocumentRepository): ViewModel =
        FileDownloadViewModel(mainRouter::openFilePreview, mainRouter::openFile, fileRepository, documentRepository)

    /**
     * Has one callback, openTravelInsuranceExtension; the TravelInsuranceUseCase is passed last.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TravelInsuranceDetailViewModel::class)
    fun provideTravelInsuranceDetailViewModel(travelInsuranceService: TravelInsuranceUseCase, userRepository: InsuranceRepository, mainRouter: MainRouter): ViewModel =
        TravelInsuranceDetailViewModel(mainRouter::openTravelInsuranceExtension, userRepository, travelInsuranceService)

    /**
     * The TravelInsuranceExtendFlow callbacks open the PostFinance payment or return home. The use
     * case is the last argument.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TravelInsuranceExtendViewModel::class)
    fun provideTravelInsuranceExtendViewModel(userRepository: InsuranceRepository, travelInsuranceRepository: TravelInsuranceRepo, travelInsuranceExtendFlow: TravelInsuranceExtendFlow, travelInsuranceService: TravelInsuranceUseCase): ViewModel =
        TravelInsuranceExtendViewModel(travelInsuranceExtendFlow::openPostFinancePayment, travelInsuranceExtendFlow::openHomeFromExtend, userRepository, travelInsuranceRepository, travelInsuranceService)

    /**
     * The phone callback is a lambda that drops null, as in EditDataViewModel. openNewMessage
     * comes from MessageNavigationHelper and back from ProfileNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BasicCoverageViewModel::class)
    fun provideCoverageDetailViewModel(messageNavigationHelper: MessageNavigationHelper, profileNavigator: ProfileNavigator, mainRouter: MainRouter, userRepository: InsuranceRepository, coverageRepository: CoverageRepository): ViewModel =
        BasicCoverageViewModel(profileNavigator::handleBack, messageNavigationHelper::openNewMessage, { it?.let(mainRouter::callPhoneNumber) }, userRepository, coverageRepository)

    /**
     * A presenter class registered under its own key. It has to extend ViewModel to fit the map's
     * value type, and it gets only the Alrenix repository.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ApproveAuthOfflinePresenter::class)
    fun provideApproveAuthOfflineViewModel(alrenixSDK: AlrenixAuthRepository): ViewModel = ApproveAuthOfflinePresenter(alrenixSDK)

    /**
     * goBack and openMessagePreview come from MessageNavigationHelper and callPhoneNumber from
     * MainRouter, followed by three repositories.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ChatPresenter::class)
    fun provideChatViewModel(mainRouter: MainRouter, messageNavigationHelper: MessageNavigationHelper, userRepository: InsuranceRepository, messageRepository: MessageRepository, fileRepository: FileRepository): ViewModel =
        ChatPresenter(messageNavigationHelper::goBack, messageNavigationHelper::openMessagePreview, mainRouter::callPhoneNumber, userRepository, messageRepository, fileRepository)

    /**
     * Besides the common auth-step wiring, adds showTermsRetrieval and MainRouter::openLink as the
     * fifth and sixth arguments.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CheckPasswordViewModel::class)
    fun provideCheckPasswordViewModel(loginService: LoginInteractor, authStepRouter: AuthStepRouter, mainRouter: MainRouter): ViewModel =
        CheckPasswordViewModel(loginService, authStepRouter::routeAuthStep, mainRouter::callPhoneNumber, mainRouter::sendEmail, authStepRouter::showTermsRetrieval, mainRouter::openLink)

    /**
     * Wired like the password check but without openLink; showTermsRetrieval is the last callback.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RegisterMtanProcessor::class)
    fun provideRegisterMtanViewModel(loginService: LoginInteractor, authStepRouter: AuthStepRouter, mainRouter: MainRouter): ViewModel =
        RegisterMtanProcessor(loginService, authStepRouter::routeAuthStep, mainRouter::callPhoneNumber, mainRouter::sendEmail, authStepRouter::showTermsRetrieval)

    /**
     * Phone and e-mail are lambdas that drop null, so only non-null values reach MainRouter.
     * Otherwise it matches RegisterMtanProcessor.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CheckMtanOtpPresenter::class)
    fun provideCheckMtanOtpViewModel(loginService: LoginInteractor, authStepRouter: AuthStepRouter, mainRouter: MainRouter): ViewModel =
        CheckMtanOtpPresenter(loginService, authStepRouter::routeAuthStep, { it?.let(mainRouter::callPhoneNumber) }, { it?.let(mainRouter::sendEmail) }, authStepRouter::showTermsRetrieval)

    /**
     * Gets only DocumentRepository, with no navigation.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DocumentDetailPresenter::class)
    fun provideDocumentMiscellaneousViewModel(documentRepository: DocumentRepository): ViewModel = DocumentDetailPresenter(documentRepository)

    /**
     * Nine callbacks in this order: five from ProfileNavigator (back, profile with notification,
     * instant, mutation and alternate wizard), openFile and openLink from MainRouter,
     * openNewMessage, then MainRouter::callPhoneNumber.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PaymentInfoWizardPresenter::class)
    fun providePaymentInfoWizardViewModel(mainRouter: MainRouter, profileNavigator: ProfileNavigator, messageNavigationHelper: MessageNavigationHelper, userRepository: InsuranceRepository, fileRepository: FileRepository): ViewModel =
        PaymentInfoWizardPresenter(
            profileNavigator::handleBack,
            profileNavigator::openProfileWithNotification,
            profileNavigator::openPaymentWizardInstant,
            profileNavigator::openPaymentWizardMutation,
            profileNavigator::openPaymentWizardAlternate,
            mainRouter::openFile,
            mainRouter::openLink,
            messageNavigationHelper::openNewMessage,
            mainRouter::callPhoneNumber,
            userRepository,
            fileRepository,
        )

    /**
     * goToOverview, backToPlans and abortFlow come from TravelInsuranceFlow, then the travel
     * repository and PelleNorService.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NonCustomerPresenter::class)
    fun provideTravelInsuranceNonCustomerViewModel(travelInsuranceFlow: TravelInsuranceFlow, travelInsuranceRepository: TravelInsuranceRepo, premiumCitiesService: PelleNorService): ViewModel =
        NonCustomerPresenter(travelInsuranceFlow::goToOverview, travelInsuranceFlow::backToPlans, travelInsuranceFlow::abortFlow, travelInsuranceRepository, premiumCitiesService)

    /**
     * Five TravelInsuranceFlow callbacks in this order: terms, payment page, start, back to plans,
     * abort. The repository and use case follow.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FinalOverviewPresenter::class)
    fun provideTravelInsuranceOverviewViewModel(travelInsuranceFlow: TravelInsuranceFlow, travelInsuranceRepository: TravelInsuranceRepo, travelInsuranceService: TravelInsuranceUseCase): ViewModel =
        FinalOverviewPresenter(travelInsuranceFlow::openAvb, travelInsuranceFlow::openPaymentPage, travelInsuranceFlow::openStart, travelInsuranceFlow::goBackToPlans, travelInsuranceFlow::abortFlow, travelInsuranceRepository, travelInsuranceService)

    /**
     * Back handling comes from BackNavigationHandler as two separate callbacks, navigateBackOrStay
     * and handleBack. They sit between the MainRouter card callback and the data sources.
     */
    @Provides
    @IntoMap
    @ViewModelKey(VirtualInsuranceCardPresenter::class)
    fun provideVirtualInsuranceCardViewModel(authStepRouter: AuthStepRouter, mainRouter: MainRouter, backNavigationHandler: BackNavigationHandler, loginService: LoginInteractor, userRepository: InsuranceRepository, statusRepository: AppPreferences): ViewModel =
        VirtualInsuranceCardPresenter(mainRouter::openPlayStore, authStepRouter::showPasswordCheck, mainRouter::openMyCards, backNavigationHandler::navigateBackOrStay, backNavigationHandler::handleBack, loginService, userRepository, statusRepository)

    /**
     * FeedbackApi comes first here and the showConfirmation callback last, the reverse of most
     * providers in this module.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    fun provideFeedbackViewModel(feedbackAPI: FeedbackApi, mainRouter: MainRouter): ViewModel = FeedbackViewModel(feedbackAPI, mainRouter::showConfirmation)

    /**
     * Only MessageNavigationHelper::goBack is passed.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PreviewViewModel::class)
    fun provideMessagePreviewWebViewModel(messageNavigationHelper: MessageNavigationHelper): ViewModel = PreviewViewModel(messageNavigationHelper::goBack)

    /**
     * openHome comes first, then four MessageNavigationHelper callbacks for chat and new message,
     * each with and without a draft, then the phone callback. The repositories and the interactor
     * follow.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ThreadOverviewViewModel::class)
    fun provideThreadOverviewViewModel(mainRouter: MainRouter, messageNavigationHelper: MessageNavigationHelper, messageRepository: MessageRepository, userRepository: InsuranceRepository, loginService: LoginInteractor): ViewModel =
        ThreadOverviewViewModel(
            mainRouter::openHome,
            messageNavigationHelper::openChatViewModel,
            messageNavigationHelper::openChatWithDraft,
            messageNavigationHelper::openNewMessage,
            messageNavigationHelper::openNewMessageWithDraft,
            mainRouter::callPhoneNumber,
            messageRepository,
            userRepository,
            loginService,
        )

    /**
     * Keyed by NewMessageViewModel despite the method name. The order is phone first, then goBack
     * and openChat, then the insurance and message repositories.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NewMessageViewModel::class)
    fun provideMessageOverviewViewModel(mainRouter: MainRouter, messageNavigationHelper: MessageNavigationHelper, userRepository: InsuranceRepository, messageRepository: MessageRepository): ViewModel =
        NewMessageViewModel(mainRouter::callPhoneNumber, messageNavigationHelper::goBack, messageNavigationHelper::openChat, userRepository, messageRepository)
}
