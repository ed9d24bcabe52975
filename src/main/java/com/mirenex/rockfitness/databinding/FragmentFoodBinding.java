/*
 * Gives typed access to the fragment_food layout, where two entries, layoutTitle and viewUnLogin,
 * are included layouts exposed as their own binding objects rather than plain views. bind resolves
 * ids in alphabetical order, delegating each included root to its binding's bind, and reports the
 * first id it cannot find by resource name.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class FragmentFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding; the title's child views are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutFoodTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayoutCompat viewLogin;

  @NonNull
  public final LayoutFoodUnLoginBinding viewUnLogin;

  private FragmentFoodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutFoodTitleBinding layoutTitle, @NonNull RecyclerView recycler,
      @NonNull LinearLayoutCompat viewLogin, @NonNull LayoutFoodUnLoginBinding viewUnLogin) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.viewLogin = viewLogin;
    this.viewUnLogin = viewUnLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      // Looked up as a plain View because it is the root of an included layout, which
      // LayoutFoodTitleBinding.bind then binds.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before recycler is looked up, so if that binding rejects the view,
      // its failure surfaces before recycler, viewLogin or viewUnLogin are checked.
      LayoutFoodTitleBinding binding_layoutTitle = LayoutFoodTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      LinearLayoutCompat viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.viewUnLogin;
      View viewUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewUnLogin == null) {
        break missingId;
      }
      // Bound last, after every plain view here has been found.
      LayoutFoodUnLoginBinding binding_viewUnLogin = LayoutFoodUnLoginBinding.bind(viewUnLogin);

      return new FragmentFoodBinding((LinearLayoutCompat) rootView, binding_layoutTitle, recycler,
          viewLogin, binding_viewUnLogin);
    }
    // id holds the last id tried, e.g. R.id.viewLogin if only viewLogin is absent, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
