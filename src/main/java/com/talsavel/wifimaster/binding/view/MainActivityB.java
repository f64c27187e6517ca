/*
 * Main screen that hosts the home MainFragment in frameContainer and a drawer list. Drawer rows
 * reopen home, launch FragmentActivity screens, show the rating or feedback helpers, or open
 * policy links, while ToolbarModel drives the toolbar. initMethods fixes the start-up order:
 * banner ad, location client, permission check and location-settings prompt, drawer list, home
 * fragment, data-usage reset, then an optional jump to a start screen the user chose. The drawer
 * list must exist before any row is handled, because selection and dispatch both index into it.
 * Location results pass from the permission callback to showSettingDialog and then to
 * onActivityResult. Each step writes a text status into the static gpsStatus.
 */
package com.talsavel.wifimaster.binding.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.talsavel.wifimaster.DisclosurActivity1;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.SpeedMeter.StoredData;
import com.talsavel.wifimaster.WifiApManager;
import com.talsavel.wifimaster.binding.adapter.DrawerAdapter;
import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.talsavel.wifimaster.binding.baseClass.BaseActivityBinding;
import com.talsavel.wifimaster.binding.baseClass.BaseFragmentRecyclerBinding;
import com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel;
import com.talsavel.wifimaster.binding.models.toolbar.ToolbarModel;
import com.talsavel.wifimaster.binding.utils.AdConstants;
import com.talsavel.wifimaster.binding.utils.AppConstants;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.databinding.ActivityMainBBinding;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;

public class MainActivityB extends BaseActivityBinding implements BaseFragmentRecyclerBinding.OnFragmentInteractionListener {

    /**
     * Static, so one client is shared by every instance. initGoogleAPIClient replaces it on each
     * start, showSettingDialog uses whichever client is current, and onDestroy disconnects it.
     */
    private static GoogleApiClient mGoogleApiClient;

    /**
     * Holds the dialog from show_alert so its OK handler can dismiss it.
     */
    AlertDialog mMyDialog;
    /**
     * Request code given to startResolutionForResult and matched in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Request code for the location permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int ACCESS_FINE_LOCATION_INTENT_ID = 3;
    public static int adCount;
    /**
     * Last status text written by updateGPSStatus. Because it is static, it can be read without a
     * reference to this activity.
     */
    public static String gpsStatus;
    private static final int REQUEST = 112;




    private ActivityMainBBinding binding;

    public ToolbarModel toolbarModel;
    public ArrayList<DrawerRowModel> drawerArrayList;
    /**
     * The fragment most recently passed to makeFragmentVisible. onWifiOnOF, onBackPressed and
     * onDestroy check whether it is a MainFragment.
     */
    private Fragment currentFragment;

    /**
     * Action code of the last drawer action recorded here: DRAWER_ITEM_HOME after openHome and -1
     * before the first call. The home and hotspot rows rebuild home only when this is not home.
     */
    public int drawerPosition = -1;
    public boolean toggleHotspotOnStart = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(MainActivityB.this, R.layout.activity_main_b);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        binding.includedMainView.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedMainView.includedToolbar.imgDrawer.setOnClickListener(this);
        binding.includedMainView.includedToolbar.imgWifi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgDrawer:
                openCloseDrawer(true);
                break;
            case R.id.imgWifi:
                onWifiOnOF();
                break;
        }
    }

    private void onWifiOnOF() {
        // The wifi icon acts only while home is shown. It asks MainFragment for the opposite of
        // the state ToolbarModel reports.
        if (currentFragment instanceof MainFragment) {
            ((MainFragment) currentFragment).startWifi(!toolbarModel.isWifiOn());
        }
    }

    @Override
    protected void initMethods() {
        // Order matters here. initGoogleAPIClient must run before checkPermissions, which can call
        // showSettingDialog with the client. setDrawer must run before openHome and
        // checkUserSpecifiedScreen, since drawer handling indexes drawerArrayList.
        AdConstants.loadBannerAd(MainActivityB.this, binding.includedMainView.adView);
        initGoogleAPIClient();
        checkPermissions();
        setDrawer();
        openHome();
        startDataUsageThread();
        checkUserSpecifiedScreen();
        // Stays false when the launching intent carries no "Flag" extra.
        toggleHotspotOnStart = getIntent().getBooleanExtra("Flag",false);
    }

    private void checkUserSpecifiedScreen() {
        if (AppPref.isUserSpecifiedScreen(MainActivityB.this)) {

            // home is already open
            if (!(AppPref.getUserSpecifiedScreenType(MainActivityB.this) == Constants.USER_SPECIFIED_SCREEN_TYPE_DEFAULT_HOME)) {
                // The drawer is closed first. Network tools then opens that FragmentActivity
                // screen, and every other non-home type opens data usage.
                openCloseDrawer(false);
                if (AppPref.getUserSpecifiedScreenType(MainActivityB.this) == Constants.USER_SPECIFIED_SCREEN_TYPE_NETWORK_TOOLS) {
                    AppConstants.openFragmentActivity(this, Constants.FRAGMENT_ACTIVITY_TYPE_NETWORK_TOOL);
                } else {
                    AppConstants.openFragmentActivity(this, Constants.FRAGMENT_ACTIVITY_TYPE_DATA_USAGE);
                }
            }
        }
    }

    private void startDataUsageThread() {
        // StoredData is zeroed only when nothing has set it yet, so values set earlier are kept.
        if (!StoredData.isSetData)
            StoredData.setZero();

    }


    private void setDrawer() {
        fillDrawerArray();
        setDrawerRecycler();
    }

    private void fillDrawerArray() {
        drawerArrayList = new ArrayList<>();
        // The fourth values are the action codes that openFragmentUsingType switches on. The
        // Tools and Others rows get icon 0 and code 0, which no case handles, so tapping them only
        // moves the selection.
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleTools), 0, Constants.VIEW_TYPE_HEADER, 0, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleHome), R.drawable.home_1, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_HOME, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerNetworkTools), R.drawable.networktools, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_NETWORK_TOOL, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleDataUsage), R.drawable.dataus, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_DATA_USAGE, false, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleSetting), R.drawable.settings, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SETTING, false, false));
        // The hotspot row takes the current access-point state from WifiApManager when the list is
        // built. After that, only setDrawerToggle changes that row.
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleHotspot), R.drawable.hotspot, Constants.VIEW_TYPE_TOGGLE, Constants.DRAWER_ITEM_HOTSPOT, false, new WifiApManager(MainActivityB.this).isWifiApEnabled()));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleOthers), 0, Constants.VIEW_TYPE_HEADER, 0, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.rate, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_RATTING, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.feedback, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_FEEDBACK, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleAbout), R.drawable.about, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ABOUT, false, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.privacy_policy), R.drawable.ic_privacy, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PRIVACYPOLICY, false, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.termsOfService), R.drawable.ic_terms, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_TERMSOFSERVICE, false, false));
    }

    private void setDrawerRecycler() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(MainActivityB.this));
        // The callback's second argument is ignored; only the row position is used.
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(MainActivityB.this, drawerArrayList, (position, from) -> openFragment(position)));
    }


    private void openFragment(int position) {
        // Any exception from selection or dispatch, such as a position outside the list, is
        // printed and dropped.
        try {
            setDrawerSelection(position);
            openFragmentUsingType(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDrawerSelection(int position) {
        // Every row is cleared before one is marked, so at most one row is selected.
        // notifyDataSetChanged then redraws the whole list.
        for (int i = 0; i < drawerArrayList.size(); i++) {
            drawerArrayList.get(i).setSelected(false);
        }
        drawerArrayList.get(position).setSelected(true);
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }

    private void openCloseDrawer(boolean isOpen) {
        if (isOpen) {
            // The state is checked first, so a repeated request does not re-run the open or close.
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }
    }

    private void openFragmentUsingType(int position) {
        // Dispatch uses the row's action code, not its list index. The network tools, data usage,
        // about and setting codes open their FragmentActivity screens and leave drawerPosition
        // alone. The rating, feedback, privacy and terms codes overwrite drawerPosition, so a
        // later Home tap rebuilds home even though it is still on screen.
        switch (drawerArrayList.get(position).getConsPosition()) {
            case Constants.DRAWER_ITEM_HOME:
                if (drawerPosition != Constants.DRAWER_ITEM_HOME) {
                    openHome();
                }
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_HOTSPOT:
                if (drawerPosition != Constants.DRAWER_ITEM_HOME) {
                    openHome();
                    getSupportFragmentManager().executePendingTransactions();
                }
                openCloseDrawer(false);
                // After the possible openHome above, currentFragment is the home MainFragment, and
                // it is asked to enable its hotspot button.
                if (currentFragment instanceof MainFragment)
                    ((MainFragment) currentFragment).enableHotspotOnButton();
                break;
            case Constants.DRAWER_ITEM_NETWORK_TOOL:
                openCloseDrawer(false);
                AppConstants.openFragmentActivity(this, Constants.FRAGMENT_ACTIVITY_TYPE_NETWORK_TOOL);
                break;
            case Constants.DRAWER_ITEM_DATA_USAGE:
                openCloseDrawer(false);
                AppConstants.openFragmentActivity(this, Constants.FRAGMENT_ACTIVITY_TYPE_DATA_USAGE);
                break;
            case Constants.DRAWER_ITEM_RATTING:
                AppConstants.showRattingDialog(this, Constants.RATTING_BAR_TITLE, Constants.APP_PLAY_STORE_URL);
                openCloseDrawer(false);
                drawerPosition = Constants.DRAWER_ITEM_RATTING;
                break;
            case Constants.DRAWER_ITEM_FEEDBACK:
                AppConstants.emailUs(this);
                openCloseDrawer(false);
                drawerPosition = Constants.DRAWER_ITEM_FEEDBACK;
                break;
            case Constants.DRAWER_ITEM_ABOUT:
                AppConstants.openFragmentActivity(this, Constants.FRAGMENT_ACTIVITY_TYPE_ABOUT_US);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_SETTING:
                openCloseDrawer(false);
                AppConstants.openFragmentActivity(this, Constants.FRAGMENT_ACTIVITY_TYPE_SETTING);
                break;
            case Constants.DRAWER_ITEM_PRIVACYPOLICY:
                uriparse(DisclosurActivity1.strPrivacyUri);
                openCloseDrawer(false);
                drawerPosition = Constants.DRAWER_ITEM_PRIVACYPOLICY;

                break;
            case Constants.DRAWER_ITEM_TERMSOFSERVICE:
                uriparse(DisclosurActivity1.strTermsUri);
                openCloseDrawer(false);
                drawerPosition = Constants.DRAWER_ITEM_TERMSOFSERVICE;

                break;
        }

    }

    public void uriparse(String strUri) {
        Uri Standerduri = Uri.parse(strUri);
        Intent in_standder = new Intent(Intent.ACTION_VIEW, Standerduri);
        // The three flags are distinct bits, so adding them gives the same value as OR-ing them.
        in_standder.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                        + Intent.FLAG_ACTIVITY_NO_HISTORY
                        + Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(in_standder);
        } catch (ActivityNotFoundException activityNotFoundException) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DisclosurActivity1.strPrivacyUri)));
        }
    }

    private void openHome() {
        // Marks home as current so the home and hotspot rows skip rebuilding it. The toolbar then
        // shows the wifi menu and hides the progress menu.
        drawerPosition = Constants.DRAWER_ITEM_HOME;
        makeFragmentVisible(new MainFragment());
        setToolbarAndMenu("WiFi Master", true, false);
    }

    public void setToolbarAndMenu(String title, boolean isShowMenuWifi, boolean isProgressBarVisible) {
        toolbarModel.setTitle(title);
        toolbarModel.setWifiMenu(isShowMenuWifi);
        toolbarModel.setProgressMenu(isProgressBarVisible);
    }

    public void makeFragmentVisible(Fragment fragment) {
        currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Clearing the back stack and replacing without addToBackStack keeps one fragment in
        // frameContainer. onBackPressed therefore decides by currentFragment, not by the stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        transaction.replace(R.id.frameContainer, fragment);
        transaction.commit();
    }

    public void setDrawerToggle(boolean isServiceOn) {
        for (int i = 0; i < drawerArrayList.size(); i++) {
            // Only the first hotspot row is updated, and then the whole list is redrawn.
            if (drawerArrayList.get(i).getConsPosition() == Constants.DRAWER_ITEM_HOTSPOT) {
                drawerArrayList.get(i).setServiceOn(isServiceOn);
                break;
            }
        }

        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onBackPressed() {
        // Any fragment other than home is swapped for home on back. From home, the default back
        // behaviour runs.
        if (!(currentFragment instanceof MainFragment)) {
            openHome();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver held by MainFragment is released through it only when home is the current
        // fragment.
        if (currentFragment instanceof MainFragment)
            ((MainFragment) currentFragment).unregisterReceiverFragment();
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
    }

    private void initGoogleAPIClient() {
        // Only the location API is added. connect is asynchronous, so the client may still be
        // connecting when showSettingDialog first runs.
        mGoogleApiClient = new GoogleApiClient.Builder(MainActivityB.this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    private void checkPermissions() {
        // Runtime permission checks apply from API 23. Below that, the settings check runs
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MainActivityB.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
            } else {
                showSettingDialog();
            }
        } else {
            showSettingDialog();
        }
    }


    public void showSettingDialog() {
        try {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // The request uses high accuracy with a 30-second interval and a 5-second fastest
            // interval.
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            builder.setAlwaysShow(true);
            // The answer arrives later in the callback, and this method returns at once.
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    final LocationSettingsStates state = result.getLocationSettingsStates();
                    // gpsStatus changes here only on SUCCESS. The other outcomes leave the
                    // stored text as it was, and a resolution's answer comes back through
                    // onActivityResult.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // All location settings are satisfied. The client can initialize location
                            // requests here.
                            updateGPSStatus("GPS is Enabled in your device");
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                status.startResolutionForResult(MainActivityB.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while building or sending the request is printed and ignored.
            e.printStackTrace();
        }
    }

    public void updateGPSStatus(String status) {
        // Only stores the text; nothing on screen changes here.
        gpsStatus = status;


    }

    private void requestLocationPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION_INTENT_ID);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION_INTENT_ID);
        }
    }

    public void show_alert() {
        // The dialog cannot be cancelled, so OK is the only way out. OK opens this app's details
        // page in system settings with request code 1005.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This application requires permission. Please ensure that this is enabled in settings, then press the back button to continue ");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent appSettingsIntent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        appSettingsIntent.setData(Uri.fromParts("package",
                                getPackageName(), null));
                        startActivityForResult(appSettingsIntent, 1005);
                        mMyDialog.dismiss();
                    }
                });

        mMyDialog = builder.show();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CHECK_SETTINGS is 1 and the app-settings return uses 1005, so the two cases
        // never collide.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        updateGPSStatus("GPS is Enabled in your device");
                        break;
                    case Activity.RESULT_CANCELED:
                        // Cancelling re-runs showSettingDialog, so the location prompt keeps
                        // returning until the user accepts or no resolution is needed.
                        showSettingDialog();
                        updateGPSStatus("GPS is Disabled in your device");
                        break;
                }
                break;
            case 1005:
                // A return from the app settings page is only logged; the permission is not
                // checked again here.
                Log.i("onResult", "onActivityResult: ");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {    // Handle permission results
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case ACCESS_FINE_LOCATION_INTENT_ID: {
                Log.i("onResult", "onRequestPermissionsResult: ");
                try {
                    // When granted, the client is rebuilt if missing before the settings check. An
                    // empty grantResults, as from a cancelled prompt, takes the denied branch with
                    // nothing to loop over.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (mGoogleApiClient == null) {
                            initGoogleAPIClient();
                            showSettingDialog();
                        } else
                            showSettingDialog();
                    } else {
                        // check for permanent denial of any permission
                        boolean mShows = false;

                        // A denied permission counts as permanent when no rationale is offered any
                        // more, or always before API 23. A permanent denial shows show_alert and
                        // stops the loop; any other denial sets mShows. For example, one plain
                        // denial gives mShows true, a toast and a new prompt, while a permanent
                        // one gives only the settings alert.
                        for (int i = 0; i < permissions.length; i++) {
                            String permission = permissions[i];

                            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                                boolean permanentDenial;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    permanentDenial = !shouldShowRequestPermissionRationale(permission);
                                } else {
                                    permanentDenial = true;
                                }
                                if (permanentDenial) {
                                    show_alert();
                                    break;
                                }
                                mShows = true;
                            }
                        }
                        if (mShows) {
                            updateGPSStatus("Location Permission denied.");
                            Toast.makeText(MainActivityB.this, "Location Permission denied.", Toast.LENGTH_SHORT).show();
                            // Asking again at once makes the prompt repeat after every plain
                            // denial, until the user grants it or denies it permanently.
                            ActivityCompat.requestPermissions(MainActivityB.this, permissions, ACCESS_FINE_LOCATION_INTENT_ID);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }
}
