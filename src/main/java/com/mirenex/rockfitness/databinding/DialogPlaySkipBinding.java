/*
 * Inflates or binds the dialog_play_skip layout, finding two TextViews and one AppCompatButton by
 * ID and holding them with the root. Both inflate overloads route into bind, and bind builds the
 * instance through the private constructor only after every lookup returns a view.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class DialogPlaySkipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNegative;

  /**
   * Though named like the TextView fields, this one is an AppCompatButton, and bind assigns the
   * lookup to that type.
   */
  @NonNull
  public final AppCompatButton tvPositive;

  private DialogPlaySkipBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvAction,
      @NonNull TextView tvNegative, @NonNull AppCompatButton tvPositive) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaySkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaySkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_play_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaySkipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order is tvAction, tvNegative, tvPositive; the first null lookup breaks out with id set to
    // that view's ID.
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      // If the view under this ID is not an AppCompatButton, the assignment throws
      // ClassCastException rather than reaching the null check.
      AppCompatButton tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      return new DialogPlaySkipBinding((LinearLayoutCompat) rootView, tvAction, tvNegative,
          tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
