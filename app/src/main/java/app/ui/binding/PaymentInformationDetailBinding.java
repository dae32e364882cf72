/*
 * Binds a scrollable payment-detail layout under a ScrollView root. It holds three buttons, six
 * text inputs for bank names, IBANs, payment method and rhythm, a TextInputLayout for the debit
 * rhythm, and two filter labels. Both inflate overloads inflate the layout resource without
 * attaching, add it to the parent if asked, and pass it to bind. bind resolves twelve children in
 * a fixed order and ends at the first missing id with an exception naming it; otherwise it hands
 * all of them to the private constructor, the only place the fields are set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PaymentInformationDetailBinding implements ViewBinding {
  /**
   * Declared as ScrollView, so getRoot returns that type; bind casts the given view to it only
   * after all lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is a plain Button, while editButton uses the custom button type; each lookup casts to its
   * declared type, so the layout must match each one.
   */
  @NonNull
  public final Button debitAuthorizationButton;

  @NonNull
  public final KPTButton editButton;

  @NonNull
  public final Button registrationBillButton;

  @NonNull
  public final TextInputEditText bankNameCreditInput;

  @NonNull
  public final TextInputEditText bankNameDebitInput;

  @NonNull
  public final TextInputEditText ibanCreditInput;

  @NonNull
  public final TextInputEditText ibanDebitInput;

  @NonNull
  public final TextInputEditText paymentMethodDebitInput;

  @NonNull
  public final TextInputEditText paymentRhythmDebitInput;

  /**
   * Looked up by its own id, til_payment_rhythm_debit, separately from paymentRhythmDebitInput
   * under et_payment_rhythm_debit; both must be present.
   */
  @NonNull
  public final TextInputLayout paymentRhythmDebitLayout;

  @NonNull
  public final TextView paymentProfileFilterCreditView;

  @NonNull
  public final TextView paymentProfileFilterDebitView;

  /**
   * The constructor is private and bind is its only caller, so every instance has all twelve views
   * set.
   */
  private PaymentInformationDetailBinding(@NonNull ScrollView rootView,
      @NonNull Button debitAuthorizationButton, @NonNull KPTButton editButton,
      @NonNull Button registrationBillButton, @NonNull TextInputEditText bankNameCreditInput,
      @NonNull TextInputEditText bankNameDebitInput, @NonNull TextInputEditText ibanCreditInput,
      @NonNull TextInputEditText ibanDebitInput,
      @NonNull TextInputEditText paymentMethodDebitInput,
      @NonNull TextInputEditText paymentRhythmDebitInput,
      @NonNull TextInputLayout paymentRhythmDebitLayout,
      @NonNull TextView paymentProfileFilterCreditView,
      @NonNull TextView paymentProfileFilterDebitView) {
    this.rootView = rootView;
    this.debitAuthorizationButton = debitAuthorizationButton;
    this.editButton = editButton;
    this.registrationBillButton = registrationBillButton;
    this.bankNameCreditInput = bankNameCreditInput;
    this.bankNameDebitInput = bankNameDebitInput;
    this.ibanCreditInput = ibanCreditInput;
    this.ibanDebitInput = ibanDebitInput;
    this.paymentMethodDebitInput = paymentMethodDebitInput;
    this.paymentRhythmDebitInput = paymentRhythmDebitInput;
    this.paymentRhythmDebitLayout = paymentRhythmDebitLayout;
    this.paymentProfileFilterCreditView = paymentProfileFilterCreditView;
    this.paymentProfileFilterDebitView = paymentProfileFilterDebitView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a view with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a true attachToParent adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInformationDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bt_debit_authorization;
      Button debitAuthorizationButton = ViewBindings.findChildViewById(rootView, id);
      if (debitAuthorizationButton == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      KPTButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.bt_registration_bill;
      Button registrationBillButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationBillButton == null) {
        break missingId;
      }

      id = R.id.et_bank_name_credit;
      // findChildViewById searches all descendants of the ScrollView, so these inputs may sit at
      // any depth below it.
      TextInputEditText bankNameCreditInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameCreditInput == null) {
        break missingId;
      }

      id = R.id.et_bank_name_debit;
      TextInputEditText bankNameDebitInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameDebitInput == null) {
        break missingId;
      }

      id = R.id.et_iban_credit;
      TextInputEditText ibanCreditInput = ViewBindings.findChildViewById(rootView, id);
      if (ibanCreditInput == null) {
        break missingId;
      }

      id = R.id.et_iban_debit;
      TextInputEditText ibanDebitInput = ViewBindings.findChildViewById(rootView, id);
      if (ibanDebitInput == null) {
        break missingId;
      }

      id = R.id.et_payment_method_debit;
      TextInputEditText paymentMethodDebitInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDebitInput == null) {
        break missingId;
      }

      id = R.id.et_payment_rhythm_debit;
      // Example: if every id up to et_payment_method_debit is found and et_payment_rhythm_debit is
      // missing, id equals R.id.et_payment_rhythm_debit at the break. The last three ids are then
      // never searched, and the message ends with id/et_payment_rhythm_debit.
      TextInputEditText paymentRhythmDebitInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentRhythmDebitInput == null) {
        break missingId;
      }

      id = R.id.til_payment_rhythm_debit;
      TextInputLayout paymentRhythmDebitLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentRhythmDebitLayout == null) {
        break missingId;
      }

      id = R.id.tv_payment_profile_filter_credit;
      TextView paymentProfileFilterCreditView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProfileFilterCreditView == null) {
        break missingId;
      }

      id = R.id.tv_payment_profile_filter_debit;
      TextView paymentProfileFilterDebitView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProfileFilterDebitView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the TextInputEditText type,
      // so an order mistake would still compile and assign a view to the wrong field.
      return new PaymentInformationDetailBinding((ScrollView) rootView, debitAuthorizationButton,
          editButton, registrationBillButton, bankNameCreditInput, bankNameDebitInput,
          ibanCreditInput, ibanDebitInput, paymentMethodDebitInput, paymentRhythmDebitInput,
          paymentRhythmDebitLayout, paymentProfileFilterCreditView, paymentProfileFilterDebitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the resource name; the type expected for that id is not part of it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
