/*
 * Binds the activity_my_class layout: a back image, a TextView, a TabLayout and a ViewPager2 under
 * a LinearLayoutCompat root. inflate creates the views, optionally adds the root to a parent, then
 * calls bind. bind returns the binding only after every id is found and throws otherwise. How the
 * tab row and the pager are linked is left to whoever holds the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mirenex.rockfitness.R;

public final class ActivityMyClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed TextView, matching the element the layout declares for this id. Callers receive a
   * TextView whatever the field's prefix suggests.
   */
  @NonNull
  public final TextView ivManager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyClassBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivManager, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivManager = ivManager;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's LayoutParams. Attaching is done below so the root
    // itself is returned to bind.
    View root = inflater.inflate(R.layout.activity_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivBack, ivManager, tab and viewPager in that order. For example, if both tab and
   * viewPager were absent, the exception names tab, since the lookups stop at the first null. A
   * view with the right id but a different type throws ClassCastException at its lookup instead.
   */
  @NonNull
  public static ActivityMyClassBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the one that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivManager;
      TextView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new ActivityMyClassBinding((LinearLayoutCompat) rootView, ivBack, ivManager, tab,
          viewPager);
    }
    // Resolves the numeric id held in id to its full resource name, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
