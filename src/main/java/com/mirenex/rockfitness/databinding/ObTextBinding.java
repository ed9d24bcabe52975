/*
 * Inflates or wraps the ob_text layout and exposes its single TextView as tv. The inflate
 * overloads delegate to bind, which returns a binding only when tv is found below the root.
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

/**
 * Holds the views of layout ob_text. All of them are present once constructed through bind.
 */
public final class ObTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tv;

  /**
   * Private; bind is the only caller and has already checked tv.
   */
  private ObTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ObTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives it rather than parent. Attaching
    // happens next, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.ob_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root element must be a LinearLayoutCompat for this cast.
      return new ObTextBinding((LinearLayoutCompat) rootView, tv);
    }
    // Turns R.id.tv into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
