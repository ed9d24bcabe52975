/*
 * Inflates or wraps the ob_weight_target layout and collects ten child views: two nested
 * LinearLayoutCompats, a MyRulerView and seven TextViews. Both inflate overloads hand the root to
 * bind, which resolves the IDs in a fixed order. The left and right containers come first, then
 * ruler, then tv1 to tv5, then tvLeft and tvRight. If any view is absent, bind throws a
 * NullPointerException naming the first one missing; otherwise the private constructor stores all
 * ten in final fields.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.MyRulerView;

/**
 * Holds the views of layout ob_weight_target. All of them are present once constructed through
 * bind.
 */
public final class ObWeightTargetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayoutCompat because bind casts the passed root to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * llLeft and llRight are descendants of the root with the same type as the root.
   */
  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final LinearLayoutCompat llRight;

  /**
   * Looked up after both containers, by R.id.ruler.
   */
  @NonNull
  public final MyRulerView ruler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * tvLeft and tvRight are checked last, after tv5.
   */
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Only bind calls this, so every argument is non-null; the order matches the lookup order.
   */
  private ObWeightTargetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLeft, @NonNull LinearLayoutCompat llRight,
      @NonNull MyRulerView ruler, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.ruler = ruler;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false.
   */
  @NonNull
  public static ObWeightTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObWeightTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root rather than parent, and bind can
    // search it.
    View root = inflater.inflate(R.layout.ob_weight_target, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObWeightTargetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If the layout lacks both tv5 and tv_right, the block is left at tv5 with id holding
    // R.id.tv5, and the later lookups are skipped.
    missingId: {
      id = R.id.ll_left;
      LinearLayoutCompat llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ruler;
      MyRulerView ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root must be a LinearLayoutCompat for the
      // cast.
      return new ObWeightTargetBinding((LinearLayoutCompat) rootView, llLeft, llRight, ruler, tv1,
          tv2, tv3, tv4, tv5, tvLeft, tvRight);
    }
    // id still holds the ID assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
