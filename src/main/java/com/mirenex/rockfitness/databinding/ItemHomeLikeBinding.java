/*
 * Wraps the item_home_like layout, whose root is a RelativeLayout, in an object with one final
 * field per child it looks up. The inflate overloads create the views and delegate to bind. bind
 * finds seven children by id and builds the instance, or throws if one is absent. Compared with
 * ItemHomeColBinding, it has no rlTag or tvStar lookup.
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
 * 喜欢项
 */
public final class ItemHomeLikeBinding implements ViewBinding {
    /**
     * Private root reference; getRoot is the public way to reach it.
     */
    @NonNull private final RelativeLayout rootView;
    @NonNull public final ImageView ivFree;
    @NonNull public final ImageView ivImg;
    @NonNull public final LinearLayoutCompat llRight;
    @NonNull public final RelativeLayout rlImg;
    @NonNull public final TextView tvCalorie;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvTime;

    /**
     * Private so that instances come only from bind, which has already checked that all seven
     * child views exist.
     */
    private ItemHomeLikeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFree,
            @NonNull ImageView ivImg, @NonNull LinearLayoutCompat llRight,
            @NonNull RelativeLayout rlImg, @NonNull TextView tvCalorie, @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivFree = ivFree;
        this.ivImg = ivImg;
        this.llRight = llRight;
        this.rlImg = rlImg;
        this.tvCalorie = tvCalorie;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the item's root,
        // which bind requires. A parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.item_home_like, parent, false);
        // Attaches by hand after inflation; this needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLikeBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means a lookup returned null; id then still holds the id
        // that failed.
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

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException if bind is given a view
            // of another type.
            return new ItemHomeLikeBinding((RelativeLayout) rootView, ivFree, ivImg, llRight,
                    rlImg, tvCalorie, tvName, tvTime);
        }
        // getResourceName turns the int id into a readable name, so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
