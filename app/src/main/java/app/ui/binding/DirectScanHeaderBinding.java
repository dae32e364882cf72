/*
 * Holds typed references to the three required children of the item_directscan_header layout, a
 * KPTButton and two TextViews, under a LinearLayout root. Both inflate overloads inflate the
 * layout and hand the view to bind, and callers with a view they already have call bind directly.
 * bind looks the children up by id in a fixed order and builds the binding only when all three are
 * found; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DirectScanHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KPTButton startButton;

    @NonNull
    public final TextView submittedSubtitle;

    @NonNull
    public final TextView submittedTitle;

    /**
     * Private, so bind is the only way to obtain an instance, and every instance therefore has all
     * three views present.
     */
    private DirectScanHeaderBinding(@NonNull LinearLayout rootView, @NonNull KPTButton startButton, @NonNull TextView submittedSubtitle, @NonNull TextView submittedTitle) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.submittedSubtitle = submittedSubtitle;
        this.submittedTitle = submittedTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DirectScanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DirectScanHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent only supplies layout params, and it is
        // then added below only if asked; with attachToParent true a null parent fails on addView.
        View root = inflater.inflate(R.layout.item_directscan_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DirectScanHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup one shared exit to the error below, with id
        // holding the id of whichever lookup failed.
        missingId: {
            KPTButton startButton = ViewBindings.findChildViewById(rootView, R.id.bt_start_directscan_flow);
            if (startButton != null) {
                id = R.id.tv_submitted_docs_subtitle;
                TextView submittedSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_submitted_docs_subtitle);
                if (submittedSubtitle != null) {
                    id = R.id.tv_submitted_docs_title;
                    TextView submittedTitle = ViewBindings.findChildViewById(rootView, R.id.tv_submitted_docs_title);
                    if (submittedTitle != null) {
                        // The root is cast to LinearLayout only after all lookups succeed, so a
                        // root of another type throws ClassCastException here.
                        return new DirectScanHeaderBinding((LinearLayout) rootView, startButton, submittedSubtitle, submittedTitle);
                    }
                }
            } else {
                id = R.id.bt_start_directscan_flow;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
