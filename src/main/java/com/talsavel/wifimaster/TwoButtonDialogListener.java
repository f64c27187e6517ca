/*
 * Callback for a dialog with two buttons: onOk reports the confirm button with the dialog's
 * boolean choice, onCancel reports the cancel button.
 */
package com.talsavel.wifimaster;

public interface TwoButtonDialogListener {
    void onOk(boolean isResult);

    void onCancel();
}
