/*
 * Inflates or wraps the ob_pager layout and looks up its indicator, two text views and a
 * ViewPager2 once, so callers reach them through final fields. Both inflate overloads end in bind.
 * bind checks each ID in a fixed order and either builds the binding or throws, naming the first
 * absent view. The instance keeps no other state, and its fields never change after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.mirenex.rockfitness.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds the views of layout ob_pager. All of them are present once constructed through bind.
 */
public final class ObPagerBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to this type, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ViewPager2 viewPager;

  private ObPagerBinding(@NonNull LinearLayoutCompat rootView, @NonNull IndicatorView indicator,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ObPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. Adding happens
    // separately below, so bind always receives the layout's own root rather than the parent,
    // which LayoutInflater returns when asked to attach.
    View root = inflater.inflate(R.layout.ob_pager, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ObPagerBinding((LinearLayoutCompat) rootView, indicator, tv1, tv2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
