/*
 * Binds the activity_obend layout's two TextViews under its LinearLayout root. inflate creates the
 * views and passes the root to bind. bind looks up both ids in order and either returns the
 * binding or throws a NullPointerException naming the first id not found.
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

public final class ActivityObendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPartIndex;

  @NonNull
  public final TextView tvPartName;

  private ActivityObendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPartIndex,
      @NonNull TextView tvPartName) {
    this.rootView = rootView;
    this.tvPartIndex = tvPartIndex;
    this.tvPartName = tvPartName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView, so bind receives the layout's own root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_obend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvPartIndex is looked up first, so if both views are absent only tvPartIndex is named in the
   * exception.
   */
  @NonNull
  public static ActivityObendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the one that is missing.
    int id;
    missingId: {
      id = R.id.tvPartIndex;
      TextView tvPartIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPartIndex == null) {
        break missingId;
      }

      id = R.id.tvPartName;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It throws ClassCastException if a
      // different view is passed in, even when both TextViews exist below it.
      return new ActivityObendBinding((LinearLayout) rootView, tvPartIndex, tvPartName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
