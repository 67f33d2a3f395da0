/*
 * Holds typed references to the root ConstraintLayout, a FrameLayout, an ImageView and three
 * TextViews of the item_legal_style3 layout. The inflate overloads inflate that layout and pass
 * its root to bind, which resolves the five children by id and constructs the holder only when all
 * of them exist. The parent, if any, supplies layout params during inflation, and attaching
 * happens afterwards through addView.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

public final class ItemLegalStyle3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemLegalStyle3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout informationFlowContainer, @NonNull ImageView ivPic,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.informationFlowContainer = informationFlowContainer;
    this.ivPic = ivPic;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root rather than parent, which is what
    // bind expects to search and cast.
    View root = inflater.inflate(R.layout.item_legal_style3, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent is not supported here, so parent must be supplied
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalStyle3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go informationFlowContainer, ivPic, tvNum, tvTitle, tvType, and id is updated before
    // each, so after a break it names the first missing view; for example, if only tvType is
    // absent, the four found views are dropped and tvType is reported.
    missingId: {
      id = R.id.informationFlowContainer;
      FrameLayout informationFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationFlowContainer == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; a bind call on a view of another
      // type fails here with ClassCastException.
      return new ItemLegalStyle3Binding((ConstraintLayout) rootView, informationFlowContainer,
          ivPic, tvNum, tvTitle, tvType);
    }
    // The resource name, rather than the bare integer, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
