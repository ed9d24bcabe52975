/*
 * Binds the item_home_page layout to two public fields: a LinearLayoutCompat root holding a
 * RecyclerView and a CardTitleBarView. Inflation goes through bind, which looks up recycler first
 * and title_bar second. bind throws NullPointerException naming whichever of the two it finds
 * missing first.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.CardTitleBarView;

/**
 * 首页分页项
 */
public final class ItemHomePageBinding implements ViewBinding {
    @NonNull private final LinearLayoutCompat rootView;
    @NonNull public final RecyclerView recycler;
    @NonNull public final CardTitleBarView titleBar;

    private ItemHomePageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView recycler, @NonNull CardTitleBarView titleBar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root. Attaching, if asked for,
        // happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageBinding bind(@NonNull View rootView) {
        int id;
        // Success returns from inside the block; a break jumps to the exception with id set to the
        // lookup that failed.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CardTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayoutCompat; otherwise the cast throws
            // ClassCastException.
            return new ItemHomePageBinding((LinearLayoutCompat) rootView, recycler, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
