/*
 * Holds the article list of fragment_legal_zixun, the layout's one view with an id, for
 * LegalZixunFragment. inflate and bind both end in the concrete binding for this layout, and
 * rvList is fixed at construction.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public abstract class FragmentLegalZixunBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FragmentLegalZixunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentLegalZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id, passed along with the default component, decides which concrete binding is
    // made.
    return (FragmentLegalZixunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_legal_zixun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLegalZixunBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentLegalZixunBinding bind(@NonNull View view) {
    // Works only on a view inflated from fragment_legal_zixun.
    return (FragmentLegalZixunBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_legal_zixun);
  }
}
