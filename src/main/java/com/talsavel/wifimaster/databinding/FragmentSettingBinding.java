/*
 * Gives typed access to the views of the fragment_setting layout and holds the
 * SettingFragment.SettingDataModel they display. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_setting, uses the default
 * DataBindingComponent when none is passed, and casts the result to this type. The concrete
 * subclass receives the views already found in the tree and implements setRowModel, which fills
 * mRowModel for getRowModel to return.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.view.SettingFragment;

/**
 * Abstract so that storing the model and tracking its changes live in a subclass; the public view
 * fields are final and fixed once at construction.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adsPrivacyPolicy;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView imgDataUsage;
    @NonNull
    public final ImageView imgNetworkTools;
    @NonNull
    public final ImageView imgNotificationToggle;
    @NonNull
    public final ImageView imgOpenHome;
    @NonNull
    public final ImageView imgResetDataUsage;
    @NonNull
    public final ImageView imgSpecifiedScreenToggle;
    @NonNull
    public final LinearLayout linNotificationToggle;
    @NonNull
    public final LinearLayout linResetDataUsage;
    @NonNull
    public final LinearLayout linSpecifiedScreenToggle;
    /**
     * Written only by the subclass's setRowModel; getRowModel reads it and returns null until a
     * model has been set.
     */
    @Bindable
    protected SettingFragment.SettingDataModel mRowModel;

    /**
     * The views arrive already looked up in the inflated tree, and _localFieldCount sizes the base
     * class's table of observed objects.
     */
    protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout adsPrivacyPolicy, ImageView d, ImageView imgDataUsage, ImageView imgNetworkTools, ImageView imgNotificationToggle, ImageView imgOpenHome, ImageView imgResetDataUsage, ImageView imgSpecifiedScreenToggle, LinearLayout linNotificationToggle, LinearLayout linResetDataUsage, LinearLayout linSpecifiedScreenToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsPrivacyPolicy = adsPrivacyPolicy;
        this.d = d;
        this.imgDataUsage = imgDataUsage;
        this.imgNetworkTools = imgNetworkTools;
        this.imgNotificationToggle = imgNotificationToggle;
        this.imgOpenHome = imgOpenHome;
        this.imgResetDataUsage = imgResetDataUsage;
        this.imgSpecifiedScreenToggle = imgSpecifiedScreenToggle;
        this.linNotificationToggle = linNotificationToggle;
        this.linResetDataUsage = linResetDataUsage;
        this.linSpecifiedScreenToggle = linSpecifiedScreenToggle;
    }

    /**
     * Takes a nullable model, so callers may clear the binding by passing null.
     */
    public abstract void setRowModel(@Nullable SettingFragment.SettingDataModel arg0);

    @Nullable
    public SettingFragment.SettingDataModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingBinding)DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingBinding)DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_setting, using the default component.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
    }
}
