/*
 * Wraps the activity_about layout in a typed object whose public fields give direct access to the
 * root and nine child views. Callers either call inflate, which builds the view tree and hands it
 * to bind, or call bind on an existing tree. bind looks up each child by id in a fixed order and
 * only then calls the private constructor, so a created instance has every field set. A missing
 * child stops the sequence and raises a NullPointerException naming that id.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat llActive;

  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvGuanfang;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded;
   * it stores the views without checking them.
   */
  private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat llActive, @NonNull LinearLayoutCompat llPay,
      @NonNull TextView tvBeian, @NonNull TextView tvFeed, @NonNull TextView tvGuanfang,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llActive = llActive;
    this.llPay = llPay;
    this.tvBeian = tvBeian;
    this.tvFeed = tvFeed;
    this.tvGuanfang = tvGuanfang;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for the root's layout parameters, with attach set to false,
    // and the root is added by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // In this labelled block, any failed lookup breaks out to the shared error path below, with id
    // still holding the failing id; reaching the return means all nine views were found. Lookups
    // stop at the first miss, so if both ll2 and tv_version are absent, only ll2 is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_active;
      LinearLayoutCompat llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayoutCompat llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_guanfang;
      TextView tvGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanfang == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root itself is cast, so bind needs a LinearLayoutCompat as rootView or it throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayoutCompat) rootView, ivBack, ll1, ll2,
          llActive, llPay, tvBeian, tvFeed, tvGuanfang, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
