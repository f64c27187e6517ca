/*
 * Concrete binding for the dialog layout. A static table maps each view id to a slot in the array
 * that mapBindings fills, and the constructor hands those slots to the superclass fields. Setting
 * the str variable only stores the value; no view takes its contents from it. The dirty-flag
 * methods follow the data-binding contract: invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings clears the flags.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talsavel.wifimaster.R;

public class ActivityDialogBindingImpl extends ActivityDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Index 0 is left for the root
        // RelativeLayout, which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dlg_content, 1);
        sViewsWithIds.put(R.id.btn_divider, 2);
        sViewsWithIds.put(R.id.dlg_btn_layout, 3);
        sViewsWithIds.put(R.id.dlg_left_btn, 4);
        sViewsWithIds.put(R.id.dlg_right_btn, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices used here must match sViewsWithIds. For example, btn_divider was mapped to
        // 2, so bindings[2] becomes btnDivider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so it carries no leftover layout tag once it is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Returns true only when the id is this layout's str variable, so callers can tell whether
        // the variable belongs to this binding.
        boolean variableSet = true;
        // variable id of "str"
        if (32 == variableId) {
            setStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStr(@Nullable String Str) {
        // Only stores the value: no dirty bit is set and executeBindings reads no variables, so no
        // view changes as a result.
        this.mStr = Str;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
