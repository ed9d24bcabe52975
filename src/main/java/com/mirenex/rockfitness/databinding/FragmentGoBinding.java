/*
 * Gives typed access to the fragment_go layout: a LinearLayoutCompat root with thirteen required
 * child views, among them a button, an image, four LinearLayoutCompat containers, two
 * RecyclerViews and five text views. bind looks the ids up one by one in alphabetical order, and
 * the first id not found ends the lookup and is reported by its resource name in a
 * NullPointerException. Only a complete set reaches the private constructor, so every public field
 * is non-null once an instance exists.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class FragmentGoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView ivBg;

  /**
   * The four LinearLayoutCompat fields share one type, so if their ids were swapped in the layout
   * bind would still succeed; only the id decides which container each field gets.
   */
  @NonNull
  public final LinearLayoutCompat llAreaOb;

  @NonNull
  public final LinearLayoutCompat llAreaRoot;

  @NonNull
  public final LinearLayoutCompat llOb;

  @NonNull
  public final LinearLayoutCompat llSwitch;

  /**
   * recyclerArea1 and recyclerArea2 are separate lists; each needs its own layout manager and
   * adapter before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerArea1;

  @NonNull
  public final RecyclerView recyclerArea2;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiType;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvWeight;

  /**
   * Arguments follow field order, which is also bind's lookup order; since five arguments share
   * the TextView type, a swapped pair here would compile and silently bind the wrong views.
   */
  private FragmentGoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnStart, @NonNull ImageView ivBg,
      @NonNull LinearLayoutCompat llAreaOb, @NonNull LinearLayoutCompat llAreaRoot,
      @NonNull LinearLayoutCompat llOb, @NonNull LinearLayoutCompat llSwitch,
      @NonNull RecyclerView recyclerArea1, @NonNull RecyclerView recyclerArea2,
      @NonNull TextView tvBmi, @NonNull TextView tvBmiType, @NonNull TextView tvHeight,
      @NonNull TextView tvSwitch, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBg = ivBg;
    this.llAreaOb = llAreaOb;
    this.llAreaRoot = llAreaRoot;
    this.llOb = llOb;
    this.llSwitch = llSwitch;
    this.recyclerArea1 = recyclerArea1;
    this.recyclerArea2 = recyclerArea2;
    this.tvBmi = tvBmi;
    this.tvBmiType = tvBmiType;
    this.tvHeight = tvHeight;
    this.tvSwitch = tvSwitch;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied, and the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_go, parent, false);
    // Inflated unattached and added here instead; attachToParent true needs a non-null parent, and
    // the view is added before bind, so a missing child still throws after the root is in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnStart;
      // A view with this id but another class fails the generic cast with ClassCastException, not
      // the missing-view path below.
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llAreaOb;
      LinearLayoutCompat llAreaOb = ViewBindings.findChildViewById(rootView, id);
      if (llAreaOb == null) {
        break missingId;
      }

      id = R.id.llAreaRoot;
      LinearLayoutCompat llAreaRoot = ViewBindings.findChildViewById(rootView, id);
      if (llAreaRoot == null) {
        break missingId;
      }

      id = R.id.llOb;
      LinearLayoutCompat llOb = ViewBindings.findChildViewById(rootView, id);
      if (llOb == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayoutCompat llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerArea1;
      RecyclerView recyclerArea1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArea1 == null) {
        break missingId;
      }

      id = R.id.recyclerArea2;
      RecyclerView recyclerArea2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArea2 == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvBmiType;
      TextView tvBmiType = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiType == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat or this cast throws ClassCastException after
      // all thirteen lookups have succeeded.
      return new FragmentGoBinding((LinearLayoutCompat) rootView, btnStart, ivBg, llAreaOb,
          llAreaRoot, llOb, llSwitch, recyclerArea1, recyclerArea2, tvBmi, tvBmiType, tvHeight,
          tvSwitch, tvWeight);
    }
    // Only the first failed id is named: if both tvHeight and tvWeight are absent, id stops at
    // R.id.tvHeight and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
