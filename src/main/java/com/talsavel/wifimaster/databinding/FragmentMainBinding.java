/*
 * Declares the typed handle for the fragment_main layout: one public final field per view a caller
 * needs, plus the bindable WifiDataModel that drives some of those views. A concrete subclass
 * supplies the views through the constructor and implements setModel and the binding logic.
 * Callers get an instance through the static inflate or bind factories, which go through
 * DataBindingUtil with the layout id. getModel returns whatever setModel last stored, and null
 * before any model has been set.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.customWidget.RippleBackground;
import com.talsavel.wifimaster.model.wifi.WifiDataModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView connectionToHotspot;
    @NonNull
    public final TextView headerSecurityText;
    @NonNull
    public final LinearLayout headerSignal;
    @NonNull
    public final TextView headerSignalPercentage;
    @NonNull
    public final ImageView headerSignalPercentageImage;
    @NonNull
    public final TextView headerSignalText;
    @NonNull
    public final TextView headerSpeedText;
    @NonNull
    public final LinearLayout homeDataView;
    @NonNull
    public final Button homeDefaultButton;
    @NonNull
    public final ImageView homeDefaultImageview;
    @NonNull
    public final RelativeLayout homeDefaultView;
    @NonNull
    public final ImageView homeHotspotOn;
    @NonNull
    public final ImageView homeWifiOn;
    /**
     * The subclass picks this view's text by Android version, not from the model.
     */
    @NonNull
    public final TextView hotspotConfigurationClick;
    /**
     * This view and linFreeList share one visibility, which is shown only when the model reports
     * list data for its encrypted device list.
     */
    @NonNull
    public final LinearLayout linEncryptedList;
    @NonNull
    public final LinearLayout linFreeList;
    @NonNull
    public final LinearLayout linHeaderDataUsage;
    @NonNull
    public final LinearLayout linHeaderNetworkTools;
    @NonNull
    public final LinearLayout linTopMenu;
    /**
     * Visible only while the model is loading; the subclass hides its slot-3 layout at the same
     * time and swaps the two back when loading ends.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView rippleCenterImage;
    @NonNull
    public final ImageView rippleOutsideimage;
    /**
     * A custom view type from this app; the binding only holds a reference to it and sets none of
     * its properties.
     */
    @NonNull
    public final RippleBackground rippleView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView txtTitleEncrypted;
    @NonNull
    public final TextView txtTitleFree;
    @NonNull
    public final TextView wifiCoonectiongStatus;
    @NonNull
    public final RelativeLayout wifiInfoHeader;
    @NonNull
    public final RelativeLayout wifiInfoView;
    @NonNull
    public final ImageView wifiListHeaderDetail;
    @NonNull
    public final TextView wifiListHeaderDownSpeed;
    @NonNull
    public final TextView wifiListHeaderUpSpeed;
    @NonNull
    public final LinearLayout wifiListHeaderView;
    @NonNull
    public final ImageView wifiListHeaderWifiSingle;
    /**
     * Two-way bound: the model's ssid fills this view, and text typed into it is written back with
     * setSsid.
     */
    @NonNull
    public final TextView wifiListHeaderWifiname;
    @NonNull
    public final RecyclerView wifiListRecyclerview;
    @NonNull
    public final RecyclerView wifiListRecyclerviewEncrypted;
    @NonNull
    public final LinearLayout wifiSpeedInfo;
    /**
     * Protected and written only through setModel, so observer registration and dirty flags stay
     * in step with the stored model.
     */
    @Bindable
    protected WifiDataModel mModel;
    /**
     * Arguments are matched by position, so the subclass must pass views in exactly this order;
     * swapping two views of the same type would still compile but would bind them to the wrong
     * fields. _localFieldCount is the number of observable objects the subclass watches.
     */
    protected FragmentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView connectionToHotspot, TextView headerSecurityText, LinearLayout headerSignal, TextView headerSignalPercentage, ImageView headerSignalPercentageImage, TextView headerSignalText, TextView headerSpeedText, LinearLayout homeDataView, Button homeDefaultButton, ImageView homeDefaultImageview, RelativeLayout homeDefaultView, ImageView homeHotspotOn, ImageView homeWifiOn, TextView hotspotConfigurationClick, LinearLayout linEncryptedList, LinearLayout linFreeList, LinearLayout linHeaderDataUsage, LinearLayout linHeaderNetworkTools, LinearLayout linTopMenu, ProgressBar progressBar, ImageView rippleCenterImage, ImageView rippleOutsideimage, RippleBackground rippleView, LinearLayout rootLayout, TextView txtTitleEncrypted, TextView txtTitleFree, TextView wifiCoonectiongStatus, RelativeLayout wifiInfoHeader, RelativeLayout wifiInfoView, ImageView wifiListHeaderDetail, TextView wifiListHeaderDownSpeed, TextView wifiListHeaderUpSpeed, LinearLayout wifiListHeaderView, ImageView wifiListHeaderWifiSingle, TextView wifiListHeaderWifiname, RecyclerView wifiListRecyclerview, RecyclerView wifiListRecyclerviewEncrypted, LinearLayout wifiSpeedInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionToHotspot = connectionToHotspot;
        this.headerSecurityText = headerSecurityText;
        this.headerSignal = headerSignal;
        this.headerSignalPercentage = headerSignalPercentage;
        this.headerSignalPercentageImage = headerSignalPercentageImage;
        this.headerSignalText = headerSignalText;
        this.headerSpeedText = headerSpeedText;
        this.homeDataView = homeDataView;
        this.homeDefaultButton = homeDefaultButton;
        this.homeDefaultImageview = homeDefaultImageview;
        this.homeDefaultView = homeDefaultView;
        this.homeHotspotOn = homeHotspotOn;
        this.homeWifiOn = homeWifiOn;
        this.hotspotConfigurationClick = hotspotConfigurationClick;
        this.linEncryptedList = linEncryptedList;
        this.linFreeList = linFreeList;
        this.linHeaderDataUsage = linHeaderDataUsage;
        this.linHeaderNetworkTools = linHeaderNetworkTools;
        this.linTopMenu = linTopMenu;
        this.progressBar = progressBar;
        this.rippleCenterImage = rippleCenterImage;
        this.rippleOutsideimage = rippleOutsideimage;
        this.rippleView = rippleView;
        this.rootLayout = rootLayout;
        this.txtTitleEncrypted = txtTitleEncrypted;
        this.txtTitleFree = txtTitleFree;
        this.wifiCoonectiongStatus = wifiCoonectiongStatus;
        this.wifiInfoHeader = wifiInfoHeader;
        this.wifiInfoView = wifiInfoView;
        this.wifiListHeaderDetail = wifiListHeaderDetail;
        this.wifiListHeaderDownSpeed = wifiListHeaderDownSpeed;
        this.wifiListHeaderUpSpeed = wifiListHeaderUpSpeed;
        this.wifiListHeaderView = wifiListHeaderView;
        this.wifiListHeaderWifiSingle = wifiListHeaderWifiSingle;
        this.wifiListHeaderWifiname = wifiListHeaderWifiname;
        this.wifiListRecyclerview = wifiListRecyclerview;
        this.wifiListRecyclerviewEncrypted = wifiListRecyclerviewEncrypted;
        this.wifiSpeedInfo = wifiSpeedInfo;
    }
    /**
     * Implementations register for the model's change events, mark it dirty and schedule a rebind.
     * Passing null clears the model, and the subclass then binds its null-model values.
     */
    public abstract void setModel(@Nullable WifiDataModel model);
    @Nullable
    public WifiDataModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; with attachToRoot true the inflated
        // view is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties this factory to fragment_main, and the cast relies on DataBindingUtil
        // returning the binding class registered for that layout.
        return (FragmentMainBinding)DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent's layout params are applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, null, false, bindingComponent);
    }
    public static FragmentMainBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_main, such as a fragment's root; the
        // view must come from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the parent's static bind with the layout id, which returns the binding for
        // this view.
        return (FragmentMainBinding)bind(bindingComponent, view, R.layout.fragment_main);
    }
}
