/*
 * Holds the ob_animation layout's LinearLayoutCompat root together with a nested
 * LinearLayoutCompat, ll_txt, and a VideoView. Both inflate overloads build the view tree and
 * defer to bind. bind requires ll_txt and video_view to be present and throws naming the first one
 * missing.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * Holds the views of layout ob_animation. All of them are present once constructed through bind.
 */
public final class ObAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTxt;

  @NonNull
  public final VideoView videoView;

  private ObAnimationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTxt, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.llTxt = llTxt;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ObAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the result is the layout root, not parent; when attachToParent is true
    // the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.ob_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObAnimationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_txt;
      LinearLayoutCompat llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      // Checked second, so when both ll_txt and video_view are absent only ll_txt is reported.
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root, not a child, is cast here, so the view handed to bind must itself be a
      // LinearLayoutCompat.
      return new ObAnimationBinding((LinearLayoutCompat) rootView, llTxt, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
