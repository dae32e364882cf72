/*
 * Binds a scrollable credit payment wizard layout under a ScrollView root. It holds call, write
 * and save buttons, bank name and IBAN inputs with the IBAN's TextInputLayout, a round image,
 * three LinearLayout sections and four text views. inflate creates the tree without attaching,
 * adds it to the parent if asked, and passes it to bind; bind can also be given an existing view.
 * bind looks up fourteen children in a fixed order and builds the binding only when all of them
 * exist; otherwise it throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import ch.kpt.kptapp.common.views.RoundImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PaymentInformationWizardCreditBinding implements ViewBinding {
  /**
   * Typed ScrollView and set by casting the view given to bind, after all fourteen lookups
   * succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names differ from their ids: callButton comes from bt_kube_call and writeButton from
   * bt_kube_write. Search the layout for the id, not the field name.
   */
  @NonNull
  public final Button callButton;

  @NonNull
  public final Button writeButton;

  @NonNull
  public final KPTButton saveButton;

  @NonNull
  public final TextInputEditText bankNameInput;

  @NonNull
  public final TextInputEditText ibanInput;

  @NonNull
  public final RoundImageView kubeImageView;

  /**
   * editablePaymentLayout and immutablePaymentLayout are separate required sections; both must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout editablePaymentLayout;

  @NonNull
  public final LinearLayout immutablePaymentLayout;

  @NonNull
  public final LinearLayout kubeLayout;

  @NonNull
  public final TextInputLayout ibanLayout;

  @NonNull
  public final TextView clientAdvisorNameView;

  /**
   * Bound from tv_immutable_different_payment; noPaymentView likewise comes from
   * tv_immutable_no_payment.
   */
  @NonNull
  public final TextView differentPaymentView;

  @NonNull
  public final TextView noPaymentView;

  @NonNull
  public final TextView titleView;

  /**
   * Private and called only from bind, so all fourteen public fields are non-null on any instance.
   */
  private PaymentInformationWizardCreditBinding(@NonNull ScrollView rootView,
      @NonNull Button callButton, @NonNull Button writeButton, @NonNull KPTButton saveButton,
      @NonNull TextInputEditText bankNameInput, @NonNull TextInputEditText ibanInput,
      @NonNull RoundImageView kubeImageView, @NonNull LinearLayout editablePaymentLayout,
      @NonNull LinearLayout immutablePaymentLayout, @NonNull LinearLayout kubeLayout,
      @NonNull TextInputLayout ibanLayout, @NonNull TextView clientAdvisorNameView,
      @NonNull TextView differentPaymentView, @NonNull TextView noPaymentView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.writeButton = writeButton;
    this.saveButton = saveButton;
    this.bankNameInput = bankNameInput;
    this.ibanInput = ibanInput;
    this.kubeImageView = kubeImageView;
    this.editablePaymentLayout = editablePaymentLayout;
    this.immutablePaymentLayout = immutablePaymentLayout;
    this.kubeLayout = kubeLayout;
    this.ibanLayout = ibanLayout;
    this.clientAdvisorNameView = clientAdvisorNameView;
    this.differentPaymentView = differentPaymentView;
    this.noPaymentView = noPaymentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInformationWizardCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInformationWizardCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_payment_information_wizard_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInformationWizardCreditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bt_kube_call;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.bt_kube_write;
      Button writeButton = ViewBindings.findChildViewById(rootView, id);
      if (writeButton == null) {
        break missingId;
      }

      id = R.id.bt_save;
      KPTButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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
      // The declared RoundImageView type is checked at this assignment; a different image class
      // under iv_kube throws ClassCastException instead of the missing-id exception.
      RoundImageView kubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (kubeImageView == null) {
        break missingId;
      }

      id = R.id.ll_editable_payment;
      LinearLayout editablePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (editablePaymentLayout == null) {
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

      id = R.id.til_iban;
      // Example: if the nine earlier views exist and til_iban does not, id holds R.id.til_iban at
      // the break. The four text view ids are never searched, and the message ends with
      // id/til_iban.
      TextInputLayout ibanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanLayout == null) {
        break missingId;
      }

      id = R.id.tv_client_advisor_name;
      TextView clientAdvisorNameView = ViewBindings.findChildViewById(rootView, id);
      if (clientAdvisorNameView == null) {
        break missingId;
      }

      id = R.id.tv_immutable_different_payment;
      TextView differentPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (differentPaymentView == null) {
        break missingId;
      }

      id = R.id.tv_immutable_no_payment;
      TextView noPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Fourteen arguments go in constructor order. Neighbours share types (three LinearLayouts,
      // four TextViews), so a reordering would compile and bind views to the wrong fields.
      return new PaymentInformationWizardCreditBinding((ScrollView) rootView, callButton,
          writeButton, saveButton, bankNameInput, ibanInput, kubeImageView, editablePaymentLayout,
          immutablePaymentLayout, kubeLayout, ibanLayout, clientAdvisorNameView,
          differentPaymentView, noPaymentView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; if several ids are absent, adding one lets the next
    // bind report the following one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
