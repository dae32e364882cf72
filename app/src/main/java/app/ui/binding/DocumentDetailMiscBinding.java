/*
 * Binds the layout_documentmanagement_detail_misc layout, whose LinearLayout root must contain a
 * ListView, a KPTProgressBar and two TextViews. Each inflate overload inflates without attaching,
 * adds to the parent only on request, and passes the view to bind. bind checks the four children
 * in a fixed order and throws a NullPointerException naming the first one missing. The root is
 * exposed twice, through getRoot and through the public container field, because bind passes the
 * same object for both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentDetailMiscBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, so code holding only the public fields can still reach the root
     * layout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ListView documentsList;

    @NonNull
    public final KPTProgressBar progressBar;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView titleText;

    private DocumentDetailMiscBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ListView documentsList, @NonNull KPTProgressBar progressBar, @NonNull TextView counterText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.documentsList = documentsList;
        this.progressBar = progressBar;
        this.counterText = counterText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentDetailMiscBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentDetailMiscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false at inflation so the parent only provides layout params; the
        // explicit addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_documentmanagement_detail_misc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentDetailMiscBinding bind(@NonNull View rootView) {
        // Unlike most bind methods here, the root is cast before any lookup, so a root that is not
        // a LinearLayout throws ClassCastException even when children are missing.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        missingId: {
            ListView documentsList = ViewBindings.findChildViewById(rootView, R.id.lv_documents);
            if (documentsList != null) {
                // id is set before each lookup so it always names the one that fails; for example,
                // if lv_documents and pb_loading are found but tv_detail_doc_counter is not, the
                // block exits with id equal to R.id.tv_detail_doc_counter.
                id = R.id.pb_loading;
                KPTProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
                if (progressBar != null) {
                    id = R.id.tv_detail_doc_counter;
                    TextView counterText = ViewBindings.findChildViewById(rootView, R.id.tv_detail_doc_counter);
                    if (counterText != null) {
                        id = R.id.tv_detail_title;
                        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_detail_title);
                        if (titleText != null) {
                            // container is passed for both the root and the container arguments.
                            return new DocumentDetailMiscBinding(container, container, documentsList, progressBar, counterText, titleText);
                        }
                    }
                }
            } else {
                id = R.id.lv_documents;
            }
        }
        // getResourceName gives the id's full package:type/entry name, which the message then
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
