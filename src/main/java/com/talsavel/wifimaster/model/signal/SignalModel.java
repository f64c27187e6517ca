/*
 * Holds one signal strength value for data binding; each set calls notifyChange, so every bound
 * view re-reads its properties.
 */
package com.talsavel.wifimaster.model.signal;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SignalModel extends BaseObservable {
    private int signalStrength;

    @Bindable
    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
        notifyChange();
    }
}
