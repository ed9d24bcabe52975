/*
 * Wraps the item_plan_detail layout, whose root is a RelativeLayout, in a binding with eight final
 * child-view fields. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves the children by id in a fixed order and calls the private constructor only once all of
 * them are present. Its view set matches ItemHomeLikeBinding plus an ivMore image looked up from
 * iv_more.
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
 * 计划详情项
 */
public final class ItemPlanDetailBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout.
     */
    @NonNull private final RelativeLayout rootView;
    @NonNull public final ImageView ivFree;
    @NonNull public final ImageView ivImg;
    @NonNull public final ImageView ivMore;
    @NonNull public final LinearLayoutCompat llRight;
    @NonNull public final RelativeLayout rlImg;
    @NonNull public final TextView tvCalorie;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvTime;

    /**
     * Only called from bind, with views already checked for null.
     */
    private ItemPlanDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFree,
            @NonNull ImageView ivImg, @NonNull ImageView ivMore,
            @NonNull LinearLayoutCompat llRight, @NonNull RelativeLayout rlImg,
            @NonNull TextView tvCalorie, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivFree = ivFree;
        this.ivImg = ivImg;
        this.ivMore = ivMore;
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
    public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while the
        // returned view stays the item root that bind expects.
        View root = inflater.inflate(R.layout.item_plan_detail, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanDetailBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the error path can name the id that failed.
        int id;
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

            // Neither ItemHomeColBinding nor ItemHomeLikeBinding looks up iv_more; a layout
            // without it makes bind throw here.
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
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

            // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
            return new ItemPlanDetailBinding((RelativeLayout) rootView, ivFree, ivImg, ivMore,
                    llRight, rlImg, tvCalorie, tvName, tvTime);
        }
        // For example, if the views before iv_more were found but iv_more is absent, id equals
        // R.id.iv_more and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
