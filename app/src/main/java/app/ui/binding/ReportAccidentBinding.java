/*
 * Gives typed access to the views of the report-accident layout: two buttons and two linear
 * layouts beneath a ScrollView root. inflate creates the tree from the layout and then calls bind.
 * bind finds the four children by id in order, throws on the first missing one, and otherwise
 * returns an immutable holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;

public final class ReportAccidentBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final Button downloadAccidentReportButton;

    @NonNull
    public final Button moreInformationButton;

    /**
     * Found by the ll_root id as a view inside the tree, so it is a separate object from the
     * ScrollView returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout menuReportAccidentLayout;

    private ReportAccidentBinding(@NonNull ScrollView root,
            @NonNull Button downloadAccidentReportButton, @NonNull Button moreInformationButton,
            @NonNull LinearLayout rootLayout, @NonNull LinearLayout menuReportAccidentLayout) {
        this.root = root;
        this.downloadAccidentReportButton = downloadAccidentReportButton;
        this.moreInformationButton = moreInformationButton;
        this.rootLayout = rootLayout;
        this.menuReportAccidentLayout = menuReportAccidentLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ReportAccidentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportAccidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the following step. parent must be non-null there whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report_accident, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportAccidentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        // Lookups stop at the first null. If both buttons resolve but ll_root does not, id still
        // holds ll_root at the break, and menu_report_accident is never looked up.
        missingId: {
            id = R.id.bt_download_accident_report;
            Button downloadAccidentReportButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadAccidentReportButton == null) {
                break missingId;
            }

            id = R.id.bt_more_information;
            Button moreInformationButton = ViewBindings.findChildViewById(rootView, id);
            if (moreInformationButton == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.menu_report_accident;
            LinearLayout menuReportAccidentLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuReportAccidentLayout == null) {
                break missingId;
            }

            // The root of the bound tree must be a ScrollView, or this cast throws
            // ClassCastException.
            return new ReportAccidentBinding((ScrollView) rootView, downloadAccidentReportButton,
                    moreInformationButton, rootLayout, menuReportAccidentLayout);
        }
        // Turns the id of the missing view into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
