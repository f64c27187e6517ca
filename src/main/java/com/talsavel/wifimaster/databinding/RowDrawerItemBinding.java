/*
 * Declares the views of the row_drawer_item layout and the DrawerRowModel variable they display,
 * leaving setRowModel to a subclass. The static inflate and bind helpers pass the layout id to
 * DataBindingUtil, which builds the concrete binding, so callers get typed views without looking
 * them up by id. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.talsavel.wifimaster.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Every view field is final and assigned once by the constructor, in the order its parameters
 * declare.
 */
public abstract class RowDrawerItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgIcon;
  @NonNull
  public final android.widget.ImageView imgNav;
  @NonNull
  public final android.widget.ImageView imgWifi;
  @NonNull
  public final android.widget.LinearLayout linMain;
  @NonNull
  public final android.widget.TextView textTitle;
  @NonNull
  public final android.widget.TextView textTitleHeader;
  @NonNull
  public final View viewBottom;
  @NonNull
  public final View viewTop;
  @Bindable
  protected com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel mRowModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected RowDrawerItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView imgIcon, android.widget.ImageView imgNav, android.widget.ImageView imgWifi, android.widget.LinearLayout linMain,
      android.widget.TextView textTitle, android.widget.TextView textTitleHeader, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgNav = imgNav;
    this.imgWifi = imgWifi;
    this.linMain = linMain;
    this.textTitle = textTitle;
    this.textTitleHeader = textTitleHeader;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * The implementation also watches the model for property changes and schedules a rebind.
   */
  public abstract void setRowModel(@Nullable com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel RowModel);
  @Nullable
  public com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel getRowModel() {
    return mRowModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, com.talsavel.wifimaster.R.layout.row_drawer_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the row has no container layout parameters
    // until it is added somewhere.
    return android.databinding.DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, com.talsavel.wifimaster.R.layout.row_drawer_item, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from row_drawer_item; the layout id tells DataBinding which
   * binding class to build for it.
   */
  public static RowDrawerItemBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static RowDrawerItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (RowDrawerItemBinding)bind(bindingComponent, view, com.talsavel.wifimaster.R.layout.row_drawer_item);
  }
}
