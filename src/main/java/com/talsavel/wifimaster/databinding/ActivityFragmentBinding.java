/*
 * Declares the binding class for R.layout.activity_fragment: a LinearLayout root that only holds
 * the included app_bar_main_b layout, exposed as the nested binding includedMainView (its toolbar,
 * frame container and ad container). The constructor registers that binding as contained, so its
 * rebinds run through this one. The inflate and bind overloads route through DataBindingUtil with
 * this layout id; those without a component use the default DataBindingComponent.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsavel.wifimaster.R;

public abstract class ActivityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarMainBBinding includedMainView;

    protected ActivityFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      AppBarMainBBinding includedMainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedMainView = includedMainView;
        setContainedBinding(this.includedMainView);
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFragmentBinding) DataBindingUtil.<ActivityFragmentBinding>inflate(inflater, R.layout.activity_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFragmentBinding) DataBindingUtil.<ActivityFragmentBinding>inflate(inflater, R.layout.activity_fragment, null, false, bindingComponent);
    }

    public static ActivityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_fragment layout for this cast to hold.
        return (ActivityFragmentBinding) bind(bindingComponent, view, R.layout.activity_fragment);
    }
}
