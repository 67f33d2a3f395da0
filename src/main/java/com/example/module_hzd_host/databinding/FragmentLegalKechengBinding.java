/*
 * Holds the "more" view and the course list of fragment_legal_kecheng, which LegalKechengFragment
 * wires up. The static inflate and bind methods all return the concrete binding for this layout.
 * The two fields never change after construction.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public abstract class FragmentLegalKechengBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentLegalKechengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentLegalKechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component with this layout's id, which selects the
    // fragment_legal_kecheng binding.
    return (FragmentLegalKechengBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_legal_kecheng, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLegalKechengBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the root detached, and attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentLegalKechengBinding bind(@NonNull View view) {
    // The given view has to be the root of this layout for the slots to line up.
    return (FragmentLegalKechengBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_legal_kecheng);
  }
}
