/*
 * Declares the binding class for R.layout.activity_dialog. It holds typed references to the
 * dialog's content text, the button row, its divider and the two button labels. It also holds one
 * bindable String variable, mStr, whose setter the generated subclass supplies. Every inflate
 * overload goes through DataBindingUtil with R.layout.activity_dialog. Each bind overload attaches
 * the binding to a view that was already inflated from that layout. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavel.wifimaster.R;

public abstract class ActivityDialogBinding extends ViewDataBinding {
    @NonNull
    public final View btnDivider;
    @NonNull
    public final LinearLayout dlgBtnLayout;
    @NonNull
    public final TextView dlgContent;
    @NonNull
    public final TextView dlgLeftBtn;
    @NonNull
    public final TextView dlgRightBtn;

    @Bindable
    protected String mStr;

    /**
     * The view arguments are filled in by the generated subclass from its mapped bindings array,
     * so their order must match that subclass's constructor call.
     */
    protected ActivityDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    View btnDivider, LinearLayout dlgBtnLayout, TextView dlgContent, TextView dlgLeftBtn, TextView dlgRightBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDivider = btnDivider;
        this.dlgBtnLayout = dlgBtnLayout;
        this.dlgContent = dlgContent;
        this.dlgLeftBtn = dlgLeftBtn;
        this.dlgRightBtn = dlgRightBtn;
    }

    public abstract void setStr(@Nullable String str);

    @Nullable
    public String getStr() {
        return mStr;
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDialogBinding) DataBindingUtil.<ActivityDialogBinding>inflate(inflater, R.layout.activity_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller is responsible for adding
        // binding.getRoot() to a hierarchy.
        return (ActivityDialogBinding) DataBindingUtil.<ActivityDialogBinding>inflate(inflater, R.layout.activity_dialog, null, false, bindingComponent);
    }

    public static ActivityDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result, so the view passed in must be the root of an activity_dialog layout.
        return (ActivityDialogBinding) bind(bindingComponent, view, R.layout.activity_dialog);
    }
}
