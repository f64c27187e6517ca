/*
 * Fills the settings screen from a SettingDataModel and keeps it in step with that model.
 * Construction finds the 13 views once, clears their tags and marks everything dirty. Model events
 * come in through onFieldChange, which sets one bit in mDirtyFlags per property, while setRowModel
 * and invalidateAll set broader bits; requestRebind then leads to executeBindings. executeBindings
 * takes and clears the bits under the object lock, recomputes only the drawables and the
 * visibility whose masks overlap those bits, and writes them to the image views and the inner
 * LinearLayout mboundView3.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.view.SettingFragment;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * sIncludes is null because there are no included layouts, and sViewsWithIds lists the views
     * that carry an id but no binding expression, each with its slot in the bindings array. Slot 0
     * is the root ScrollView, and slots 1 to 6 are the views that do have expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linResetDataUsage, 7);
        sViewsWithIds.put(R.id.imgResetDataUsage, 8);
        sViewsWithIds.put(R.id.adsPrivacyPolicy, 9);
        sViewsWithIds.put(R.id.d, 10);
        sViewsWithIds.put(R.id.linNotificationToggle, 11);
        sViewsWithIds.put(R.id.linSpecifiedScreenToggle, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the row model is observed, registered as field 0.
        // The slot indexes must line up with the superclass parameter order, or a view would be
        // cast to the wrong field or type.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            );
        // Clears the tags that marked the bound views for mapping; setRootTag below writes the
        // only tag this constructor keeps.
        this.imgDataUsage.setTag(null);
        this.imgNetworkTools.setTag(null);
        this.imgNotificationToggle.setTag(null);
        this.imgOpenHome.setTag(null);
        this.imgSpecifiedScreenToggle.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views show the null-model defaults even before
        // setRowModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value with 0x10.
                // Every mask that executeBindings tests includes 0x10, so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the row model's, so the caller can tell that the
        // variable was not applied to this binding.
        boolean variableSet = true;
        // 35: rowModel variable id
        if (35 == variableId) {
            setRowModel((SettingFragment.SettingDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable SettingFragment.SettingDataModel RowModel) {
        // Registers the model as observed field 0 before storing it, replacing any earlier
        // registration in that slot, so later property events from the model reach onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // 0x1 overlaps all three masks in executeBindings (0x19, 0x13 and 0x15), so a new
            // model, or null, refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; for any other id it returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((SettingFragment.SettingDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into one dirty bit. For example, id 17 sets 0x2, which
     * only the 0x13 mask in executeBindings contains, so only imgNotificationToggle is redrawn.
     * Ids that are not listed set nothing and return false.
     */
    private boolean onChangeRowModel(SettingFragment.SettingDataModel RowModel, int fieldId) {
        // 0: whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 17: serviceOn
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 14: specifiedScreen
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 16: specifiedScreenType
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags while holding the lock. A change reported while this
            // pass runs then sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when rowModel is null: type 0 turns all three radio images off, and
        // the two false booleans choose wifi_off and hide mboundView3.
        int rowModelSpecifiedScreenType = 0;
        boolean rowModelIsServiceOn = false;
        int rowModelIsSpecifiedScreenInt0VISIBLEInt1GONE = 0;
        SettingFragment.SettingDataModel rowModel = mRowModel;
        Drawable rowModelIsSpecifiedScreenImgSpecifiedScreenToggleAndroidDrawableWifiOnImgSpecifiedScreenToggleAndroidDrawableWifiOff = null;
        Drawable rowModelIsServiceOnImgNotificationToggleAndroidDrawableWifiOnImgNotificationToggleAndroidDrawableWifiOff = null;
        Drawable rowModelSpecifiedScreenType2ImgNetworkToolsAndroidDrawableRadioOnButtonImgNetworkToolsAndroidDrawableRadioOffButton = null;
        Drawable rowModelSpecifiedScreenType1ImgOpenHomeAndroidDrawableRadioOnButtonImgOpenHomeAndroidDrawableRadioOffButton = null;
        Drawable rowModelSpecifiedScreenType3ImgDataUsageAndroidDrawableRadioOnButtonImgDataUsageAndroidDrawableRadioOffButton = null;
        boolean rowModelIsSpecifiedScreen = false;
        boolean specifiedScreenTypeInt1 = false;
        boolean specifiedScreenTypeInt2 = false;
        boolean specifiedScreenTypeInt3 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a new model, a specifiedScreenType change or invalidate all. Example:
            // type 2 makes only specifiedScreenTypeInt2 true, so imgNetworkTools gets
            // radio_on_button while imgOpenHome and imgDataUsage get radio_off_button; any type
            // other than 1 to 3 leaves all three off.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.specifiedScreenType
                        rowModelSpecifiedScreenType = rowModel.getSpecifiedScreenType();
                    }
                    // read rowModel.specifiedScreenType == 1
                    specifiedScreenTypeInt1 = (rowModelSpecifiedScreenType) == (1);
                    // read rowModel.specifiedScreenType == 2
                    specifiedScreenTypeInt2 = (rowModelSpecifiedScreenType) == (2);
                    // read rowModel.specifiedScreenType == 3
                    specifiedScreenTypeInt3 = (rowModelSpecifiedScreenType) == (3);
                if((dirtyFlags & 0x19L) != 0) {
                    if(specifiedScreenTypeInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(specifiedScreenTypeInt2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(specifiedScreenTypeInt3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read rowModel.specifiedScreenType == 1 ? @drawable/radio_on_button : @drawable/radio_off_button
                    rowModelSpecifiedScreenType1ImgOpenHomeAndroidDrawableRadioOnButtonImgOpenHomeAndroidDrawableRadioOffButton = (specifiedScreenTypeInt1) ? getDrawableFromResource(imgOpenHome, R.drawable.radio_on_button) : getDrawableFromResource(imgOpenHome, R.drawable.radio_off_button);
                    // read rowModel.specifiedScreenType == 2 ? @drawable/radio_on_button : @drawable/radio_off_button
                    rowModelSpecifiedScreenType2ImgNetworkToolsAndroidDrawableRadioOnButtonImgNetworkToolsAndroidDrawableRadioOffButton = (specifiedScreenTypeInt2) ? getDrawableFromResource(imgNetworkTools, R.drawable.radio_on_button) : getDrawableFromResource(imgNetworkTools, R.drawable.radio_off_button);
                    // read rowModel.specifiedScreenType == 3 ? @drawable/radio_on_button : @drawable/radio_off_button
                    rowModelSpecifiedScreenType3ImgDataUsageAndroidDrawableRadioOnButtonImgDataUsageAndroidDrawableRadioOffButton = (specifiedScreenTypeInt3) ? getDrawableFromResource(imgDataUsage, R.drawable.radio_on_button) : getDrawableFromResource(imgDataUsage, R.drawable.radio_off_button);
            }
            // 0x13 means a new model, a serviceOn change or invalidate all, and only the
            // notification toggle image depends on serviceOn.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.serviceOn
                        rowModelIsServiceOn = rowModel.isServiceOn();
                    }

                if((dirtyFlags & 0x13L) != 0) {
                    if(rowModelIsServiceOn) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read rowModel.serviceOn ? @drawable/wifi_on : @drawable/wifi_off
                    rowModelIsServiceOnImgNotificationToggleAndroidDrawableWifiOnImgNotificationToggleAndroidDrawableWifiOff = (rowModelIsServiceOn) ? getDrawableFromResource(imgNotificationToggle, R.drawable.wifi_on) : getDrawableFromResource(imgNotificationToggle, R.drawable.wifi_off);
            }
            // 0x15 means a new model, a specifiedScreen change or invalidate all. The one boolean
            // drives both the toggle image and whether mboundView3 is shown.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.specifiedScreen
                        rowModelIsSpecifiedScreen = rowModel.isSpecifiedScreen();
                    }

                if((dirtyFlags & 0x15L) != 0) {
                    if(rowModelIsSpecifiedScreen) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read rowModel.specifiedScreen ? View.VISIBLE : View.GONE
                    rowModelIsSpecifiedScreenInt0VISIBLEInt1GONE = ((rowModelIsSpecifiedScreen) ? View.VISIBLE : View.GONE);
                    // read rowModel.specifiedScreen ? @drawable/wifi_on : @drawable/wifi_off
                    rowModelIsSpecifiedScreenImgSpecifiedScreenToggleAndroidDrawableWifiOnImgSpecifiedScreenToggleAndroidDrawableWifiOff = (rowModelIsSpecifiedScreen) ? getDrawableFromResource(imgSpecifiedScreenToggle, R.drawable.wifi_on) : getDrawableFromResource(imgSpecifiedScreenToggle, R.drawable.wifi_off);
            }
        }

        // Views are written only after every value has been computed, and under the same masks. A
        // pass started only by serviceOn (0x2) therefore leaves the radio images, the
        // specified-screen toggle and the visibility as they were.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgDataUsage, rowModelSpecifiedScreenType3ImgDataUsageAndroidDrawableRadioOnButtonImgDataUsageAndroidDrawableRadioOffButton);
            ImageViewBindingAdapter.setImageDrawable(this.imgNetworkTools, rowModelSpecifiedScreenType2ImgNetworkToolsAndroidDrawableRadioOnButtonImgNetworkToolsAndroidDrawableRadioOffButton);
            ImageViewBindingAdapter.setImageDrawable(this.imgOpenHome, rowModelSpecifiedScreenType1ImgOpenHomeAndroidDrawableRadioOnButtonImgOpenHomeAndroidDrawableRadioOffButton);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgNotificationToggle, rowModelIsServiceOnImgNotificationToggleAndroidDrawableWifiOnImgNotificationToggleAndroidDrawableWifiOff);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgSpecifiedScreenToggle, rowModelIsSpecifiedScreenImgSpecifiedScreenToggleAndroidDrawableWifiOnImgSpecifiedScreenToggleAndroidDrawableWifiOff);
            // GONE rather than INVISIBLE, so the hidden section takes no room in the layout while
            // specifiedScreen is false.
            this.mboundView3.setVisibility(rowModelIsSpecifiedScreenInt0VISIBLEInt1GONE);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: rowModel
        0x2L: rowModel.serviceOn
        0x4L: rowModel.specifiedScreen
        0x8L: rowModel.specifiedScreenType
        0x10L: invalidate all
    */
}
