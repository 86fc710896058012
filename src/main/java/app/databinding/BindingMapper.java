/*
 * Maps layout resource ids to generated data bindings, with v_activity_air_cooler as the only
 * entry, mapped to PointsSummaryBindingImpl. A layout id first goes through layoutIdLookup to a
 * local index, the view's tag must then match the expected layout tag, and layouts not in the
 * table yield null. collectDependencies adds the androidx base adapters mapper so its own layouts
 * can be resolved there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.points.PointsSummaryBindingImpl;

import com.valbelix.vguardrishta.R;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
  /**
   * Maps a layout id to a local index. Index 0 stays unused because SparseIntArray.get returns 0
   * for missing keys, and the check below treats that as an unknown layout.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

  static {
    layoutIdLookup.put(R.layout.v_activity_air_cooler, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> retArray = new ArrayList<DataBinderMapper>(1);
    retArray.add(new DataBinderMapperImpl());
    return retArray;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                          int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so it fails fast instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag "layout/v_activity_air_cooler_0" is accepted; any other tag for
          // this layout throws IllegalArgumentException.
          if ("layout/v_activity_air_cooler_0".equals(tag)) {
            return new PointsSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for v_activity_air_cooler is invalid. Received: " + tag);
        }
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read. For a known layout the first
    // view's tag is still checked, but the switch has no cases, so every layout id returns null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
