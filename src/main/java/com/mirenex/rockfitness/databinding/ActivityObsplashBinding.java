/*
 * Holds typed references to the root and three required children of the activity_obsplash layout,
 * so callers reach them as fields instead of repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds each child and creates an instance only when all
 * three are present; otherwise it stops with an exception.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class ActivityObsplashBinding implements ViewBinding {
  /**
   * The root must be a LinearLayoutCompat, because bind casts the given view to that type; a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null, so each final
   * field is set once and never holds null.
   */
  private ActivityObsplashBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivTop,
      @NonNull TextView tv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObsplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObsplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_obsplash, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent or addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObsplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivityObsplashBinding((LinearLayoutCompat) rootView, ivTop, tv, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
