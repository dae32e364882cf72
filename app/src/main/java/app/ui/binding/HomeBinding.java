/*
 * Holds direct references to the views of the home screen layout so callers can reach each one
 * without repeated lookups. An instance comes from inflate, which inflates R.layout.layout_home
 * and passes the root to bind, or from calling bind on a view that is already inflated. bind
 * resolves every required child by ID in a fixed order and only then calls the private
 * constructor, so each public field is assigned once and is non-null for the life of the object.
 * If any child is absent, bind throws a NullPointerException naming that view's resource and no
 * binding is returned. The root view must be a FrameLayout, because bind casts it to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.RoundImageView;
import ch.kpt.kptapp.common.views.UserNotification;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
/**
 * Satisfies the ViewBinding contract through getRoot; all other access goes through the public
 * final fields, which cannot be reassigned after construction.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to FrameLayout, so it holds no extra state beyond the view tree it came from.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.ll_call_air_rescue. It is the first constructor argument after the root but is
   * looked up only after all the buttons and two menu layouts. Field order, constructor order and
   * lookup order therefore differ, and only the position of each argument in the constructor call
   * ties a lookup to its field.
   */
  @NonNull
  public final LinearLayout airRescueLayout;

  /**
   * Bound from R.id.bt_callback, the first ID bind checks. If that view is absent, the error names
   * it, even when other views are missing too.
   */
  @NonNull
  public final Button callbackButton;

  @NonNull
  public final Button dynamicMenuItemButton;

  @NonNull
  public final LinearLayout ambulanceLayout;

  @NonNull
  public final Button emergencyWhatToDoButton;

  @NonNull
  public final Button enrollDeviceWithQrButton;

  @NonNull
  public final Button feedbackButton;

  /**
   * Bound from R.id.bt_kundenberater_call. The field name and the resource ID differ, so a search
   * for one will not find the other.
   */
  @NonNull
  public final Button advisorCallButton;

  /**
   * Bound from R.id.bt_kundenberater_write.
   */
  @NonNull
  public final Button advisorWriteButton;

  @NonNull
  public final Button languageSettingsButton;

  @NonNull
  public final Button loginNowButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button offlineApprovalButton;

  @NonNull
  public final LinearLayout breakdownHelpLayout;

  /**
   * Bound from R.id.bt_praemienofferte.
   */
  @NonNull
  public final Button premiumOfferButton;

  /**
   * Bound from R.id.bt_praemienrechner.
   */
  @NonNull
  public final Button premiumCalculatorButton;

  @NonNull
  public final Button reportAccidentButton;

  /**
   * Bound from R.id.bt_scan_document_logged_in. The logged_in suffix is part of the ID but is not
   * carried into the field name, and the same applies to the next two buttons.
   */
  @NonNull
  public final Button scanDocumentButton;

  @NonNull
  public final Button showNewDocumentsButton;

  @NonNull
  public final Button showVirtualInsuranceCardButton;

  @NonNull
  public final Button travelInsuranceButton;

  /**
   * Bound from R.id.custom_user_notification. The view found at that ID must be a
   * UserNotification, because the lookup result is assigned to that type.
   */
  @NonNull
  public final UserNotification userNotification;

  /**
   * Bound from R.id.home_menu_kube_logged_in. It is checked right after the notification view,
   * ahead of kubeImage.
   */
  @NonNull
  public final LinearLayout kubeMenuLayout;

  /**
   * Bound from R.id.iv_kube and typed as the project's RoundImageView, so the layout must declare
   * that class at this ID.
   */
  @NonNull
  public final RoundImageView kubeImage;

  @NonNull
  public final LinearLayout firefightersLayout;

  /**
   * Bound from R.id.ll_call_internatinal, with the spelling the resource uses. Correcting the name
   * in only one place would break the lookup.
   */
  @NonNull
  public final LinearLayout internationalCallLayout;

  @NonNull
  public final LinearLayout northAmericaCallLayout;

  @NonNull
  public final LinearLayout policeLayout;

  @NonNull
  public final LinearLayout toxicCallLayout;

  @NonNull
  public final LinearLayout dynamicItemLayout;

  @NonNull
  public final LinearLayout emergencyInfoLayout;

  @NonNull
  public final LinearLayout homeMenuLayout;

  @NonNull
  public final LinearLayout kptInfosLayout;

  @NonNull
  public final LinearLayout loggedOutMenuLayout;

  @NonNull
  public final LinearLayout sosLayout;

  @NonNull
  public final LinearLayout travelInsuranceHolidayLayout;

  @NonNull
  public final LinearLayout travelInsuranceHolidayContainer;

  @NonNull
  public final LinearLayout virtualInsuranceCardContainer;

  /**
   * Bound from R.id.home_menu_welcome_logged_in. It is declared last among the layouts but looked
   * up second among them, right after kubeMenuLayout.
   */
  @NonNull
  public final LinearLayout welcomeMenuLayout;

  /**
   * Bound from R.id.sv_home_layout. It is the only ScrollView lookup, placed between the
   * containers and the text views.
   */
  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final TextView callKptText;

  @NonNull
  public final TextView certificateText;

  @NonNull
  public final TextView clientAdvisorNameText;

  @NonNull
  public final TextView currentTravelInsuranceText;

  @NonNull
  public final TextView helpAndSupportText;

  /**
   * Bound from R.id.wunderbaresstimmungsbild. This is the last ID bind checks, so it is reported
   * only when every other view is present.
   */
  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final TextView sendMailText;

  @NonNull
  public final TextView showAgbText;

  @NonNull
  public final TextView showOnlineAgbText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final TextView welcomeUsernameText;

  /**
   * Called only from bind, after every lookup has returned non-null. Many parameters share a type:
   * there are nineteen Buttons and twenty-one LinearLayouts. Swapping two arguments of the same
   * type in the call would still compile but would wire a view to the wrong field, so any new view
   * needs matching edits to the field, this parameter list, the assignment and the argument list
   * in bind.
   */
  private HomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout airRescueLayout,
      @NonNull Button callbackButton, @NonNull Button dynamicMenuItemButton,
      @NonNull LinearLayout ambulanceLayout, @NonNull Button emergencyWhatToDoButton,
      @NonNull Button enrollDeviceWithQrButton, @NonNull Button feedbackButton,
      @NonNull Button advisorCallButton, @NonNull Button advisorWriteButton,
      @NonNull Button languageSettingsButton, @NonNull Button loginNowButton,
      @NonNull Button logoutButton, @NonNull Button offlineApprovalButton,
      @NonNull LinearLayout breakdownHelpLayout, @NonNull Button premiumOfferButton,
      @NonNull Button premiumCalculatorButton, @NonNull Button reportAccidentButton,
      @NonNull Button scanDocumentButton, @NonNull Button showNewDocumentsButton,
      @NonNull Button showVirtualInsuranceCardButton, @NonNull Button travelInsuranceButton,
      @NonNull UserNotification userNotification, @NonNull LinearLayout kubeMenuLayout,
      @NonNull RoundImageView kubeImage, @NonNull LinearLayout firefightersLayout,
      @NonNull LinearLayout internationalCallLayout,
      @NonNull LinearLayout northAmericaCallLayout, @NonNull LinearLayout policeLayout,
      @NonNull LinearLayout toxicCallLayout, @NonNull LinearLayout dynamicItemLayout,
      @NonNull LinearLayout emergencyInfoLayout, @NonNull LinearLayout homeMenuLayout,
      @NonNull LinearLayout kptInfosLayout, @NonNull LinearLayout loggedOutMenuLayout,
      @NonNull LinearLayout sosLayout, @NonNull LinearLayout travelInsuranceHolidayLayout,
      @NonNull LinearLayout travelInsuranceHolidayContainer,
      @NonNull LinearLayout virtualInsuranceCardContainer,
      @NonNull LinearLayout welcomeMenuLayout, @NonNull ScrollView homeScrollView,
      @NonNull TextView callKptText, @NonNull TextView certificateText,
      @NonNull TextView clientAdvisorNameText, @NonNull TextView currentTravelInsuranceText,
      @NonNull TextView helpAndSupportText, @NonNull ImageView moodImage,
      @NonNull TextView sendMailText, @NonNull TextView showAgbText,
      @NonNull TextView showOnlineAgbText, @NonNull TextView versionText,
      @NonNull TextView websiteText, @NonNull TextView welcomeUsernameText) {
    // Plain one-to-one assignments with no copying or checks; the non-null guarantee comes from
    // bind, not from this constructor.
    this.rootView = rootView;
    this.airRescueLayout = airRescueLayout;
    this.callbackButton = callbackButton;
    this.dynamicMenuItemButton = dynamicMenuItemButton;
    this.ambulanceLayout = ambulanceLayout;
    this.emergencyWhatToDoButton = emergencyWhatToDoButton;
    this.enrollDeviceWithQrButton = enrollDeviceWithQrButton;
    this.feedbackButton = feedbackButton;
    this.advisorCallButton = advisorCallButton;
    this.advisorWriteButton = advisorWriteButton;
    this.languageSettingsButton = languageSettingsButton;
    this.loginNowButton = loginNowButton;
    this.logoutButton = logoutButton;
    this.offlineApprovalButton = offlineApprovalButton;
    this.breakdownHelpLayout = breakdownHelpLayout;
    this.premiumOfferButton = premiumOfferButton;
    this.premiumCalculatorButton = premiumCalculatorButton;
    this.reportAccidentButton = reportAccidentButton;
    this.scanDocumentButton = scanDocumentButton;
    this.showNewDocumentsButton = showNewDocumentsButton;
    this.showVirtualInsuranceCardButton = showVirtualInsuranceCardButton;
    this.travelInsuranceButton = travelInsuranceButton;
    this.userNotification = userNotification;
    this.kubeMenuLayout = kubeMenuLayout;
    this.kubeImage = kubeImage;
    this.firefightersLayout = firefightersLayout;
    this.internationalCallLayout = internationalCallLayout;
    this.northAmericaCallLayout = northAmericaCallLayout;
    this.policeLayout = policeLayout;
    this.toxicCallLayout = toxicCallLayout;
    this.dynamicItemLayout = dynamicItemLayout;
    this.emergencyInfoLayout = emergencyInfoLayout;
    this.homeMenuLayout = homeMenuLayout;
    this.kptInfosLayout = kptInfosLayout;
    this.loggedOutMenuLayout = loggedOutMenuLayout;
    this.sosLayout = sosLayout;
    this.travelInsuranceHolidayLayout = travelInsuranceHolidayLayout;
    this.travelInsuranceHolidayContainer = travelInsuranceHolidayContainer;
    this.virtualInsuranceCardContainer = virtualInsuranceCardContainer;
    this.welcomeMenuLayout = welcomeMenuLayout;
    this.homeScrollView = homeScrollView;
    this.callKptText = callKptText;
    this.certificateText = certificateText;
    this.clientAdvisorNameText = clientAdvisorNameText;
    this.currentTravelInsuranceText = currentTravelInsuranceText;
    this.helpAndSupportText = helpAndSupportText;
    this.moodImage = moodImage;
    this.sendMailText = sendMailText;
    this.showAgbText = showAgbText;
    this.showOnlineAgbText = showOnlineAgbText;
    this.versionText = versionText;
    this.websiteText = websiteText;
    this.welcomeUsernameText = welcomeUsernameText;
  }

  /**
   * Required by ViewBinding; callers pass this view to setContentView or return it from a
   * fragment's view creation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout stored at construction, which is the same view the caller inflated
    // or passed to bind.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. Because no parent is passed, LayoutInflater
   * ignores the layout_* attributes on the layout's root until the view is added somewhere.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so the inflater can build layout params suited to it, but always with
    // attachToRoot false. Attaching is done by hand below, so the value returned here is always
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been attached. If bind then throws for a missing child, the
    // inflated view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required IDs and which is itself a FrameLayout. It
   * performs a tree search for each ID on every call, so callers keep the returned binding rather
   * than calling this repeatedly.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it, while id
    // keeps the last ID tried. For example, if bt_callback is found but bt_dynamic_menu_item is
    // not, the break leaves id equal to R.id.bt_dynamic_menu_item and the message names that
    // resource.
    missingId: {
      id = R.id.bt_callback;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its generic result is checked against Button at this assignment, so a view of an
      // unrelated class at this ID fails with a ClassCastException rather than the missing-view
      // error.
      Button callbackButton = ViewBindings.findChildViewById(rootView, id);
      if (callbackButton == null) {
        break missingId;
      }

      id = R.id.bt_dynamic_menu_item;
      Button dynamicMenuItemButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMenuItemButton == null) {
        break missingId;
      }

      id = R.id.bt_emergency_whattodo;
      Button emergencyWhatToDoButton = ViewBindings.findChildViewById(rootView, id);
      if (emergencyWhatToDoButton == null) {
        break missingId;
      }

      id = R.id.bt_enroll_device_with_qr;
      Button enrollDeviceWithQrButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollDeviceWithQrButton == null) {
        break missingId;
      }

      id = R.id.bt_feedback;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.bt_kundenberater_call;
      Button advisorCallButton = ViewBindings.findChildViewById(rootView, id);
      if (advisorCallButton == null) {
        break missingId;
      }

      id = R.id.bt_kundenberater_write;
      Button advisorWriteButton = ViewBindings.findChildViewById(rootView, id);
      if (advisorWriteButton == null) {
        break missingId;
      }

      id = R.id.bt_language_settings;
      Button languageSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingsButton == null) {
        break missingId;
      }

      id = R.id.bt_login_now;
      Button loginNowButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNowButton == null) {
        break missingId;
      }

      id = R.id.bt_logout;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.bt_offline_approval;
      Button offlineApprovalButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineApprovalButton == null) {
        break missingId;
      }

      id = R.id.bt_praemienofferte;
      Button premiumOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferButton == null) {
        break missingId;
      }

      id = R.id.bt_praemienrechner;
      Button premiumCalculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumCalculatorButton == null) {
        break missingId;
      }

      id = R.id.bt_report_accident;
      Button reportAccidentButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAccidentButton == null) {
        break missingId;
      }

      id = R.id.bt_scan_document_logged_in;
      Button scanDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (scanDocumentButton == null) {
        break missingId;
      }

      id = R.id.bt_show_new_documents_logged_in;
      Button showNewDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (showNewDocumentsButton == null) {
        break missingId;
      }

      id = R.id.bt_show_virtual_insurance_card_logged_in;
      Button showVirtualInsuranceCardButton = ViewBindings.findChildViewById(rootView, id);
      if (showVirtualInsuranceCardButton == null) {
        break missingId;
      }

      id = R.id.bt_travelInsurance;
      Button travelInsuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceButton == null) {
        break missingId;
      }

      id = R.id.custom_user_notification;
      UserNotification userNotification = ViewBindings.findChildViewById(rootView, id);
      if (userNotification == null) {
        break missingId;
      }

      // The two logged_in menu layouts are looked up next, before any of the ll_ layouts, in an
      // order that matches neither the field order nor the constructor order.
      id = R.id.home_menu_kube_logged_in;
      LinearLayout kubeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (kubeMenuLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_welcome_logged_in;
      LinearLayout welcomeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMenuLayout == null) {
        break missingId;
      }

      id = R.id.iv_kube;
      RoundImageView kubeImage = ViewBindings.findChildViewById(rootView, id);
      if (kubeImage == null) {
        break missingId;
      }

      id = R.id.ll_call_air_rescue;
      LinearLayout airRescueLayout = ViewBindings.findChildViewById(rootView, id);
      if (airRescueLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_ambulance;
      LinearLayout ambulanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ambulanceLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_breakdown_help;
      LinearLayout breakdownHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakdownHelpLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_firefighters;
      LinearLayout firefightersLayout = ViewBindings.findChildViewById(rootView, id);
      if (firefightersLayout == null) {
        break missingId;
      }

      // Uses the resource spelling ll_call_internatinal. If the ID is renamed in the layout, this
      // line and the R reference must change together.
      id = R.id.ll_call_internatinal;
      LinearLayout internationalCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (internationalCallLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_north_america;
      LinearLayout northAmericaCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (northAmericaCallLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_police;
      LinearLayout policeLayout = ViewBindings.findChildViewById(rootView, id);
      if (policeLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_toxic;
      LinearLayout toxicCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (toxicCallLayout == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_item;
      LinearLayout dynamicItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_emergency_info;
      LinearLayout emergencyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_home_menu;
      LinearLayout homeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuLayout == null) {
        break missingId;
      }

      id = R.id.ll_kpt_infos;
      LinearLayout kptInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (kptInfosLayout == null) {
        break missingId;
      }

      id = R.id.ll_logged_out_menu;
      LinearLayout loggedOutMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutMenuLayout == null) {
        break missingId;
      }

      id = R.id.ll_sos;
      LinearLayout sosLayout = ViewBindings.findChildViewById(rootView, id);
      if (sosLayout == null) {
        break missingId;
      }

      id = R.id.ll_travel_insurance_holiday;
      LinearLayout travelInsuranceHolidayLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceHolidayLayout == null) {
        break missingId;
      }

      id = R.id.ll_travel_insurance_holiday_container;
      LinearLayout travelInsuranceHolidayContainer = ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceHolidayContainer == null) {
        break missingId;
      }

      id = R.id.ll_virtual_insurance_card_container;
      LinearLayout virtualInsuranceCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualInsuranceCardContainer == null) {
        break missingId;
      }

      // Like every other lookup, this one searches the whole subtree, so a view with this ID
      // nested anywhere under the root satisfies it.
      id = R.id.sv_home_layout;
      ScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.tv_call_kpt;
      TextView callKptText = ViewBindings.findChildViewById(rootView, id);
      if (callKptText == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView certificateText = ViewBindings.findChildViewById(rootView, id);
      if (certificateText == null) {
        break missingId;
      }

      id = R.id.tv_client_advisor_name;
      TextView clientAdvisorNameText = ViewBindings.findChildViewById(rootView, id);
      if (clientAdvisorNameText == null) {
        break missingId;
      }

      id = R.id.tv_current_travel_insurance;
      TextView currentTravelInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (currentTravelInsuranceText == null) {
        break missingId;
      }

      id = R.id.tv_help_and_support;
      TextView helpAndSupportText = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportText == null) {
        break missingId;
      }

      id = R.id.tv_send_mail;
      TextView sendMailText = ViewBindings.findChildViewById(rootView, id);
      if (sendMailText == null) {
        break missingId;
      }

      id = R.id.tv_show_agb;
      TextView showAgbText = ViewBindings.findChildViewById(rootView, id);
      if (showAgbText == null) {
        break missingId;
      }

      id = R.id.tv_show_online_agb;
      TextView showOnlineAgbText = ViewBindings.findChildViewById(rootView, id);
      if (showOnlineAgbText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      id = R.id.tv_welcome_username;
      TextView welcomeUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeUsernameText == null) {
        break missingId;
      }

      // The final check. When execution passes it, all required lookups have succeeded and the
      // constructor call below runs.
      id = R.id.wunderbaresstimmungsbild;
      ImageView moodImage = ViewBindings.findChildViewById(rootView, id);
      if (moodImage == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only here, after every child lookup has succeeded. A root
      // of another type therefore fails with a ClassCastException, and only when no child is
      // missing.
      return new HomeBinding((FrameLayout) rootView, airRescueLayout, callbackButton,
          dynamicMenuItemButton, ambulanceLayout, emergencyWhatToDoButton,
          enrollDeviceWithQrButton, feedbackButton, advisorCallButton, advisorWriteButton,
          languageSettingsButton, loginNowButton, logoutButton, offlineApprovalButton,
          breakdownHelpLayout, premiumOfferButton, premiumCalculatorButton, reportAccidentButton,
          scanDocumentButton, showNewDocumentsButton, showVirtualInsuranceCardButton,
          travelInsuranceButton, userNotification, kubeMenuLayout, kubeImage, firefightersLayout,
          internationalCallLayout, northAmericaCallLayout, policeLayout, toxicCallLayout,
          dynamicItemLayout, emergencyInfoLayout, homeMenuLayout, kptInfosLayout,
          loggedOutMenuLayout, sosLayout, travelInsuranceHolidayLayout,
          travelInsuranceHolidayContainer, virtualInsuranceCardContainer, welcomeMenuLayout,
          homeScrollView, callKptText, certificateText, clientAdvisorNameText,
          currentTravelInsuranceText, helpAndSupportText, moodImage, sendMailText, showAgbText,
          showOnlineAgbText, versionText, websiteText, welcomeUsernameText);
    }
    // Reached only through a break. getResourceName turns the integer ID into the
    // package:type/entry form, so the message shows a readable name instead of a number. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the prefix joined to the resolved name, for example
    // "Missing required view with ID: " followed by the name of the ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
