/*
 * Observable holder for hotspot form state: network name, password, security, the edit/save button
 * label, and enable and visibility flags. Every setter calls notifyChange, which signals that all
 * properties of the object changed, not just the one that was set. Setting several fields in a row
 * therefore re-evaluates every bound expression once per setter call.
 */
package com.talsavel.wifimaster.binding.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class HotspotDatAModel extends BaseObservable {

    private String ssid;
    private String password;
    private String security;
    private String editSaveButton;
    private boolean enableWidget;
    /**
     * isShowPassword and passwordVisiblity are separate flags with their own setters, and setting
     * one never changes the other.
     */
    private boolean isShowPassword;
    private boolean passwordVisiblity;

    @Bindable
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
        notifyChange();
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange();
    }

    @Bindable
    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
        notifyChange();
    }

    @Bindable
    public String getEditSaveButton() {
        return editSaveButton;
    }

    public void setEditSaveButton(String editSaveButton) {
        this.editSaveButton = editSaveButton;
        notifyChange();
    }

    @Bindable
    public boolean isEnableWidget() {
        return enableWidget;
    }

    public void setEnableWidget(boolean enableWidget) {
        this.enableWidget = enableWidget;
        notifyChange();
    }

    @Bindable
    public boolean isPasswordVisiblity() {
        return passwordVisiblity;
    }

    public void setPasswordVisiblity(boolean passwordVisiblity) {
        this.passwordVisiblity = passwordVisiblity;
        notifyChange();
    }

    @Bindable
    public boolean isShowPassword() {
        return isShowPassword;
    }

    public void setShowPassword(boolean showPassword) {
        isShowPassword = showPassword;
        notifyChange();
    }
}
