/*
 * Wraps an inflated activity_qs_detail_result2 layout and exposes fourteen of its child views as
 * typed final fields under a ConstraintLayout root. Unlike ActivityQsDetailBinding, it has no
 * bannerContainer, and its back control is an ImageView found by R.id.ivBack. Both inflate
 * overloads create the tree and pass it to bind. bind checks the fourteen IDs in order and reaches
 * the private constructor only when none is missing. Otherwise it throws a NullPointerException
 * that names the first missing ID.
 */
package com.example.module_hzd_legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 刷题结果详情页Activity的数据绑定类
 * 提供对activity_qs_detail_result2.xml布局文件的数据绑定支持
 */
public final class ActivityQsDetailResult2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final Flow flowtag;

  /**
   * An ImageView here, unlike the TextView back field in the activity_qs_detail binding, so code
   * written against that binding cannot call TextView methods on it.
   */
  @NonNull
  public final ImageView ivBack;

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
   * Private, so bind is the only way to build an instance; each argument has already passed its
   * null check there.
   */
  private ActivityQsDetailResult2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTag, @NonNull Flow flowtag, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivHead, @NonNull ImageView ivType,
      @NonNull LinearLayout lljx, @NonNull RecyclerView rvItem, @NonNull TextView tvJieXi,
      @NonNull TextView tvLook, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull TextView tvQuestion, @NonNull TextView tvTiShu) {
    this.rootView = rootView;
    this.clTag = clTag;
    this.flowtag = flowtag;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivType = ivType;
    this.lljx = lljx;
    this.rvItem = rvItem;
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
   * Delegates with no parent and no attaching, leaving the root without container layout params.
   */
  @NonNull
  public static ActivityQsDetailResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQsDetailResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params, and
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qs_detail_result2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQsDetailResult2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break carries the failing ID to the error path. For
    // example, if clTag is found but flowtag is not, the second lookup breaks with id equal to
    // R.id.flowtag, and none of the remaining twelve lookups run.
    missingId: {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Reached only after all fourteen lookups return views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityQsDetailResult2Binding((ConstraintLayout) rootView, clTag, flowtag, ivBack,
          ivCollect, ivHead, ivType, lljx, rvItem, tvJieXi, tvLook, tvNext, tvPre, tvQuestion,
          tvTiShu);
    }
    // Converts the failing ID to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
