/*
 * Exposes the views of the fragment_about layout: imgDrawer, three LinearLayout rows named for
 * feedback, invite and rate-us, and a version text view. Callers create the binding with inflate,
 * which builds the view tree, or with bind, which wraps a tree that is already inflated. Both
 * produce a concrete subclass that passes the views into the constructor. No variables or nested
 * bindings are declared, so these fields are the whole interface, and any content comes from code
 * that uses them.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavel.wifimaster.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgDrawer;
    @NonNull
    public final LinearLayout linFeedback;
    @NonNull
    public final LinearLayout linInvite;
    @NonNull
    public final LinearLayout linRateUs;
    @NonNull
    public final TextView txtVersion;
    /**
     * Stores the views as given. With no included layouts, there is no child binding to register.
     */
    protected FragmentAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgDrawer
        , LinearLayout linFeedback
        , LinearLayout linInvite
        , LinearLayout linRateUs
        , TextView txtVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDrawer = imgDrawer;
        this.linFeedback = linFeedback;
        this.linInvite = linInvite;
        this.linRateUs = linRateUs;
        this.txtVersion = txtVersion;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAboutBinding)DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return (FragmentAboutBinding)DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, null, false, bindingComponent);
    }
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_about tree for this cast to hold.
        return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
    }
}
