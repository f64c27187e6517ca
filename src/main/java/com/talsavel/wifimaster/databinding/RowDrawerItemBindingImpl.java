/*
 * Fills a row of the row_drawer_item layout from a DrawerRowModel. The view type decides which
 * views are shown, the name goes to two title views, and the service flag picks the hotspot_on or
 * hotspot_off icon. The model is observed at local field 0; onChangeRowModel turns its property
 * changes into dirty bits, and executeBindings later reads only the getters and writes only the
 * views those bits cover. Bit 0x8, set by invalidateAll, forces every read and also applies the
 * two title fonts.
 */
package com.talsavel.wifimaster.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talsavel.wifimaster.R;

public class RowDrawerItemBindingImpl extends RowDrawerItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // viewBottom and imgIcon are found by id at slots 9 and 10. Nothing is bound to them and
        // their tags are left as they are.
        sViewsWithIds.put(R.id.viewBottom, 9);
        sViewsWithIds.put(R.id.imgIcon, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Unnamed containers switched by view type: mboundView2 and mboundView5 show for every type
     * except 1, and mboundView3 shows only for type 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings fills 11 slots: tagged views go to their tag index, and the two id-only views go
     * to slots 9 and 10.
     */
    public RowDrawerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // linMain is slot 0, the root view itself. The casts assume each slot holds that view type
        // and fail with ClassCastException otherwise.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
        );
        // Clears the tags mapBindings used to find these views.
        this.imgNav.setTag(null);
        this.imgWifi.setTag(null);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textTitle.setTag(null);
        this.textTitleHeader.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view and both fonts get
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xd, 0x9, 0xb and 0x8), so this one
                // bit forces a complete pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id setRowModel announces; any other id is refused.
        if (35 == variableId) {
            setRowModel((com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel RowModel) {
        // Stops watching the previous model and watches this one at local field 0, so its changes
        // reach onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // 0x1 is in the 0xd, 0x9 and 0xb masks, so a new model refreshes the icon, the titles
            // and all visibilities. Fonts are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel RowModel, int fieldId) {
        // Only the whole object (0), viewType (37) and serviceOn (17) have bits. The name is read
        // only under 0x1 or 0x8, so it refreshes when fieldId 0 fires or a model is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the setters' lock, so a change arriving mid-pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults apply: view type 0 shows mboundView2 and mboundView5,
        // hides imgNav, imgWifi, mboundView3 and viewTop, picks hotspot_off and leaves both titles
        // null.
        android.graphics.drawable.Drawable rowModelServiceOnImgWifiAndroidDrawableHotspotOnImgWifiAndroidDrawableHotspotOff = null;
        java.lang.String rowModelName = null;
        boolean rowModelServiceOn = false;
        int rowModelViewType = 0;
        boolean rowModelViewTypeInt2 = false;
        boolean rowModelViewTypeInt1 = false;
        boolean rowModelViewTypeInt4 = false;
        boolean rowModelViewTypeInt1Not = false;
        int rowModelViewTypeInt2ViewVISIBLEViewGONE = 0;
        int rowModelViewTypeInt1ViewGONEViewVISIBLE = 0;
        int rowModelViewTypeInt1ViewVISIBLEViewGONE = 0;
        int rowModelViewTypeInt4ViewVISIBLEViewGONE = 0;
        int rowModelViewTypeInt1NotViewVISIBLEViewGONE = 0;
        com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 (serviceOn) and 0x8; a serviceOn change re-reads only this getter.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (rowModel != null) {
                        // read rowModel.isServiceOn()
                        rowModelServiceOn = rowModel.isServiceOn();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(rowModelServiceOn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read rowModel.isServiceOn() ? @drawable/hotspot_on : @drawable/hotspot_off
                    rowModelServiceOnImgWifiAndroidDrawableHotspotOnImgWifiAndroidDrawableHotspotOff = ((rowModelServiceOn) ? (getDrawableFromResource(imgWifi, R.drawable.hotspot_on)) : (getDrawableFromResource(imgWifi, R.drawable.hotspot_off)));
            }
            // 0x9 is 0x1 and 0x8 only.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (rowModel != null) {
                        // read rowModel.getName()
                        rowModelName = rowModel.getName();
                    }
            }
            // Trace: type 1 shows mboundView3 and viewTop and hides mboundView2, mboundView5,
            // imgNav and imgWifi. Type 2 shows imgNav, mboundView2 and mboundView5. Type 4 shows
            // imgWifi, mboundView2 and mboundView5. Every other type shows only mboundView2 and
            // mboundView5.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (rowModel != null) {
                        // read rowModel.getViewType()
                        rowModelViewType = rowModel.getViewType();
                    }


                    // read rowModel.getViewType() == 2
                    rowModelViewTypeInt2 = (rowModelViewType) == (2);
                    // read rowModel.getViewType() == 1
                    rowModelViewTypeInt1 = (rowModelViewType) == (1);
                    // read rowModel.getViewType() == 4
                    rowModelViewTypeInt4 = (rowModelViewType) == (4);
                    // read rowModel.getViewType() != 1
                    rowModelViewTypeInt1Not = (rowModelViewType) != (1);
                if((dirtyFlags & 0xbL) != 0) {
                    if(rowModelViewTypeInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(rowModelViewTypeInt1) {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(rowModelViewTypeInt4) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(rowModelViewTypeInt1Not) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read rowModel.getViewType() == 2 ? View.VISIBLE : View.GONE
                    rowModelViewTypeInt2ViewVISIBLEViewGONE = ((rowModelViewTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read rowModel.getViewType() == 1 ? View.GONE : View.VISIBLE
                    rowModelViewTypeInt1ViewGONEViewVISIBLE = ((rowModelViewTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read rowModel.getViewType() == 1 ? View.VISIBLE : View.GONE
                    rowModelViewTypeInt1ViewVISIBLEViewGONE = ((rowModelViewTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read rowModel.getViewType() == 4 ? View.VISIBLE : View.GONE
                    rowModelViewTypeInt4ViewVISIBLEViewGONE = ((rowModelViewTypeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read rowModel.getViewType() != 1 ? View.VISIBLE : View.GONE
                    rowModelViewTypeInt1NotViewVISIBLEViewGONE = ((rowModelViewTypeInt1Not) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All six visibilities come from one getViewType read, so they always agree with each
        // other.
        if ((dirtyFlags & 0xbL) != 0) {

            this.imgNav.setVisibility(rowModelViewTypeInt2ViewVISIBLEViewGONE);
            this.imgWifi.setVisibility(rowModelViewTypeInt4ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(rowModelViewTypeInt1NotViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(rowModelViewTypeInt1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(rowModelViewTypeInt1ViewGONEViewVISIBLE);
            this.viewTop.setVisibility(rowModelViewTypeInt1ViewVISIBLEViewGONE);
        }
        // The icon is set even when the view type leaves imgWifi hidden, so it is already correct
        // if a later type shows it.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgWifi, rowModelServiceOnImgWifiAndroidDrawableHotspotOnImgWifiAndroidDrawableHotspotOff);
        }
        // Both title views receive the same name.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, rowModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleHeader, rowModelName);
        }
        // Runs only under 0x8, which only invalidateAll sets. The font keys regular and semibold
        // are handed to CustomBindingAdapter.setFont once and are not reapplied when the model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.talsavel.wifimaster.binding.utils.CustomBindingAdapter.setFont(this.textTitle, "regular");
            com.talsavel.wifimaster.binding.utils.CustomBindingAdapter.setFont(this.textTitleHeader, "semibold");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.viewType
        flag 2 (0x4L): rowModel.serviceOn
        flag 3 (0x8L): null
        flag 4 (0x10L): rowModel.viewType != 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): rowModel.viewType != 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): rowModel.viewType == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): rowModel.viewType == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): rowModel.viewType == 1 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): rowModel.viewType == 1 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): rowModel.serviceOn ? @drawable/hotspot_on : @drawable/hotspot_off
        flag 11 (0x800L): rowModel.serviceOn ? @drawable/hotspot_on : @drawable/hotspot_off
        flag 12 (0x1000L): rowModel.viewType == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): rowModel.viewType == 1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): rowModel.viewType == 4 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): rowModel.viewType == 4 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
