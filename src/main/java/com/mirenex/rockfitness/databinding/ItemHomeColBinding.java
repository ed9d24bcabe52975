/*
 * Holds typed references to the views of the item_home_col layout, whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and hand its root to bind. bind resolves nine child
 * views by id and passes them to the private constructor. bind can also wrap a view that was
 * inflated elsewhere. Callers then reach the children through the public final fields and the root
 * through getRoot.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * 课程项
 */
public final class ItemHomeColBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is kept private and exposed only through getRoot, which returns
     * it as the concrete RelativeLayout type.
     */
    @NonNull private final RelativeLayout rootView;
    @NonNull public final ImageView ivFree;
    @NonNull public final ImageView ivImg;
    @NonNull public final LinearLayoutCompat llRight;
    @NonNull public final RelativeLayout rlImg;
    @NonNull public final LinearLayoutCompat rlTag;
    @NonNull public final TextView tvCalorie;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvStar;
    @NonNull public final TextView tvTime;

    /**
     * Only bind calls this, and only after every child view has been found, so none of the fields
     * is left null.
     */
    private ItemHomeColBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFree,
            @NonNull ImageView ivImg, @NonNull LinearLayoutCompat llRight,
            @NonNull RelativeLayout rlImg, @NonNull LinearLayoutCompat rlTag,
            @NonNull TextView tvCalorie, @NonNull TextView tvName, @NonNull TextView tvStar,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivFree = ivFree;
        this.ivImg = ivImg;
        this.llRight = llRight;
        this.rlImg = rlImg;
        this.rlTag = rlTag;
        this.tvCalorie = tvCalorie;
        this.tvName = tvName;
        this.tvStar = tvStar;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root stays detached and gets no layout
     * params from a container.
     */
    @NonNull
    public static ItemHomeColBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeColBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here and attaches by hand below. The parent then only supplies layout
        // params, and root stays the item view: inflate would return the parent instead if it
        // attached.
        View root = inflater.inflate(R.layout.item_home_col, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent makes the addView
        // call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeColBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed lookup it still holds the id of the view that
        // was missing.
        int id;
        // A failed lookup breaks out of this labeled block to the error path below; success
        // returns from inside it. The lookups run in a fixed order, so when several views are
        // absent only the first in that order is reported.
        missingId: {
            id = R.id.iv_free;
            ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
            if (ivFree == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.rl_tag;
            LinearLayoutCompat rlTag = ViewBindings.findChildViewById(rootView, id);
            if (rlTag == null) {
                break missingId;
            }

            id = R.id.tv_calorie;
            TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorie == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; a root of another type throws
            // ClassCastException here.
            return new ItemHomeColBinding((RelativeLayout) rootView, ivFree, ivImg, llRight,
                    rlImg, rlTag, tvCalorie, tvName, tvStar, tvTime);
        }
        // Turns the numeric id into its full resource name for the message; for example, a missing
        // tv_star gives a name ending in ":id/tv_star".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
