/*
 * Binds the layout_login_help layout, a ScrollView root whose twelve required children are three
 * Buttons, two ImageViews, three LinearLayouts, two RelativeLayouts and two TextViews. The inflate
 * overloads inflate the layout unattached, add it to the parent on request, and delegate to bind.
 * bind resolves the children one at a time in a fixed order, each check nested inside the previous
 * one. It builds the binding only when all twelve are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginHelpBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button applyLoginButton;

    @NonNull
    public final Button goBackButton;

    @NonNull
    public final Button resetPasswordButton;

    @NonNull
    public final ImageView mailIcon;

    @NonNull
    public final ImageView phoneIcon;

    /**
     * A child LinearLayout found by ll_root, not the ScrollView that getRoot returns; despite the
     * name, it is one level below the real root.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout forgotLoginMenu;

    @NonNull
    public final LinearLayout registerMenu;

    @NonNull
    public final RelativeLayout sendMailLayout;

    @NonNull
    public final RelativeLayout websupportLayout;

    @NonNull
    public final TextView leadInMailText;

    @NonNull
    public final TextView leadInPhoneText;

    /**
     * Private, so instances come only from bind, after every one of the twelve lookups has
     * returned a non-null view.
     */
    private LoginHelpBinding(@NonNull ScrollView rootView, @NonNull Button applyLoginButton, @NonNull Button goBackButton, @NonNull Button resetPasswordButton, @NonNull ImageView mailIcon, @NonNull ImageView phoneIcon, @NonNull LinearLayout rootLayout, @NonNull LinearLayout forgotLoginMenu, @NonNull LinearLayout registerMenu, @NonNull RelativeLayout sendMailLayout, @NonNull RelativeLayout websupportLayout, @NonNull TextView leadInMailText, @NonNull TextView leadInPhoneText) {
        this.rootView = rootView;
        this.applyLoginButton = applyLoginButton;
        this.goBackButton = goBackButton;
        this.resetPasswordButton = resetPasswordButton;
        this.mailIcon = mailIcon;
        this.phoneIcon = phoneIcon;
        this.rootLayout = rootLayout;
        this.forgotLoginMenu = forgotLoginMenu;
        this.registerMenu = registerMenu;
        this.sendMailLayout = sendMailLayout;
        this.websupportLayout = websupportLayout;
        this.leadInMailText = leadInMailText;
        this.leadInPhoneText = leadInPhoneText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent set layout params without attaching
        // the view; the addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_login_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginHelpBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup fall out to the single error path after it,
        // with id naming the lookup that failed.
        missingId: {
            // bt_apply_login is checked first, so if several views are missing the error names the
            // earliest in this chain, not all of them.
            Button applyLoginButton = ViewBindings.findChildViewById(rootView, R.id.bt_apply_login);
            if (applyLoginButton != null) {
                // Each id assignment comes before its lookup so that a null result leaves id
                // pointing at exactly that view when control falls out of the block.
                id = R.id.bt_go_back;
                Button goBackButton = ViewBindings.findChildViewById(rootView, R.id.bt_go_back);
                if (goBackButton != null) {
                    id = R.id.bt_reset_password;
                    Button resetPasswordButton = ViewBindings.findChildViewById(rootView, R.id.bt_reset_password);
                    if (resetPasswordButton != null) {
                        id = R.id.iv_ico_mail;
                        ImageView mailIcon = ViewBindings.findChildViewById(rootView, R.id.iv_ico_mail);
                        if (mailIcon != null) {
                            id = R.id.iv_ico_phone;
                            ImageView phoneIcon = ViewBindings.findChildViewById(rootView, R.id.iv_ico_phone);
                            if (phoneIcon != null) {
                                id = R.id.ll_root;
                                LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.ll_root);
                                if (rootLayout != null) {
                                    id = R.id.menu_forgot_login;
                                    LinearLayout forgotLoginMenu = ViewBindings.findChildViewById(rootView, R.id.menu_forgot_login);
                                    if (forgotLoginMenu != null) {
                                        id = R.id.menu_register;
                                        LinearLayout registerMenu = ViewBindings.findChildViewById(rootView, R.id.menu_register);
                                        if (registerMenu != null) {
                                            id = R.id.rl_send_mail;
                                            RelativeLayout sendMailLayout = ViewBindings.findChildViewById(rootView, R.id.rl_send_mail);
                                            if (sendMailLayout != null) {
                                                id = R.id.rl_websupport;
                                                RelativeLayout websupportLayout = ViewBindings.findChildViewById(rootView, R.id.rl_websupport);
                                                if (websupportLayout != null) {
                                                    id = R.id.tv_lead_in_mail;
                                                    TextView leadInMailText = ViewBindings.findChildViewById(rootView, R.id.tv_lead_in_mail);
                                                    if (leadInMailText != null) {
                                                        id = R.id.tv_lead_in_phone;
                                                        TextView leadInPhoneText = ViewBindings.findChildViewById(rootView, R.id.tv_lead_in_phone);
                                                        if (leadInPhoneText != null) {
                                                            // The ScrollView cast happens only after all twelve
                                                            // children are found, so a root of another type
                                                            // throws ClassCastException here instead of the
                                                            // missing-view error.
                                                            return new LoginHelpBinding((ScrollView) rootView, applyLoginButton, goBackButton, resetPasswordButton, mailIcon, phoneIcon, rootLayout, forgotLoginMenu, registerMenu, sendMailLayout, websupportLayout, leadInMailText, leadInPhoneText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // The first lookup has no earlier assignment to rely on, so its id is set here, on
                // the failure branch only.
                id = R.id.bt_apply_login;
            }
        }
        // For example, if the first nine lookups succeed but rl_websupport is missing, id equals
        // R.id.rl_websupport and its full resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
