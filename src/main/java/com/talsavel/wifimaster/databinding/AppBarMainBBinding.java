/*
 * Gives typed access to the app_bar_main_b layout: a frame container, an ad container and a nested
 * toolbar binding. The static inflate overloads build the view tree, and bind wraps a tree that
 * already exists. All of them return a concrete subclass whose constructor supplies the three
 * references. The layout declares no data variables, so after creation the binding only exposes
 * its views and keeps the toolbar binding linked as a child.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talsavel.wifimaster.R;

public abstract class AppBarMainBBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * A nested binding for the included toolbar. Its views are reached through its own fields.
     */
    @NonNull
    public final ToolbarNewBinding includedToolbar;
    protected AppBarMainBBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout adView
        , FrameLayout frameContainer
        , ToolbarNewBinding includedToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.frameContainer = frameContainer;
        this.includedToolbar = includedToolbar;
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.includedToolbar);
    }

    @NonNull
    public static AppBarMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, which is what makes this cast hold.
        return (AppBarMainBBinding)DataBindingUtil.<AppBarMainBBinding>inflate(inflater, R.layout.app_bar_main_b, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarMainBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AppBarMainBBinding)DataBindingUtil.<AppBarMainBBinding>inflate(inflater, R.layout.app_bar_main_b, null, false, bindingComponent);
    }
    public static AppBarMainBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppBarMainBBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an app_bar_main_b tree.
        return (AppBarMainBBinding)bind(bindingComponent, view, R.layout.app_bar_main_b);
    }
}
