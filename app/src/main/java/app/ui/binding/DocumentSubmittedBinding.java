/*
 * Binds the layout_documentmanagement_detail_submitted layout, a RelativeLayout root that must
 * contain a ListView and a KPTProgressBar. inflate inflates the layout without attaching it, adds
 * it to the parent only when attachToParent is true, and calls bind. bind looks up
 * lv_submitted_document first and pb_loading second, and throws a NullPointerException naming
 * whichever is absent first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentSubmittedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView submittedList;

    @NonNull
    public final KPTProgressBar progressBar;

    private DocumentSubmittedBinding(@NonNull RelativeLayout rootView, @NonNull ListView submittedList, @NonNull KPTProgressBar progressBar) {
        this.rootView = rootView;
        this.submittedList = submittedList;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout params without attaching; the addView
        // below attaches the view and needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_documentmanagement_detail_submitted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentSubmittedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ListView submittedList = ViewBindings.findChildViewById(rootView, R.id.lv_submitted_document);
            if (submittedList != null) {
                // findChildViewById searches only inside rootView, so the pb_loading found here is
                // this layout's own view even though DocumentDetailMiscBinding looks up the same
                // id.
                id = R.id.pb_loading;
                KPTProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
                if (progressBar != null) {
                    // The RelativeLayout cast runs only after both lookups succeed, so a wrong
                    // root type with both children present throws ClassCastException here.
                    return new DocumentSubmittedBinding((RelativeLayout) rootView, submittedList, progressBar);
                }
            } else {
                id = R.id.lv_submitted_document;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
