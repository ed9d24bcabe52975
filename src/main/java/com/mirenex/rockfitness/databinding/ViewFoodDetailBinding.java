/*
 * Holds the nine required child views of the food detail layout, so callers can fill them
 * directly: three progress bars, a pie chart, a RecyclerView and four text views. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each child by id in a fixed
 * order and either constructs the holder or throws, naming the first id not found. getRoot returns
 * the outer LinearLayout itself, which is not one of the looked-up children.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.mirenex.rockfitness.R;

public final class ViewFoodDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final PieChart peiChart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCoralie;

  /**
   * Private; bind supplies every argument only after checking that it is non-null.
   */
  private ViewFoodDetailBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb1,
      @NonNull ProgressBar pb2, @NonNull ProgressBar pb3, @NonNull PieChart peiChart,
      @NonNull RecyclerView recycler, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCoralie) {
    this.rootView = rootView;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.peiChart = peiChart;
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCoralie = tvCoralie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the view is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoodDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If pb1 and pb2 are found but pb3 is missing, id still holds R.id.pb3 at the break. The
    // exception then names pb3, and peiChart onward are never searched.
    missingId: {
      id = R.id.pb1;
      ProgressBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.pb3;
      ProgressBar pb3 = ViewBindings.findChildViewById(rootView, id);
      if (pb3 == null) {
        break missingId;
      }

      id = R.id.peiChart;
      // findChildViewById returns the result typed as the variable it is assigned to. A view with
      // this id but of another class would fail with a ClassCastException here rather than give
      // null.
      PieChart peiChart = ViewBindings.findChildViewById(rootView, id);
      if (peiChart == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_coralie;
      TextView tvCoralie = ViewBindings.findChildViewById(rootView, id);
      if (tvCoralie == null) {
        break missingId;
      }

      // Only reached once all nine lookups have succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new ViewFoodDetailBinding((LinearLayout) rootView, pb1, pb2, pb3, peiChart, recycler,
          tv1, tv2, tv3, tvCoralie);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
