/*
 * Binds the item_plan_daily layout, a LinearLayoutCompat root with the single child tv_date, to
 * the tvDate field. The inflate overloads build the layout, and bind checks that the child exists
 * before constructing the binding.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * 日常项
 */
public final class ItemPlanDailyBinding implements ViewBinding {
    @NonNull private final LinearLayoutCompat rootView;
    @NonNull public final TextView tvDate;

    private ItemPlanDailyBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the item root. The attach, if requested,
        // follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_plan_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanDailyBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the exception below can be reached only when tv_date is missing.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new ItemPlanDailyBinding((LinearLayoutCompat) rootView, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
