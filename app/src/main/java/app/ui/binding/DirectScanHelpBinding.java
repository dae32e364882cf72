/*
 * Binds the layout_directscanning_help layout's views to typed final fields. The inflate overloads
 * inflate that layout without attaching it, optionally add it to a parent, and hand the root to
 * bind. bind casts the root to FrameLayout and then finds five required descendants in order. The
 * instance is built only when all five exist; otherwise a NullPointerException names the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;

public final class DirectScanHelpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    // Same view as the root
    @NonNull
    public final FrameLayout rootAlias;

    @NonNull
    public final Button btAbroadIllnessExplanation;

    @NonNull
    public final LinearLayout containerDirectscanHelp;

    @NonNull
    public final ImageView ivCloseHelp;

    /**
     * A descendant found under ll_root, never the FrameLayout root itself, since findChildViewById
     * does not match the view it starts from.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout menuAbroad;

    private DirectScanHelpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootAlias, @NonNull Button btAbroadIllnessExplanation, @NonNull LinearLayout containerDirectscanHelp, @NonNull ImageView ivCloseHelp, @NonNull LinearLayout llRoot, @NonNull LinearLayout menuAbroad) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
        this.btAbroadIllnessExplanation = btAbroadIllnessExplanation;
        this.containerDirectscanHelp = containerDirectscanHelp;
        this.ivCloseHelp = ivCloseHelp;
        this.llRoot = llRoot;
        this.menuAbroad = menuAbroad;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DirectScanHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DirectScanHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params for the root; adding it
        // is left to the step below.
        View root = inflater.inflate(R.layout.layout_directscanning_help, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, since addView is called on it directly.
        if(attachToParent)
        {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DirectScanHelpBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
        // even when every child exists.
        FrameLayout flRoot = (FrameLayout)view;
        // id tracks the child being looked up, so the exception names the first missing one
        int id = R.id.bt_abroad_illness_explanation;
        // A view under this ID that is not a Button fails the cast with ClassCastException rather
        // than reaching the throw below.
        Button btnAbroadIllnessExplanation = (Button)ViewBindings.findChildViewById(view, R.id.bt_abroad_illness_explanation);
        if(btnAbroadIllnessExplanation != null)
        {
            id = R.id.container_directscan_help;
            LinearLayout containerDirectscanHelp = (LinearLayout)ViewBindings.findChildViewById(view, R.id.container_directscan_help);
            if(containerDirectscanHelp != null)
            {
                id = R.id.iv_close_help;
                ImageView ivCloseHelp = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_close_help);
                if(ivCloseHelp != null)
                {
                    id = R.id.ll_root;
                    LinearLayout llRoot = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_root);
                    if(llRoot != null)
                    {
                        id = R.id.menu_abroad;
                        LinearLayout menuAbroad = (LinearLayout)ViewBindings.findChildViewById(view, R.id.menu_abroad);
                        if(menuAbroad != null)
                        {
                            // flRoot fills both rootView and rootAlias.
                            return new DirectScanHelpBinding(flRoot, flRoot, btnAbroadIllnessExplanation, containerDirectscanHelp, ivCloseHelp, llRoot, menuAbroad);
                        }
                    }
                }
            }
        }
        // If only menu_abroad is missing, id was last set to it, so the message names menu_abroad
        // after four views were already found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
