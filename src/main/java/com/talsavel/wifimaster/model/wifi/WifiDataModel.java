/*
 * Observable state for a Wi-Fi screen: the network name, up and down speed text, an enhancement
 * percentage, a status string, a loading flag, and two lists of WifiRowModel rows split into free
 * and encrypted. Most setters call notifyChange, which tells bound views that all properties may
 * have changed rather than naming one. isListData combines the loading flag with one of the lists
 * to decide whether that list has rows to show.
 */
package com.talsavel.wifimaster.model.wifi;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;

public class WifiDataModel extends BaseObservable {
    private boolean signalEnhanceData = false;
    private String ssid, upSpeed, downSpeed, speedEnhancePercentage, wifiConnectingStatus;
    /**
     * These two list fields are public as well as having setters, so assigning them directly does
     * not trigger notifyChange.
     */
    public ArrayList<WifiRowModel> deviceListFree, deviceListEncrypted;
    private boolean isLoadingData = false;

    @Bindable
    public boolean isSignalEnhanceData() {
        return signalEnhanceData;
    }

    /**
     * Unlike the other setters this one does not call notifyChange, so a bound view picks up the
     * new value only when another setter triggers a refresh.
     */
    public void setSignalEnhanceData(boolean signalEnhanceData) {
        this.signalEnhanceData = signalEnhanceData;
    }

    @Bindable
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
        notifyChange();
    }

    @Bindable
    public String getUpSpeed() {
        return upSpeed;
    }

    public void setUpSpeed(String upSpeed) {
        this.upSpeed = upSpeed;
        notifyChange();
    }

    @Bindable
    public String getDownSpeed() {
        return downSpeed;
    }

    public void setDownSpeed(String downSpeed) {
        this.downSpeed = downSpeed;
        notifyChange();
    }

    @Bindable
    public String getSpeedEnhancePercentage() {
        return speedEnhancePercentage;
    }

    public void setSpeedEnhancePercentage(String speedEnhancePercentage) {
        this.speedEnhancePercentage = speedEnhancePercentage;
        notifyChange();
    }

    @Bindable
    public String getWifiConnectingStatus() {
        return wifiConnectingStatus;
    }

    public void setWifiConnectingStatus(String wifiConnectingStatus) {
        this.wifiConnectingStatus = wifiConnectingStatus;
        notifyChange();
    }

    @Bindable
    public ArrayList<WifiRowModel> getDeviceListFree() {
        return deviceListFree;
    }

    public void setDeviceListFree(ArrayList<WifiRowModel> deviceListFree) {
        this.deviceListFree = deviceListFree;
        notifyChange();
    }

    @Bindable
    public ArrayList<WifiRowModel> getDeviceListEncrypted() {
        return deviceListEncrypted;
    }

    public void setDeviceListEncrypted(ArrayList<WifiRowModel> deviceListEncrypted) {
        this.deviceListEncrypted = deviceListEncrypted;
        notifyChange();
    }

    @Bindable
    public boolean isLoadingData() {
        return isLoadingData;
    }

    public void setLoadingData(boolean loadingData) {
        isLoadingData = loadingData;
        notifyChange();
    }

    /**
     * True only when loading has finished and the given list has at least one row; a null list, an
     * empty list, or any list while isLoadingData is true all give false.
     */
    public boolean isListData(ArrayList<WifiRowModel> deviceArray) {
        return !isLoadingData() && deviceArray != null && deviceArray.size() > 0;
    }
}
