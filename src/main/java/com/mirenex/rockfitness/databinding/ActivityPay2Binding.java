/*
 * Binds the activity_pay2 layout, rooted at a RelativeLayout, to sixteen required child
 * references, among them a RecyclerView, a BottomTip1View and several LinearLayoutCompat rows.
 * inflate creates the view tree and passes its root to bind. bind resolves the children one at a
 * time and creates the instance only when every lookup succeeds. All fields are final and set once
 * in the private constructor, so a binding keeps pointing at the views of the tree it was built
 * from.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mirenex.rockfitness.widget.BottomTip1View;

public final class ActivityPay2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final LinearLayoutCompat llWx;

  @NonNull
  public final LinearLayout llYouhui;

  @NonNull
  public final LinearLayoutCompat llZfb;

  /**
   * Only the reference is held; nothing in this class attaches an adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlYouhui;

  /**
   * BottomTip1View is imported from the app's widget package; the view found under tip_view must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomTip1View tipView;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Declared as plain View, so any view class under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Arguments follow the field order, and bind passes each one only after it has been checked for
   * null.
   */
  private ActivityPay2Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnPay,
      @NonNull ImageView ivCheck, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull LinearLayoutCompat llPay,
      @NonNull LinearLayoutCompat llWx, @NonNull LinearLayout llYouhui,
      @NonNull LinearLayoutCompat llZfb, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlYouhui, @NonNull BottomTip1View tipView, @NonNull TextView tvWeb,
      @NonNull TextView tvYouhui, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llPay = llPay;
    this.llWx = llWx;
    this.llYouhui = llYouhui;
    this.llZfb = llZfb;
    this.recycler = recycler;
    this.rlYouhui = rlYouhui;
    this.tipView = tipView;
    this.tvWeb = tvWeb;
    this.tvYouhui = tvYouhui;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root instead of the parent, which is the view
    // bind expects, while a non-null parent still sets its LayoutParams.
    View root = inflater.inflate(R.layout.activity_pay2, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPay2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the alphabetical order of the id names, so when several children are absent,
    // the exception names the alphabetically first one.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById is generic, so the cast to AppCompatButton is made at this assignment; a
      // view with this id of another class throws ClassCastException instead of taking the break.
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayoutCompat llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayoutCompat llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_youhui;
      LinearLayout llYouhui = ViewBindings.findChildViewById(rootView, id);
      if (llYouhui == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayoutCompat llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_youhui;
      RelativeLayout rlYouhui = ViewBindings.findChildViewById(rootView, id);
      if (rlYouhui == null) {
        break missingId;
      }

      id = R.id.tip_view;
      BottomTip1View tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups passed; the root is cast to RelativeLayout only now,
      // so a wrong root type surfaces after the children are resolved.
      return new ActivityPay2Binding((RelativeLayout) rootView, btnPay, ivCheck, ivClose, ivTitle,
          ivWx, ivZfb, llPay, llWx, llYouhui, llZfb, recycler, rlYouhui, tipView, tvWeb, tvYouhui,
          viewDivider);
    }
    // Example: if btn_pay through ll_zfb are present but recycler is absent, id still holds
    // R.id.recycler when the block is left, and the message ends with that id's package-qualified
    // name, ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
