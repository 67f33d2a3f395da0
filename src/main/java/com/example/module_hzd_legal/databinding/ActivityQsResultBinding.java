/*
 * Wraps an inflated activity_qs_result layout and exposes thirteen of its child views as typed
 * final fields under a ConstraintLayout root. Both inflate overloads build the tree and funnel
 * into bind. bind resolves each ID in a fixed order and calls the private constructor only when
 * every view was found. A missing view ends binding with a NullPointerException that names its ID.
 * Field names come from the IDs with underscores dropped, so the iv_back ID becomes the ivBack
 * field.
 */
package com.example.module_hzd_legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * 刷题结果页Activity的数据绑定类
 * 提供对activity_qs_result.xml布局文件的数据绑定支持
 */
public final class ActivityQsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fenshubg;

  /**
   * Typed as the ConstraintLayout Flow helper; bind finds it by ID just like the visible views.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView quanbujiexi;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvFentag;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvType;

  /**
   * Private and called only from bind, once each of the thirteen lookups has produced a non-null
   * view.
   */
  private ActivityQsResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fenshubg,
      @NonNull Flow flow, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull ImageView quanbujiexi, @NonNull RecyclerView rvItem, @NonNull TextView tvFen,
      @NonNull TextView tvFentag, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTime, @NonNull TextView tvTwo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fenshubg = fenshubg;
    this.flow = flow;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.quanbujiexi = quanbujiexi;
    this.rvItem = rvItem;
    this.tvFen = tvFen;
    this.tvFentag = tvFentag;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static ActivityQsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false every time, and relies on the addView below when attaching
    // is requested.
    View root = inflater.inflate(R.layout.activity_qs_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQsResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned before each search, a break leaves it on the failing ID. For example,
    // if every view up to tvFentag is found but tvOne is not, the exception names tvOne, and
    // tvThree, tvTime, tvTwo and tvType are never looked up.
    missingId: {
      id = R.id.fenshubg;
      ImageView fenshubg = ViewBindings.findChildViewById(rootView, id);
      if (fenshubg == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.quanbujiexi;
      ImageView quanbujiexi = ViewBindings.findChildViewById(rootView, id);
      if (quanbujiexi == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvFen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tvFentag;
      TextView tvFentag = ViewBindings.findChildViewById(rootView, id);
      if (tvFentag == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityQsResultBinding((ConstraintLayout) rootView, fenshubg, flow, ivBack, ivHead,
          quanbujiexi, rvItem, tvFen, tvFentag, tvOne, tvThree, tvTime, tvTwo, tvType);
    }
    // Looks up the package-qualified name of the failing ID so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
