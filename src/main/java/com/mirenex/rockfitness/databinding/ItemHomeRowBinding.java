/*
 * Exposes the five child views of the item_home_row layout, whose root is a LinearLayoutCompat, as
 * final fields. inflate builds the layout and calls bind. bind resolves iv_free, iv_img,
 * tv_calorie, tv_duration and tv_name in that order, and constructs the binding only when all are
 * found. Unlike the RelativeLayout-rooted home item bindings, it has a tvDuration view and no
 * tvTime, llRight or rlImg.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * 课程项（单行）
 */
public final class ItemHomeRowBinding implements ViewBinding {
    @NonNull private final LinearLayoutCompat rootView;
    @NonNull public final ImageView ivFree;
    @NonNull public final ImageView ivImg;
    @NonNull public final TextView tvCalorie;
    @NonNull public final TextView tvDuration;
    @NonNull public final TextView tvName;

    /**
     * Receives views that bind has already checked for null.
     */
    private ItemHomeRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivFree,
            @NonNull ImageView ivImg, @NonNull TextView tvCalorie, @NonNull TextView tvDuration,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivFree = ivFree;
        this.ivImg = ivImg;
        this.tvCalorie = tvCalorie;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching below keeps root pointing at the item view, because
        // inflate would return the parent if it attached.
        View root = inflater.inflate(R.layout.item_home_row, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRowBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup for the error message.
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

            id = R.id.tv_calorie;
            TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorie == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new ItemHomeRowBinding((LinearLayoutCompat) rootView, ivFree, ivImg, tvCalorie,
                    tvDuration, tvName);
        }
        // Reached only through a break. For example, if tv_duration is absent, id is
        // R.id.tv_duration and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
