/*
 * Gives typed access to the 25 child views of the layout_food_title layout: four image views,
 * twelve text views and nine plain views. inflate builds the tree and passes the root to bind.
 * bind resolves every child by id in a fixed order and constructs the object only if all are
 * found. A missing id ends the lookups at once and is reported by name in a NullPointerException.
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

public final class LayoutFoodTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names are the resource ids with underscores removed, so R.id.iv1_1 is stored as iv11 and
   * R.id.tv2_3 as tv23.
   */
  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv13;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * tv1 comes from R.id.tv1, a different id from R.id.tv1_1, which fills tv11. The two fields must
   * not be confused when an id is renamed.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv33;

  /**
   * The v fields are typed only as View, so code using them gets View methods without a cast. Any
   * view class under those ids satisfies bind.
   */
  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  @NonNull
  public final View v13;

  @NonNull
  public final View v21;

  @NonNull
  public final View v22;

  @NonNull
  public final View v23;

  @NonNull
  public final View v31;

  @NonNull
  public final View v32;

  @NonNull
  public final View v33;

  /**
   * Only bind calls this constructor. Many parameters share a type, so swapping two of them (for
   * example tv12 and tv13) compiles yet binds the wrong views.
   */
  private LayoutFoodTitleBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iv11,
      @NonNull ImageView iv12, @NonNull ImageView iv13, @NonNull ImageView ivRefresh,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv2, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv23, @NonNull TextView tv3,
      @NonNull TextView tv31, @NonNull TextView tv32, @NonNull TextView tv33, @NonNull View v11,
      @NonNull View v12, @NonNull View v13, @NonNull View v21, @NonNull View v22,
      @NonNull View v23, @NonNull View v31, @NonNull View v32, @NonNull View v33) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.ivRefresh = ivRefresh;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v21 = v21;
    this.v22 = v22;
    this.v23 = v23;
    this.v31 = v31;
    this.v32 = v32;
    this.v33 = v33;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false for attaching, so parent only contributes layout parameters. When
   * attachToParent is true the root is added here, which requires a non-null parent.
   */
  @NonNull
  public static LayoutFoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_food_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The order is the three iv1 images, ivRefresh, then each of tv1, tv2 and tv3 followed by its
    // three subitems, then the nine v views. If only tv2_2 is absent, eleven lookups succeed, id
    // ends at R.id.tv2_2, and none after it run.
    missingId: {
      id = R.id.iv1_1;
      // The ImageView type comes from this assignment through the generic lookup, so a
      // non-ImageView under iv1_1 throws ClassCastException instead of being reported as missing.
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv1_2;
      ImageView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv1_3;
      ImageView iv13 = ViewBindings.findChildViewById(rootView, id);
      if (iv13 == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv1_3;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2_1;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv2_3;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv3_1;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv3_2;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv3_3;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.v1_1;
      // These lookups accept any View type, so they can fail only when the id is absent.
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v1_2;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v1_3;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v2_1;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.v2_2;
      View v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v2_3;
      View v23 = ViewBindings.findChildViewById(rootView, id);
      if (v23 == null) {
        break missingId;
      }

      id = R.id.v3_1;
      View v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }

      id = R.id.v3_2;
      View v32 = ViewBindings.findChildViewById(rootView, id);
      if (v32 == null) {
        break missingId;
      }

      id = R.id.v3_3;
      View v33 = ViewBindings.findChildViewById(rootView, id);
      if (v33 == null) {
        break missingId;
      }

      // This is reached only after all 25 lookups return non-null. The root must be a
      // LinearLayoutCompat for the cast to pass.
      return new LayoutFoodTitleBinding((LinearLayoutCompat) rootView, iv11, iv12, iv13, ivRefresh,
          tv1, tv11, tv12, tv13, tv2, tv21, tv22, tv23, tv3, tv31, tv32, tv33, v11, v12, v13, v21,
          v22, v23, v31, v32, v33);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
