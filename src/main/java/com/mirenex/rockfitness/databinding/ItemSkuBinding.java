/*
 * Gives typed access to the image view iv_sku in the item_sku layout. inflate creates the tree and
 * bind finds that id under the root, failing with a NullPointerException that names the id.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class ItemSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSku;

  private ItemSkuBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivSku) {
    this.rootView = rootView;
    this.ivSku = ivSku;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; a requested attach goes through addView, so parent must
   * then be non-null.
   */
  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // This is the same id lookup as the item_sku2 binding; only the inflated layout differs. A
    // missing view always reports iv_sku.
    missingId: {
      id = R.id.iv_sku;
      ImageView ivSku = ViewBindings.findChildViewById(rootView, id);
      if (ivSku == null) {
        break missingId;
      }

      return new ItemSkuBinding((LinearLayoutCompat) rootView, ivSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
