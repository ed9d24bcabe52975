/*
 * Binds layout activity_food_plan_detail to typed fields: a FoodDetailView, a RecyclerView, a
 * MyScrollView, the title bar with back and title images, and title and description text. inflate
 * passes the inflated root to bind, which checks eight ids in order. bind then either builds the
 * binding through the private constructor or throws on the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.MyScrollView;
import com.mirenex.rockfitness.widget.food.FoodDetailView;

/**
 * Holds the views of layout activity_food_plan_detail. All of them are present once constructed
 * through bind.
 */
public final class ActivityFoodPlanDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FoodDetailView foodView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Only the view itself is bound; its adapter and layout manager are left to the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Named root after its id, this MyScrollView is a child view; the layout's outermost view is
   * rootView, which getRoot returns.
   */
  @NonNull
  public final MyScrollView root;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityFoodPlanDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FoodDetailView foodView, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
      @NonNull RecyclerView recycler, @NonNull MyScrollView root, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.foodView = foodView;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.recycler = recycler;
    this.root = root;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes LayoutInflater ignore the layout_ attributes on the layout's root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the view is added to parent afterwards, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_food_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodPlanDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The id is stored before every lookup, so after a break it names the missing view. With
      // recycler absent, the message ends in id/recycler, and root, title_bar, tv_desc and
      // tv_title are never checked.
      id = R.id.food_view;
      // A view with this id but of another class throws ClassCastException here instead of the
      // missing-view exception.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new ActivityFoodPlanDetailBinding((RelativeLayout) rootView, foodView, ivBack, ivTitle,
          recycler, root, titleBar, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
