/*
 * Binds layout activity_food_daily to typed fields. inflate inflates the layout and passes its
 * root to bind, which looks up each required view by id. bind either builds the binding or throws,
 * naming the first id it could not find. The private constructor is reached only from bind, so
 * every field it sets has been found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.MyScrollView;
import com.mirenex.rockfitness.widget.food.FoodDetailView;

/**
 * Holds the views of layout activity_food_daily. All of them are present once constructed through
 * bind.
 */
public final class ActivityFoodDailyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FoodDetailView foodView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  /**
   * This is not the root view: it is the MyScrollView with id root inside the layout, while
   * getRoot returns the outer RelativeLayout.
   */
  @NonNull
  public final MyScrollView root;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityFoodDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull FoodDetailView foodView, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
      @NonNull MyScrollView root, @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.foodView = foodView;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.root = root;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. A non-null parent still gives the root
    // its layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_food_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDailyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it holds the missing view's id. For
      // example, with food_view and iv_back present but iv_title absent, the exception names the
      // resource ending in id/iv_title.
      id = R.id.food_view;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException rather than the missing-view exception.
      FoodDetailView foodView = ViewBindings.findChildViewById(rootView, id);
      if (foodView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.root;
      MyScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new ActivityFoodDailyBinding((RelativeLayout) rootView, foodView, ivBack, ivTitle,
          root, titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
