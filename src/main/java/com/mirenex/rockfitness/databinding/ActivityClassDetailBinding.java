/*
 * Looks up the views of layout activity_class_detail and keeps each in a final field, so callers
 * reach them without searching again. The two inflate methods build the view tree from that layout
 * resource and pass it to bind. bind finds nineteen child views by id in a fixed order and only
 * then calls the private constructor. If any view is absent, the search stops at once and a
 * NullPointerException names that id, so a returned object has every field set.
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

public final class ActivityClassDetailBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree. bind casts the view it is given to RelativeLayout to
   * fill this field, so a layout with a different top-level type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIsCollect;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerLike;

  /**
   * This is a child view found under the id root. It is a separate view from rootView, which
   * getRoot returns, even though the names are alike.
   */
  @NonNull
  public final MyScrollView root;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvActionSize;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPracticeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup found its view;
   * that is what keeps each field non-null.
   */
  private ActivityClassDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ImageView ivBack, @NonNull ImageView ivIsCollect,
      @NonNull ImageView ivTitle, @NonNull LinearLayoutCompat llAction,
      @NonNull LinearLayoutCompat llLike, @NonNull LinearLayoutCompat llTag,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerLike,
      @NonNull MyScrollView root, @NonNull RelativeLayout titleBar, @NonNull TextView tvActionSize,
      @NonNull TextView tvBarTitle, @NonNull TextView tvCalorie, @NonNull TextView tvDesc,
      @NonNull TextView tvDuration, @NonNull TextView tvLevel, @NonNull TextView tvPracticeCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.ivIsCollect = ivIsCollect;
    this.ivTitle = ivTitle;
    this.llAction = llAction;
    this.llLike = llLike;
    this.llTag = llTag;
    this.recyclerContent = recyclerContent;
    this.recyclerLike = recyclerLike;
    this.root = root;
    this.titleBar = titleBar;
    this.tvActionSize = tvActionSize;
    this.tvBarTitle = tvBarTitle;
    this.tvCalorie = tvCalorie;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvLevel = tvLevel;
    this.tvPracticeCount = tvPracticeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the tree, not the child scroll view held in the root field.
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree is not attached anywhere and its top-level element has no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams that suit it. attachToRoot is always
    // false, so the call returns the layout's own top-level view rather than parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent before bind runs, so it stays attached there even if bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed. The return inside the block runs only when all nineteen lookups
    // succeed, so the code after the block is reached only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the earliest missing
      // view is reported. For example, with both ivIsCollect and tvDesc absent, the error names
      // ivIsCollect.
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

      id = R.id.ivIsCollect;
      ImageView ivIsCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsCollect == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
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

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recyclerLike;
      RecyclerView recyclerLike = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLike == null) {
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

      id = R.id.tvActionSize;
      TextView tvActionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSize == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPracticeCount;
      TextView tvPracticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes the view passed to bind
      // is itself a RelativeLayout.
      return new ActivityClassDetailBinding((RelativeLayout) rootView, btnStart, ivBack,
          ivIsCollect, ivTitle, llAction, llLike, llTag, recyclerContent, recyclerLike, root,
          titleBar, tvActionSize, tvBarTitle, tvCalorie, tvDesc, tvDuration, tvLevel,
          tvPracticeCount, tvTitle);
    }
    // Runs only after a break, so id is the id of the first view not found. getResourceName turns
    // that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view before tvTitle was found but tvTitle was not, the message ends
    // with the resource name of R.id.tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
