/*
 * Holds typed references to the views of the toolbar_new layout together with the ToolbarModel
 * they display, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in DataBindingUtil with the R.layout.toolbar_new id and
 * casts the result to this type. When no DataBindingComponent is passed, the default component is
 * used. The concrete subclass supplies setModel and the logic that copies model state onto the
 * views.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.models.toolbar.ToolbarModel;

public abstract class ToolbarNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgDrawer;
    @NonNull
    public final ImageView imgOther;
    @NonNull
    public final ImageView imgWifi;
    @NonNull
    public final ImageView imgWifiIcon;
    @NonNull
    public final FrameLayout linMainTool;
    @NonNull
    public final LinearLayout linMenu;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Read by getModel and assigned by the subclass's setModel; it stays null until a model is
     * set.
     */
    @Bindable
    protected ToolbarModel mModel;

    /**
     * Each view argument is stored unchanged in its public final field; _localFieldCount tells the
     * base class how many observable objects this binding may watch.
     */
    protected ToolbarNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView imgBack, ImageView imgDrawer, ImageView imgOther
        , ImageView imgWifi, ImageView imgWifiIcon, FrameLayout linMainTool
        , LinearLayout linMenu, ProgressBar progressbar, TextView textTitle
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imgBack = imgBack;
        this.imgDrawer = imgDrawer;
        this.imgOther = imgOther;
        this.imgWifi = imgWifi;
        this.imgWifiIcon = imgWifiIcon;
        this.linMainTool = linMainTool;
        this.linMenu = linMenu;
        this.progressbar = progressbar;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @Nullable
    public ToolbarModel getModel() {
        return mModel;
    }

    /**
     * Implemented by ToolbarNewBindingImpl, which registers the model for change callbacks, marks
     * the views dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable ToolbarModel model);

    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the inflated toolbar, following LayoutInflater rules.
     */
    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarNewBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root view has no layout parameters until the caller
     * adds it to a container.
     */
    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarNewBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_new, null, false, bindingComponent);
    }
    public static ToolbarNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view instead of inflating a new one; the cast assumes the view was
     * inflated from toolbar_new.
     */
    public static ToolbarNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarNewBinding)bind(bindingComponent, view, R.layout.toolbar_new);
    }
}
