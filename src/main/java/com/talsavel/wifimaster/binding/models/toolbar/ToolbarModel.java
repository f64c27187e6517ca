/*
 * Observable toolbar state for data binding: a title and a set of on/off flags, each read by the
 * layout through a @Bindable getter. Every setter stores its value and then calls notifyChange(),
 * which marks every property as changed, so one update makes bound views re-read all getters.
 */
package com.talsavel.wifimaster.binding.models.toolbar;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ToolbarModel extends BaseObservable {

    private boolean isBack;
    private String title;
    private boolean isDrawerOpen;
    private boolean isWifiMenu;
    private boolean isProgressMenu;
    private boolean isWifiOn;
    private boolean isOtherMenu;

    @Bindable
    public boolean isBack() {
        return isBack;
    }

    /**
     * The new value is not compared with the old one, so setting the same value still triggers a
     * refresh.
     */
    public void setBack(boolean back) {
        this.isBack = back;
        // notifyChange() is used rather than a per-property notification, so setting three flags
        // in a row refreshes every binding on this model three times.
        notifyChange();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    @Bindable
    public boolean isDrawerOpen() {
        return isDrawerOpen;
    }

    public void setDrawerOpen(boolean hamburger) {
        this.isDrawerOpen = hamburger;
        notifyChange();
    }

    @Bindable
    public boolean isWifiMenu() {
        return isWifiMenu;
    }

    public void setWifiMenu(boolean wifiMenu) {
        this.isWifiMenu = wifiMenu;
        notifyChange();
    }

    @Bindable
    public boolean isProgressMenu() {
        return isProgressMenu;
    }

    public void setProgressMenu(boolean progressMenu) {
        this.isProgressMenu = progressMenu;
        notifyChange();
    }

    @Bindable
    public boolean isWifiOn() {
        return isWifiOn;
    }

    public void setWifiOn(boolean wifiOn) {
        this.isWifiOn = wifiOn;
        notifyChange();
    }

    @Bindable
    public boolean isOtherMenu() {
        return isOtherMenu;
    }

    public void setOtherMenu(boolean otherMenu) {
        this.isOtherMenu = otherMenu;
        notifyChange();
    }
}
