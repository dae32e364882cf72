/*
 * Gives typed access to the views of the trusted-device button layout: a current-device layout and
 * two text views for device names under a ConstraintLayout root. inflate creates the tree and
 * calls bind. bind finds the three children by id and throws on the first one absent, otherwise
 * returning an immutable holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;

public final class TrustedDeviceButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout currentDeviceLayout;

    @NonNull
    public final TextView currentDeviceName;

    @NonNull
    public final TextView deviceName;

    private TrustedDeviceButtonBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout currentDeviceLayout, @NonNull TextView currentDeviceName,
            @NonNull TextView deviceName) {
        this.root = root;
        this.currentDeviceLayout = currentDeviceLayout;
        this.currentDeviceName = currentDeviceName;
        this.deviceName = deviceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TrustedDeviceButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrustedDeviceButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_button_trusted_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrustedDeviceButtonBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        // If ll_current_device exists but tv_current_device_name does not, id keeps that text
        // view's id at the break, tv_device_name is skipped, and the error names it.
        missingId: {
            id = R.id.ll_current_device;
            LinearLayout currentDeviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentDeviceLayout == null) {
                break missingId;
            }

            id = R.id.tv_current_device_name;
            TextView currentDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (currentDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
            return new TrustedDeviceButtonBinding((ConstraintLayout) rootView, currentDeviceLayout,
                    currentDeviceName, deviceName);
        }
        // Converts the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
