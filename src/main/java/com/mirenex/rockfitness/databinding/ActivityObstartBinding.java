/*
 * Holds typed references to the root and three required children of the activity_obstart layout.
 * Inflation builds the view tree and passes its root to bind. bind resolves the children in order
 * and returns an instance only when none is missing; the first absent child ends construction with
 * an exception naming its id.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class ActivityObstartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any class carrying the progress id satisfies the lookup
   * and the field assignment.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final TextView tvPartIndex;

  @NonNull
  public final TextView tvPartName;

  private ActivityObstartBinding(@NonNull LinearLayout rootView, @NonNull View progress,
      @NonNull TextView tvPartIndex, @NonNull TextView tvPartName) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvPartIndex = tvPartIndex;
    this.tvPartName = tvPartName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
   * attributes on the root element are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityObstartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root even when a parent is given; attaching then
    // happens just below.
    View root = inflater.inflate(R.layout.activity_obstart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObstartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_part_index;
      TextView tvPartIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPartIndex == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the children are found, so a wrong root type
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityObstartBinding((LinearLayout) rootView, progress, tvPartIndex,
          tvPartName);
    }
    // Example: if progress and tv_part_index are found but tv_part_name is not, the break leaves
    // id at R.id.tv_part_name, so the message ends in the package-qualified name of that id, of
    // the form package:id/tv_part_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
