/*
 * Concrete binding of the home page. mapBindings fills fourteen slots: 0 is the root, 1 to 8 are
 * the tagged entry views, and 9 to 13 are the views with ids in sViewsWithIds. Each entry gets a
 * click listener that remembers its own number, and a click writes that number into the bound
 * model's currentType. The listeners are attached once, on the first binding pass after
 * invalidation; setData alone never reattaches them.
 */
package com.example.module_hzd_legal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_hzd_legal.BR;
import com.example.module_hzd_legal.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public class FragmentLegalHomepageBindingImpl extends FragmentLegalHomepageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvQsNumber1, 9);
    sViewsWithIds.put(R.id.tvQsRate1, 10);
    sViewsWithIds.put(R.id.tvQsNumber2, 11);
    sViewsWithIds.put(R.id.tvQsRate2, 12);
    sViewsWithIds.put(R.id.bannerContainer, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /** The eight entries (tags binding_1 … binding_8); entry N sets data.currentType to N. */
  @NonNull
  private final TextView[] mboundViews = new TextView[9];

  /**
   * Index 0 is unused in both arrays, so entry N sits at index N.
   */
  @NonNull
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[9];

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLegalHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentLegalHomepageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to fit the base constructor: tvQsNumber1 is slot 9, tvQsNumber2 is
    // slot 11, tvQsRate1 is slot 10 and tvQsRate2 is slot 12.
    super(bindingComponent, root, 0, (FrameLayout) bindings[13], (TextView) bindings[9],
        (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    for (int i = 1; i <= 8; i++) {
      // A lambda may capture only an effectively final local, so each pass copies i. The listener
      // built on pass 3 keeps 3.
      final int sourceId = i;
      this.mboundViews[i] = (TextView) bindings[i];
      this.mboundViews[i].setTag(null);
      this.mCallbacks[i] = callbackArg_0 -> _internalCallbackOnClick(sourceId, callbackArg_0);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every flag with the listener bit alone, and executeBindings tests only that bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable BaseViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Marks data as dirty, though the binding pass acts only on 0x2. A listener reads mData when
      // it is clicked, so a new model takes effect without rebinding.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and cleared under the lock, so a change marked during this pass stays
      // set for the next one.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      for (int i = 1; i <= 8; i++) {
        this.mboundViews[i].setOnClickListener(mCallbacks[i]);
      }
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    BaseViewModel data = mData;
    if (data != null) {
      // A click before setData, or after null was set, does nothing.
      data.getCurrentType().setValue(sourceId);
    }
  }
}
