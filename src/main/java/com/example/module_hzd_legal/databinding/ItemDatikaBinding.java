/*
 * View binding for item_datika: a FrameLayout root holding the single text view tvSel. inflate
 * always inflates unattached and, if asked, adds the root to the parent itself, then hands the
 * root to bind. bind finds tvSel under the root or throws, so a constructed binding never has a
 * null field.
 */
package com.example.module_hzd_legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_legal.R;

public final class ItemDatikaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSel;

  private ItemDatikaBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSel) {
    this.rootView = rootView;
    this.tvSel = tvSel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatikaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatikaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root, which bind needs. Passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.item_datika, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatikaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvSel;
      // The search covers the root's children only.
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      return new ItemDatikaBinding((FrameLayout) rootView, tvSel);
    }
    // Reached only when tvSel is missing, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
