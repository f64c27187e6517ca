/*
 * Concrete binding for the main screen's DrawerLayout root. The include table places the
 * app_bar_main_b binding at slot 1 of the mapped array, and the id table finds the drawer header
 * (its row, image and text) and the drawer's RecyclerView at slots 2 to 5. The layout binds no
 * expressions of its own: invalidation, pending checks, lifecycle owner and execution reach down
 * into the included app bar, and a change reported by it sets this binding's dirty bit.
 */
package com.talsavel.wifimaster.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talsavel.wifimaster.R;

public class ActivityMainBBindingImpl extends ActivityMainBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The app bar is included directly in the root (index 0) and becomes bindings[1]; the
        // drawer views found by id take slots 2 to 5, six slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main_b"},
            new int[] {1},
            new int[] {R.layout.app_bar_main_b});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linDrawerTop, 2);
        sViewsWithIds.put(R.id.imgDrawer, 3);
        sViewsWithIds.put(R.id.textDrawer, 4);
        sViewsWithIds.put(R.id.recyclerDrawer, 5);
    }

    public ActivityMainBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is kept for the included app bar binding. The root itself is the
        // DrawerLayout at slot 0.
        super(bindingComponent, root, 1
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.talsavel.wifimaster.databinding.AppBarMainBBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's layout tag once it is bound.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full rebind also refreshes the included app bar and, through it, the toolbar.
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
        // Pending work in the app bar counts here too, since executeBindings runs it.
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
            synchronized(this) {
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
        // No view here depends on the flags; the pass only runs the app bar's pending bindings.
        executeBindingsOn(includedMainView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMainView
        flag 1 (0x2L): null
    flag mapping end*/
}
