/*
 * Collects the twenty-one child views of the layout_payment_information_wizard_debit_account
 * layout, which has a FrameLayout root, into final public fields so callers reach each view
 * without repeated lookups. They comprise four plain buttons and a save button, a notification
 * view, bank name and IBAN inputs with the IBAN TextInputLayout, an image, six LinearLayout
 * sections and five text views. inflate builds the hierarchy and passes it to bind, the only place
 * ids are resolved. bind checks them in a fixed order and throws on the first one missing, so a
 * constructed binding never carries a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import ch.kpt.kptapp.common.views.RoundImageView;
import ch.kpt.kptapp.common.views.UserNotification;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class DebitAccountWizardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button debitAuthorizationButton;

  @NonNull
  public final Button kubeCallButton;

  @NonNull
  public final Button kubeWriteButton;

  @NonNull
  public final Button registrationBillButton;

  @NonNull
  public final KPTButton saveButton;

  @NonNull
  public final UserNotification userNotification;

  /**
   * bankNameInput and ibanInput are plain text inputs here; any checking of what is typed into
   * them happens outside this class.
   */
  @NonNull
  public final TextInputEditText bankNameInput;

  @NonNull
  public final TextInputEditText ibanInput;

  @NonNull
  public final RoundImageView kubeImage;

  @NonNull
  public final LinearLayout editablePaymentLayout;

  @NonNull
  public final LinearLayout editablePaymentCreditDebitLayout;

  @NonNull
  public final LinearLayout editablePaymentDebitLayout;

  @NonNull
  public final LinearLayout helpLayout;

  /**
   * The binding sets no visibility on immutablePaymentLayout or the editable layouts; which
   * section shows is left to the layout XML and to callers working through these fields.
   */
  @NonNull
  public final LinearLayout immutablePaymentLayout;

  @NonNull
  public final LinearLayout kubeLayout;

  /**
   * ibanLayout comes from til_iban and ibanInput from et_iban; they are separate views, and this
   * class does not link one to the other.
   */
  @NonNull
  public final TextInputLayout ibanLayout;

  @NonNull
  public final TextView clientAdvisorNameText;

  @NonNull
  public final TextView immutableDifferentPaymentText;

  @NonNull
  public final TextView immutableEBillText;

  @NonNull
  public final TextView immutableNoPaymentText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so all
   * twenty-one child fields and the root are set.
   */
  private DebitAccountWizardBinding(@NonNull FrameLayout rootView,
      @NonNull Button debitAuthorizationButton, @NonNull Button kubeCallButton,
      @NonNull Button kubeWriteButton, @NonNull Button registrationBillButton,
      @NonNull KPTButton saveButton, @NonNull UserNotification userNotification,
      @NonNull TextInputEditText bankNameInput, @NonNull TextInputEditText ibanInput,
      @NonNull RoundImageView kubeImage, @NonNull LinearLayout editablePaymentLayout,
      @NonNull LinearLayout editablePaymentCreditDebitLayout,
      @NonNull LinearLayout editablePaymentDebitLayout, @NonNull LinearLayout helpLayout,
      @NonNull LinearLayout immutablePaymentLayout, @NonNull LinearLayout kubeLayout,
      @NonNull TextInputLayout ibanLayout, @NonNull TextView clientAdvisorNameText,
      @NonNull TextView immutableDifferentPaymentText, @NonNull TextView immutableEBillText,
      @NonNull TextView immutableNoPaymentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.debitAuthorizationButton = debitAuthorizationButton;
    this.kubeCallButton = kubeCallButton;
    this.kubeWriteButton = kubeWriteButton;
    this.registrationBillButton = registrationBillButton;
    this.saveButton = saveButton;
    this.userNotification = userNotification;
    this.bankNameInput = bankNameInput;
    this.ibanInput = ibanInput;
    this.kubeImage = kubeImage;
    this.editablePaymentLayout = editablePaymentLayout;
    this.editablePaymentCreditDebitLayout = editablePaymentCreditDebitLayout;
    this.editablePaymentDebitLayout = editablePaymentDebitLayout;
    this.helpLayout = helpLayout;
    this.immutablePaymentLayout = immutablePaymentLayout;
    this.kubeLayout = kubeLayout;
    this.ibanLayout = ibanLayout;
    this.clientAdvisorNameText = clientAdvisorNameText;
    this.immutableDifferentPaymentText = immutableDifferentPaymentText;
    this.immutableEBillText = immutableEBillText;
    this.immutableNoPaymentText = immutableNoPaymentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitAccountWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: layout params on the root in XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitAccountWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so inflate returns this layout's own root for bind; when
    // attachToParent is true, addView attaches it afterwards and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_payment_information_wizard_debit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitAccountWizardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if ll_help and tv_title were both missing, bind would pass the first twelve
    // lookups, stop at ll_help, the thirteenth, and report only that id; with ll_help present, the
    // next call would report tv_title instead.
    missingId: {
      id = R.id.bt_debit_authorization;
      Button debitAuthorizationButton = ViewBindings.findChildViewById(rootView, id);
      if (debitAuthorizationButton == null) {
        break missingId;
      }

      id = R.id.bt_kube_call;
      Button kubeCallButton = ViewBindings.findChildViewById(rootView, id);
      if (kubeCallButton == null) {
        break missingId;
      }

      id = R.id.bt_kube_write;
      Button kubeWriteButton = ViewBindings.findChildViewById(rootView, id);
      if (kubeWriteButton == null) {
        break missingId;
      }

      id = R.id.bt_registration_bill;
      Button registrationBillButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationBillButton == null) {
        break missingId;
      }

      id = R.id.bt_save;
      KPTButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // custom_user_notification, bt_save, iv_kube, ll_kube, bt_kube_call, bt_kube_write,
      // tv_client_advisor_name and tv_title are ids also used by the debit method wizard binding;
      // each lookup searches only under rootView, so views of another inflated layout with the
      // same id are never picked up.
      id = R.id.custom_user_notification;
      UserNotification userNotification = ViewBindings.findChildViewById(rootView, id);
      if (userNotification == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextInputEditText bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.et_iban;
      TextInputEditText ibanInput = ViewBindings.findChildViewById(rootView, id);
      if (ibanInput == null) {
        break missingId;
      }

      id = R.id.iv_kube;
      RoundImageView kubeImage = ViewBindings.findChildViewById(rootView, id);
      if (kubeImage == null) {
        break missingId;
      }

      id = R.id.ll_editable_payment;
      LinearLayout editablePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (editablePaymentLayout == null) {
        break missingId;
      }

      // The three editable layouts are looked up independently, so the outer ll_editable_payment
      // and the credit-and-debit and debit-only sections must each carry their own id in the XML.
      id = R.id.ll_editable_payment_credit_and_debit;
      LinearLayout editablePaymentCreditDebitLayout = ViewBindings.findChildViewById(rootView, id);
      if (editablePaymentCreditDebitLayout == null) {
        break missingId;
      }

      id = R.id.ll_editable_payment_debit;
      LinearLayout editablePaymentDebitLayout = ViewBindings.findChildViewById(rootView, id);
      if (editablePaymentDebitLayout == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.ll_immutable_payment;
      LinearLayout immutablePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (immutablePaymentLayout == null) {
        break missingId;
      }

      id = R.id.ll_kube;
      LinearLayout kubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (kubeLayout == null) {
        break missingId;
      }

      // til_iban is checked after the six LinearLayout ids and before the five text views,
      // matching the field declaration order.
      id = R.id.til_iban;
      TextInputLayout ibanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanLayout == null) {
        break missingId;
      }

      id = R.id.tv_client_advisor_name;
      TextView clientAdvisorNameText = ViewBindings.findChildViewById(rootView, id);
      if (clientAdvisorNameText == null) {
        break missingId;
      }

      id = R.id.tv_immutable_different_payment;
      TextView immutableDifferentPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (immutableDifferentPaymentText == null) {
        break missingId;
      }

      id = R.id.tv_immutable_e_bill;
      TextView immutableEBillText = ViewBindings.findChildViewById(rootView, id);
      if (immutableEBillText == null) {
        break missingId;
      }

      id = R.id.tv_immutable_no_payment;
      TextView immutableNoPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (immutableNoPaymentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though all lookups
      // passed.
      return new DebitAccountWizardBinding((FrameLayout) rootView, debitAuthorizationButton,
          kubeCallButton, kubeWriteButton, registrationBillButton, saveButton, userNotification,
          bankNameInput, ibanInput, kubeImage, editablePaymentLayout,
          editablePaymentCreditDebitLayout, editablePaymentDebitLayout, helpLayout,
          immutablePaymentLayout, kubeLayout, ibanLayout, clientAdvisorNameText,
          immutableDifferentPaymentText, immutableEBillText, immutableNoPaymentText, titleText);
    }
    // id still holds the id assigned just before the failed lookup; getResourceName turns it into
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
