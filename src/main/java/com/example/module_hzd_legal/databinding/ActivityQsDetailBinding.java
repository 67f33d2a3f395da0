/*
 * Wraps an inflated activity_qs_detail layout and exposes sixteen of its child views as typed
 * final fields under a ConstraintLayout root. Either inflate overload creates the tree and then
 * calls bind. bind resolves every ID in a fixed order and builds the binding only when all sixteen
 * views are present. A missing view ends binding with a NullPointerException that names its ID, so
 * no partly filled binding is ever returned. Instances hold only references to the views and keep
 * no other state.
 */
package com.example.module_hzd_legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_legal.R;

/**
 * 刷题详情页Activity的数据绑定类
 * 提供对activity_qs_detail.xml布局文件的数据绑定支持
 */
public final class ActivityQsDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view given to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clTag;

  /**
   * Typed as the ConstraintLayout Flow helper, which bind must find by ID just like the other
   * views.
   */
  @NonNull
  public final Flow flowtag;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout lljx;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDtk;

  @NonNull
  public final TextView tvJieXi;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTiShu;

  /**
   * Called only from bind, once each of the sixteen lookups has returned a non-null view; the
   * arguments follow the same order as those lookups.
   */
  private ActivityQsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clTag, @NonNull Flow flowtag,
      @NonNull ImageView ivCollect, @NonNull ImageView ivHead, @NonNull ImageView ivType,
      @NonNull LinearLayout lljx, @NonNull RecyclerView rvItem, @NonNull TextView tvBack,
      @NonNull TextView tvDtk, @NonNull TextView tvJieXi, @NonNull TextView tvLook,
      @NonNull TextView tvNext, @NonNull TextView tvPre, @NonNull TextView tvQuestion,
      @NonNull TextView tvTiShu) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clTag = clTag;
    this.flowtag = flowtag;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivType = ivType;
    this.lljx = lljx;
    this.rvItem = rvItem;
    this.tvBack = tvBack;
    this.tvDtk = tvDtk;
    this.tvJieXi = tvJieXi;
    this.tvLook = tvLook;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvQuestion = tvQuestion;
    this.tvTiShu = tvTiShu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityQsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only shapes the root's layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_qs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed. For example, if the first nine views up to tvBack are found but
    // tvDtk is not, id equals R.id.tvDtk when the break fires, and the exception names it.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clTag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.flowtag;
      Flow flowtag = ViewBindings.findChildViewById(rootView, id);
      if (flowtag == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lljx;
      LinearLayout lljx = ViewBindings.findChildViewById(rootView, id);
      if (lljx == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDtk;
      TextView tvDtk = ViewBindings.findChildViewById(rootView, id);
      if (tvDtk == null) {
        break missingId;
      }

      id = R.id.tvJieXi;
      TextView tvJieXi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieXi == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTiShu;
      TextView tvTiShu = ViewBindings.findChildViewById(rootView, id);
      if (tvTiShu == null) {
        break missingId;
      }

      // Reached only when the block finishes without a break; the cast throws ClassCastException
      // if the root view is not a ConstraintLayout.
      return new ActivityQsDetailBinding((ConstraintLayout) rootView, bannerContainer, clTag,
          flowtag, ivCollect, ivHead, ivType, lljx, rvItem, tvBack, tvDtk, tvJieXi, tvLook, tvNext,
          tvPre, tvQuestion, tvTiShu);
    }
    // getResourceName gives the package-qualified name of the ID, so the failure shows a name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
