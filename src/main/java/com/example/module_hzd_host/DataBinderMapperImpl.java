/*
 * Connects three layouts of this module to their generated binding classes, in both directions.
 * getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's expected tag string,
 * and only then builds the binding. getLayoutId goes the other way, from tag string to resource
 * id. convertBrIdToString turns a variable id back into its name. collectDependencies returns new
 * mappers for eight other modules.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityMoreKcBindingImpl;
import com.example.module_hzd_host.databinding.FragmentLegalKechengBindingImpl;
import com.example.module_hzd_host.databinding.FragmentLegalZixunBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMOREKC = 1;

  private static final int LAYOUT_FRAGMENTLEGALKECHENG = 2;

  private static final int LAYOUT_FRAGMENTLEGALZIXUN = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_kc, LAYOUT_ACTIVITYMOREKC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_kecheng, LAYOUT_FRAGMENTLEGALKECHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_zixun, LAYOUT_FRAGMENTLEGALZIXUN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_more_kc gives 1, while an id from any other module gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag throws instead of returning null, since the tag is what
      // confirms which layout variant was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOREKC: {
          // The tag must match exactly; any other value throws rather than binding a view tree of
          // a different shape.
          if ("layout/activity_more_kc_0".equals(tag)) {
            return new ActivityMoreKcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_kc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGALKECHENG: {
          if ("layout/fragment_legal_kecheng_0".equals(tag)) {
            return new FragmentLegalKechengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal_kecheng is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGALZIXUN: {
          if ("layout/fragment_legal_zixun_0".equals(tag)) {
            return new FragmentLegalZixunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal_zixun is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no case here builds a binding from several views,
    // so even a known layout with a tagged first view returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_legal_zixun_0" gives R.layout.fragment_legal_zixun; a miss
    // makes HashMap.get return null, which is turned into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_hzd_legal.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_splash.DataBinderMapperImpl());
    result.add(new com.torvato.module_video.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized only on first access, so this table is built only when
   * the first conversion is requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "model");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "uiHandler");
      sKeys.put(5, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two lookups must
     * be kept in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_more_kc_0", com.example.module_hzd_host.R.layout.activity_more_kc);
      sKeys.put("layout/fragment_legal_kecheng_0", com.example.module_hzd_host.R.layout.fragment_legal_kecheng);
      sKeys.put("layout/fragment_legal_zixun_0", com.example.module_hzd_host.R.layout.fragment_legal_zixun);
    }
  }
}
