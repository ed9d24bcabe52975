/*
 * Binds the views of layout activity_course_plan. inflate builds the tree from that resource and
 * passes it to bind, which looks up fourteen child views by id in a fixed order before calling the
 * private constructor. The top-level view is kept apart from the child scroll view stored in root,
 * and getRoot returns the top-level view. When a lookup comes back empty, the search ends and a
 * NullPointerException names that id, so callers get either a fully filled object or an exception.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.MyScrollView;

public final class ActivityCoursePlanBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A child found by R.id.root. It is not the top-level view that getRoot returns.
   */
  @NonNull
  public final MyScrollView root;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is why each field can be
   * marked non-null.
   */
  private ActivityCoursePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
      @NonNull LinearLayoutCompat llLike, @NonNull LinearLayoutCompat llTag,
      @NonNull RecyclerView recycler, @NonNull MyScrollView root, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvArea, @NonNull TextView tvBarTitle, @NonNull TextView tvCalorie,
      @NonNull TextView tvDay, @NonNull TextView tvDevice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.llLike = llLike;
    this.llTag = llTag;
    this.recycler = recycler;
    this.root = root;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvBarTitle = tvBarTitle;
    this.tvCalorie = tvCalorie;
    this.tvDay = tvDay;
    this.tvDevice = tvDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the new tree is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own top-level view, never
    // parent, and bind receives the right tree.
    View root = inflater.inflate(R.layout.activity_course_plan, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlanBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be named in the error.
    int id;
    // A lookup that returns null breaks out of this block with id unchanged. Falling out of the
    // block is the only way to reach the throw, and the return inside runs only when all fourteen
    // views are found.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest missing one wins.
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayoutCompat llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayoutCompat llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tvCalorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only on full success; the cast of rootView assumes the layout's top-level element
      // is a RelativeLayout.
      return new ActivityCoursePlanBinding((RelativeLayout) rootView, btnStart, ivBack, ivTitle,
          llLike, llTag, recycler, root, titleBar, tvArea, tvBarTitle, tvCalorie, tvDay, tvDevice,
          tvTitle);
    }
    // For example, if every view before tvArea was found and tvArea was not, id is R.id.tvArea
    // here and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
