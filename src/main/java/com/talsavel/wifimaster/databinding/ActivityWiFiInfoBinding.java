/*
 * Holds typed references to the views of the activity_wi_fi_info layout and to the WiFiInfoModel
 * that supplies their text. Callers get an instance from one of the static inflate overloads,
 * which build the view tree, or from bind, which wraps a tree that already exists. Both return a
 * concrete subclass whose constructor fills every final field. A caller then passes a model to
 * setModel, and the subclass copies the model's values into the text views on its next binding
 * pass. The included toolbar is held as a nested binding that is linked to this one.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.models.wifiinfo.WiFiInfoModel;

public abstract class ActivityWiFiInfoBinding extends ViewDataBinding {

    @Nullable
    public WiFiInfoModel getModel() {
        return mModel;
    }

    @Bindable
    protected WiFiInfoModel mModel;
    @NonNull
    public final LinearLayout appBar;
    @NonNull
    public final CardView cvWifiInfo;
    /**
     * This is a nested binding, not a view. The toolbar's views are reached through its own
     * fields.
     */
    @NonNull
    public final ToolbarNewBinding includedToolbar;
    @NonNull
    public final TextView tvDeviceIp;
    @NonNull
    public final TextView tvDeviceMac;
    @NonNull
    public final TextView tvNetIp;
    @NonNull
    public final TextView tvWifiBroadcastAddress;
    @NonNull
    public final TextView tvWifiChannel;
    @NonNull
    public final TextView tvWifiDns1;
    @NonNull
    public final TextView tvWifiDns2;
    @NonNull
    public final TextView tvWifiFrequency;
    @NonNull
    public final TextView tvWifiGateway;
    @NonNull
    public final TextView tvWifiMac;
    @NonNull
    public final TextView tvWifiNetmask;
    /**
     * Receives views that the subclass has already located by layout index. _localFieldCount sizes
     * the base class's table of observed objects.
     */
    protected ActivityWiFiInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout appBar
        , CardView cvWifiInfo
        , ToolbarNewBinding includedToolbar
        , TextView tvDeviceIp
        , TextView tvDeviceMac
        , TextView tvNetIp
        , TextView tvWifiBroadcastAddress
        , TextView tvWifiChannel
        , TextView tvWifiDns1
        , TextView tvWifiDns2
        , TextView tvWifiFrequency
        , TextView tvWifiGateway
        , TextView tvWifiMac
        , TextView tvWifiNetmask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cvWifiInfo = cvWifiInfo;
        this.includedToolbar = includedToolbar;
        // Makes this binding the toolbar's container, so a rebind requested by the toolbar is
        // routed through this binding.
        setContainedBinding(this.includedToolbar);
        this.tvDeviceIp = tvDeviceIp;
        this.tvDeviceMac = tvDeviceMac;
        this.tvNetIp = tvNetIp;
        this.tvWifiBroadcastAddress = tvWifiBroadcastAddress;
        this.tvWifiChannel = tvWifiChannel;
        this.tvWifiDns1 = tvWifiDns1;
        this.tvWifiDns2 = tvWifiDns2;
        this.tvWifiFrequency = tvWifiFrequency;
        this.tvWifiGateway = tvWifiGateway;
        this.tvWifiMac = tvWifiMac;
        this.tvWifiNetmask = tvWifiNetmask;
    }
    /**
     * Implemented by the subclass, which stores the model, watches it for property changes and
     * schedules a rebind.
     */
    public abstract void setModel(@Nullable WiFiInfoModel model);

    @NonNull
    public static ActivityWiFiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWiFiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id maps to this binding type. With attachToRoot
        // false, root only supplies layout parameters.
        return (ActivityWiFiInfoBinding)DataBindingUtil.<ActivityWiFiInfoBinding>inflate(inflater, R.layout.activity_wi_fi_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWiFiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWiFiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the returned root view has no layout
        // parameters from a parent.
        return (ActivityWiFiInfoBinding)DataBindingUtil.<ActivityWiFiInfoBinding>inflate(inflater, R.layout.activity_wi_fi_info, null, false, bindingComponent);
    }
    public static ActivityWiFiInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWiFiInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_wi_fi_info tree for this cast to hold.
        return (ActivityWiFiInfoBinding)bind(bindingComponent, view, R.layout.activity_wi_fi_info);
    }
}
