/*
 * Binds R.layout.layout_enroll_qr_scanning, whose root is a RelativeLayout, to a RelativeLayout
 * camera container, a flash ImageView, a GalleroCameraView and a KPTToolbar. inflate inflates the
 * layout and passes its root to bind. bind looks up the four views in order and builds the binding
 * only if all of them exist; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTToolbar;

import io.gallero.sdk.camera.GalleroCameraView;

public final class EnrollQrScanningBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Bound from camera_view, while the GalleroCameraView below comes from gallero_camera_view.
     * The field name and the ID do not match, so use the ID when editing the layout.
     */
    @NonNull
    public final RelativeLayout cameraViewContainer;
    @NonNull
    public final ImageView flashLightIcon;
    @NonNull
    public final GalleroCameraView galleroCameraView;
    @NonNull
    public final KPTToolbar toolbar;

    private EnrollQrScanningBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cameraViewContainer,
            @NonNull ImageView flashLightIcon,
            @NonNull GalleroCameraView galleroCameraView,
            @NonNull KPTToolbar toolbar) {
        this.rootView = rootView;
        this.cameraViewContainer = cameraViewContainer;
        this.flashLightIcon = flashLightIcon;
        this.galleroCameraView = galleroCameraView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollQrScanningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no LayoutParams are created for the root from its layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollQrScanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the root by hand, so bind gets the
        // layout's root rather than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_enroll_qr_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollQrScanningBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.camera_view;
            // A camera_view that is not a RelativeLayout fails the assignment cast with
            // ClassCastException instead of breaking out.
            RelativeLayout cameraViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraViewContainer == null) {
                break missingId;
            }

            id = R.id.iv_flash_light;
            ImageView flashLightIcon = ViewBindings.findChildViewById(rootView, id);
            if (flashLightIcon == null) {
                break missingId;
            }

            id = R.id.gallero_camera_view;
            GalleroCameraView galleroCameraView = ViewBindings.findChildViewById(rootView, id);
            if (galleroCameraView == null) {
                break missingId;
            }

            // tb_kpt is checked last, so it is reported only when the three earlier views were all
            // found.
            id = R.id.tb_kpt;
            KPTToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All four lookups succeeded. The root cast throws ClassCastException if the layout
            // root is no longer a RelativeLayout.
            return new EnrollQrScanningBinding((RelativeLayout) rootView, cameraViewContainer,
                    flashLightIcon, galleroCameraView, toolbar);
        }
        // Example: with iv_flash_light absent, id still holds that ID, and the message ends in
        // :id/iv_flash_light.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
