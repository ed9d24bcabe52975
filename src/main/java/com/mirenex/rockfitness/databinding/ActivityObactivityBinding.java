/*
 * Binds the activity_obactivity layout, whose root is a LinearLayout, to twenty typed fields. The
 * fields are six AppCompatButtons, three ImageViews, nested LinearLayoutCompat and RelativeLayout
 * containers, an OBTitle and two TextViews. inflate builds the tree and passes the root to bind.
 * bind finds each id in a fixed order and constructs the binding only when all are present. The
 * first absent id ends the search and is reported in a NullPointerException. The fields are final,
 * so a binding always reflects the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.ob.OBTitle;

/**
 * Not reusable across inflations. Re-inflating the layout needs a new binding, because each field
 * points at a view of the tree passed to bind.
 */
public final class ActivityObactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNeg;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnNextTop;

  @NonNull
  public final AppCompatButton btnPos;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ImageView ivAllBack;

  @NonNull
  public final ImageView ivObFinishTop;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llContentTop;

  @NonNull
  public final LinearLayoutCompat llFinish;

  @NonNull
  public final LinearLayoutCompat llForm;

  /**
   * Typed RelativeLayout, as is llRootTop, while llRootContent and the other containers are
   * LinearLayoutCompat. Each field's type comes from the layout element, not from its name prefix.
   */
  @NonNull
  public final RelativeLayout llRootAll;

  @NonNull
  public final LinearLayoutCompat llRootContent;

  @NonNull
  public final RelativeLayout llRootTop;

  /**
   * OBTitle is a project view class. It is constructed by LayoutInflater during inflate, so any
   * failure in its constructor surfaces there, before bind runs.
   */
  @NonNull
  public final OBTitle obTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFinishTitle;

  /**
   * Six AppCompatButton parameters sit next to each other (btnNeg through btnPositive). The call
   * at the end of bind must keep this exact order, because swapping two of them compiles but binds
   * the wrong button.
   */
  private ActivityObactivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNeg,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnNextTop, @NonNull AppCompatButton btnPos,
      @NonNull AppCompatButton btnPositive, @NonNull ImageView ivAllBack,
      @NonNull ImageView ivObFinishTop, @NonNull ImageView ivTopBack,
      @NonNull LinearLayoutCompat llAction, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llContentTop, @NonNull LinearLayoutCompat llFinish,
      @NonNull LinearLayoutCompat llForm, @NonNull RelativeLayout llRootAll,
      @NonNull LinearLayoutCompat llRootContent, @NonNull RelativeLayout llRootTop,
      @NonNull OBTitle obTitle, @NonNull TextView tvDesc, @NonNull TextView tvFinishTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnNegative = btnNegative;
    this.btnNext = btnNext;
    this.btnNextTop = btnNextTop;
    this.btnPos = btnPos;
    this.btnPositive = btnPositive;
    this.ivAllBack = ivAllBack;
    this.ivObFinishTop = ivObFinishTop;
    this.ivTopBack = ivTopBack;
    this.llAction = llAction;
    this.llContent = llContent;
    this.llContentTop = llContentTop;
    this.llFinish = llFinish;
    this.llForm = llForm;
    this.llRootAll = llRootAll;
    this.llRootContent = llRootContent;
    this.llRootTop = llRootTop;
    this.obTitle = obTitle;
    this.tvDesc = tvDesc;
    this.tvFinishTitle = tvFinishTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned View is the LinearLayout root, not
    // parent. The cast in bind depends on that.
    View root = inflater.inflate(R.layout.activity_obactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty lookups under rootView in declaration order. Each found view must also have the
   * declared type, or its lookup throws ClassCastException. A layout lacking, for example, both
   * btnNext and tvDesc fails naming btnNext, because it is looked up first.
   */
  @NonNull
  public static ActivityObactivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the one that is missing.
    int id;
    missingId: {
      id = R.id.btnNeg;
      AppCompatButton btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextTop;
      AppCompatButton btnNextTop = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTop == null) {
        break missingId;
      }

      id = R.id.btnPos;
      AppCompatButton btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase (iv_all_back, ll_form, ll_root_all beside btnNeg).
      // Fields are always camelCase, so the id is what must be searched for in the layout.
      id = R.id.iv_all_back;
      ImageView ivAllBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAllBack == null) {
        break missingId;
      }

      id = R.id.ivObFinishTop;
      ImageView ivObFinishTop = ViewBindings.findChildViewById(rootView, id);
      if (ivObFinishTop == null) {
        break missingId;
      }

      id = R.id.ivTopBack;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llContentTop;
      LinearLayoutCompat llContentTop = ViewBindings.findChildViewById(rootView, id);
      if (llContentTop == null) {
        break missingId;
      }

      id = R.id.llFinish;
      LinearLayoutCompat llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayoutCompat llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_root_all;
      RelativeLayout llRootAll = ViewBindings.findChildViewById(rootView, id);
      if (llRootAll == null) {
        break missingId;
      }

      id = R.id.ll_root_content;
      LinearLayoutCompat llRootContent = ViewBindings.findChildViewById(rootView, id);
      if (llRootContent == null) {
        break missingId;
      }

      id = R.id.ll_root_top;
      RelativeLayout llRootTop = ViewBindings.findChildViewById(rootView, id);
      if (llRootTop == null) {
        break missingId;
      }

      id = R.id.obTitle;
      OBTitle obTitle = ViewBindings.findChildViewById(rootView, id);
      if (obTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFinishTitle;
      TextView tvFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView must be a LinearLayout here, otherwise
      // this cast throws ClassCastException even though all child views were found.
      return new ActivityObactivityBinding((LinearLayout) rootView, btnNeg, btnNegative, btnNext,
          btnNextTop, btnPos, btnPositive, ivAllBack, ivObFinishTop, ivTopBack, llAction, llContent,
          llContentTop, llFinish, llForm, llRootAll, llRootContent, llRootTop, obTitle, tvDesc,
          tvFinishTitle);
    }
    // id still holds the last id tried, which is the one that was null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
