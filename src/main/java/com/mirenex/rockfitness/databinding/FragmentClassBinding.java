/*
 * Gives typed access to the fragment_class layout: a LinearLayoutCompat root holding a button, two
 * LinearLayoutCompat containers and a RecyclerView. Inflation feeds into bind, which checks
 * btnDel, llEmpty, llView and recycler in that order, throws on the first absent id and otherwise
 * builds the binding through the private constructor.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class FragmentClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDel;

  /**
   * Both containers are required and bound every time, whichever one is visible.
   */
  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llView;

  /**
   * The RecyclerView is handed over bare; it shows no items until a layout manager and adapter are
   * set on it.
   */
  @NonNull
  public final RecyclerView recycler;

  private FragmentClassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDel, @NonNull LinearLayoutCompat llEmpty,
      @NonNull LinearLayoutCompat llView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.llEmpty = llEmpty;
    this.llView = llView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached, optionally add to parent, then bind: a missing view therefore throws
    // even after the root has already been added to parent.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDel;
      // A view found under this id but of another class fails the implicit cast to AppCompatButton
      // with ClassCastException rather than reaching the missing-view branch.
      AppCompatButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentClassBinding((LinearLayoutCompat) rootView, btnDel, llEmpty, llView,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
