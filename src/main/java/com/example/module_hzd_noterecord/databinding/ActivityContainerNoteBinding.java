package com.example.module_hzd_noterecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_noterecord.R;

@SuppressWarnings("unchecked")
public abstract class ActivityContainerNoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Subclasses pass in the view already looked up from the layout; the field is final, so it is
   * set only here.
   */
  protected ActivityContainerNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityContainerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_container_note, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContainerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base ViewDataBinding, so this cast relies on the layout id being
    // this binding's own layout.
    return (ActivityContainerNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_container_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_container_note, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContainerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return (ActivityContainerNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_container_note, null, false, component);
  }

  public static ActivityContainerNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityContainerNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated elsewhere; the result is cast, so the view is meant to come from
    // activity_container_note.
    return (ActivityContainerNoteBinding)bind(component, view, R.layout.activity_container_note);
  }
}
