/*
 * Gives typed access to the ob_height layout: a MyRulerVerticalView and two text views under a
 * LinearLayoutCompat root. The inflate overloads parse the layout and pass its root to bind. bind
 * checks ruler, tv1 and tv2 in that order and throws naming the first absent id, so no binding is
 * built with a missing child.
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
import com.mirenex.rockfitness.widget.MyRulerVerticalView;

/**
 * Holds the views of layout ob_height. All of them are present once constructed through bind.
 */
public final class ObHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyRulerVerticalView ruler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ObHeightBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyRulerVerticalView ruler,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ruler = ruler;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ObHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the root gets no layout
    // params from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; attachment happens next and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.ob_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObHeightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ruler;
      MyRulerVerticalView ruler = ViewBindings.findChildViewById(rootView, id);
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

      return new ObHeightBinding((LinearLayoutCompat) rootView, ruler, tv1, tv2);
    }
    // Only reached by break; for example, with ruler and tv1 found but tv2 absent, id is R.id.tv2
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
