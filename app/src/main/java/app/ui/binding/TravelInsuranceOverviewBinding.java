/*
 * Gives typed access to the views of the travel insurance overview layout: a show-AVB button, an
 * accept checkbox, an email input and an overview layout of a custom view type. inflate creates
 * the tree and passes it to bind. bind looks up the four children by id and throws on the first
 * missing one. When all are present, it wraps them with the RelativeLayout root in an immutable
 * holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.TravelInsuranceOverviewLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class TravelInsuranceOverviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button showAvbButton;

    @NonNull
    public final CheckBox acceptAbvCheckBox;

    @NonNull
    public final TextInputEditText emailAddress;

    @NonNull
    public final TravelInsuranceOverviewLayout overviewLayout;

    private TravelInsuranceOverviewBinding(@NonNull RelativeLayout root, @NonNull Button showAvbButton,
            @NonNull CheckBox acceptAbvCheckBox, @NonNull TextInputEditText emailAddress,
            @NonNull TravelInsuranceOverviewLayout overviewLayout) {
        this.root = root;
        this.showAvbButton = showAvbButton;
        this.acceptAbvCheckBox = acceptAbvCheckBox;
        this.emailAddress = emailAddress;
        this.overviewLayout = overviewLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TravelInsuranceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelInsuranceOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach by itself. A non-null parent only provides layout params
        // until addView below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_travelinsurance_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TravelInsuranceOverviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        // Each step sets id first, so a break carries the failing id out of the block. If
        // et_email_address is missing, id holds it and overview_layout is never searched.
        missingId: {
            id = R.id.bt_show_avb;
            Button showAvbButton = ViewBindings.findChildViewById(rootView, id);
            if (showAvbButton == null) {
                break missingId;
            }

            id = R.id.cb_accept_abv;
            CheckBox acceptAbvCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (acceptAbvCheckBox == null) {
                break missingId;
            }

            id = R.id.et_email_address;
            TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
            if (emailAddress == null) {
                break missingId;
            }

            id = R.id.overview_layout;
            // The generic result is cast to the custom view type on assignment. A view with this
            // id but of a different class throws ClassCastException instead of giving null.
            TravelInsuranceOverviewLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (overviewLayout == null) {
                break missingId;
            }

            // Requires the root of the tree to be a RelativeLayout.
            return new TravelInsuranceOverviewBinding((RelativeLayout) rootView, showAvbButton,
                    acceptAbvCheckBox, emailAddress, overviewLayout);
        }
        // Reached only after a break. Builds the message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
