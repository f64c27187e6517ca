/*
 * Stand-in for the DataBinderMapperImpl that data binding 3.1 generates for its adapters module
 * (com.android.databinding.library.baseAdapters), which no registry serves; the served adapters
 * 1.3.1 AAR holds no mapper. That module has no binding layouts and one BR id, _all (0), so it
 * builds no bindings and knows no layout tags.
 */
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
