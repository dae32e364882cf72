/*
 * Gives typed access to the views of the terms-of-service login layout: a next button, an accept
 * checkbox and its container, a loader, two text views, a divider and a web view. inflate builds
 * the tree and hands it to bind. bind resolves each child by id and fails on the first one absent.
 * Unlike the other fields, rootLayout is not looked up: it is the root view itself, so it and
 * getRoot return the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

public final class LoginTermsOfServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final KPTButton nextButton;

    @NonNull
    public final CheckBox acceptTermsCheckBox;

    @NonNull
    public final LinearLayout acceptContainer;

    @NonNull
    public final ProgressBar contentLoader;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView termsOfService;

    /**
     * Typed as a plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final WebView content;

    private LoginTermsOfServiceBinding(@NonNull LinearLayout root, @NonNull KPTButton nextButton,
            @NonNull CheckBox acceptTermsCheckBox, @NonNull LinearLayout acceptContainer,
            @NonNull ProgressBar contentLoader, @NonNull LinearLayout rootLayout,
            @NonNull TextView footer, @NonNull TextView termsOfService, @NonNull View divider,
            @NonNull WebView content) {
        this.root = root;
        this.nextButton = nextButton;
        this.acceptTermsCheckBox = acceptTermsCheckBox;
        this.acceptContainer = acceptContainer;
        this.contentLoader = contentLoader;
        this.rootLayout = rootLayout;
        this.footer = footer;
        this.termsOfService = termsOfService;
        this.divider = divider;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself here. A non-null parent only contributes layout
        // params until the explicit addView below, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_login_terms_of_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginTermsOfServiceBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        // If cb_accept_terms_of_service is absent after bt_next resolved, id holds that checkbox
        // id at the break, and the error reports it while the remaining lookups never run.
        missingId: {
            id = R.id.bt_next;
            KPTButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.cb_accept_terms_of_service;
            CheckBox acceptTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (acceptTermsCheckBox == null) {
                break missingId;
            }

            id = R.id.ll_accept_container;
            LinearLayout acceptContainer = ViewBindings.findChildViewById(rootView, id);
            if (acceptContainer == null) {
                break missingId;
            }

            id = R.id.pb_content_loader;
            ProgressBar contentLoader = ViewBindings.findChildViewById(rootView, id);
            if (contentLoader == null) {
                break missingId;
            }

            // Casts the root instead of looking it up, so no id is assigned for this step. A root
            // that is not a LinearLayout throws ClassCastException here, after the first four
            // lookups succeeded and before tv_footer is searched.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_footer;
            TextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.tv_terms_of_service;
            TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
            if (termsOfService == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Last lookup. If only the web view is missing, all seven earlier lookups have already
            // passed.
            id = R.id.wv_content;
            WebView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Repeats the cast from above on the same root, so both root and rootLayout refer to
            // one object.
            return new LoginTermsOfServiceBinding((LinearLayout) rootView, nextButton,
                    acceptTermsCheckBox, acceptContainer, contentLoader, rootLayout, footer,
                    termsOfService, divider, content);
        }
        // Only a break reaches here. id names the first view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
