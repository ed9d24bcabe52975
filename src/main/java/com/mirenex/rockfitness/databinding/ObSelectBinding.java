/*
 * Inflates or wraps the ob_select layout and exposes its WheelView as wheelView. Both inflate
 * overloads end in bind, which returns a binding only if that view is found under the root.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.zyyoona7.wheel.WheelView;

/**
 * Holds the views of layout ob_select. All of them are present once constructed through bind.
 */
public final class ObSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by R.id.wheel_view; the field name differs from the XML ID only by camel case.
   */
  @NonNull
  public final WheelView wheelView;

  private ObSelectBinding(@NonNull LinearLayoutCompat rootView, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ObSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only. It is added separately, so bind receives the
    // inflated root instead of parent.
    View root = inflater.inflate(R.layout.ob_select, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ObSelectBinding((LinearLayoutCompat) rootView, wheelView);
    }
    // Reached only after the lookup failed; the message ends with the full resource name of
    // R.id.wheel_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
