/*
 * Provides a data binding mapper for this module that registers no layouts of its own. Both
 * getDataBinder overloads return null, getLayoutId returns 0, and only BR id 0 has a name. The
 * base-adapters mapper is reported as the one dependency through collectDependencies. The static
 * tables layoutHasTag, IdNameMap and TagIdMap are shared by all instances and filled once in
 * static initialisers.
 */
package com.obrovo.app_icon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutHasTag;

  static {
    layoutHasTag = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; SparseArray.get returns null for every other id.
    return IdNameMap.idToName.get(localId);
  }

  public static class IdNameMap {
    public static final SparseArray<String> idToName;
    static {
      idToName = new SparseArray<String>(1);
      idToName.put(0, "_all");
    }
  }

  public static class TagIdMap {
    public static final HashMap<String, Integer> tagToId;
    static {
      tagToId = new HashMap<String, Integer>(0);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and layoutHasTag is empty, so this branch is
    // never taken and the method returns null.
    if(layoutHasTag.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutHasTag.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // tagToId is empty, so any non-null tag also gets 0, the same as a null tag.
    Integer tmpVal = TagIdMap.tagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
