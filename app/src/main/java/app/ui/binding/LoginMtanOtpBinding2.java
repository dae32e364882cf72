/*
 * Gives typed access to the views of the mTAN OTP layout: go-back and next buttons, the token
 * input, two resend layouts and three text views. inflate creates the view tree from the layout
 * and then delegates to bind. bind resolves all nine children by id in a fixed order and builds an
 * immutable holder only if every one exists. The root view is exposed as a ScrollView through
 * getRoot, and the children are exposed through public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginMtanOtpBinding2 implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final Button goBackButton;

    @NonNull
    public final KPTButton nextButton;

    @NonNull
    public final TextInputEditText otpToken;

    @NonNull
    public final LinearLayout resendOtpPossibleLayout;

    @NonNull
    public final LinearLayout resendOtpRefusedLayout;

    /**
     * Held as its own field apart from otpToken, so a caller can reach the text input layout and
     * the edit text separately.
     */
    @NonNull
    public final TextInputLayout otpTokenLayout;

    @NonNull
    public final TextView contactWebSupport;

    @NonNull
    public final TextView requestResendOtp;

    @NonNull
    public final TextView resendOtpAt;

    private LoginMtanOtpBinding2(@NonNull ScrollView root, @NonNull Button goBackButton,
            @NonNull KPTButton nextButton, @NonNull TextInputEditText otpToken,
            @NonNull LinearLayout resendOtpPossibleLayout,
            @NonNull LinearLayout resendOtpRefusedLayout, @NonNull TextInputLayout otpTokenLayout,
            @NonNull TextView contactWebSupport, @NonNull TextView requestResendOtp,
            @NonNull TextView resendOtpAt) {
        this.root = root;
        this.goBackButton = goBackButton;
        this.nextButton = nextButton;
        this.otpToken = otpToken;
        this.resendOtpPossibleLayout = resendOtpPossibleLayout;
        this.resendOtpRefusedLayout = resendOtpRefusedLayout;
        this.otpTokenLayout = otpTokenLayout;
        this.contactWebSupport = contactWebSupport;
        this.requestResendOtp = requestResendOtp;
        this.resendOtpAt = resendOtpAt;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static LoginMtanOtpBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginMtanOtpBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, because false is passed. A non-null parent
        // still shapes the layout params, and the optional attach follows in the next step.
        // Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_login_register_mtan_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginMtanOtpBinding2 bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        // Each lookup stores its id before searching, so a break leaves id pointing at the view
        // that was missing. For example, if bt_go_back and bt_next resolve but et_otp_token does
        // not, the block exits with id set to et_otp_token, and the six later lookups are skipped.
        missingId: {
            id = R.id.bt_go_back;
            Button goBackButton = ViewBindings.findChildViewById(rootView, id);
            if (goBackButton == null) {
                break missingId;
            }

            id = R.id.bt_next;
            KPTButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The variable's declared type sets the type the generic lookup returns. A view with
            // this id but of another class fails with ClassCastException rather than coming back
            // null.
            id = R.id.et_otp_token;
            TextInputEditText otpToken = ViewBindings.findChildViewById(rootView, id);
            if (otpToken == null) {
                break missingId;
            }

            id = R.id.ll_resend_otp_possible;
            LinearLayout resendOtpPossibleLayout = ViewBindings.findChildViewById(rootView, id);
            if (resendOtpPossibleLayout == null) {
                break missingId;
            }

            id = R.id.ll_resend_otp_refused;
            LinearLayout resendOtpRefusedLayout = ViewBindings.findChildViewById(rootView, id);
            if (resendOtpRefusedLayout == null) {
                break missingId;
            }

            id = R.id.til_otp_token;
            TextInputLayout otpTokenLayout = ViewBindings.findChildViewById(rootView, id);
            if (otpTokenLayout == null) {
                break missingId;
            }

            id = R.id.tv_contact_web_support;
            TextView contactWebSupport = ViewBindings.findChildViewById(rootView, id);
            if (contactWebSupport == null) {
                break missingId;
            }

            id = R.id.tv_request_resend_otp;
            TextView requestResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (requestResendOtp == null) {
                break missingId;
            }

            id = R.id.tv_resend_otp_at;
            TextView resendOtpAt = ViewBindings.findChildViewById(rootView, id);
            if (resendOtpAt == null) {
                break missingId;
            }

            // Runs only when all nine lookups succeeded. The cast requires the root of the bound
            // tree to be a ScrollView.
            return new LoginMtanOtpBinding2((ScrollView) rootView, goBackButton, nextButton,
                    otpToken, resendOtpPossibleLayout, resendOtpRefusedLayout, otpTokenLayout,
                    contactWebSupport, requestResendOtp, resendOtpAt);
        }
        // Reached only by a break. The full resource name of the first missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
