/*
 * Wraps an inflated activity_qs_list layout and exposes its three required child views under a
 * LinearLayout root. Both inflate overloads pass the new tree to bind, which checks each ID in
 * order and throws on the first one missing. The IDs are a subset of the ones bound in
 * activity_my_collection, but each binding searches only under its own root.
 */
package com.example.module_hzd_legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_legal.R;
import com.jtkj.common.mvvm.widget.MyActionBar;

/**
 * 刷题列表Activity的数据绑定类
 * 提供对activity_qs_list.xml布局文件的数据绑定支持
 */
public final class ActivityQsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rvQsCategories;

  /**
   * Called only from bind after all three lookups succeed, so none of the fields can be null.
   */
  private ActivityQsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull MyActionBar myActionBar,
      @NonNull RecyclerView rvQsCategories) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.myActionBar = myActionBar;
    this.rvQsCategories = rvQsCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through the explicit addView below; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_qs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if bannerContainer and myActionBar are found but rv_qs_categories is not, id is
    // left at R.id.rv_qs_categories, and the exception names that ID.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rv_qs_categories;
      RecyclerView rvQsCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvQsCategories == null) {
        break missingId;
      }

      // Reached only without a break; the cast throws ClassCastException if the root view is not a
      // LinearLayout.
      return new ActivityQsListBinding((LinearLayout) rootView, bannerContainer, myActionBar,
          rvQsCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
