/*
 * Maps the layout activity_container_note to its binding class for the data-binding runtime. Any
 * other layout id gets null.
 */
package com.example.module_hzd_noterecord;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_noterecord.databinding.ActivityContainerNoteBindingImpl;

/**
 * Resolves this module's data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCONTAINERNOTE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_note, LAYOUT_ACTIVITYCONTAINERNOTE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. That is why the check is > 0 and the local
    // ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTAINERNOTE: {
          // The root tag must match this exact string. A view carrying any other tag is rejected,
          // and the message includes the tag received.
          if ("layout/activity_container_note_0".equals(tag)) {
            return new ActivityContainerNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_note is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
