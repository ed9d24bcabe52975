/*
 * Binds the activity_play layout, a RelativeLayout root with twenty-three required child views.
 * These include nine TextViews, three ImageViews, six LinearLayoutCompat containers, two
 * ProgressBars, a MyProgressView, an AppCompatButton and a TXCloudVideoView. The one-argument
 * inflate delegates to the three-argument form, which inflates R.layout.activity_play, optionally
 * attaches it, and passes the root to bind. bind looks the children up one id at a time and calls
 * the private constructor only once all are present, so every field of a returned instance is set
 * and non-null. Any absent id aborts with a NullPointerException naming it.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.MyProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnDelay and btnJump are declared as plain TextView despite their prefix, so only TextView
   * members are reachable through these fields; the layout view may be any TextView subclass.
   */
  @NonNull
  public final TextView btnDelay;

  @NonNull
  public final TextView btnJump;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextAction;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final LinearLayoutCompat llPlay;

  @NonNull
  public final LinearLayoutCompat llRest;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayoutCompat llSkip;

  @NonNull
  public final LinearLayoutCompat playBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressRest;

  /**
   * MyProgressView is the app's own widget class; bind casts the lookup result to it, so the
   * layout's progressView must be that class or a subclass.
   */
  @NonNull
  public final MyProgressView progressView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionCount;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNextActionName;

  /**
   * tvPositive is typed AppCompatButton while tvNegative is a TextView, so the two ids are bound
   * to different classes, and swapping the two views in the layout would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvPositive;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Receives the twenty-three children in the same order bind finds them; when a view is added or
   * removed, this parameter list, the fields and bind's final call must change together.
   */
  private ActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelay,
      @NonNull TextView btnJump, @NonNull ImageView ivBack, @NonNull ImageView ivNextAction,
      @NonNull ImageView ivPlay, @NonNull LinearLayoutCompat llLeft,
      @NonNull LinearLayoutCompat llPlay, @NonNull LinearLayoutCompat llRest,
      @NonNull LinearLayoutCompat llRight, @NonNull LinearLayoutCompat llSkip,
      @NonNull LinearLayoutCompat playBar, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressRest, @NonNull MyProgressView progressView,
      @NonNull TextView tvAction, @NonNull TextView tvActionCount,
      @NonNull TextView tvActionTitle, @NonNull TextView tvNegative,
      @NonNull TextView tvNextActionName, @NonNull AppCompatButton tvPositive,
      @NonNull TextView tvProgress, @NonNull TextView tvTime, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnDelay = btnDelay;
    this.btnJump = btnJump;
    this.ivBack = ivBack;
    this.ivNextAction = ivNextAction;
    this.ivPlay = ivPlay;
    this.llLeft = llLeft;
    this.llPlay = llPlay;
    this.llRest = llRest;
    this.llRight = llRight;
    this.llSkip = llSkip;
    this.playBar = playBar;
    this.progress = progress;
    this.progressRest = progressRest;
    this.progressView = progressView;
    this.tvAction = tvAction;
    this.tvActionCount = tvActionCount;
    this.tvActionTitle = tvActionTitle;
    this.tvNegative = tvNegative;
    this.tvNextActionName = tvNextActionName;
    this.tvPositive = tvPositive;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, the one every field's view sits
   * under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the explicit addView runs only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    // The checks run from btnDelay to videoView in field order. For example, if llRest and tvTime
    // are both absent, the llRest check runs first, id holds R.id.llRest, and tvTime is never
    // looked up.
    missingId: {
      id = R.id.btnDelay;
      TextView btnDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btnJump;
      TextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNextAction;
      ImageView ivNextAction = ViewBindings.findChildViewById(rootView, id);
      if (ivNextAction == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayoutCompat llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayoutCompat llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llRest;
      LinearLayoutCompat llRest = ViewBindings.findChildViewById(rootView, id);
      if (llRest == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llSkip;
      LinearLayoutCompat llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.playBar;
      LinearLayoutCompat playBar = ViewBindings.findChildViewById(rootView, id);
      if (playBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressRest;
      ProgressBar progressRest = ViewBindings.findChildViewById(rootView, id);
      if (progressRest == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The lookup result is assigned straight to MyProgressView, so a view of a different class
      // under this id throws ClassCastException here rather than the NullPointerException below.
      MyProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvActionCount;
      TextView tvActionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCount == null) {
        break missingId;
      }

      id = R.id.tvActionTitle;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvNextActionName;
      TextView tvNextActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextActionName == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      // A view under R.id.tvPositive that is a TextView but not an AppCompatButton fails at this
      // assignment with ClassCastException.
      AppCompatButton tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root is cast to RelativeLayout,
      // so a root of any other class throws ClassCastException.
      return new ActivityPlayBinding((RelativeLayout) rootView, btnDelay, btnJump, ivBack,
          ivNextAction, ivPlay, llLeft, llPlay, llRest, llRight, llSkip, playBar, progress,
          progressRest, progressView, tvAction, tvActionCount, tvActionTitle, tvNegative,
          tvNextActionName, tvPositive, tvProgress, tvTime, videoView);
    }
    // The resource name, such as one ending in :id/llRest, lets the message identify the absent
    // layout id; the exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
