/*
 * Wraps an inflated activity_my_collection layout and exposes six of its child views as typed
 * final fields. Both inflate overloads build the view tree and then hand it to bind. bind looks up
 * every ID under the root and calls the private constructor only once all six lookups succeed. The
 * root itself must be a LinearLayout, since bind casts it. Each call produces a new object that
 * holds only the views it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_legal.R;
import com.jtkj.common.mvvm.widget.MyActionBar;

/**
 * 我的收藏Activity Binding类
 * 提供对activity_my_collection.xml布局文件的数据绑定支持
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rvQsCategories;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind after each argument has been checked for null, so every public field
   * stays non-null for the life of the object.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView ivCover,
      @NonNull LinearLayout llEmpty, @NonNull MyActionBar myActionBar,
      @NonNull RecyclerView rvQsCategories, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivCover = ivCover;
    this.llEmpty = llEmpty;
    this.myActionBar = myActionBar;
    this.rvQsCategories = rvQsCategories;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot fixed at false, so the parent can shape the
   * root's layout params while the view is added to it only when attachToParent is true.
   */
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. For example, if bannerContainer is found but iv_cover is not, the error
    // reports iv_cover and the later lookups never run.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, bannerContainer, ivCover,
          llEmpty, myActionBar, rvQsCategories, tvTitle);
    }
    // Turns the integer ID into its package-qualified resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
