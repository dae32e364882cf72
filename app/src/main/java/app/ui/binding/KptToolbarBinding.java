/*
 * Binds the layout_kpt_toolbar layout's FrameLayout root and four required descendants, among them
 * an AppCompat Toolbar, to typed final fields. inflate produces the root, optionally adds it to a
 * parent, and delegates to bind. bind finds the children in order and throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;

public final class KptToolbarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final Toolbar tbKpt;

    @NonNull
    public final TextView tvTitle;

    private KptToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivGuide, @NonNull Toolbar tbKpt, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGuide = ivGuide;
        this.tbKpt = tbKpt;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KptToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KptToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_kpt_toolbar, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, because addView is called on it
        // directly.
        if(attachToParent)
        {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KptToolbarBinding bind(@NonNull View view) {
        // id tracks the child being looked up, so the exception names the first missing one
        int id = R.id.iv_close;
        // findChildViewById looks only beneath view, so the root's own ID cannot satisfy a lookup.
        ImageView ivClose = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_close);
        if(ivClose != null)
        {
            id = R.id.iv_guide;
            ImageView ivGuide = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_guide);
            if(ivGuide != null)
            {
                id = R.id.tb_kpt;
                // Cast to the AppCompat Toolbar; a framework android.widget.Toolbar under tb_kpt
                // would fail this cast.
                Toolbar tbKpt = (Toolbar)ViewBindings.findChildViewById(view, R.id.tb_kpt);
                if(tbKpt != null)
                {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                    if(tvTitle != null)
                    {
                        // The root is cast only after all four children are found, so a missing
                        // child is reported ahead of a wrong root type.
                        return new KptToolbarBinding((FrameLayout)view, ivClose, ivGuide, tbKpt, tvTitle);
                    }
                }
            }
        }
        // If only tv_title is missing, id holds R.id.tv_title and the message names it after three
        // views were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
