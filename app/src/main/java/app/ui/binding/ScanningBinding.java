/*
 * Binds the layout_scanning layout, a RelativeLayout root that must contain eight children. These
 * are an ImageButton, a RelativeLayout with id camera_view, two ImageViews, a PolygonView and a
 * GalleroCameraView from the io.gallero SDK, a KPTToolbar and a TextView. Both inflate overloads
 * inflate the layout, optionally attach it, and hand it to bind. bind looks the children up in a
 * fixed nested order and builds the binding only if all eight are found; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.gallero.sdk.camera.GalleroCameraView;
import io.gallero.sdk.ui.PolygonView;

public final class ScanningBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton takePictureButton;

    /**
     * Although it is named cameraView, this field is the RelativeLayout found by camera_view; the
     * GalleroCameraView is held separately in galleroCameraView.
     */
    @NonNull
    public final RelativeLayout cameraView;

    @NonNull
    public final ImageView flashIcon;

    @NonNull
    public final ImageView progressIcon;

    @NonNull
    public final PolygonView polygonView;

    @NonNull
    public final GalleroCameraView galleroCameraView;

    @NonNull
    public final KPTToolbar toolbar;

    @NonNull
    public final TextView tooltipText;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded, which is what
     * makes each field non-null.
     */
    private ScanningBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton takePictureButton, @NonNull RelativeLayout cameraView, @NonNull ImageView flashIcon, @NonNull ImageView progressIcon, @NonNull PolygonView polygonView, @NonNull GalleroCameraView galleroCameraView, @NonNull KPTToolbar toolbar, @NonNull TextView tooltipText) {
        this.rootView = rootView;
        this.takePictureButton = takePictureButton;
        this.cameraView = cameraView;
        this.flashIcon = flashIcon;
        this.progressIcon = progressIcon;
        this.polygonView = polygonView;
        this.galleroCameraView = galleroCameraView;
        this.toolbar = toolbar;
        this.tooltipText = tooltipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params because attachToParent is false; the addView
        // below attaches the view and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups follow the field order, so when several views are missing the error
            // names the earliest of them in this sequence.
            ImageButton takePictureButton = ViewBindings.findChildViewById(rootView, R.id.bt_scanning_take_picture);
            if (takePictureButton != null) {
                // id is set before each lookup so that, if this lookup returns null, control falls
                // out of the block with id still naming this view.
                id = R.id.camera_view;
                RelativeLayout cameraView = ViewBindings.findChildViewById(rootView, R.id.camera_view);
                if (cameraView != null) {
                    id = R.id.iv_flash_light;
                    ImageView flashIcon = ViewBindings.findChildViewById(rootView, R.id.iv_flash_light);
                    if (flashIcon != null) {
                        id = R.id.iv_scanning_progress;
                        ImageView progressIcon = ViewBindings.findChildViewById(rootView, R.id.iv_scanning_progress);
                        if (progressIcon != null) {
                            id = R.id.polygon_view;
                            PolygonView polygonView = ViewBindings.findChildViewById(rootView, R.id.polygon_view);
                            if (polygonView != null) {
                                // If the layout declared a view of another type under
                                // gallero_camera_view, the assignment to GalleroCameraView would
                                // throw ClassCastException rather than the missing-view error.
                                id = R.id.gallero_camera_view;
                                GalleroCameraView galleroCameraView = ViewBindings.findChildViewById(rootView, R.id.gallero_camera_view);
                                if (galleroCameraView != null) {
                                    id = R.id.tb_kpt;
                                    KPTToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.tb_kpt);
                                    if (toolbar != null) {
                                        id = R.id.tv_scanning_tool_tip;
                                        TextView tooltipText = ViewBindings.findChildViewById(rootView, R.id.tv_scanning_tool_tip);
                                        if (tooltipText != null) {
                                            // The RelativeLayout cast runs last, after all eight
                                            // children are found, so a wrong root type throws
                                            // ClassCastException here.
                                            return new ScanningBinding((RelativeLayout) rootView, takePictureButton, cameraView, flashIcon, progressIcon, polygonView, galleroCameraView, toolbar, tooltipText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // The first lookup has no earlier id assignment, so its id is set only on this
                // failure branch.
                id = R.id.bt_scanning_take_picture;
            }
        }
        // For example, if every lookup succeeds up to tb_kpt and that one fails, id equals
        // R.id.tb_kpt and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
