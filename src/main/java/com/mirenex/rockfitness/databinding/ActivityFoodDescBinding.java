/*
 * Binds layout activity_food_desc to typed fields: back and title images, the title bar and title
 * text, a scroll view, three numbered LinearLayoutCompat parts, and three numbered title and three
 * numbered description TextViews. inflate inflates the layout and passes it to bind, which checks
 * fourteen ids in turn and throws on the first one missing. Only after all are found does the
 * private constructor run, so no field is ever null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.MyScrollView;

/**
 * Holds the views of layout activity_food_desc. All of them are present once constructed through
 * bind.
 */
public final class ActivityFoodDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  /**
   * llPart1 to llPart3, tvTitle1 to tvTitle3 and tvDesc1 to tvDesc3 each come from their own id.
   * bind checks them in id-name order: the parts first, then the descriptions, and the numbered
   * titles last.
   */
  @NonNull
  public final LinearLayoutCompat llPart1;

  @NonNull
  public final LinearLayoutCompat llPart2;

  @NonNull
  public final LinearLayoutCompat llPart3;

  /**
   * Despite its name, this is the inner MyScrollView with id root; the view returned by getRoot is
   * the private rootView.
   */
  @NonNull
  public final MyScrollView root;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private ActivityFoodDescBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitle, @NonNull LinearLayoutCompat llPart1,
      @NonNull LinearLayoutCompat llPart2, @NonNull LinearLayoutCompat llPart3,
      @NonNull MyScrollView root, @NonNull RelativeLayout titleBar, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.llPart1 = llPart1;
    this.llPart2 = llPart2;
    this.llPart3 = llPart3;
    this.root = root;
    this.titleBar = titleBar;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater ignores the layout_ attributes on the layout's
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the view is added afterwards, which
    // needs a non-null parent. A non-null parent also supplies the root's layout params even when
    // the view is not attached.
    View root = inflater.inflate(R.layout.activity_food_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the break leaves the failing id in place. If
      // every view up to tv_desc2 exists but tv_desc3 does not, the message ends with the resource
      // name id/tv_desc3, and later ids are never checked.
      id = R.id.iv_back;
      // findChildViewById looks below rootView. A view of the wrong class under this id raises
      // ClassCastException at this assignment instead of the missing-view exception.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_part1;
      LinearLayoutCompat llPart1 = ViewBindings.findChildViewById(rootView, id);
      if (llPart1 == null) {
        break missingId;
      }

      id = R.id.ll_part2;
      LinearLayoutCompat llPart2 = ViewBindings.findChildViewById(rootView, id);
      if (llPart2 == null) {
        break missingId;
      }

      id = R.id.ll_part3;
      LinearLayoutCompat llPart3 = ViewBindings.findChildViewById(rootView, id);
      if (llPart3 == null) {
        break missingId;
      }

      id = R.id.root;
      MyScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new ActivityFoodDescBinding((RelativeLayout) rootView, ivBack, ivTitle, llPart1,
          llPart2, llPart3, root, titleBar, tvDesc1, tvDesc2, tvDesc3, tvTitle, tvTitle1, tvTitle2,
          tvTitle3);
    }
    // getResourceName gives the full package:id/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
