/*
 * Declares the binding class for R.layout.activity_main_b. It exposes the drawer layout, the
 * header row with its image and text, the drawer's RecyclerView, and the nested binding for the
 * included main content. The constructor stores these views and registers the included binding as
 * contained, so it belongs to this binding. The inflate and bind overloads route through
 * DataBindingUtil with this layout id. The overloads without a component use the default
 * DataBindingComponent.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavel.wifimaster.R;

public abstract class ActivityMainBBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView imgDrawer;
    @NonNull
    public final AppBarMainBBinding includedMainView;
    @NonNull
    public final LinearLayout linDrawerTop;
    @NonNull
    public final RecyclerView recyclerDrawer;
    @NonNull
    public final TextView textDrawer;

    protected ActivityMainBBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   DrawerLayout drawerLayout, ImageView imgDrawer, AppBarMainBBinding includedMainView, LinearLayout linDrawerTop, RecyclerView recyclerDrawer, TextView textDrawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.imgDrawer = imgDrawer;
        this.includedMainView = includedMainView;
        // Registers the included binding as a child of this binding. This has to happen after the
        // field is assigned, so the registered reference is never null.
        setContainedBinding(this.includedMainView);
        this.linDrawerTop = linDrawerTop;
        this.recyclerDrawer = recyclerDrawer;
        this.textDrawer = textDrawer;
    }

    @NonNull
    public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this layout's binding class for
        // R.layout.activity_main_b.
        return (ActivityMainBBinding) DataBindingUtil.<ActivityMainBBinding>inflate(inflater, R.layout.activity_main_b, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, so the caller must add getRoot() to a view
        // hierarchy.
        return (ActivityMainBBinding) DataBindingUtil.<ActivityMainBBinding>inflate(inflater, R.layout.activity_main_b, null, false, bindingComponent);
    }

    public static ActivityMainBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_main_b layout for this cast to hold.
        return (ActivityMainBBinding) bind(bindingComponent, view, R.layout.activity_main_b);
    }
}
