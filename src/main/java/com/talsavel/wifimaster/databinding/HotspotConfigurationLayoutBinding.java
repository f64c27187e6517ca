/*
 * Gives typed access to the views of the hotspot_configuration_layout layout and holds the
 * HotspotDatAModel they display. Every inflate and bind overload ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with that layout id, uses the default DataBindingComponent when none is
 * given, and casts the result to this type. Subclasses receive the views already found through the
 * constructor and must implement setModel. getModel only returns whatever mModel holds, which is
 * null until it is assigned.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.models.HotspotDatAModel;

/**
 * Abstract so that storing the model and tracking its changes live in a subclass; the button,
 * spinner, text and image fields are final and fixed at construction.
 */
public abstract class HotspotConfigurationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConnect;
    @NonNull
    public final Spinner encryptionType;
    @NonNull
    public final ImageView imgPasswordHotspot;
    @NonNull
    public final LinearLayout linPasswordHotspot;
    @NonNull
    public final EditText networkName;
    @NonNull
    public final EditText textPasswordHotspot;
    @NonNull
    public final TextView txtwifiName;
    /**
     * Protected so the subclass's setModel can write it, while getModel only reads it.
     */
    @Bindable
    protected HotspotDatAModel mModel;

    /**
     * _localFieldCount sizes the base class's table of observed objects, and each view argument is
     * stored unchanged in its matching field.
     */
    protected HotspotConfigurationLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnConnect, Spinner encryptionType, ImageView imgPasswordHotspot, LinearLayout linPasswordHotspot, EditText networkName, EditText textPasswordHotspot, TextView txtwifiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConnect = btnConnect;
        this.encryptionType = encryptionType;
        this.imgPasswordHotspot = imgPasswordHotspot;
        this.linPasswordHotspot = linPasswordHotspot;
        this.networkName = networkName;
        this.textPasswordHotspot = textPasswordHotspot;
        this.txtwifiName = txtwifiName;
    }

    public abstract void setModel(@Nullable HotspotDatAModel arg0);

    @Nullable
    public HotspotDatAModel getModel() {
        return mModel;
    }

    @NonNull
    public static HotspotConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotspotConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HotspotConfigurationLayoutBinding)DataBindingUtil.<HotspotConfigurationLayoutBinding>inflate(inflater, R.layout.hotspot_configuration_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotspotConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotspotConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HotspotConfigurationLayoutBinding)DataBindingUtil.<HotspotConfigurationLayoutBinding>inflate(inflater, R.layout.hotspot_configuration_layout, null, false, bindingComponent);
    }
    public static HotspotConfigurationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from hotspot_configuration_layout, and
     * bindingComponent may be null, as the annotation allows.
     */
    public static HotspotConfigurationLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HotspotConfigurationLayoutBinding)bind(bindingComponent, view, R.layout.hotspot_configuration_layout);
    }
}
