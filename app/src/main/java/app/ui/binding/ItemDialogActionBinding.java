/*
 * Wraps the item_dialog_action layout, a LinearLayout root with one required Button, bt_action.
 * inflate inflates it without attaching, adds it to the parent only on request, and passes it to
 * bind. bind returns a binding when the button is found and otherwise throws a
 * NullPointerException naming bt_action.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    private ItemDialogActionBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            Button actionButton = ViewBindings.findChildViewById(rootView, R.id.bt_action);
            if (actionButton != null) {
                // The cast runs only after the button is found, so a root that is not a
                // LinearLayout fails here with ClassCastException.
                return new ItemDialogActionBinding((LinearLayout) rootView, actionButton);
            }
            // This line runs only when the button lookup returned null, so the error always names
            // bt_action.
            id = R.id.bt_action;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
