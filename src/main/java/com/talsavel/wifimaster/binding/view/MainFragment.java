/*
 * Drives the home screen of a WiFi utility: it toggles WiFi and the hotspot, sorts nearby networks
 * into two lists, shows live transfer speeds and plays a connect animation. The overridden hooks
 * of BaseFragmentRecyclerBinding build the binding and WifiDataModel, wire clicks and adapters,
 * then start a background service, a broadcast receiver and repeating scans.
 * ScanWiFiResultReceiver passes system broadcasts back into the fragment, which refreshes the
 * lists, swaps icons and views, and chains ripple, fade and slide animations through listener
 * classes. Shared flags such as checkfirst, toggleWiFiChecked and toggleHotspotChecked tell the
 * receiver whether a change came from a button or needs a forced refresh.
 */
package com.talsavel.wifimaster.binding.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Toast;

import com.talsavel.wifimaster.AccessPointState;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.SpeedMeter.StoredData;
import com.talsavel.wifimaster.WifiApManager;
import com.talsavel.wifimaster.adapter.WiFiScanResultAdapter;
import com.talsavel.wifimaster.binding.adapter.CustomSpinnerAdapter;
import com.talsavel.wifimaster.binding.baseClass.BaseFragmentRecyclerBinding;
import com.talsavel.wifimaster.binding.models.HotspotDatAModel;
import com.talsavel.wifimaster.binding.utils.AppConstants;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.databinding.FragmentMainBinding;
import com.talsavel.wifimaster.databinding.HotspotConfigurationLayoutBinding;
import com.talsavel.wifimaster.model.wifi.WifiDataModel;
import com.talsavel.wifimaster.model.wifi.WifiRowModel;
import com.talsavel.wifimaster.signal.SignalActivity;
import com.talsavel.wifimaster.util.Receiver.WifiService;
import com.talsavel.wifimaster.util.WifiStateManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The fragment is passed as the click listener for every toggle and header view, so all taps
 * arrive in onClick and are told apart by view id.
 */
public class MainFragment extends BaseFragmentRecyclerBinding {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Delays the hotspot restart in the configuration dialog by two seconds after the running
     * hotspot is switched off.
     */
    final Handler handler = new Handler();
    /**
     * Holds the delayed ripple stop scheduled in setHomeWifiDataOnEnable; onRippleEnd removes the
     * stops still pending on it.
     */
    final Handler handlerRippleState = new Handler();
    /**
     * Runs getWifi's repeat scans; each getWifi and onDestroy clear what is pending on it.
     */
    final Handler scanHandler = new Handler();
    /**
     * Loaded once by setDefaultIconAnimation and later stopped by the hotspot-state broadcast, so
     * both places work on this one instance.
     */
    AnimationDrawable animationDrawable;
    private FragmentMainBinding binding;
    private WifiManager mainWifi;
    /**
     * Created in setBinding, registered in setWifiScanning and unregistered in onDestroy, so all
     * three use the same instance.
     */
    private ScanWiFiResultReceiver receiverWifiResultReceiver;
    /**
     * objectAnimator and headerAnimatorSet are built lazily and reused across connections;
     * stopAnimation cancels them and sets them to null, so the next connection builds fresh ones.
     */
    private ObjectAnimator objectAnimator;
    private AnimatorSet headerAnimatorSet;
    private WifiDataModel model;

    /**
     * Time of the last completed list rebuild; getWiFiScanList compares against it to allow at
     * most one rebuild every 8 seconds.
     */
    private Date previousdate;
    private List<ScanResult> wifiList;
    /**
     * strList and uniqueList are read together: uniqueList holds each configured network's SSID
     * with its quote marks removed, and checkPwd walks both by the same index.
     */
    private List<WifiConfiguration> strList;
    private ArrayList<String> uniqueList;
    /**
     * Result of the latest row classification in getWiFiScanList: 1 sends the row to the free
     * list, any other value to the encrypted list.
     */
    private int status;
    /**
     * The speed-polling thread started by liveData; renaming it to "stopped" ends its loop.
     */
    private Thread dataUpdate;
    /**
     * Created along with the fragment, so the setSpeed calls posted to it run on that thread and
     * not on the polling thread.
     */
    private Handler vHandler = new Handler();
    /**
     * Shows at most two decimal places and drops trailing zeros, so 1.50 prints as 1.5.
     */
    private DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Set when a button starts a change, so the state broadcast that follows leaves alone the icon
     * the button already set; each broadcast clears the flag again.
     */
    private boolean toggleWiFiChecked = false;
    private boolean toggleHotspotChecked = false;
    /**
     * While true, the next scan broadcast rebuilds the lists regardless of the 8-second limit; it
     * starts true so the first results appear at once.
     */
    private boolean checkfirst = true;
    private WifiStateManager wifiStateManager;
    /**
     * Request code passed to requestPermissions when asking for coarse location.
     */
    private int MY_PERMISSIONS_REQUEST = 1;

    /**
     * Packs param1 and param2 into the arguments Bundle under ARG_PARAM1 and ARG_PARAM2 before
     * returning the new fragment.
     */
    public static MainFragment newInstance(String param1, String param2) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getViewBinding() {
        // Works only after setBinding has inflated the layout; before that, binding is null.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        mainWifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiStateManager = new WifiStateManager(getActivity());
        receiverWifiResultReceiver = new ScanWiFiResultReceiver();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);

        // The two lists are created here, and the same instances go to the adapters in
        // setRecycler, so getWiFiScanList can clear and refill them in place and then just call
        // notifyDataSetChanged.
        model = new WifiDataModel();

        model.setDeviceListFree(new ArrayList<WifiRowModel>());
        model.setDeviceListEncrypted(new ArrayList<WifiRowModel>());

        binding.setModel(model);
        // The first pass runs now, so it cannot overwrite the name fillData writes afterwards.
        binding.executePendingBindings();
    }

    @Override
    protected void setOnClicks() {
        // Every listener points at this fragment; onClick tells the views apart by id.
        binding.homeWifiOn.setOnClickListener(this);
        binding.homeHotspotOn.setOnClickListener(this);
        binding.homeDefaultButton.setOnClickListener(this);
        binding.headerSignal.setOnClickListener(this);
        binding.linHeaderNetworkTools.setOnClickListener(this);
        binding.linHeaderDataUsage.setOnClickListener(this);
        binding.wifiListHeaderDetail.setOnClickListener(this);
        binding.wifiListHeaderWifiSingle.setOnClickListener(this);
        binding.hotspotConfigurationClick.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        // Shows the current SSID, signal icon and percentage, and starts the speed poller through
        // setHomeWifiDataOnEnable.
        setHomeWifiDataOnEnable(wifiStateManager.getSSID());
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setRecycler() {
        // Both lists use the same setup; nested scrolling is off so each list scrolls with its
        // parent instead of on its own.
        binding.wifiListRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.wifiListRecyclerview.setNestedScrollingEnabled(false);
        binding.wifiListRecyclerview.setHasFixedSize(true);
        binding.wifiListRecyclerview.setItemAnimator(new DefaultItemAnimator());

        binding.wifiListRecyclerviewEncrypted.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.wifiListRecyclerviewEncrypted.setNestedScrollingEnabled(false);
        binding.wifiListRecyclerviewEncrypted.setHasFixedSize(true);
        binding.wifiListRecyclerviewEncrypted.setItemAnimator(new DefaultItemAnimator());

        // Each adapter is built on one of the model's own lists, which getWiFiScanList later
        // refills.
        binding.wifiListRecyclerview.setAdapter(new WiFiScanResultAdapter(getActivity(), model.getDeviceListFree()));
        binding.wifiListRecyclerviewEncrypted.setAdapter(new WiFiScanResultAdapter(getActivity(), model.getDeviceListEncrypted()));
    }

    @Override
    protected void initMethods() {
        // Marks the lists as loading until getWiFiScanList finishes a rebuild.
        model.setLoadingData(true);

        // Both calls share one try block, so if setWifiToggle throws, the service, receiver and
        // scans are not started either.
        try {
            setWifiToggle();
            setWifiScanning();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the host activity's toggleHotspotOnStart flag is set, the hotspot is toggled at
        // once, as if its button had been tapped.
        if (getActivity() instanceof MainActivityB) {
            if (((MainActivityB) getActivity()).toggleHotspotOnStart) {
                Log.i("toggleHotspotOnStart", "initMethods: ");
                enableHotspotOnButton();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.homeWifiOn:
                enableWifi();
                break;
            case R.id.homeHotspotOn:
                enableHotspotOnButton();
                break;
            // checkfirst forces a full list rebuild on the next scan result after returning;
            // the request code sends the result to onActivityResult.
            case R.id.header_signal:
                checkfirst = true;
                startActivityForResult(new Intent(getActivity(), SignalActivity.class), Constants.SIGNAL_ACTIVITY_RESULT_CODE);
                break;
            case R.id.wifi_list_header_detail:
                AppConstants.callNextActivity(getActivity(), WiFiInfoActivity.class, -1);
                break;
            case R.id.wifi_list_header_wifi_single:
                AppConstants.callNextActivity(getActivity(), WiFiInfoActivity.class, -1);
                break;
            // Both header items call the same helper and differ only by the screen type.
            case R.id.linHeaderNetworkTools:
                AppConstants.openFragmentActivity(getActivity(), Constants.FRAGMENT_ACTIVITY_TYPE_NETWORK_TOOL);
                break;
            case R.id.linHeaderDataUsage:
                AppConstants.openFragmentActivity(getActivity(), Constants.FRAGMENT_ACTIVITY_TYPE_DATA_USAGE);
                break;
            // The default button shown while WiFi is off toggles WiFi like homeWifiOn and forces
            // the next list rebuild.
            case R.id.home_default_button:
                checkfirst = true;
                enableWifi();
                break;
            case R.id.hotspotConfigurationClick:
                callHotspotConfigDialog();
                break;

        }

    }

    /**
     * Starts the scanning service if isServiceRunning does not find it, registers the receiver for
     * scan, WiFi, hotspot, location and network events, starts scanning, resets StoredData on
     * first use and loads the SSIDs of configured networks.
     */
    private void setWifiScanning() {
        if (!isServiceRunning()) {
            Intent myService = new Intent(getActivity(), WifiService.class);
            getActivity().startService(myService);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        getActivity().registerReceiver(receiverWifiResultReceiver, intentFilter);
        getWifi();
        // StoredData is reset only while its isSetData flag is false.
        if (!StoredData.isSetData) {
            StoredData.setZero();
        }
        uniqueList = new ArrayList<>();
        strList = new ArrayList<>();
        // getConfiguredNetworks can return null, and the check below handles that; the empty list
        // assigned just before is replaced here.
        strList = mainWifi.getConfiguredNetworks();
        previousdate = new Date(System.currentTimeMillis());
        wifiList = new ArrayList<>();


        if (strList != null) {

            for (int i = 0; i < strList.size(); i++) {
                try {
                    String withQuotes = strList.get(i).SSID;
                    // Configured SSIDs are stored inside double quotes, so dropping the first and
                    // last character turns the quoted value "Home" into Home. Any entry that
                    // throws here is logged and left out.
                    String withoutQuotes = withQuotes.substring(1, withQuotes.length() - 1);
                    uniqueList.add(withoutQuotes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Shows a dialog to edit the hotspot name, security type and password, which are kept in
     * SharedPreferences under Constants keys. The confirm button works in two steps: the first
     * press switches it from Edit to Save and enables the fields, and the next press checks and
     * saves them. After a successful commit the hotspot is started, or restarted if it is already
     * running.
     */
    public void callHotspotConfigDialog() {
        SharedPreferences prefs = getActivity().getSharedPreferences(
                Constants.PREFS_KEY, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // The spinner offers exactly these two strings, and the saved security value is matched
        // against them.
        final ArrayList<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add("Open");
        spinnerArray.add("WPA");
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final HotspotConfigurationLayoutBinding hotspotConfigurationLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.hotspot_configuration_layout, null, false);
        dialog.setContentView(hotspotConfigurationLayoutBinding.getRoot());
        dialog.setTitle("");
        dialog.setCancelable(true);

        final HotspotDatAModel hotspotDatAModel = new HotspotDatAModel();
        // Values used when nothing is stored yet: name "Free WiFi Hotspot", security WPA and
        // password 12345678.
        hotspotDatAModel.setSsid(prefs.getString(Constants.PREFS_SSID, "Free WiFi Hotspot"));
        // The fields stay disabled until the user presses Edit.
        hotspotDatAModel.setEnableWidget(false);
        hotspotDatAModel.setEditSaveButton("Edit");
        hotspotConfigurationLayoutBinding.setModel(hotspotDatAModel);
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), spinnerArray);
        hotspotConfigurationLayoutBinding.encryptionType.setAdapter(customSpinnerAdapter);
        // indexOf gives the saved security string's position in spinnerArray: 0 for Open, 1 for
        // WPA.
        hotspotConfigurationLayoutBinding.encryptionType.setSelection(spinnerArray.indexOf(prefs.getString(Constants.PREFS_SECURITY, "WPA")));
        AppConstants.setEditTextSelection(hotspotConfigurationLayoutBinding.networkName);
        AppConstants.setEditTextSelection(hotspotConfigurationLayoutBinding.textPasswordHotspot);

        // Only WPA shows the password field and fills in the stored password; Open hides the
        // field.
        if (prefs.getString(Constants.PREFS_SECURITY, "WPA").equals("WPA")) {
            hotspotDatAModel.setPasswordVisiblity(true);
            hotspotDatAModel.setPassword(prefs.getString(Constants.PREFS_PASSWORD, "12345678"));
        } else {
            hotspotDatAModel.setPasswordVisiblity(false);
        }
        hotspotConfigurationLayoutBinding.encryptionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Picking a type toggles the password field and stages the choice in the editor;
                // it is written only when Save commits.
                String mPosition = parent.getItemAtPosition(position).toString();
                if (mPosition.equals("Open")) {
                    hotspotDatAModel.setPasswordVisiblity(false);
                } else {
                    hotspotDatAModel.setPasswordVisiblity(true);
                }
                editor.putString(Constants.PREFS_SECURITY, mPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        hotspotConfigurationLayoutBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        hotspotConfigurationLayoutBinding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label tells which step a press belongs to; any label other than
                // "Save" switches the dialog into edit mode.
                if (hotspotConfigurationLayoutBinding.btnConnect.getText().equals("Save")) {
                    // An empty name blocks saving and shows a toast instead.
                    if (hotspotConfigurationLayoutBinding.networkName.getText().toString().length() > 0) {
                        editor.putString(Constants.PREFS_SSID, hotspotConfigurationLayoutBinding.networkName.getText().toString());
                        if (hotspotDatAModel.isPasswordVisiblity()) {
                            // With a password field showing, a password shorter than 8 characters
                            // gets a toast and nothing is saved; the dialog stays open.
                            if (hotspotConfigurationLayoutBinding.textPasswordHotspot.getText().length() < 8) {
                                Toast.makeText(getActivity(), "The password must have at least 8 characters.", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                editor.putString(Constants.PREFS_PASSWORD, hotspotConfigurationLayoutBinding.textPasswordHotspot.getText().toString());
                            }

                        }
                        // commit writes synchronously and returns whether it worked; if it fails,
                        // the dialog stays open and the hotspot is left alone.
                        if (editor.commit()) {
                            dialog.dismiss();
                            Log.i("WifiConfiguration", "onClick: " + new WifiConfiguration());
                            // A running hotspot is switched off first and switched back on 2000 ms
                            // later through handler, with the connecting animation shown at the
                            // restart.
                            if (new WifiApManager(getActivity()).isWifiApEnabled()) {
                                enableHotSpot(false);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setDefaultIconAnimation();
                                        enableHotSpot(true);
                                    }
                                }, 2000);
                            } else {
                                setDefaultIconAnimation();
                                enableHotSpot(true);
                            }

                        }
                    } else {
                        Toast.makeText(getActivity(), "Please enter network Name", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // First step of the button: relabel it Save and enable the input widgets.
                    hotspotDatAModel.setEditSaveButton("Save");
                    hotspotDatAModel.setEnableWidget(true);
                }
            }
        });
        // The password starts hidden; the eye icon flips showPassword each time it is tapped.
        hotspotDatAModel.setShowPassword(false);
        hotspotConfigurationLayoutBinding.imgPasswordHotspot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hotspotDatAModel.setShowPassword(!hotspotDatAModel.isShowPassword());
            }
        });
        // A failure to show the dialog is only logged.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by enableWifi to switch the hotspot off before WiFi is turned on. Above API 23 it needs
     * the system write-settings permission; without it the user is sent to that settings page and
     * nothing is toggled. Otherwise API 26 and later start or stop the local-only hotspot, and
     * older versions use setAP.
     */
    private void disablehotspotOnWifiEnable(boolean status) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getActivity())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                startActivity(intent);
            } else {

                // Inside the API 24+ branch this split sends API 24 and 25 to setAP and API 26
                // onward to the local-only calls.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    wifiStateManager.startLocalOnlyHotspot(status);
                    if (!status) {
                        // Turning off on API 26 and later takes two calls: the local-only request
                        // with false, then disableHotspot.
                        wifiStateManager.disableHotspot(getActivity());
                    }

                } else {
                    wifiStateManager.setAP(status);
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                wifiStateManager.startLocalOnlyHotspot(status);
                if (!status) {
                    wifiStateManager.disableHotspot(getActivity());
                }

            } else {
                wifiStateManager.setAP(status);
            }
        }
    }


    /**
     * Same version split as disablehotspotOnWifiEnable but without the write-settings check;
     * enableHotspotOnButton makes that check before calling here.
     */
    private void enableHotSpot(boolean status) {
        Log.i("enableHotSpot", "enableHotSpot: " + status);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wifiStateManager.startLocalOnlyHotspot(status);

            if (!status) {
                wifiStateManager.disableHotspot(getActivity());
            }


        } else {
            wifiStateManager.setAP(status);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The write-settings page opened by enableHotspotOnButton comes back here, so the toggle
        // is tried again and the permission is checked again inside.
        switch (requestCode) {
            case Constants.WRITE_SETTING_RESULT_CODE:
                enableHotspotOnButton();
                break;
            // SignalActivity comes back here; without a result Intent the header text is not
            // changed.
            case Constants.SIGNAL_ACTIVITY_RESULT_CODE:
                if (data != null) {
                    String signalPercentage = data.getStringExtra(Constants.SIGNAL_ACTIVITY_SPEED);

                    if (!TextUtils.isEmpty(signalPercentage)) {
                        binding.headerSignalPercentage.setText(signalPercentage);
                    } else {
                        // Falls back to measuring the strength through a new WifiStateManager and
                        // adding a percent sign, so 72 shows as "72%".
                        binding.headerSignalPercentage.setText(new WifiStateManager(getContext()).getWifiStrength(getContext()) + "%");
                    }
                }
                break;
        }
    }

    /**
     * Starts a first scan and schedules repeat scans; results arrive at the receiver as
     * SCAN_RESULTS_AVAILABLE_ACTION. On API 23 and later, a missing coarse-location permission is
     * requested instead of running that first scan.
     */
    private void getWifi() {
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            MY_PERMISSIONS_REQUEST);

                } else {
                    // Permission has already been granted
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // The progress bar is shown only on this path; unregisterReceiverFragment and
                    // onDestroy hide it.
                    mainWifi.startScan();
                }

            } else {
                mainWifi.startScan();
            }
            // Uses scanHandler with a runnable that reposts itself: the first repeat scan runs
            // after 5 seconds, then one every 10 seconds. A loop left from an earlier setup is
            // removed first.
            final Handler handler = scanHandler;
            handler.removeCallbacksAndMessages(null);
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    mainWifi.startScan();

                    handler.postDelayed(this, 10000);
                }
            };

            handler.postDelayed(runnable, 5000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the WiFi icon and swaps the default view and the data view to match the current WiFi
     * state; the hotspot configuration entry is shown only while WiFi is off.
     */
    public void setWifiToggle() {
        if (mainWifi.isWifiEnabled()) {
            binding.homeWifiOn.setImageResource(R.drawable.wifi_on);
            binding.homeDefaultView.setVisibility(View.GONE);
            binding.homeDataView.setVisibility(View.VISIBLE);
            binding.hotspotConfigurationClick.setVisibility(View.GONE);

        } else {
            binding.homeWifiOn.setImageResource(R.drawable.wifi_off);
            binding.homeDefaultView.setVisibility(View.VISIBLE);
            binding.homeDataView.setVisibility(View.GONE);
            binding.hotspotConfigurationClick.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Toggles the hotspot from its button. Above API 23 it needs the write-settings permission; if
     * that is missing, it opens the settings page with WRITE_SETTING_RESULT_CODE, and onActivityResult
     * calls back here. toggleHotspotChecked is set before the change, so the hotspot broadcast
     * that follows does not redraw the icon this method sets.
     */
    public void enableHotspotOnButton() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(getActivity())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                    startActivityForResult(intent, Constants.WRITE_SETTING_RESULT_CODE);
                } else {
                    toggleHotspotChecked = true;
                    if (new WifiApManager(getActivity()).isWifiApEnabled()) {
                        // The icon is switched right away, before the hotspot has finished
                        // changing state.
                        binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_disable);
                        enableHotSpot(false);
                    } else {
                        binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_enable);
                        setDefaultIconAnimation();
                        enableHotSpot(true);
                    }
                }
            } else {
                toggleHotspotChecked = true;
                if (new WifiApManager(getActivity()).isWifiApEnabled()) {
                    binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_disable);
                    enableHotSpot(false);
                } else {
                    binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_enable);
                    setDefaultIconAnimation();
                    enableHotSpot(true);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the connecting indicator and runs the frame animation on the default image. The
     * drawable is loaded once and reused, and it is attached and started only when it is not
     * already running, so repeated calls do not restart it.
     */
    public void setDefaultIconAnimation() {
        if (animationDrawable == null) {
            animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.default_icon_signal);
        }
        binding.connectionToHotspot.setVisibility(View.VISIBLE);
        if (!animationDrawable.isRunning()) {
            binding.homeDefaultImageview.setBackground(null);
            binding.homeDefaultImageview.setBackground(animationDrawable);
            animationDrawable.run();
        }
    }

    /**
     * Toggles WiFi from the buttons; turning it on first asks for the hotspot to be turned off.
     * checkfirst forces a list rebuild, and toggleWiFiChecked stops the following state broadcast
     * from setting the icon again.
     */
    private void enableWifi() {
        checkfirst = true;
        toggleWiFiChecked = true;
        mainWifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!mainWifi.isWifiEnabled()) {
            disablehotspotOnWifiEnable(false);
            mainWifi.setWifiEnabled(true);
            binding.homeWifiOn.setImageResource(R.drawable.wifi_on);
        } else {
            mainWifi.setWifiEnabled(false);
            binding.homeWifiOn.setImageResource(R.drawable.wifi_off);
        }
    }

    /**
     * Sets the header's signal icon from RSSI, the percentage text and the given SSID, schedules
     * the ripple to stop after 10 seconds, and starts the speed poller. For RSSI: -45 gives icon
     * 4; -50 and -60 give 3, since the earlier branch matches first; -65 gives 2; -75 gives 1.
     */
    public void setHomeWifiDataOnEnable(String SSIDName) {
        if (mainWifi.getConnectionInfo().getRssi() > -50) {
            binding.wifiListHeaderWifiSingle.setImageResource(R.mipmap.ic_header_wifi_4);
        } else if (mainWifi.getConnectionInfo().getRssi() >= -60 && mainWifi.getConnectionInfo().getRssi() <= -50) {
            binding.wifiListHeaderWifiSingle.setImageResource(R.mipmap.ic_header_wifi_3);
        } else if (mainWifi.getConnectionInfo().getRssi() >= -70 && mainWifi.getConnectionInfo().getRssi() <= -60) {
            binding.wifiListHeaderWifiSingle.setImageResource(R.mipmap.ic_header_wifi_2);
        } else if (mainWifi.getConnectionInfo().getRssi() < -70) {
            binding.wifiListHeaderWifiSingle.setImageResource(R.mipmap.ic_header_wifi_1);
        }
        binding.headerSignalPercentage.setText(wifiStateManager.getWifiStrength(getContext()) + "%");
        binding.wifiListHeaderWifiname.setText(SSIDName);

        // Each call queues another delayed stop on handlerRippleState, so several stops can be
        // pending at once.
        handlerRippleState.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rippleView.stopRippleAnimation(true);
            }
        }, 10000);
        liveData();
    }

    /**
     * Starts a thread that posts setSpeed to vHandler once a second. The loop reads its own
     * thread's name, so it ends once that thread is named "stopped", which is what
     * wifiDisablingMain and onDestroy do. A later call stops the thread in the dataUpdate field and
     * replaces it with a new thread named "started".
     */
    public void liveData() {
        try {
            if (dataUpdate != null) {
                dataUpdate.setName("stopped");
            }
            dataUpdate = new Thread(new Runnable() {
                public void run() {
                    while (!Thread.currentThread().getName().equals("stopped")) {
                        vHandler.post(new Runnable() {
                            public void run() {
                                setSpeed();
                            }
                        });
                        try {
                            // One-second pause between updates; an interrupt is logged and the
                            // loop carries on.
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            dataUpdate.setName("started");
            if (!dataUpdate.isAlive()) {
                Log.i("", "liveData: ");
                dataUpdate.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the download and upload rates from StoredData into text for the header. Below 1024 the
     * raw byte count is shown. Below 1048576 the value is divided by 1024 with long division, so
     * 1536 shows as "1 KB/s". From 1048576 up, a double division keeps decimals, so 1572864 shows
     * as "1.5 MB/s".
     */
    public void setSpeed() {

        try {
            String downloadText = " ";
            String uploadText = " ";
            Long downloadVal = StoredData.downloadSpeed;
            Long uploadValue = StoredData.uploadSpeed;

            if (downloadVal < 1024) {
                downloadText = downloadVal + " B/s";
            } else if (downloadVal < 1048576) {
                downloadText = (df.format(downloadVal / 1024)) + " KB/s";
            } else if (downloadVal >= 1048576) {
                downloadText = df.format((double) downloadVal / 1048576) + " MB/s";
            }

            if (uploadValue < 1024) {
                uploadText = uploadValue + " B/s";
            } else if (uploadValue < 1048576) {
                uploadText = (df.format(uploadValue / 1024)) + " KB/s";
            } else if (uploadValue >= 1048576) {
                uploadText = df.format((double) uploadValue / 1048576) + " MB/s";
            }
            binding.wifiListHeaderUpSpeed.setText(uploadText);
            binding.wifiListHeaderDownSpeed.setText(downloadText);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels and discards the fade and header animators so the next connection rebuilds them;
     * false does nothing.
     */
    private void stopAnimation(boolean stop) {
        if (stop) {
            if (objectAnimator != null) {
                objectAnimator.cancel();
                objectAnimator = null;
            }
            if (headerAnimatorSet != null) {
                headerAnimatorSet.cancel();
                headerAnimatorSet = null;
            }
        }
    }


    /**
     * Runs when WiFi reports enabled: shows the data view, sets the on icon unless a button
     * already did, clears the flag and updates the toolbar icon.
     */
    public void wifiEnablingMain() {
        binding.homeDefaultView.setVisibility(View.GONE);
        binding.homeDataView.setVisibility(View.VISIBLE);
        if (!toggleWiFiChecked) {
            binding.homeWifiOn.setImageResource(R.drawable.wifi_on);
        }
        toggleWiFiChecked = false;
        setToolbarWifiIcon();
    }

    /**
     * Runs when WiFi reports disabled: shows the default view, stops the speed poller by renaming
     * its thread, cancels the connect animations, and handles the icon and flag the same way as
     * wifiEnablingMain.
     */
    public void wifiDisablingMain() {
        binding.homeDefaultView.setVisibility(View.VISIBLE);
        binding.homeDataView.setVisibility(View.GONE);
        if (dataUpdate != null) {
            dataUpdate.setName("stopped");
        }
        stopAnimation(true);
        if (!toggleWiFiChecked) {
            binding.homeWifiOn.setImageResource(R.drawable.wifi_off);
        }
        toggleWiFiChecked = false;
        setToolbarWifiIcon();
    }

    /**
     * Maps a detailed network state onto the header: FAILED and DISCONNECTED show an empty name,
     * CONNECTED shows ssidName, CONNECTING starts the ripple, and every other state is ignored.
     */
    public void wifiStateChangeInfoMain(String ssidName, NetworkInfo.DetailedState detailedState) {

        Log.i("Action:", "wifiStateChangeInfoMain: " + ssidName);

        switch (detailedState) {

            case FAILED:
                setHomeWifiDataOnEnable("");
                break;
            case DISCONNECTED:
                setHomeWifiDataOnEnable("");
                break;
            case CONNECTED:
                setHomeWifiDataOnEnable(ssidName);
                break;
            case CONNECTING:
                onEnablingWifi();
                break;
            default:
                break;
        }

    }

    /**
     * First step of the connect animation chain. It hides the header parts, starts the ripple and
     * attaches RippleAnimation, whose end leads to onRippleEnd. The alpha, scale and translation
     * resets undo the faded, enlarged status text left by the previous run.
     */
    public void onEnablingWifi() {
        stopAnimation(true);
        binding.wifiCoonectiongStatus.setVisibility(View.VISIBLE);
        binding.wifiCoonectiongStatus.setText("Connecting...");
        binding.rippleView.setVisibility(View.VISIBLE);
        binding.wifiListHeaderView.setVisibility(View.GONE);
        binding.wifiSpeedInfo.setVisibility(View.INVISIBLE);
        binding.wifiListHeaderDetail.setVisibility(View.GONE);
        binding.wifiListHeaderWifiSingle.setVisibility(View.GONE);
        binding.rippleView.setAlpha(1.0f);
        binding.wifiCoonectiongStatus.setAlpha(1.0f);
        binding.wifiCoonectiongStatus.setScaleX(1.0f);
        binding.wifiCoonectiongStatus.setScaleY(1.0f);
        binding.wifiCoonectiongStatus.setTranslationY(0);
        binding.rippleView.startRippleAnimation();
        binding.rippleView.setRippleAnimation(new RippleAnimation());
    }

    /**
     * Second step: shows the connected text, scales it to 1.8 times its size, then fades it out
     * over 500 ms after a 1500 ms delay; StatusFadeEndListener then calls headerViewAnimation.
     */
    private void onRippleEnd() {
        binding.rippleOutsideimage.setVisibility(View.VISIBLE);
        handlerRippleState.removeCallbacksAndMessages(null);
        binding.wifiCoonectiongStatus.setText(R.string.wifi_connected);
        binding.wifiCoonectiongStatus.animate().scaleX(1.8f);
        binding.wifiCoonectiongStatus.animate().scaleY(1.8f);
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(binding.wifiCoonectiongStatus, "alpha", 1.0f, 0.0f);
            objectAnimator.setStartDelay(1500);
            objectAnimator.setDuration(500);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.addListener(new StatusFadeEndListener());
        }
        objectAnimator.start();

    }


    /**
     * Third step: over 400 ms it slides the header up to its resting place while fading the ripple
     * out and the speed info in. HeaderViewAnimationListener then settles the final layout through
     * onAnimationEndVisibility.
     */
    private void headerViewAnimation() {
        binding.rippleView.setVisibility(View.GONE);
        binding.wifiListHeaderView.setVisibility(View.VISIBLE);
        // The header starts shifted down by its own bottom coordinate; a header whose bottom is at
        // 300 px starts 300 px lower and slides up to 0.
        binding.wifiListHeaderView.setTranslationY(binding.wifiListHeaderView.getBottom());
        if (headerAnimatorSet == null) {
            ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(binding.wifiListHeaderView, "translationY", 0f);
            ObjectAnimator rippleViewAlpha = ObjectAnimator.ofFloat(binding.rippleView, "alpha", 1.0f, 0.0f);
            ObjectAnimator wifiSpeedAlpha = ObjectAnimator.ofFloat(binding.wifiSpeedInfo, "alpha", 0.0f, 1.0f);

            Collection<Animator> headerAnimSet = new ArrayList<Animator>();
            headerAnimSet.add(translationAnimator);
            headerAnimSet.add(rippleViewAlpha);
            headerAnimSet.add(wifiSpeedAlpha);
            headerAnimatorSet = new AnimatorSet();
            headerAnimatorSet.playTogether(headerAnimSet);
            headerAnimatorSet.setDuration(400);
            headerAnimatorSet.addListener(new HeaderViewAnimationListener());
            headerAnimatorSet.setInterpolator(new DecelerateInterpolator());
        }
        headerAnimatorSet.start();
    }

    /**
     * Final layout after the header animation, also run on cancel so a cancelled run ends the same
     * way. It refreshes the percentage and sets each view's visibility, position and alpha
     * explicitly.
     */
    private void onAnimationEndVisibility() {

        binding.headerSignalPercentage.setText(new WifiStateManager(getContext()).getWifiStrength(getContext()) + "%");
        binding.wifiSpeedInfo.setVisibility(View.VISIBLE);
        binding.rippleOutsideimage.setVisibility(View.INVISIBLE);
        binding.wifiListHeaderView.setVisibility(View.VISIBLE);
        binding.wifiListHeaderView.setTranslationY(0);
        binding.wifiListHeaderDetail.setVisibility(View.VISIBLE);
        binding.wifiListHeaderWifiSingle.setVisibility(View.VISIBLE);
        binding.rippleView.setVisibility(View.GONE);
        binding.wifiSpeedInfo.setAlpha(1.0f);
    }

    /**
     * Returns 1 when ssid matches a saved network's unquoted SSID, otherwise 0, including when
     * strList is null. It counts up to strList's size but reads uniqueList, so both lists must
     * have the same length.
     */
    public int checkPwd(String ssid) {
        if (strList != null) {
            for (int i = 0; i < strList.size(); i++) {
                if (uniqueList.get(i).equals(ssid)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    public void startWifi(boolean isEnabling) {
        enableWifi();
    }

    /**
     * Only hides the progress bar; the receiver stays registered until onDestroy.
     */
    public void unregisterReceiverFragment() {
        binding.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in setWifiScanning; this runs before super.onDestroy
        // and still uses the binding.
        getActivity().unregisterReceiver(receiverWifiResultReceiver);
        binding.progressBar.setVisibility(View.GONE);
        scanHandler.removeCallbacksAndMessages(null);
        if (dataUpdate != null) {
            dataUpdate.setName("stopped");
        }
        super.onDestroy();
    }


    /**
     * Copies the WiFi state into the host's toolbar model when the host is MainActivityB.
     */
    private void setToolbarWifiIcon() {
        if (getActivity() instanceof MainActivityB) {
            ((MainActivityB) getActivity()).toolbarModel.setWifiOn(mainWifi.isWifiEnabled());
        }
    }

    /**
     * Passes the hotspot state to the host's drawer toggle when the host is MainActivityB.
     */
    private void setDrawerToggle(boolean status) {
        if (getActivity() instanceof MainActivityB) {
            ((MainActivityB) getActivity()).setDrawerToggle(status);
        }

    }


    private void setListLoader() {
        if (model.getDeviceListEncrypted().size() > 0 || model.getDeviceListEncrypted().size() > 0) {
            model.setLoadingData(false);
        } else {
            model.setLoadingData(true);
        }
    }

    /**
     * Searches all running services, with no limit on the count, for one whose class name equals
     * the given literal.
     */
    private boolean isServiceRunning() {
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo runningService : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.talsavel.wifimaster.util.Receiver.WifiService".equals(runningService.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Last link of the animation chain; both end and cancel settle the final layout.
     */
    class HeaderViewAnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            onAnimationEndVisibility();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            onAnimationEndVisibility();

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Links the status fade to the header slide; a cancel does not start the slide.
     */
    class StatusFadeEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            headerViewAnimation();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Ends the ripple stage; the end callback is posted to rootLayout so onRippleEnd runs on that
     * view's UI thread.
     */
    class RippleAnimation implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            binding.rootLayout.post(new RippleEndRunnable());   // this should make the runnable to run on main
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        class RippleEndRunnable implements Runnable {
            @Override
            public void run() {
                onRippleEnd();
            }
        }
    }


    /**
     * Handles the broadcasts registered in setWifiScanning and hands each one to the fragment:
     * scan results, WiFi on or off, network state, location providers and hotspot changes. All
     * work sits inside one try block, so a failure is only logged.
     */
    public class ScanWiFiResultReceiver extends BroadcastReceiver {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onReceive(Context c, Intent intent) {
            try {
                switch (intent.getAction()) {
                    case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                        getWiFiScanList();
                        break;
                    case WifiManager.WIFI_STATE_CHANGED_ACTION:
                        // Only DISABLED and ENABLED lead to action; the states in between are
                        // ignored.
                        int wifiStateExtra = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                        switch (wifiStateExtra) {
                            case WifiManager.WIFI_STATE_DISABLED:
                                wifiDisablingMain();
                                break;
                            case WifiManager.WIFI_STATE_ENABLED:
                                wifiEnablingMain();
                                break;
                            default:
                        }
                        break;
                    case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                        // changeState turns the detailed state into an SSID and passes both on.
                        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                        changeState(networkInfo.getDetailedState());
                        break;
                    case LocationManager.PROVIDERS_CHANGED_ACTION:
                        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                        // When GPS is off, sendUpdatesToUI runs 10 ms later to have the host show
                        // its settings dialog; the host's GPS status text is updated either way.
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            new Handler().postDelayed(sendUpdatesToUI, 10);
                            if (getActivity() instanceof MainActivityB) {
                                ((MainActivityB) getActivity()).updateGPSStatus("GPS is Disabled in your device");
                            }
                            Log.e("About GPS", "GPS is Disabled in your device");
                        } else {
                            Log.e("About GPS", "GPS is Enabled in your device");
                            if (getActivity() instanceof MainActivityB) {
                                ((MainActivityB) getActivity()).updateGPSStatus("GPS is Enabled in your device");
                            }
                        }
                        break;
                    case "android.net.wifi.WIFI_AP_STATE_CHANGED":
                        // The hotspot state is read from WifiApManager, not from the broadcast
                        // extras.
                        boolean apStateExtra = new WifiApManager(getActivity()).isWifiApEnabled();
                        // The icon is redrawn only for changes not started by
                        // enableHotspotOnButton, the drawer row for every change; the flag is then
                        // cleared for the next broadcast.
                        if (!toggleHotspotChecked) {
                            if (apStateExtra) {
                                setDefaultIconAnimation();
                                binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_enable);

                            } else {
                                binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_disable);
                            }
                        }
                        setDrawerToggle(apStateExtra);
                        toggleHotspotChecked = false;

                        // Once the hotspot is up, the connecting animation is stopped after 5
                        // seconds and the static image is put back; the null check skips the image
                        // when the fragment has no activity.
                        if (apStateExtra) {
                            Handler apScanHandler = new Handler();
                            apScanHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (animationDrawable != null && animationDrawable.isRunning()) {
                                        animationDrawable.stop();
                                    }
                                    binding.connectionToHotspot.setVisibility(View.INVISIBLE);
                                    if (getActivity() != null) {
                                        binding.homeDefaultImageview.setBackground(getActivity().getResources().getDrawable(R.mipmap.wifi_singal_big_default_1));
                                    }
                                }
                            }, 5000);
                        }

                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Posted from the location case; asks MainActivityB to show its settings dialog.
         */
        private Runnable sendUpdatesToUI = new Runnable() {
            public void run() {
                if (getActivity() instanceof MainActivityB) {
                    ((MainActivityB) getActivity()).showSettingDialog();
                }

            }

        };


        /**
         * Rebuilds both lists when at least 8 seconds have passed since the last rebuild or when
         * checkfirst is set; a broadcast 5 seconds after a rebuild is ignored unless checkfirst is
         * true. A rebuild reloads the saved SSIDs, sorts each scan result into a list and notifies
         * both adapters.
         */
        private void getWiFiScanList() {
            // The elapsed milliseconds become whole seconds, as text that is parsed back below, so
            // 7999 ms gives 7 and the rebuild is skipped.
            long diff = new Date(System.currentTimeMillis()).getTime() - previousdate.getTime();
            String hms = TimeUnit.MILLISECONDS.toSeconds(diff) + "";
            Log.d("Called", "first" + hms + checkfirst);

            if (Long.parseLong(hms) >= 8 || checkfirst) {

                model.getDeviceListFree().clear();
                model.getDeviceListEncrypted().clear();
                uniqueList.clear();
                try {
                    // Cleared before reading results; if a rebuild produces no rows at all, it is
                    // set again below so the next broadcast tries again at once.
                    checkfirst = false;
                    wifiList = mainWifi.getScanResults();
                    strList = mainWifi.getConfiguredNetworks();

                    // With no configured networks nothing is added, but the cleared lists are
                    // still published empty below.
                    if (strList != null) {
                        for (int i = 0; i < strList.size(); i++) {
                            String withQuotes = strList.get(i).SSID;
                            String withoutQuotes = withQuotes.substring(1, withQuotes.length() - 1);
                            uniqueList.add(withoutQuotes);
                        }
                        for (int i = 0; i < wifiList.size(); i++) {
                            try {

                                int lvl = wifiList.get(i).level;
                                // An open network always gets status 1; a secured one gets 1 only
                                // when checkPwd finds it among the saved networks.
                                // savedEncryptedVal records that saved match in either case.
                                int encrytedVal = ((AccessPointState.getScanResultSecurity(wifiList.get(i)) != "Open") ? 1 : 0);
                                int savedEncryptedVal = checkPwd(wifiList.get(i).SSID);
                                if (encrytedVal == 0) {
                                    status = 1;
                                } else {
                                    status = checkPwd(wifiList.get(i).SSID);
                                }

                                WifiRowModel dataModel = new WifiRowModel(wifiList.get(i).SSID, wifiList.get(i).BSSID, wifiList.get(i).capabilities, wifiList.get(i).frequency, lvl, 0, savedEncryptedVal, status);

                                // status 1 (open or saved) goes to the free list and 0 to the
                                // encrypted list; contains skips a row equal to one already added,
                                // which depends on WifiRowModel's equals.
                                if (status == 1) {
                                    if (!model.getDeviceListFree().contains(dataModel))
                                        model.getDeviceListFree().add(dataModel);
                                } else {
                                    if (!model.getDeviceListEncrypted().contains(dataModel))
                                        model.getDeviceListEncrypted().add(dataModel);
                                }
                                Log.i("Called", "getWiFiScanList: " + model.deviceListEncrypted.size() + "////" + model.getDeviceListFree().size());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (model.getDeviceListFree().size() + model.getDeviceListEncrypted().size() == 0) {
                            checkfirst = true;
                        }
                    }

                    model.setLoadingData(false);
                    binding.wifiListRecyclerview.getAdapter().notifyDataSetChanged();
                    binding.wifiListRecyclerviewEncrypted.getAdapter().notifyDataSetChanged();
                    // Only a completed rebuild resets the clock; skipped broadcasts leave it
                    // unchanged.
                    previousdate = new Date(System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Only CONNECTED and DISCONNECTING look up the current SSID. CONNECTED strips the
         * surrounding quotes, so the quoted value "Home" becomes Home, while DISCONNECTING keeps
         * them. Every other state passes an empty name.
         */
        private void changeState(NetworkInfo.DetailedState state) {
            try {
                String ssidName = "";

                if (state == NetworkInfo.DetailedState.SCANNING) {
                } else if (state == NetworkInfo.DetailedState.CONNECTING) {
                } else if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                } else if (state == NetworkInfo.DetailedState.CONNECTED) {
                    ssidName = mainWifi.getConnectionInfo().getSSID();
                    if (ssidName != null && ssidName.length() > 0) {
                        ssidName = ssidName.substring(1, ssidName.length() - 1);
                    }
                } else if (state == NetworkInfo.DetailedState.DISCONNECTING) {
                    ssidName = mainWifi.getConnectionInfo().getSSID();
                } else if (state == NetworkInfo.DetailedState.DISCONNECTED) {
                } else if (state == NetworkInfo.DetailedState.AUTHENTICATING) {
                } else if (state == NetworkInfo.DetailedState.IDLE) {
                } else if (state == NetworkInfo.DetailedState.FAILED) {
                }

                // Every state is passed on; wifiStateChangeInfoMain decides which ones change the
                // view.
                wifiStateChangeInfoMain(ssidName, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
