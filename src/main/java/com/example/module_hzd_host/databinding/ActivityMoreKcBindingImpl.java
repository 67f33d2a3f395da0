/*
 * Concrete binding for activity_more_kc. The static table gives each view that has an id a slot,
 * mapBindings fills an array of three slots from the view tree, and the private constructor hands
 * slots 1 and 2 to the base fields. No variable or expression is bound, so setVariable refuses
 * every id and executeBindings has nothing to do. A rebind is still requested, so the usual
 * binding cycle runs.
 */
package com.example.module_hzd_host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public class ActivityMoreKcBindingImpl extends ActivityMoreKcBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, and ivBack and rvList take 1 and 2, matching the casts in the
    // constructor.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rvList, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMoreKcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMoreKcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that the root carried for mapBindings.
    this.mboundView0.setTag(null);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, telling the caller that no variable was taken.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
