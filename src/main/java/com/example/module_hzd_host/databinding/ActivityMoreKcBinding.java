/*
 * Holds the back view and the course list of activity_more_kc for MoreKcActivity. The inflate
 * overloads and bind all return the concrete binding of this layout, ActivityMoreKcBindingImpl.
 * Both fields are final, so they always refer to the views of one inflation.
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

public abstract class ActivityMoreKcBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rvList;

  protected ActivityMoreKcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityMoreKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through the default binding component together with this layout's id, which
    // picks the concrete binding for activity_more_kc.
    return (ActivityMoreKcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_kc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreKcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMoreKcBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_more_kc; the layout id tells the binder
    // which layout to map.
    return (ActivityMoreKcBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_kc);
  }
}
