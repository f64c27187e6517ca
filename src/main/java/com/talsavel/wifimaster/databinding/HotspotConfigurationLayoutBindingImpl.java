/*
 * Binds a HotspotDatAModel to a hotspot settings card. Model getters fill the SSID and password
 * fields and the button label, and they also set whether the inputs are enabled, which eye icon
 * shows, the password input type and whether one row is visible. Two inverse listeners copy text
 * typed into the SSID and password fields back into the model. Property changes from the
 * registered model reach onFieldChange, which sets one bit per property in mDirtyFlags.
 * executeBindings later reads only the getters, and writes only the views, that those bits cover.
 * Bit 0x80 means a full refresh; it is set only by invalidateAll and also applies the
 * SDK-dependent layout and installs the text watchers.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.models.HotspotDatAModel;

public class HotspotConfigurationLayoutBindingImpl extends HotspotConfigurationLayoutBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by resource id rather than by binding tag and land in slots 9
        // and 10 of the 11-slot array. The constructor never clears tags on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linPasswordHotspot, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
    }
    /**
     * Inverse binding for the SSID field: the text watcher installed in executeBindings calls
     * onChange after edits, and the field's current text is passed to model.setSsid. With no model
     * set, the edit is dropped and nothing is stored.
     */
    private InverseBindingListener networkNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getSsid()
            String modelSsid = TextViewBindingAdapter.getTextString(networkName);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            HotspotDatAModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setSsid((modelSsid));
            }
        }
    };
    /**
     * Same pattern for the password field: its text goes to model.setPassword, and an edit made
     * while mModel is null is discarded.
     */
    private InverseBindingListener textPasswordHotspotandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getPassword()
            String modelPassword = TextViewBindingAdapter.getTextString(textPasswordHotspot);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            HotspotDatAModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setPassword((modelPassword));
            }
        }
    };
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * mboundView3 has no name in the layout and is hidden on SDK 26 and newer during a full
     * refresh.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView5 is shown or removed (GONE) according to model.isPasswordVisiblity().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the inflated tree under root and fills 11 slots: tagged views go to their
     * tag index, and the two id-only views go to slots 9 and 10.
     */
    public HotspotConfigurationLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HotspotConfigurationLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which setModel fills with the model.
        // Each cast assumes its slot holds that view type; a wrong index fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[8]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags mapBindings used to locate these views. Slots 9 and 10 were
        // found by id and are skipped.
        this.btnConnect.setTag(null);
        this.encryptionType.setTag(null);
        this.imgPasswordHotspot.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.networkName.setTag(null);
        this.textPasswordHotspot.setTag(null);
        this.txtwifiName.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view gets its initial value
        // and the text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. 0x80 appears in every mask executeBindings tests,
            // so this single bit forces every getter read and every view write, plus the block
            // that runs only on 0x80.
            mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; views are not touched on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means at least one view still shows an out-of-date value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the same id setModel passes to notifyPropertyChanged. Any other id is refused and
        // false is returned, leaving the binding unchanged.
        if (18 == variableId) {
            setModel((com.talsavel.wifimaster.binding.models.HotspotDatAModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talsavel.wifimaster.binding.models.HotspotDatAModel Model) {
        // Watches the new model at local field 0 and stops watching the previous one, so later
        // property changes from the model arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // 0x1 is in every mask, so swapping the model refreshes every model-driven view. With
            // a null model the getters are skipped and the views fall back to null text, disabled
            // inputs, the eye_hide icon, input type 129 and a hidden password row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the model, is ever registered; any other id reports no
                // change.
                return onChangeModel((com.talsavel.wifimaster.binding.models.HotspotDatAModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id reported by the model to the dirty bit for the views that depend on it,
     * following the flag mapping below. For example, fieldId 38 sets 0x10 (model.showPassword),
     * and only the 0x91 mask tests that bit. fieldId 0 marks 0x1, the same as a model swap.
     * Returning true asks for a rebind; unknown ids return false and schedule nothing.
     */
    private boolean onChangeModel(com.talsavel.wifimaster.binding.models.HotspotDatAModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while views are being written therefore sets fresh bits and is picked up by the
        // next pass, not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null. Values whose bits are not set are
        // never written, because each view write tests the same mask as its read.
        java.lang.String modelSsid = null;
        android.graphics.drawable.Drawable modelShowPasswordImgPasswordHotspotAndroidDrawableEyeShowImgPasswordHotspotAndroidDrawableEyeHide = null;
        boolean modelIsShowPassword = false;
        int modelShowPasswordTextPasswordHotspotAndroidInputTypeTextPasswordHotspotAndroidInputTypeTextPasswordHotspotAndroidInputTypeTextPasswordHotspotAndroidInputTypeInt12913121 = 0;
        java.lang.String modelEditSaveButton = null;
        boolean modelIsPasswordVisiblity = false;
        java.lang.String modelPassword = null;
        boolean modelEnableWidget = false;
        int modelPasswordVisiblityMboundView5AndroidVisibilityViewGONEViewGONEInt18 = 0;
        com.talsavel.wifimaster.binding.models.HotspotDatAModel model = mModel;

        // On a full refresh the SDK result is recorded in bits 0x100/0x200 and 0x4000/0x8000. The
        // view writes further down repeat the SDK check on their own.
        if ((dirtyFlags & 0x80L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                    dirtyFlags |= 0x200L | 0x8000L;
            }
            else {
                    dirtyFlags |= 0x100L | 0x4000L;
            }
        }
        // 0xff covers the eight bits that setModel, onFieldChange and invalidateAll can set; if
        // none is set, no getter is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask combines 0x1 (model swapped), 0x80 (full refresh) and one property bit.
            // Here 0x85 adds 0x4 for ssid, so a change to ssid alone re-reads only getSsid.
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (model != null) {
                        // read model.getSsid()
                        modelSsid = model.getSsid();
                    }
            }
            // 0xa1 adds 0x20, the password property.
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (model != null) {
                        // read model.getPassword()
                        modelPassword = model.getPassword();
                    }
            }
            // Trace: with isShowPassword false, the icon becomes eye_hide and the input type 129;
            // with true, the icon is eye_show and the input type 1. Both values come from one
            // read, so a single 0x10 bit keeps the icon and the field in step.
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (model != null) {
                        // read model.isShowPassword()
                        modelIsShowPassword = model.isShowPassword();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(modelIsShowPassword) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.isShowPassword() ? read(@drawable/eye_show) : read(@drawable/eye_hide)
                    modelShowPasswordImgPasswordHotspotAndroidDrawableEyeShowImgPasswordHotspotAndroidDrawableEyeHide = ((modelIsShowPassword) ? (getDrawableFromResource(imgPasswordHotspot, R.drawable.eye_show)) : (getDrawableFromResource(imgPasswordHotspot, R.drawable.eye_hide)));


                    // read !model.isShowPassword()
                    boolean modelShowPasswordNot = !modelIsShowPassword;
                if((dirtyFlags & 0x91L) != 0) {
                    if(modelShowPasswordNot) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !model.isShowPassword() ? 129 : 1
                    modelShowPasswordTextPasswordHotspotAndroidInputTypeTextPasswordHotspotAndroidInputTypeTextPasswordHotspotAndroidInputTypeTextPasswordHotspotAndroidInputTypeInt12913121 = ((modelShowPasswordNot) ? (129) : (1));
            }
            // 0xc1 adds 0x40, the label shown on btnConnect.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (model != null) {
                        // read model.getEditSaveButton()
                        modelEditSaveButton = model.getEditSaveButton();
                    }
            }
            // 0x83 adds 0x2; one value enables or disables the spinner and both text fields
            // together.
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (model != null) {
                        // read model.isEnableWidget()
                        modelEnableWidget = model.isEnableWidget();
                    }
            }
            // 0x89 adds 0x8. GONE removes the password row from layout instead of only hiding it.
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (model != null) {
                        // read model.isPasswordVisiblity()
                        modelIsPasswordVisiblity = model.isPasswordVisiblity();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(modelIsPasswordVisiblity) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.isPasswordVisiblity() ? View.VISIBLE : View.GONE
                    modelPasswordVisiblityMboundView5AndroidVisibilityViewGONEViewGONEInt18 = ((modelIsPasswordVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnConnect, modelEditSaveButton);
        }
        // Runs only on a full refresh. On SDK 26 and newer, btnConnect and mboundView3 are hidden
        // and txtwifiName shows hotspot_config_info; older releases show both views and
        // hotspot_config_message. The inverse listeners are hooked up here, so typed text reaches
        // the model only once the first pass has run.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnConnect.setVisibility((android.os.Build.VERSION.SDK_INT >= 26 ? android.view.View.GONE : android.view.View.VISIBLE));
            this.mboundView3.setVisibility((android.os.Build.VERSION.SDK_INT >= 26 ? android.view.View.GONE : android.view.View.VISIBLE));
            // The three callback arguments are null, so the inverse listener is the only thing
            // this watcher reports to.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.networkName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, networkNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPasswordHotspot, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPasswordHotspotandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtwifiName, ((android.os.Build.VERSION.SDK_INT >= 26 ? this.txtwifiName.getResources().getString(R.string.hotspot_config_info) : this.txtwifiName.getResources().getString(R.string.hotspot_config_message))));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.encryptionType.setEnabled(modelEnableWidget);
            this.networkName.setEnabled(modelEnableWidget);
            this.textPasswordHotspot.setEnabled(modelEnableWidget);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPasswordHotspot, modelShowPasswordImgPasswordHotspotAndroidDrawableEyeShowImgPasswordHotspotAndroidDrawableEyeHide);
            // getBuildSdkInt guards only the input-type change; the eye icon is set on any level.
            if (getBuildSdkInt() >= 3) {
                this.textPasswordHotspot.setInputType(modelShowPasswordTextPasswordHotspotAndroidInputTypeTextPasswordHotspotAndroidInputTypeTextPasswordHotspotAndroidInputTypeTextPasswordHotspotAndroidInputTypeInt12913121);
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView5.setVisibility(modelPasswordVisiblityMboundView5AndroidVisibilityViewGONEViewGONEInt18);
        }
        // TextViewBindingAdapter.setText returns early when the field already shows this value, so
        // text the user just typed and pushed through setSsid is not written back over the cursor.
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.networkName, modelSsid);
        }
        // The same early return applies to the password field, which keeps the inverse round trip
        // from repeating.
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPasswordHotspot, modelPassword);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.enableWidget
        flag 2 (0x4L): model.ssid
        flag 3 (0x8L): model.passwordVisiblity
        flag 4 (0x10L): model.showPassword
        flag 5 (0x20L): model.password
        flag 6 (0x40L): model.editSaveButton
        flag 7 (0x80L): null
        flag 8 (0x100L): Build.VERSION.SDK_INT >= 26
        flag 9 (0x200L): Build.VERSION.SDK_INT >= 26
        flag 10 (0x400L): model.isPasswordVisiblity() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.isPasswordVisiblity() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.isShowPassword() ? read(@drawable/eye_show) : read(@drawable/eye_hide)
        flag 13 (0x2000L): model.isShowPassword() ? read(@drawable/eye_show) : read(@drawable/eye_hide)
        flag 14 (0x4000L): Build.VERSION.SDK_INT >= 26
        flag 15 (0x8000L): Build.VERSION.SDK_INT >= 26
        flag 16 (0x10000L): !model.isShowPassword()
        flag 17 (0x20000L): !model.isShowPassword()
    flag mapping end*/
}
