/*
 * Keeps the toolbar views in step with a ToolbarModel using one dirty bit per observed property.
 * setModel and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots the bits and rewrites only the views whose masks match. It sets
 * the back and drawer icons, the extra menu, the progress bar and the wifi row visible or gone,
 * swaps the wifi drawable, sets the title text, and applies the title font once on a full refresh.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.models.toolbar.ToolbarModel;

public class ToolbarNewBindingImpl extends ToolbarNewBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get the slots after the expression-bound
        // views: slots 0 to 7 hold bound views, and slots 8 to 11 hold toolbar, imageView, linMenu
        // and imgWifiIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.linMenu, 10);
        sViewsWithIds.put(R.id.imgWifiIcon, 11);
    }
    /**
     * The LinearLayout in slot 4 has a bound expression but no public field, so only this class
     * holds it; its visibility follows model.wifiMenu.
     */
    @NonNull
    private final LinearLayout mboundView4;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array, one slot per view the
     * binding knows about.
     */
    public ToolbarNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolbarNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables, the model alone, registered under local
        // field id 0. Each slot is cast to its parameter's type, so the slot order must match the
        // layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.imgBack.setTag(null);
        this.imgDrawer.setTag(null);
        this.imgOther.setTag(null);
        this.imgWifi.setTag(null);
        this.linMainTool.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressbar.setTag(null);
        this.textTitle.setTag(null);
        // Links root to this binding so that the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first pass to write every view, including the one-time font.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it because 0x80 is in every mask that executeBindings tests,
     * so a single bit already refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings clears the flags, and again after any
     * later change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 18 is accepted and goes to setModel; any other id returns false and changes
     * nothing. A non-ToolbarModel value makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarModel Model) {
        // Registering under local field id 0 moves the change listener from any earlier model to
        // the new one, or drops it for null. Later property changes then arrive through
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so a new model refreshes every view except the
            // font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Returns true only when the registered model reports a known property, which tells the base
     * class a rebind is needed; anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ToolbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits as follows: 0 to 0x1, 6 to 0x2, 7 to 0x4, 1 to 0x8, 20 to 0x10, 30
     * to 0x20 and 10 to 0x40. An unknown id returns false and leaves the flags untouched.
     */
    private boolean onChangeModel(ToolbarModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.back
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model.title
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.wifiMenu
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.wifiOn
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.progressMenu
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.otherMenu
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelBack = false;
        android.graphics.drawable.Drawable modelMenuModelToolbarWifiImgCustomImgDrawableImgDrawableDr = null;
        boolean modelWifiOn = false;
        boolean modelOtherMenu = false;
        int modelMenuModelToolbarWifiCustomTextModelMenuModelToolbarWifiCustomTextInt = 0;
        boolean modelWifiMenu = false;
        int modelMenuModelToolbarOtherCustomText = 0;
        boolean modelProgressMenu = false;
        // mModel is read once, so the whole pass uses a single model. With a null model every
        // value keeps its default: the flags are false and the title is null.
        com.talsavel.wifimaster.binding.models.toolbar.ToolbarModel model = mModel;
        java.lang.String modelTitle = null;
        int modelMenuModelToolbarDrawerCustomText = 0;
        int modelMenuModelToolbarProgressCustomTextModelMenuModelToolbarProgressCustomTextInt = 0;
        int modelMenuModelToolbarBackCustomTextModelMenuModelToolbarBackCustomTextInt = 0;

        // 0xff covers bits 0x1 through 0x80; if none of them is set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is 0x1 (whole model) plus 0x10 (wifiOn) plus 0x80 (full refresh). For example,
            // a change to the title alone sets flags to 0x4 and skips this block.
            if ((dirtyFlags & 0x91L) != 0) {
                    modelWifiOn = false;
                if (model != null) {
                    // read model.wifiOn
                    modelWifiOn = model.isWifiOn();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if(modelWifiOn) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !model.wifiOn ? @drawable/wifi_off_toolbar : @drawable/wifi_on_toolbar
                    modelMenuModelToolbarWifiImgCustomImgDrawableImgDrawableDr = (modelWifiOn) ? (getDrawableFromResource(imgWifi, R.drawable.wifi_on_toolbar)) : (getDrawableFromResource(imgWifi, R.drawable.wifi_off_toolbar));
            }

            if ((dirtyFlags & 0x89L) != 0) {


                    modelWifiMenu = false;
                if (model != null) {
                    // read model.wifiMenu
                    modelWifiMenu = model.isWifiMenu();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if(modelWifiMenu) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read !model.wifiMenu ? View.GONE : View.VISIBLE
                    modelMenuModelToolbarWifiCustomTextModelMenuModelToolbarWifiCustomTextInt = (modelWifiMenu) ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x85L) != 0) {


                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }

            // 0x83 adds the back bit 0x2. Back drives two views in opposite ways: true gives
            // imgBack VISIBLE and imgDrawer GONE, and false, including a null model, gives the
            // reverse.
            if ((dirtyFlags & 0x83L) != 0) {


                    modelBack = false;
                if (model != null) {
                    // read model.back
                    modelBack = model.isBack();
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if(modelBack) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !model.back ? true : false
                    boolean modelmenuModelToolbarBackCustomTextModelMenuModelToolbarBackCustomTextItemModelBack = !modelBack;

                    // read model.back ? View.VISIBLE : View.GONE
                    modelMenuModelToolbarBackCustomTextModelMenuModelToolbarBackCustomTextInt = (modelBack) ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x83L) != 0) {
                    if(modelmenuModelToolbarBackCustomTextModelMenuModelToolbarBackCustomTextItemModelBack) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !model.back ? true : false ? View.VISIBLE : View.GONE
                    modelMenuModelToolbarDrawerCustomText = (modelmenuModelToolbarBackCustomTextModelMenuModelToolbarBackCustomTextItemModelBack) ? View.VISIBLE : View.GONE;
            }

            // 0xc1 is 0x1 plus 0x40 (otherMenu) plus 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {


                    modelOtherMenu = false;
                if (model != null) {
                    // read model.otherMenu
                    modelOtherMenu = model.isOtherMenu();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(modelOtherMenu) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !model.otherMenu ? View.GONE : View.VISIBLE
                    modelMenuModelToolbarOtherCustomText = (modelOtherMenu) ? View.VISIBLE : View.GONE;
            }

            // 0xa1 is 0x1 plus 0x20 (progressMenu) plus 0x80.
            if ((dirtyFlags & 0xa1L) != 0) {


                    modelProgressMenu = false;
                if (model != null) {
                    // read model.progressMenu
                    modelProgressMenu = model.isProgressMenu();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if(modelProgressMenu) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !model.progressMenu ? View.GONE : View.VISIBLE
                    modelMenuModelToolbarProgressCustomTextModelMenuModelToolbarProgressCustomTextInt = (modelProgressMenu) ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is written only when its own mask matches. A wifiOn change (0x10), for
        // example, touches imgWifi alone.
        if ((dirtyFlags & 0x83L) != 0) {

            this.imgBack.setVisibility(modelMenuModelToolbarBackCustomTextModelMenuModelToolbarBackCustomTextInt);
            this.imgDrawer.setVisibility(modelMenuModelToolbarDrawerCustomText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.imgOther.setVisibility(modelMenuModelToolbarOtherCustomText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgWifi, modelMenuModelToolbarWifiImgCustomImgDrawableImgDrawableDr);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView4.setVisibility(modelMenuModelToolbarWifiCustomTextModelMenuModelToolbarWifiCustomTextInt);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.progressbar.setVisibility(modelMenuModelToolbarProgressCustomTextModelMenuModelToolbarProgressCustomTextInt);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
        // Only the full-refresh bit sets the font, so the font is applied on construction and
        // after invalidateAll, never on model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.talsavel.wifimaster.binding.utils.CustomBindingAdapter.setFont(this.textTitle, "regular");
        }
    }
    /**
     * The initial all-ones value is replaced with 0x80 by the constructor's invalidateAll before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
