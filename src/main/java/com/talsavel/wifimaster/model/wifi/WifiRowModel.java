/*
 * Plain data holder for one Wi-Fi network row: name, BSSID, capabilitites string, frequency,
 * signal strength, network id, pwd and status. It is not observable, so changing a field through a
 * setter does not by itself refresh any bound view. Two rows count as equal by name alone.
 */
package com.talsavel.wifimaster.model.wifi;

public class WifiRowModel {
    private String wifiName;
    private String level;
    private int frequency;
    private String bssid;
    private String capabilitites;
    private int signalstrength;
    private int networkid;
    private int pwd;
    private int status;



    /**
     * level is not set here and stays null until setLevel is called.
     */
    public WifiRowModel(String wifiName, String bssid, String capabilitites, int frequency, int signalstrength, int networkid, int pwd, int status) {
        this.wifiName = wifiName;
        this.bssid = bssid;
        this.capabilitites = capabilitites;
        this.frequency = frequency;
        this.signalstrength = signalstrength;
        this.networkid = networkid;
        this.pwd = pwd;
        this.status = status;
    }

    public String getCapabilitites() {
        return capabilitites;
    }

    public void setCapabilitites(String capabilitites) {
        this.capabilitites = capabilitites;
    }

    public String getBssid() {

        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getSignalstrength() {
        return signalstrength;
    }

    public void setSignalstrength(int signalstrength) {
        this.signalstrength = signalstrength;
    }

    public int getNetworkid() {
        return networkid;
    }

    public void setNetworkid(int networkid) {
        this.networkid = networkid;
    }
    public int getPwd() {
        return pwd;
    }

    public void setPwd(int pwd) {
        this.pwd = pwd;
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Compares only wifiName, so two rows with the same name but different BSSIDs or frequencies
     * count as equal; ArrayList contains, indexOf and remove on row lists therefore match by name.
     * An object of any other type gives false.
     */
    @Override
    public boolean equals(Object obj) {

        if(obj instanceof WifiRowModel){
            WifiRowModel rowModel = (WifiRowModel)obj;
            return wifiName.equals(rowModel.getWifiName());
        }
        return false;
    }
}
