/*
 * Holds typed references to the views of the enroll result layout: a close button, a content
 * container, failed and successful layouts, and a loader. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child by id, stops with an exception at
 * the first one missing, and otherwise wraps the root and the found views in an immutable
 * instance. Callers that inflated the tree themselves can call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

public final class EnrollResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final KPTButton closeButton;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout failedLayout;

    @NonNull
    public final LinearLayout successfulLayout;

    @NonNull
    public final ProgressBar loader;

    private EnrollResultBinding(@NonNull RelativeLayout root, @NonNull KPTButton closeButton,
            @NonNull LinearLayout contentContainer, @NonNull LinearLayout failedLayout,
            @NonNull LinearLayout successfulLayout, @NonNull ProgressBar loader) {
        this.root = root;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.failedLayout = failedLayout;
        this.successfulLayout = successfulLayout;
        this.loader = loader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static EnrollResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, although a non-null parent still
        // supplies layout params. Attaching happens only in the branch below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_enroll_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollResultBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        // Lookups run in a fixed order and stop at the first null. If bt_close is found but
        // ll_content_container is not, id still holds ll_content_container when the block is left,
        // so the error names that view and the last three lookups never run.
        missingId: {
            id = R.id.bt_close;
            KPTButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.ll_content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.ll_failed;
            LinearLayout failedLayout = ViewBindings.findChildViewById(rootView, id);
            if (failedLayout == null) {
                break missingId;
            }

            id = R.id.ll_successful;
            LinearLayout successfulLayout = ViewBindings.findChildViewById(rootView, id);
            if (successfulLayout == null) {
                break missingId;
            }

            id = R.id.pb_loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws ClassCastException
            // even though every child was found.
            return new EnrollResultBinding((RelativeLayout) rootView, closeButton, contentContainer,
                    failedLayout, successfulLayout, loader);
        }
        // Converts the numeric id into its package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
