/*
 * Binds the activity_plan_generation layout: a LinearLayoutCompat root holding a ProgressBar, four
 * TextViews and a TXCloudVideoView. inflate creates the tree and delegates to bind, which looks up
 * the six child ids in order. bind builds an instance only when all six are found; otherwise it
 * throws a NullPointerException naming the first absent id. The fields are final and set once, so
 * callers can use them without null checks.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityPlanGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TXCloudVideoView videoView;

  private ActivityPlanGenerationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvProgress, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvProgress = tvProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false and attaches by hand afterwards, so the
    // binding's root is the layout's own root rather than the parent; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanGenerationBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    // Order is progressBar, tv1, tv2, tv3, tvProgress, videoView; for example, if only tv2 and
    // videoView are absent, id stays at R.id.tv2, videoView is never looked up, and the error
    // names tv2.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, the androidx class that extends ViewGroup rather
      // than android.widget.LinearLayout, or this cast throws ClassCastException.
      return new ActivityPlanGenerationBinding((LinearLayoutCompat) rootView, progressBar, tv1,
          tv2, tv3, tvProgress, videoView);
    }
    // The resource name, ending in :id/ plus the entry name, makes the message identify which of
    // the six ids the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
