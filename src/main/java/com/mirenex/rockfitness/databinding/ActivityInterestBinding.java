/*
 * Wraps an inflated activity_interest layout so that callers reach its five child views through
 * typed final fields instead of repeated lookups. Both inflate overloads create the view tree and
 * pass it to bind. bind is the one place that finds each child, checks that it exists and calls
 * the private constructor, so a binding either holds every view or is never created. getRoot
 * returns the same LinearLayoutCompat that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * Holds the views of layout activity_interest. All of them are present once constructed through
 * bind.
 */
public final class ActivityInterestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows to LinearLayoutCompat
   * so callers get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llVip;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVipTime;

  private ActivityInterestBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llVip, @NonNull RecyclerView recycler,
      @NonNull TextView tvVipState, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llVip = llVip;
    this.recycler = recycler;
    this.tvVipState = tvVipState;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached; the
    // caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // inflated root itself is what reaches bind; attaching happens through the explicit addView.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks to the same error code below with id still holding the ID being
    // looked up; for example, if iv_back is found but ll_vip is not, id equals R.id.ll_vip when
    // the block exits.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayoutCompat llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the cast throws
      // ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new ActivityInterestBinding((LinearLayoutCompat) rootView, ivBack, llVip, recycler,
          tvVipState, tvVipTime);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
