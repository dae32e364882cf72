/*
 * Wraps the layout_login_loader layout, a FrameLayout with no bound children, so the binding holds
 * only its root. inflate inflates the layout without attaching it, adds it to the parent only when
 * asked, and calls bind. bind checks only for a null view and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import androidx.viewbinding.ViewBinding;

public final class LoginLoaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LoginLoaderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the addView below does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_login_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginLoaderBinding bind(@NonNull View rootView) {
        // With no children to look up, a null rootView is the only failure bind reports itself; a
        // non-null root that is not a FrameLayout throws ClassCastException from the cast instead.
        if (rootView != null) {
            return new LoginLoaderBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
