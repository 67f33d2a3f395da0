/*
 * View binding for item_option: a LinearLayout root with the text views tvHead and tvX.
 * ChangsizeCollector passes ItemOptionBinding::inflate to its option adapter as the way to make
 * rows. Every inflate path inflates the root detached and ends in bind, which returns a binding
 * only when both views are found. Otherwise it throws, naming the missing id.
 */
package com.example.module_hzd_legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_legal.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvX;

  private ItemOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHead, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.tvHead = tvHead;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the row's XML root are not applied, because the
    // inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the row's own root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tvHead is looked up first, so a row missing both views reports tvHead.
    missingId: {
      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must stay one.
      return new ItemOptionBinding((LinearLayout) rootView, tvHead, tvX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
