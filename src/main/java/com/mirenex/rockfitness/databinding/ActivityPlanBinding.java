/*
 * Holds direct references to the views of the activity_plan layout, so callers reach them without
 * repeated lookups. Either inflate method builds the view tree from R.layout.activity_plan and
 * passes its root to bind. bind resolves the sixteen required child ids in a fixed order and hands
 * them, with the root, to the private constructor. Because construction happens only after every
 * lookup succeeds, each public field of an instance is non-null. getRoot returns the
 * RelativeLayout root of that tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityPlanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed RelativeLayout because
   * bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivRida;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvb1;

  @NonNull
  public final TextView tvb2;

  @NonNull
  public final TextView tvb3;

  @NonNull
  public final TextView tvt1;

  @NonNull
  public final TextView tvt2;

  @NonNull
  public final TextView tvt3;

  /**
   * The lookup for this field assigns the found view to TXCloudVideoView, so a view of another
   * class under R.id.videoView makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null; the constructor stores them without further checks.
   */
  private ActivityPlanBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPlan, @NonNull ImageView ivRida,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvSite, @NonNull TextView tvTitle, @NonNull TextView tvb1,
      @NonNull TextView tvb2, @NonNull TextView tvb3, @NonNull TextView tvt1,
      @NonNull TextView tvt2, @NonNull TextView tvt3, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivAvatar = ivAvatar;
    this.ivPlan = ivPlan;
    this.ivRida = ivRida;
    this.rlBottom = rlBottom;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSite = tvSite;
    this.tvTitle = tvTitle;
    this.tvb1 = tvb1;
    this.tvb2 = tvb2;
    this.tvb3 = tvb3;
    this.tvt1 = tvt1;
    this.tvt2 = tvt2;
    this.tvt3 = tvt3;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters are generated from
    // it, since attaching is always done by the explicit addView below; attachToParent set to true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    // Lookups run in field order, btnNext first and videoView last; a full pass returns from
    // inside the block, so the code after it runs only when a view was absent.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.ivRida;
      ImageView ivRida = ViewBindings.findChildViewById(rootView, id);
      if (ivRida == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvb1;
      TextView tvb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvb1 == null) {
        break missingId;
      }

      id = R.id.tvb2;
      TextView tvb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvb2 == null) {
        break missingId;
      }

      id = R.id.tvb3;
      TextView tvb3 = ViewBindings.findChildViewById(rootView, id);
      if (tvb3 == null) {
        break missingId;
      }

      id = R.id.tvt1;
      TextView tvt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvt1 == null) {
        break missingId;
      }

      id = R.id.tvt2;
      TextView tvt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvt2 == null) {
        break missingId;
      }

      id = R.id.tvt3;
      TextView tvt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvt3 == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other class that
      // still holds all sixteen ids throws ClassCastException here.
      return new ActivityPlanBinding((RelativeLayout) rootView, btnNext, ivAvatar, ivPlan, ivRida,
          rlBottom, tvContent, tvDate, tvSite, tvTitle, tvb1, tvb2, tvb3, tvt1, tvt2, tvt3,
          videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if tvDate were the
    // first view absent, the message would end in :id/tvDate rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
