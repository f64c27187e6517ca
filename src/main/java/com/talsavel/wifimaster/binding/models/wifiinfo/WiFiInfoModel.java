/*
 * Observable holder of network details as display strings, read by a data-binding layout through
 * @Bindable getters. Nothing here parses or checks the values. Each field stays null until its
 * setter runs. Each setter calls notifyChange(), which invalidates every property, not only the
 * one set, so filling all eleven fields refreshes the bound layout eleven times.
 */
package com.talsavel.wifimaster.binding.models.wifiinfo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class WiFiInfoModel extends BaseObservable {

    /**
     * All fields start null, so a layout bound before they are filled gets null from every getter.
     */
    private String externalHost;
    private String gateway;
    private String subnetMask;
    private String macAddress;
    /**
     * dnaAddress1 and dnaAddress2 are independent slots with no order enforced, so either may be
     * set alone.
     */
    private String dnaAddress1;
    private String dnaAddress2;
    private String broadcastAddress;
    private String dnaFrequency;
    private String wifiChannel;
    /**
     * deviceIp and deviceMacAddress are stored separately from gateway and macAddress, and this
     * class never derives one value from another.
     */
    private String deviceIp;
    private String deviceMacAddress;

    @Bindable
    public String getExternalHost() {
        return externalHost;
    }

    /**
     * Values are stored exactly as given, including null or empty strings, with no trimming or
     * formatting before listeners are told.
     */
    public void setExternalHost(String externalHost) {
        this.externalHost = externalHost;
        notifyChange();
    }

    @Bindable
    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
        notifyChange();
    }

    @Bindable
    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        notifyChange();
    }

    @Bindable
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        notifyChange();
    }

    @Bindable
    public String getDnaAddress1() {
        return dnaAddress1;
    }

    public void setDnaAddress1(String dnaAddress1) {
        this.dnaAddress1 = dnaAddress1;
        notifyChange();
    }

    @Bindable
    public String getDnaAddress2() {
        return dnaAddress2;
    }

    public void setDnaAddress2(String dnaAddress2) {
        this.dnaAddress2 = dnaAddress2;
        notifyChange();
    }

    @Bindable
    public String getBroadcastAddress() {
        return broadcastAddress;
    }

    public void setBroadcastAddress(String broadcastAddress) {
        this.broadcastAddress = broadcastAddress;
        notifyChange();
    }

    @Bindable
    public String getDnaFrequency() {
        return dnaFrequency;
    }

    public void setDnaFrequency(String dnaFrequency) {
        this.dnaFrequency = dnaFrequency;
        notifyChange();
    }

    @Bindable
    public String getWifiChannel() {
        return wifiChannel;
    }

    public void setWifiChannel(String wifiChannel) {
        this.wifiChannel = wifiChannel;
        notifyChange();
    }

    @Bindable
    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        notifyChange();
    }

    @Bindable
    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
        notifyChange();
    }
}
