/*
 * Holds the views of layout activity_done. Among them are three numbered groups, each made of a
 * LinearLayoutCompat, an ImageView and a TextView, plus a TextureView. bind searches for fifteen
 * child views by id, in the same order as the fields are declared, and builds the object through
 * the private constructor only when all of them are found. inflate turns the layout resource into
 * a tree and hands it to bind. The first absent view stops the search and is named in a
 * NullPointerException.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class ActivityDoneBinding implements ViewBinding {
  /**
   * The top-level view of the tree, taken by casting the view passed to bind, so that view must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView ivFeed1;

  @NonNull
  public final ImageView ivFeed2;

  @NonNull
  public final ImageView ivFeed3;

  @NonNull
  public final LinearLayoutCompat llFeed1;

  @NonNull
  public final LinearLayoutCompat llFeed2;

  @NonNull
  public final LinearLayoutCompat llFeed3;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFeed1;

  @NonNull
  public final TextView tvFeed2;

  @NonNull
  public final TextView tvFeed3;

  @NonNull
  public final TextView tvTitle;

  /**
   * This class only stores the reference found by R.id.videoView; nothing here configures the
   * view.
   */
  @NonNull
  public final TextureView videoView;

  /**
   * Private, so every instance comes from bind after all fifteen lookups succeeded; no field can
   * be null.
   */
  private ActivityDoneBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnStart,
      @NonNull ImageView ivFeed1, @NonNull ImageView ivFeed2, @NonNull ImageView ivFeed3,
      @NonNull LinearLayoutCompat llFeed1, @NonNull LinearLayoutCompat llFeed2,
      @NonNull LinearLayoutCompat llFeed3, @NonNull TextView tvAction, @NonNull TextView tvCalorie,
      @NonNull TextView tvDuration, @NonNull TextView tvFeed1, @NonNull TextView tvFeed2,
      @NonNull TextView tvFeed3, @NonNull TextView tvTitle, @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivFeed1 = ivFeed1;
    this.ivFeed2 = ivFeed2;
    this.ivFeed3 = ivFeed3;
    this.llFeed1 = llFeed1;
    this.llFeed2 = llFeed2;
    this.llFeed3 = llFeed3;
    this.tvAction = tvAction;
    this.tvCalorie = tvCalorie;
    this.tvDuration = tvDuration;
    this.tvFeed1 = tvFeed1;
    this.tvFeed2 = tvFeed2;
    this.tvFeed3 = tvFeed3;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level RelativeLayout, which every bound child sits beneath.
    return rootView;
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is left unattached and its top-level element gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own top-level view, which
    // bind needs; parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_done, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. The view is
    // added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be named in the error.
    int id;
    // Each null result breaks out of this labeled block with id set to that lookup's id. The
    // return inside runs only if every view is found, so the lines after the block handle failure
    // alone.
    missingId: {
      // Lookups stop at the first miss, so if btnStart and videoView were both missing, only
      // btnStart would be reported.
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivFeed1;
      ImageView ivFeed1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed1 == null) {
        break missingId;
      }

      id = R.id.ivFeed2;
      ImageView ivFeed2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed2 == null) {
        break missingId;
      }

      id = R.id.ivFeed3;
      ImageView ivFeed3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed3 == null) {
        break missingId;
      }

      id = R.id.llFeed1;
      LinearLayoutCompat llFeed1 = ViewBindings.findChildViewById(rootView, id);
      if (llFeed1 == null) {
        break missingId;
      }

      id = R.id.llFeed2;
      LinearLayoutCompat llFeed2 = ViewBindings.findChildViewById(rootView, id);
      if (llFeed2 == null) {
        break missingId;
      }

      id = R.id.llFeed3;
      LinearLayoutCompat llFeed3 = ViewBindings.findChildViewById(rootView, id);
      if (llFeed3 == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCalorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFeed1;
      TextView tvFeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed1 == null) {
        break missingId;
      }

      id = R.id.tvFeed2;
      TextView tvFeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed2 == null) {
        break missingId;
      }

      id = R.id.tvFeed3;
      TextView tvFeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all fifteen views were found.
      id = R.id.videoView;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's RelativeLayout, not one of its
      // children.
      return new ActivityDoneBinding((RelativeLayout) rootView, btnStart, ivFeed1, ivFeed2, ivFeed3,
          llFeed1, llFeed2, llFeed3, tvAction, tvCalorie, tvDuration, tvFeed1, tvFeed2, tvFeed3,
          tvTitle, videoView);
    }
    // Runs only after a break. For example, if tvFeed2 is the first view missing, id is
    // R.id.tvFeed2 and getResourceName supplies its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
