/*
 * Binds R.layout.activity_overlay_container, whose root is a RelativeLayout, to a FrameLayout
 * fragment_container, an ImageView iv_close and the root itself. Only two IDs are looked up. The
 * container field is not searched for but taken straight from the root, so container and getRoot
 * return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;

public final class OverlayContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView closeIcon;
    /**
     * This is the same RelativeLayout object as rootView, because bind passes the cast root for
     * both arguments.
     */
    @NonNull
    public final RelativeLayout container;

    private OverlayContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentContainer,
            @NonNull ImageView closeIcon,
            @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.closeIcon = closeIcon;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no LayoutParams are created for the root from its layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that bind receives the layout's root. Attaching by
        // hand requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_overlay_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayContainerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // iv_close must be a descendant of the root. A close icon placed outside this layout
            // is not found here.
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // findChildViewById never returns the root itself, so the root is cast and used
            // directly. This step cannot break out; a root that is not a RelativeLayout throws
            // ClassCastException instead.
            RelativeLayout container = (RelativeLayout) rootView;

            return new OverlayContainerBinding((RelativeLayout) rootView, fragmentContainer,
                    closeIcon, container);
        }
        // Only fragment_container or iv_close can be named here, because those are the only IDs
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
