/*
 * Hosts one secondary screen, chosen by an integer intent extra, with a toolbar bound to a
 * ToolbarModel and a banner ad. initMethods requests an interstitial and loads the banner. It then
 * reads FRAGMENT_TYPE_CONS, swaps the matching fragment into frameContainer and sets the toolbar
 * title. The toolbar back icon and the system back key both go through onBackPressedAd. That
 * method shows the shared interstitial only when one is loaded and the shared counter has reached
 * four; otherwise it finishes right away. The listener registered in requestNewFullAdd finishes
 * the activity once that ad closes.
 */
package com.talsavel.wifimaster.binding.view;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.SpeedMeter.DataUsageFragment;
import com.talsavel.wifimaster.binding.baseClass.BaseActivityBinding;
import com.talsavel.wifimaster.binding.baseClass.BaseFragmentRecyclerBinding;
import com.talsavel.wifimaster.binding.models.toolbar.ToolbarModel;
import com.talsavel.wifimaster.binding.utils.AdConstants;
import com.talsavel.wifimaster.binding.utils.AdMobListener;
import com.talsavel.wifimaster.binding.utils.AppConstants;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.databinding.ActivityFragmentBinding;
import com.talsavel.wifimaster.networktool.RouterToolsFragment;
import com.google.android.gms.ads.InterstitialAd;

public class FragmentActivity extends BaseActivityBinding implements BaseFragmentRecyclerBinding.OnFragmentInteractionListener {

    /**
     * Intent extra key read in initMethods. Callers put a value from 1 to 4 under it to pick the
     * screen.
     */
    public static String FRAGMENT_TYPE_CONS = "fragmentType";

    private ActivityFragmentBinding binding;
    /**
     * Created in setToolbar and bound to the included toolbar, so setToolbarAndMenu must not run
     * before setToolbar.
     */
    public ToolbarModel toolbarModel;
    /**
     * The fragment most recently passed to makeFragmentVisible.
     */
    private Fragment currentFragment;




    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(FragmentActivity.this, R.layout.activity_fragment);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        binding.includedMainView.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedMainView.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressedAd();
                break;
        }
    }

    @Override
    protected void initMethods() {
        requestNewFullAdd();
        AdConstants.loadBannerAd(FragmentActivity.this, binding.includedMainView.adView);
        // Without the extra nothing is opened and the container stays empty. Any value outside 1
        // to 4, including the 0 default, only logs an error.
        if (getIntent() != null && getIntent().hasExtra(FRAGMENT_TYPE_CONS))
            openFragmentUsingType(getIntent().getIntExtra(FRAGMENT_TYPE_CONS, 0));
    }

    private void openFragmentUsingType(int type) {
        // Every case shows the back icon and hides the wifi and progress menus.
        switch (type) {
            case Constants.FRAGMENT_ACTIVITY_TYPE_NETWORK_TOOL:
                makeFragmentVisible(new RouterToolsFragment());
                setToolbarAndMenu(getString(R.string.titleNetworkTools), true, false, false);
                break;
            case Constants.FRAGMENT_ACTIVITY_TYPE_DATA_USAGE:
                makeFragmentVisible(new DataUsageFragment());
                setToolbarAndMenu(getString(R.string.titleDataUsage), true, false, false);
                break;
            case Constants.FRAGMENT_ACTIVITY_TYPE_SETTING:
                makeFragmentVisible(new SettingFragment());
                setToolbarAndMenu(getString(R.string.drawerTitleSetting), true, false, false);
                break;
            case Constants.FRAGMENT_ACTIVITY_TYPE_ABOUT_US:
                makeFragmentVisible(new AboutFragment());
                setToolbarAndMenu(getString(R.string.drawerTitleAbout), true, false, false);
                break;
            default:
                AppConstants.logError("openFragmentUsingType","please check FRAGMENT_TYPE_CONS param");
        }
    }

    public void setToolbarAndMenu(String title, boolean isShowMenuBack, boolean isShowMenuWifi, boolean isProgressBarVisible) {
        toolbarModel.setTitle(title);
        toolbarModel.setBack(isShowMenuBack);
        toolbarModel.setWifiMenu(isShowMenuWifi);
        toolbarModel.setProgressMenu(isProgressBarVisible);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    public void makeFragmentVisible(Fragment fragment) {
        currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The back stack is popped down to and including its bottom entry, and the replace is not
        // added to it. So the container holds one fragment and back never returns to an earlier
        // one.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(R.id.frameContainer, fragment);
        transaction.commit();
    }


    private void requestNewFullAdd() {
        // The false argument goes to AdConstants unchanged. When the interstitial closes, the
        // listener finishes this activity. Load results are ignored, so after a failed load the
        // back path simply finishes directly.
        AdConstants.requestNewFullScreenAd(this, false, new AdMobListener() {
            @Override
            public void onAdClosed() {
                requestAdOrFinish(false);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        onBackPressedAd();
    }

    private void onBackPressedAd() {
        // All three checks are needed because AdConstants.interstitialAd and ADD_COUNT are shared
        // static state. For example, with ADD_COUNT at 3 the ad is skipped and the activity
        // finishes. At 4 or more with a loaded ad, the ad shows and the counter goes back to 0.
        if (AdConstants.interstitialAd != null && AdConstants.interstitialAd.isLoaded() && AdConstants.ADD_COUNT >= 4) {
            AdConstants.interstitialAd.show();
            // Finishing is left to onAdClosed in the listener, so the activity stays open behind
            // the ad.
            AdConstants.ADD_COUNT = 0;
        } else {
            requestAdOrFinish(false);
        }
    }

    /**
     * With false the activity finishes; with true a new interstitial is requested instead.
     */
    private void requestAdOrFinish(boolean isRequest) {
        if (isRequest)
            requestNewFullAdd();
        else
            finish();

    }
}
