/*
 * Base of the home page's data binding. It exposes the banner container and the four question
 * count and rate text views, and keeps the bound BaseViewModel in mData. setData is left to the
 * concrete class, which also rebinds. getData returns whatever was last set, which is null before
 * any setData.
 */
package com.example.module_hzd_legal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Data binding of fragment_legal_homepage, with the variable data.
 */
public abstract class FragmentLegalHomepageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView tvQsNumber1;

  @NonNull
  public final TextView tvQsNumber2;

  @NonNull
  public final TextView tvQsRate1;

  @NonNull
  public final TextView tvQsRate2;

  @Nullable
  protected BaseViewModel mData;

  /**
   * The parameter order is banner, both numbers, then both rates, and the subclass passes its
   * slots in that order.
   */
  protected FragmentLegalHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, TextView tvQsNumber1,
      TextView tvQsNumber2, TextView tvQsRate1, TextView tvQsRate2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.tvQsNumber1 = tvQsNumber1;
    this.tvQsNumber2 = tvQsNumber2;
    this.tvQsRate1 = tvQsRate1;
    this.tvQsRate2 = tvQsRate2;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }
}
