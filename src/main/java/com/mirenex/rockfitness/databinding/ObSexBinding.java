/*
 * Inflates or wraps the ob_sex layout and gathers six child views, named as female and male pairs:
 * two MaterialCardViews, two RelativeLayouts and two TextViews. Both inflate overloads feed bind,
 * which looks them up in a fixed order. It either returns a fully filled binding or throws, naming
 * the first missing ID. The fields are final, so the binding never changes after bind returns.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirenex.rockfitness.R;

/**
 * Holds the views of layout ob_sex. All of them are present once constructed through bind.
 */
public final class ObSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The card views are checked first, female before male.
   */
  @NonNull
  public final MaterialCardView cardFemale;

  @NonNull
  public final MaterialCardView cardMale;

  /**
   * The RelativeLayouts come after both cards in the lookup order.
   */
  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  /**
   * The text views are checked last, so a layout missing both rl_male and tv_female reports
   * rl_male.
   */
  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * The argument order follows the lookup order in bind.
   */
  private ObSexBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView cardFemale,
      @NonNull MaterialCardView cardMale, @NonNull RelativeLayout rlFemale,
      @NonNull RelativeLayout rlMale, @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.cardFemale = cardFemale;
    this.cardMale = cardMale;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ObSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root rather than parent.
    // parent, when given, lends only layout params.
    View root = inflater.inflate(R.layout.ob_sex, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObSexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_female;
      MaterialCardView cardFemale = ViewBindings.findChildViewById(rootView, id);
      if (cardFemale == null) {
        break missingId;
      }

      id = R.id.card_male;
      MaterialCardView cardMale = ViewBindings.findChildViewById(rootView, id);
      if (cardMale == null) {
        break missingId;
      }

      id = R.id.rl_female;
      RelativeLayout rlFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rl_male;
      RelativeLayout rlMale = ViewBindings.findChildViewById(rootView, id);
      if (rlMale == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The root must be a LinearLayoutCompat, or the
      // cast throws.
      return new ObSexBinding((LinearLayoutCompat) rootView, cardFemale, cardMale, rlFemale, rlMale,
          tvFemale, tvMale);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
