/*
 * Watches one WifiDataModel and pushes its state into the main-screen views, and writes the SSID
 * text field back into the model. State lives in mDirtyFlags: setModel and whole-object notices
 * set 0x1, three model property notices set 0x2, 0x4 and 0x8, and invalidateAll sets 0x10.
 * executeBindings takes and clears those bits, then uses masks to redo only the affected groups.
 * Mask 0x19 covers the two list visibilities, 0x15 the loading visibilities and 0x13 the SSID
 * text; 0x10 alone covers the version-dependent hotspot text and attaching the text watcher.
 * Changes go through requestRebind, so the views update in a later pass, not inside the setter.
 */
package com.talsavel.wifimaster.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.model.wifi.WifiDataModel;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 7 to 39; slots 0 to 6 hold the root and the six views found through
        // their binding tags, which have no entry here.
        sViewsWithIds.put(R.id.linTopMenu, 7);
        sViewsWithIds.put(R.id.homeWifiOn, 8);
        sViewsWithIds.put(R.id.homeHotspotOn, 9);
        sViewsWithIds.put(R.id.root_layout, 10);
        sViewsWithIds.put(R.id.home_default_view, 11);
        sViewsWithIds.put(R.id.connectionToHotspot, 12);
        sViewsWithIds.put(R.id.home_default_imageview, 13);
        sViewsWithIds.put(R.id.home_default_button, 14);
        sViewsWithIds.put(R.id.home_data_view, 15);
        sViewsWithIds.put(R.id.wifi_info_view, 16);
        sViewsWithIds.put(R.id.wifi_info_header, 17);
        sViewsWithIds.put(R.id.wifi_list_header_wifi_single, 18);
        sViewsWithIds.put(R.id.wifi_list_header_detail, 19);
        sViewsWithIds.put(R.id.wifi_coonectiong_status, 20);
        sViewsWithIds.put(R.id.wifi_list_header_view, 21);
        sViewsWithIds.put(R.id.wifi_speed_info, 22);
        sViewsWithIds.put(R.id.wifi_list_header_up_speed, 23);
        sViewsWithIds.put(R.id.wifi_list_header_down_speed, 24);
        sViewsWithIds.put(R.id.linHeaderNetworkTools, 25);
        sViewsWithIds.put(R.id.header_security_text, 26);
        sViewsWithIds.put(R.id.header_signal, 27);
        sViewsWithIds.put(R.id.header_signal_percentage, 28);
        sViewsWithIds.put(R.id.header_signal_percentage_image, 29);
        sViewsWithIds.put(R.id.header_signal_text, 30);
        sViewsWithIds.put(R.id.linHeaderDataUsage, 31);
        sViewsWithIds.put(R.id.header_speed_text, 32);
        sViewsWithIds.put(R.id.ripple_view, 33);
        sViewsWithIds.put(R.id.ripple_centerImage, 34);
        sViewsWithIds.put(R.id.ripple_outsideimage, 35);
        sViewsWithIds.put(R.id.txtTitleFree, 36);
        sViewsWithIds.put(R.id.wifi_list_recyclerview, 37);
        sViewsWithIds.put(R.id.txtTitleEncrypted, 38);
        sViewsWithIds.put(R.id.wifi_list_recyclerviewEncrypted, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Writes the edited SSID text back into the model
    private android.databinding.InverseBindingListener wifiListHeaderWifinameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher has been attached in the first pass; with no
        // model, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of model.ssid
            //         is model.setSsid((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(wifiListHeaderWifiname);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            WifiDataModel model = mModel;


            // With a null model nothing is written, and the text stays only in the view until a
            // later SSID bind replaces it.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setSsid(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots: index 0 is the root, 1 to 6 are the tagged views, and 7 to 39 are the views
        // with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, the model, which setModel
        // registers as local field 0. Each cast below picks the slot for one parent parameter in
        // declaration order; for example, slot 1 becomes hotspotConfigurationClick and slot 2
        // becomes wifiListHeaderWifiname.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (com.talsavel.wifimaster.customWidget.RippleBackground) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Views found through binding tags have those tags cleared here; views found by id need no
        // clearing.
        this.hotspotConfigurationClick.setTag(null);
        this.linEncryptedList.setTag(null);
        this.linFreeList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.wifiListHeaderWifiname.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10 and schedules the first executeBindings,
        // which runs every group once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending model bits are dropped; that is
                // harmless because 0x10 alone falls inside every mask executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the same id that setModel passes to notifyPropertyChanged; any other id is refused
        // by returning false.
        if (18 == variableId) {
            setModel((WifiDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WifiDataModel Model) {
        // Registering under local id 0 routes the new model's property notices to onFieldChange
        // before the field is stored.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model refreshes the lists, the loading
            // views and the SSID on the next pass, but not the 0x10-only hotspot text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WifiDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(WifiDataModel Model, int fieldId) {
        // fieldId 0 means the whole object changed and is handled like a new model. Each other
        // recognised id sets one bit: 8 sets 0x2, which only the SSID mask 0x13 includes; 24 sets
        // 0x4, only in the loading mask 0x15; 11 sets 0x8, only in the list mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unrecognised ids return false and report no change, so properties this binding does not
        // show are ignored.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelSsid = null;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a notice that arrives
            // during this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsavel.wifimaster.model.wifi.WifiDataModel model = mModel;
        java.lang.String modelFooterMessageAndroidOSBuildVERSIONSDKINTModelFooterMessageModelFooterMessage = null;
        boolean modelLoadingData = false;
        boolean androidOsBuildVERSIONSDKINTGreaterThanEqualTo26 = false;
        boolean modelListData = false;
        java.util.ArrayList modelDeviceListEncrypted = null;
        int modelListDataVISIBLEViewGONE = 0;
        int modelListDataFreeVISIBLEViewGONE = 0;
        int modelLoadingDataViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        int modelLoadingDataViewVISIBLEViewGONE = 0;
        boolean modelLoadingDataViewINVISIBLEAndroidViewView = false;

        // Example: after a notice for fieldId 24, only 0x4 is set, so of the model blocks only the
        // 0x15 one runs, and below only the two loading visibilities are rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // With a null model the list stays null and modelListData stays false, so both
                    // lists end up GONE.
                    if (model != null) {
                        // read model.deviceListEncrypted
                        modelDeviceListEncrypted = model.getDeviceListEncrypted();
                    }


                    if (model != null) {
                        // read model.isListData(model.deviceListEncrypted)
                        modelListData = model.isListData(modelDeviceListEncrypted);
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelListData) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read modelListData ? View.VISIBLE : View.GONE
                    modelListDataVISIBLEViewGONE = ((modelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isListData(model.deviceListFree) ? View.VISIBLE : View.GONE
                    modelListDataFreeVISIBLEViewGONE = ((model != null && model.isListData(model.getDeviceListFree())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // A null model leaves modelLoadingData false, which shows mboundView3 and
                    // hides progressBar.
                    if (model != null) {
                        // read model.loadingData
                        modelLoadingData = model.isLoadingData();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelLoadingData) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.loadingData ? View.VISIBLE : View.GONE
                    modelLoadingDataViewVISIBLEViewGONE = ((modelLoadingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !model.loadingData
                    modelLoadingDataViewINVISIBLEAndroidViewView = !modelLoadingData;
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelLoadingDataViewINVISIBLEAndroidViewView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !model.loadingData ? View.VISIBLE : View.GONE
                    modelLoadingDataViewVISIBLEViewGONEViewGONEViewVISIBLE = (modelLoadingDataViewINVISIBLEAndroidViewView) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
                // SSID is read only under 0x13, so a list or loading notice leaves modelSsid null
                // and the text untouched, because the setText below is gated by the same mask.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (model != null) {
                            // read model.ssid
                            modelSsid = model.getSsid();
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Evaluated only under 0x10, so the hotspot text is chosen once per invalidateAll and
            // not on model changes.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                            dirtyFlags |= 0x1000L;
            }
            else {
                            dirtyFlags |= 0x800L;
            }


                // read Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                androidOsBuildVERSIONSDKINTGreaterThanEqualTo26 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if(androidOsBuildVERSIONSDKINTGreaterThanEqualTo26) {
                    // Example: on API 26 or newer the hotspot_config_info string is shown; on API
                    // 25 the hotspot_config_message string is shown.
                    modelFooterMessageAndroidOSBuildVERSIONSDKINTModelFooterMessageModelFooterMessage =this.hotspotConfigurationClick.getResources().getString(R.string.hotspot_config_info);
            }
            else {
                    modelFooterMessageAndroidOSBuildVERSIONSDKINTModelFooterMessageModelFooterMessage =this.hotspotConfigurationClick.getResources().getString(R.string.hotspot_config_message);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotspotConfigurationClick, modelFooterMessageAndroidOSBuildVERSIONSDKINTModelFooterMessageModelFooterMessage);
            // The inverse listener is attached only under 0x10, that is, on the first pass and
            // after invalidateAll; the three null arguments add no other text callbacks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wifiListHeaderWifiname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wifiListHeaderWifinameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each list is VISIBLE when isListData returned true for its own rows, otherwise GONE.
            this.linEncryptedList.setVisibility(modelListDataVISIBLEViewGONE);
            this.linFreeList.setVisibility(modelListDataFreeVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The two views alternate: loading true gives mboundView3 GONE and progressBar
            // VISIBLE, and loading false gives the reverse.
            this.mboundView3.setVisibility(modelLoadingDataViewVISIBLEViewGONEViewGONEViewVISIBLE);
            this.progressBar.setVisibility(modelLoadingDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null modelSsid here comes from a null model and is passed to setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiListHeaderWifiname, modelSsid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
