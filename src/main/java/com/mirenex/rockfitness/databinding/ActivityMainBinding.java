/*
 * Binds the activity_main layout to typed fields for a BottomTip2View, a BottomNavigationView and
 * a ViewPager2. inflate builds the views and bind looks the three ids up in order under the
 * LinearLayoutCompat root. bind returns a filled binding, or throws a NullPointerException naming
 * the first id not found.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.BottomTip2View;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from the id bottom_youhui. Snake_case ids become camelCase fields, so renaming the id in
   * the layout renames this field for every caller.
   */
  @NonNull
  public final BottomTip2View bottomYouhui;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomTip2View bottomYouhui, @NonNull BottomNavigationView navView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomYouhui = bottomYouhui;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand means the root, not parent,
    // is what gets bound. LayoutInflater returns parent when it attaches.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bottom_youhui, nav_view, viewPager, and the first one absent is named
   * in the exception. The root must be a LinearLayoutCompat, or the cast in the return throws
   * ClassCastException once all three are found.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the one that is missing.
    int id;
    missingId: {
      id = R.id.bottom_youhui;
      BottomTip2View bottomYouhui = ViewBindings.findChildViewById(rootView, id);
      if (bottomYouhui == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when navView, viewPager and bottomYouhui are all non-null.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, bottomYouhui, navView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
