/*
 * Inflates the travel insurance customer data form and keeps typed references to its six text
 * input fields under a RelativeLayout root. Either inflate overload builds the view tree and calls
 * bind, and bind can also be given an already inflated root. bind looks each field up by id and
 * builds the binding only when all six exist. A missing field ends bind with a
 * NullPointerException naming its id, so callers never see a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class TravelInsuranceCustomerDataBinding implements ViewBinding {
  /**
   * Root of the form; bind casts its argument to RelativeLayout when building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBirthdate;

  @NonNull
  public final TextInputEditText etFirstname;

  @NonNull
  public final TextInputEditText etLastname;

  @NonNull
  public final TextInputEditText etUsersInsurance;

  @NonNull
  public final TextInputEditText etZipCode;

  private TravelInsuranceCustomerDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etBirthdate,
      @NonNull TextInputEditText etFirstname, @NonNull TextInputEditText etLastname,
      @NonNull TextInputEditText etUsersInsurance, @NonNull TextInputEditText etZipCode) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBirthdate = etBirthdate;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etUsersInsurance = etUsersInsurance;
    this.etZipCode = etZipCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelInsuranceCustomerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsuranceCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the form's own root whatever parent
    // is.
    View root = inflater.inflate(R.layout.layout_travelinsurance_customer_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInsuranceCustomerDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Fields are checked in the order address, birthdate, first name, last name, insurance, zip
    // code; e.g. a layout missing both et_lastname and et_zip_code reports only et_lastname.
    missingId: {
      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_birthdate;
      TextInputEditText etBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = R.id.et_firstname;
      TextInputEditText etFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.et_lastname;
      TextInputEditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
        break missingId;
      }

      id = R.id.et_users_insurance;
      TextInputEditText etUsersInsurance = ViewBindings.findChildViewById(rootView, id);
      if (etUsersInsurance == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      TextInputEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new TravelInsuranceCustomerDataBinding((RelativeLayout) rootView, etAddress,
          etBirthdate, etFirstname, etLastname, etUsersInsurance, etZipCode);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
