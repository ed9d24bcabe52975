/*
 * Holds direct references to the views of the daily page layout, so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each of the thirteen required children by id and builds the holder only when all are
 * present; otherwise it throws, naming the first id not found. The fields are fixed at
 * construction, and getRoot returns the outer LinearLayout.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirenex.rockfitness.R;

public final class ViewDailyPageBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. It is distinct from the public rootView field,
   * which is the MaterialCardView found by the id root_view inside it.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTop;

  /**
   * A child card looked up by the id root_view, not the layout root; use getRoot for the view to
   * place on screen.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDayAll;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   * The parameter rootView is the outer layout and rootView2 is the card.
   */
  private ViewDailyPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFree,
      @NonNull ImageView ivImg, @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel2,
      @NonNull ImageView ivLevel3, @NonNull ImageView ivStart, @NonNull ImageView ivTop,
      @NonNull MaterialCardView rootView2, @NonNull TextView tvCalorie, @NonNull TextView tvDayAll,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView_ = rootView;
    this.ivFree = ivFree;
    this.ivImg = ivImg;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivStart = ivStart;
    this.ivTop = ivTop;
    this.rootView = rootView2;
    this.tvCalorie = tvCalorie;
    this.tvDayAll = tvDayAll;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewDailyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from it while attaching is left to the next step. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_daily_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyPageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. For example, if iv_free is found but iv_img is not, the message names iv_img and the
    // later ids are never looked up.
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

      id = R.id.iv_level1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.root_view;
      MaterialCardView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_day_all;
      TextView tvDayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAll == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new ViewDailyPageBinding((LinearLayout) rootView, ivFree, ivImg, ivLevel1, ivLevel2,
          ivLevel3, ivStart, ivTop, rootView2, tvCalorie, tvDayAll, tvIndex, tvName, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
