/*
 * Inflates the item_area_list_1 layout and binds its RecyclerView and tvAreaName TextView to final
 * fields. inflate creates the tree and bind checks recycler, then tv_area_name, returning a
 * binding only when both are present.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class ItemAreaList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView. Callers must configure it
   * before it can show items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAreaName;

  private ItemAreaList1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A true attachToParent adds the root afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_area_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaList1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search so that a break leaves it on the missing view.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException after
      // both lookups pass.
      return new ItemAreaList1Binding((LinearLayoutCompat) rootView, recycler, tvAreaName);
    }
    // For example, if recycler is absent, the block exits before tv_area_name is searched, and
    // only the recycler resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
