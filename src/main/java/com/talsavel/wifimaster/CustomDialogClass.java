/*
 * Dialog shown by "forget" on API 23 and later, where an app may not remove saved networks it did
 * not add: it says the network is forgotten in the system Wi-Fi settings. The right button opens
 * those settings, the left one closes the dialog. Built on the activity_dialog layout.
 */
package com.talsavel.wifimaster;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.talsavel.wifimaster.binding.utils.AppConstants;
import com.talsavel.wifimaster.databinding.ActivityDialogBinding;

public class CustomDialogClass extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private ActivityDialogBinding binding;

    public CustomDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_dialog, null, false);
        setContentView(binding.getRoot());
        binding.dlgContent.setText("Android lets an app forget only the networks it added itself. "
                + "To forget this saved network, open the Wi-Fi settings, choose the network and tap Forget.");
        binding.dlgLeftBtn.setText("Cancel");
        binding.dlgRightBtn.setText("Wi-Fi Settings");
        binding.dlgLeftBtn.setOnClickListener(this);
        binding.dlgRightBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.dlgRightBtn) {
            try {
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            } catch (ActivityNotFoundException e) {
                AppConstants.logError("CustomDialogClass", "no Wi-Fi settings screen");
            }
        }
        dismiss();
    }
}
