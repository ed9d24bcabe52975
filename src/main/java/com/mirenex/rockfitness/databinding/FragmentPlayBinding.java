/*
 * Inflates the fragment_play layout and binds nine child views to final fields, among them three
 * RecyclerViews, a ViewPager2 and a CardTitleBarView. The inflate overloads produce the view tree
 * and pass its root to bind. bind checks each id in order and either builds the binding or throws,
 * naming the first id it could not find. One instance stays tied to the single tree it was bound
 * from.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.CardTitleBarView;

public final class FragmentPlayBinding implements ViewBinding {
  /**
   * Backs getRoot. Unlike the other fields, this view is not looked up by id but cast from the
   * view given to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final CardTitleBarView cardPractice;

  @NonNull
  public final ImageView ivOb;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final LinearLayoutCompat llPractice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerDaily;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final ViewPager2 viewPagerDaily;

  private FragmentPlayBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnRetry,
      @NonNull CardTitleBarView cardPractice, @NonNull ImageView ivOb,
      @NonNull LinearLayoutCompat llError, @NonNull LinearLayoutCompat llPractice,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerDaily,
      @NonNull RecyclerView recyclerHome, @NonNull ViewPager2 viewPagerDaily) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardPractice = cardPractice;
    this.ivOb = ivOb;
    this.llError = llError;
    this.llPractice = llPractice;
    this.recycler = recycler;
    this.recyclerDaily = recyclerDaily;
    this.recyclerHome = recyclerHome;
    this.viewPagerDaily = viewPagerDaily;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attachment, if wanted,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all nine ids are found under rootView. The first id that is absent, in the
   * order listed, decides which name the exception reports.
   */
  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing the id before each search keeps id pointing at the view that failed when the block
      // is left.
      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.card_practice;
      // findChildViewById returns a type inferred from this assignment. A view under card_practice
      // of another class therefore fails with ClassCastException, not with the missing-view error
      // below.
      CardTitleBarView cardPractice = ViewBindings.findChildViewById(rootView, id);
      if (cardPractice == null) {
        break missingId;
      }

      id = R.id.iv_ob;
      ImageView ivOb = ViewBindings.findChildViewById(rootView, id);
      if (ivOb == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayoutCompat llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_practice;
      LinearLayoutCompat llPractice = ViewBindings.findChildViewById(rootView, id);
      if (llPractice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_daily;
      RecyclerView recyclerDaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDaily == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.view_pager_daily;
      ViewPager2 viewPagerDaily = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDaily == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new FragmentPlayBinding((LinearLayoutCompat) rootView, btnRetry, cardPractice, ivOb,
          llError, llPractice, recycler, recyclerDaily, recyclerHome, viewPagerDaily);
    }
    // For example, with recycler present but recycler_daily absent, the break leaves
    // R.id.recycler_daily in id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
