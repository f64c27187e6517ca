/*
 * Screen that shows details of the current Wi-Fi connection and the device's external IP address.
 * Local values come from WifiStateManager and are written into an observable WiFiInfoModel on
 * start and again on every connectivity broadcast. A background task fetches the external IP from
 * public IP services and shows a toolbar progress indicator while it runs. The connectivity
 * receiver is registered in initMethods and unregistered in onDestroy. Opening the screen counts
 * toward an interstitial ad: a back press shows the loaded ad once the count reaches 4, and
 * closing that ad finishes the screen.
 */
package com.talsavel.wifimaster.binding.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.baseClass.BaseActivityBinding;
import com.talsavel.wifimaster.binding.models.toolbar.ToolbarModel;
import com.talsavel.wifimaster.binding.models.wifiinfo.WiFiInfoModel;
import com.talsavel.wifimaster.binding.utils.AdConstants;
import com.talsavel.wifimaster.binding.utils.AdMobListener;
import com.talsavel.wifimaster.databinding.ActivityWiFiInfoBinding;
import com.talsavel.wifimaster.util.WifiStateManager;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class WiFiInfoActivity extends BaseActivityBinding {

    ActivityWiFiInfoBinding activityWiFiInfoBinding;
    ToolbarModel toolbarModel;
    WiFiInfoModel wiFiInfoModel;
    JsoupAsyncTask jsoupAsyncTask;
    WiFiScanReceivers wiFiScanReceivers;
    WifiStateManager wifiStateManager;

    @Override
    protected void setBinding() {
        activityWiFiInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_wi_fi_info);
        wiFiInfoModel = new WiFiInfoModel();
        // Starts the gateway as an empty string until setWiFiStatus fills in real values.
        wiFiInfoModel.setGateway("");
        activityWiFiInfoBinding.setModel(wiFiInfoModel);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setOtherMenu(false);
        toolbarModel.setTitle(getString(R.string.wiFiInfo));
        toolbarModel.setBack(true);
        toolbarModel.setWifiMenu(false);
        toolbarModel.setProgressMenu(false);
        activityWiFiInfoBinding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        activityWiFiInfoBinding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // Each opening adds one to the shared counter; after it has been reset to 0, four openings
        // bring it to 4, and only then can a back press show the ad.
        AdConstants.ADD_COUNT++;
        requestNewFullAdd();
        // initialisation of connectivity filter and network receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wiFiScanReceivers = new WiFiScanReceivers();
        // Registration here must be matched by the unregisterReceiver call in onDestroy.
        registerReceiver(wiFiScanReceivers, filter);
        //wifi manager for access wifi information
        wifiStateManager = new WifiStateManager(getApplicationContext());
        setWiFiStatus();


        try {
            jsoupAsyncTask = new JsoupAsyncTask();
            // From Honeycomb on, executeOnExecutor runs the task on the parallel thread pool
            // instead of the default serial executor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                jsoupAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                jsoupAsyncTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressedAd();
                break;
        }
    }

    public class WiFiScanReceivers extends BroadcastReceiver {

        private static final String TAG = "WiFiScanReceiver";

        public void onReceive(Context c, Intent intent) {
            Log.d(TAG, "onReceive() message: ");
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                Log.d("NetworkCheckReceiver", "NetworkCheckReceiver invoked...");
                // Defaults to false, so an intent without the extra is treated as connected.
                boolean noConnectivity = intent.getBooleanExtra(
                        ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                // On every connected broadcast the local values are re-read and a new IP lookup
                // task is started.
                if (!noConnectivity) {
                    Log.d("NetworkCheckReceiver", "connected");
                    setWiFiStatus();
                    try {
                        jsoupAsyncTask = new JsoupAsyncTask();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            jsoupAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            jsoupAsyncTask.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("NetworkCheckReceiver", "disconnected");
                    // Only these fields are set to N/A; the device IP and device MAC keep their
                    // last values.
                    wiFiInfoModel.setExternalHost("N/A");
                    wiFiInfoModel.setGateway("N/A");
                    wiFiInfoModel.setSubnetMask("N/A");
                    wiFiInfoModel.setMacAddress("N/A");
                    wiFiInfoModel.setDnaAddress1("N/A");
                    wiFiInfoModel.setDnaAddress2("N/A");
                    wiFiInfoModel.setBroadcastAddress("N/A");
                    wiFiInfoModel.setDnaFrequency("N/A");
                    wiFiInfoModel.setWifiChannel("N/A");

                    wiFiInfoModel.setWifiChannel("N/A");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wiFiScanReceivers);
        super.onDestroy();
    }

    private void setWiFiStatus() {
        // set wifi information on model
        wiFiInfoModel.setGateway(wifiStateManager.getGatway());
        wiFiInfoModel.setSubnetMask(wifiStateManager.getsubnetmask());
        wiFiInfoModel.setMacAddress(wifiStateManager.getRouterMacAddress());
        wiFiInfoModel.setDnaAddress1(wifiStateManager.getDNS1());
        wiFiInfoModel.setDnaAddress2(wifiStateManager.getDNS2());
        wiFiInfoModel.setBroadcastAddress(wifiStateManager.getBroadastAddress());

        // Frequency and channel are written only on Lollipop and above; on older versions those
        // fields keep their previous values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wiFiInfoModel.setDnaFrequency(wifiStateManager.getDnaFrequency());
            wiFiInfoModel.setWifiChannel(wifiStateManager.getWifiChannel());
        }
        // The device's own IP and MAC are written on every API level.
        wiFiInfoModel.setDeviceIp(wifiStateManager.getMyIp());
        wiFiInfoModel.setDeviceMacAddress(wifiStateManager.getMyMacAddress());
    }

    private class JsoupAsyncTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask guarantees the UI thread
         * sees the value the background thread stored.
         */
        String ip = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread, so the toolbar progress indicator appears before
            // the network calls begin.
            toolbarModel.setProgressMenu(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("https://api.ipify.org/")
                            .build();

                    // First tries ipify; trim removes the trailing whitespace from the plain-text
                    // reply, and any exception falls through to the second service.
                    ip = client.newCall(request).execute().body().string().trim();
                } catch (Exception e) {
                    try {
                        // ignoreContentType is needed because this service answers with plain
                        // text, which Jsoup would otherwise reject; the address is read from the
                        // body text.
                        final Document doc = Jsoup.connect("http://checkip.amazonaws.com/")
                                .ignoreContentType(true).get();
                        final Elements links1 = doc.select("body");
                        ip = links1.text().trim();
                    } catch (IOException ioe) {
                        // If both services fail, the external host is shown as an empty string.
                        ip = "";
                        ioe.printStackTrace();
                    }
                }

            } catch (Throwable t) {
                t.printStackTrace();
                return false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Runs on the UI thread: writes the address and hides the progress indicator
                // whatever result the task returned.
                wiFiInfoModel.setExternalHost(ip);
                toolbarModel.setProgressMenu(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void requestNewFullAdd() {
        AdConstants.requestNewFullScreenAd(this, false, new AdMobListener() {
            @Override
            public void onAdClosed() {
                //close the screen once the ad is closed
                backScreen(false);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                //on ad fail to load callback
            }
        });
    }

    @Override
    public void onBackPressed() {
        onBackPressedAd();
    }

    private void onBackPressedAd() {
        //checking condition full ad show or not
        if (AdConstants.interstitialAd != null && AdConstants.interstitialAd.isLoaded() && AdConstants.ADD_COUNT >= 4) {
            AdConstants.interstitialAd.show();
            // The counter resets to 0 right after the ad shows, so the next ad needs another four
            // openings.
            AdConstants.ADD_COUNT = 0;
        } else
            backScreen(false);
    }

    private void backScreen(boolean isForReloadAdd) {
        // true requests a fresh ad and keeps the screen open, while false finishes it; every call
        // in this class passes false.
        if (isForReloadAdd)
            requestNewFullAdd();
        else
            finish();
    }
}
