/*
 * Concrete binding for a LinearLayout root that includes app_bar_main_b as a nested binding. The
 * include table places that child binding at slot 1 of the mapped array, and the constructor
 * passes it to the superclass as includedMainView, registered as local field 0. Invalidation,
 * pending checks, lifecycle owner and execution all reach down into the child binding. A field
 * change reported by the child sets this binding's dirty bit.
 */
package com.talsavel.wifimaster.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talsavel.wifimaster.R;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sets up the include table for the root (index 0): the app_bar_main_b layout becomes
        // bindings[1]. Two slots in total are needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main_b"},
            new int[] {1},
            new int[] {R.layout.app_bar_main_b});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the included binding, which is
        // how onFieldChange sees its changes.
        super(bindingComponent, root, 1
            , (com.talsavel.wifimaster.databinding.AppBarMainBBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated as well, so a full rebind also refreshes the included
        // app bar.
        includedMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, since executeBindings runs the
        // child's bindings.
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled, although no variable is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the child so that its LiveData-aware bindings follow the same lifecycle.
        includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMainView((com.talsavel.wifimaster.databinding.AppBarMainBBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMainView(com.talsavel.wifimaster.databinding.AppBarMainBBinding IncludedMainView, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 records a change in the included binding. It is separate from
                        // the 0x2 bit that invalidateAll sets.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the child's own pending bindings as part of this binding's pass.
        executeBindingsOn(includedMainView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
