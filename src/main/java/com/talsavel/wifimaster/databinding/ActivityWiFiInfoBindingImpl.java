/*
 * Keeps the WiFi info screen's eleven text views in step with a WiFiInfoModel by recording which
 * model properties changed in a bit mask and rewriting only the affected views. The constructor
 * locates the views, clears their lookup tags and calls invalidateAll, so the first pass fills
 * every view. setModel and the model's property-change callbacks, routed through onFieldChange,
 * set bits in mDirtyFlags under a lock and then request a rebind. executeBindings later takes and
 * clears the mask, calls only the getters whose bit is set, and pushes the resulting strings into
 * the views. The included toolbar binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talsavel.wifimaster.R;

public class ActivityWiFiInfoBindingImpl extends ActivityWiFiInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots, one for each bound index from 0 to 14. The toolbar include sits
        // inside the view at index 1 (appBar) and takes index 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {13},
            new int[] {com.talsavel.wifimaster.R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found by its id and stored at index 14. No expression is bound to it.
        sViewsWithIds.put(R.id.cv_wifi_info, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWiFiInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array in which each slot holds the
        // view or nested binding with that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWiFiInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the toolbar as id 0 and the model as id 1, matching the
        // cases in onFieldChange. The casts pick array slots by index, so slot 2 becomes tvNetIp
        // and slot 11 becomes tvDeviceIp.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.CardView) bindings[14]
            , (com.talsavel.wifimaster.databinding.ToolbarNewBinding) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceIp.setTag(null);
        this.tvDeviceMac.setTag(null);
        this.tvNetIp.setTag(null);
        this.tvWifiBroadcastAddress.setTag(null);
        this.tvWifiChannel.setTag(null);
        this.tvWifiDns1.setTag(null);
        this.tvWifiDns2.setTag(null);
        this.tvWifiFrequency.setTag(null);
        this.tvWifiGateway.setTag(null);
        this.tvWifiMac.setTag(null);
        this.tvWifiNetmask.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before any model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with bit 13
                // alone. Bit 13 is part of every view mask in executeBindings, so every text view
                // gets rewritten.
                mDirtyFlags = 0x2000L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending when either this binding's mask is nonzero or the toolbar still has bindings
     * to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 18 is the only variable this layout declares. Returning false for any other id tells
        // the caller the variable is not used here.
        boolean variableSet = true;
        // variable id of "model"
        if (18 == variableId) {
            setModel((com.talsavel.wifimaster.binding.models.wifiinfo.WiFiInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talsavel.wifimaster.binding.models.wifiinfo.WiFiInfoModel Model) {
        // Moves the observer on local field 1 from the previous model to the new one, if the new
        // one is not null. This way the new model's property changes reach onChangeModel.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 is part of every view mask, so a new model refreshes all eleven text views,
            // including when the new model is null.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the model variable itself was replaced.
        notifyPropertyChanged(18);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // collapse into a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the toolbar's lifecycle-aware bindings tied to the same
        // owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered object changed (0 is the toolbar, 1 is the model) and
        // fieldId says which property. Returning true means a rebind is needed; false means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.talsavel.wifimaster.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.talsavel.wifimaster.binding.models.wifiinfo.WiFiInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.talsavel.wifimaster.databinding.ToolbarNewBinding IncludedToolbar, int fieldId) {
        // Only a change of the whole toolbar binding (field id 0) is tracked. Bit 0 lies outside
        // every view mask, so it only marks work as pending, and the toolbar rebinds through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.talsavel.wifimaster.binding.models.wifiinfo.WiFiInfoModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model.externalHost
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.gateway
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.subnetMask
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.macAddress
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.dnaAddress1
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // model.dnaAddress2
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // model.broadcastAddress
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // model.dnaFrequency
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // model.wifiChannel
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // model.deviceIp
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // model.deviceMacAddress
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Field ids not listed above return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. A change that arrives while the views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null and stay null when the model is null. Any view whose bit is set
        // then receives null.
        java.lang.String modelDeviceMacAddress = null;
        java.lang.String modelBroadcastAddress = null;
        java.lang.String modelExternalHost = null;
        java.lang.String modelWifiChannel = null;
        java.lang.String modelDnaAddress1 = null;
        java.lang.String modelGateway = null;
        java.lang.String modelDeviceIp = null;
        java.lang.String modelDnaFrequency = null;
        java.lang.String modelDnaAddress2 = null;
        java.lang.String modelSubnetMask = null;
        java.lang.String modelMacAddress = null;
        // The field is read once into a local, so the whole pass works with one model even if
        // setModel runs meanwhile.
        com.talsavel.wifimaster.binding.models.wifiinfo.WiFiInfoModel model = mModel;

        // 0x3ffe covers bits 1 through 13, which is everything except toolbar bit 0. A pass caused
        // only by the toolbar skips all model reads.
        if ((dirtyFlags & 0x3ffeL) != 0) {



                // Each mask is bit 13 (full refresh) plus bit 1 (new model) plus the property's
                // own bit. Here 0x3002 = 0x2000 + 0x1000 + 0x2, for deviceMacAddress.
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (model != null) {
                            // read model.deviceMacAddress
                            modelDeviceMacAddress = model.getDeviceMacAddress();
                        }
                }
                if ((dirtyFlags & 0x2102L) != 0) {

                        if (model != null) {
                            // read model.broadcastAddress
                            modelBroadcastAddress = model.getBroadcastAddress();
                        }
                }
                if ((dirtyFlags & 0x2006L) != 0) {

                        if (model != null) {
                            // read model.externalHost
                            modelExternalHost = model.getExternalHost();
                        }
                }
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (model != null) {
                        // read model.dnaAddress1
                        modelDnaAddress1 = model.getDnaAddress1();
                    }
            }
                if ((dirtyFlags & 0x200aL) != 0) {

                        if (model != null) {
                            // read model.gateway
                            modelGateway = model.getGateway();
                        }
                }
                if ((dirtyFlags & 0x2202L) != 0) {

                        if (model != null) {
                            // read model.dnaFrequency
                            modelDnaFrequency = model.getDnaFrequency();
                        }
                }
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (model != null) {
                        // read model.dnaAddress2
                        modelDnaAddress2 = model.getDnaAddress2();
                    }
            }
                if ((dirtyFlags & 0x2802L) != 0) {

                        if (model != null) {
                            // read model.deviceIp
                            modelDeviceIp = model.getDeviceIp();
                        }
                }
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (model != null) {
                        // read model.subnetMask
                        modelSubnetMask = model.getSubnetMask();
                    }
            }
                if ((dirtyFlags & 0x2402L) != 0) {

                        if (model != null) {
                            // read model.wifiChannel
                            modelWifiChannel = model.getWifiChannel();
                        }
                }
                if ((dirtyFlags & 0x2022L) != 0) {

                        if (model != null) {
                            // read model.macAddress
                            modelMacAddress = model.getMacAddress();
                        }
                }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // just read. After a gateway change only 0x8 is set: 0x8 & 0x2802 is 0, so tvDeviceIp is
        // skipped, and only tvWifiGateway is updated.
        if ((dirtyFlags & 0x2802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceIp, modelDeviceIp);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceMac, modelDeviceMacAddress);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            // tvNetIp shows the value from getExternalHost.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetIp, modelExternalHost);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiBroadcastAddress, modelBroadcastAddress);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiChannel, modelWifiChannel);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            // The DNS views read the getters named dnaAddress1 and dnaAddress2, and
            // tvWifiFrequency reads dnaFrequency.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiDns1, modelDnaAddress1);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiDns2, modelDnaAddress2);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiFrequency, modelDnaFrequency);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiGateway, modelGateway);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiMac, modelMacAddress);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiNetmask, modelSubnetMask);
        }
        // The toolbar runs its own pending bindings last, after this layout's views have been
        // written.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): model.externalHost
        flag 3 (0x8L): model.gateway
        flag 4 (0x10L): model.subnetMask
        flag 5 (0x20L): model.macAddress
        flag 6 (0x40L): model.dnaAddress1
        flag 7 (0x80L): model.dnaAddress2
        flag 8 (0x100L): model.broadcastAddress
        flag 9 (0x200L): model.dnaFrequency
        flag 10 (0x400L): model.wifiChannel
        flag 11 (0x800L): model.deviceIp
        flag 12 (0x1000L): model.deviceMacAddress
        flag 13 (0x2000L): null
    flag mapping end*/
}
