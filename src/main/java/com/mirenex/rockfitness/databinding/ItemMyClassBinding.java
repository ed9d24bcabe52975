/*
 * Binds the item_my_class layout, rooted at a LinearLayoutCompat, and exposes its child views
 * through final fields. Inflation delegates to bind. bind finds seven children by id and throws
 * NullPointerException with the resource name of the first one absent. The llRoot field is not
 * looked up: bind takes it from rootView itself, so llRoot and getRoot refer to the same view.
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
 * 我的课程项
 */
public final class ItemMyClassBinding implements ViewBinding {
    /**
     * The same object as llRoot; getRoot returns it.
     */
    @NonNull private final LinearLayoutCompat rootView;
    @NonNull public final ImageView ivCheck;
    @NonNull public final ImageView ivImg;
    /**
     * Set from the root view rather than found as a child, so it is not a separate view in the
     * tree.
     */
    @NonNull public final LinearLayoutCompat llRoot;
    @NonNull public final LinearLayoutCompat rlTag;
    @NonNull public final TextView tvCalorie;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvPracticeTime;
    @NonNull public final TextView tvTime;

    /**
     * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
     * llRoot.
     */
    private ItemMyClassBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCheck,
            @NonNull ImageView ivImg, @NonNull LinearLayoutCompat llRoot,
            @NonNull LinearLayoutCompat rlTag, @NonNull TextView tvCalorie,
            @NonNull TextView tvName, @NonNull TextView tvPracticeTime,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivImg = ivImg;
        this.llRoot = llRoot;
        this.rlTag = rlTag;
        this.tvCalorie = tvCalorie;
        this.tvName = tvName;
        this.tvPracticeTime = tvPracticeTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the item root even when a parent is supplied;
        // attaching is done next.
        View root = inflater.inflate(R.layout.item_my_class, parent, false);
        // Needs a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyClassBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, leaving id at the failed id for the message.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // No lookup and no id update happen here; the root itself is used. The cast throws
            // ClassCastException if the root is not a LinearLayoutCompat, before the remaining
            // lookups run.
            LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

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

            id = R.id.tv_practice_time;
            TextView tvPracticeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPracticeTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root was already cast once for llRoot, so this cast cannot fail at this point.
            return new ItemMyClassBinding((LinearLayoutCompat) rootView, ivCheck, ivImg, llRoot,
                    rlTag, tvCalorie, tvName, tvPracticeTime, tvTime);
        }
        // Resource name of the first missing id in lookup order; for example, tv_practice_time
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
