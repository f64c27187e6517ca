/*
 * Runs a timed signal-enhancement animation and then shows the current Wi-Fi strength.
 * setSignalEnhanceStep schedules three things at once: two self-repeating runnables that keep
 * adding expanding rings around signalBusy, one checklist row per string resource at fixed
 * intervals, and a final done view after the last row. The done view stops the ring loops and
 * animates the logo in. When that animation ends it reads the strength and sets isBackScreen. Back
 * navigation is routed through onBackPressedAd, which may show an interstitial first and finishes
 * the activity when that ad closes.
 */
package com.talsavel.wifimaster.signal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.baseClass.BaseActivityBinding;
import com.talsavel.wifimaster.binding.models.toolbar.ToolbarModel;
import com.talsavel.wifimaster.binding.utils.AdConstants;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.binding.utils.AdMobListener;
import com.talsavel.wifimaster.customWidget.CircleView;
import com.talsavel.wifimaster.databinding.ActivitySignalBinding;
import com.talsavel.wifimaster.model.signal.SignalModel;
import com.talsavel.wifimaster.util.WifiStateManager;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collection;

public class SignalActivity extends BaseActivityBinding {

    private LayoutInflater layoutInflater;
    private String[] strings;
    private ActivitySignalBinding activitySignalBinding;
    private SignalModel model;
    private ToolbarModel toolbarModel;

    /**
     * Both ring runnables are kept as fields so the same instances can later be passed to
     * handler.removeCallbacks.
     */
    private StartAnimationRunnable startAnimationRunnable = new StartAnimationRunnable();
    private IndeterminateAnimationRunnable indeterminateAnimationRunnable = new IndeterminateAnimationRunnable();
    private Handler handler = new Handler();
    /**
     * Holds the formatted strength text, such as "73%", set only when the done animation ends.
     */
    private String speed;
    /**
     * Stays false until the done animation ends, so pressing back during the enhancement never
     * shows the interstitial.
     */
    private boolean isBackScreen = false;

    @Override
    protected void setBinding() {
        activitySignalBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_signal);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setToolbar dereferences activitySignalBinding, so the binding must already be set when
        // super.onCreate returns.
        setToolbar();
    }

    @Override
    protected void initMethods() {
        model = new SignalModel();
        model.setSignalStrength(80);
        // Requesting the ad here lets it load while the enhancement animation runs, before back
        // can show it.
        requestNewFullAdd();
        setSignalEnhanceStep();
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setOtherMenu(false);
        toolbarModel.setTitle(getString(R.string.signal_enhance_title));
        toolbarModel.setBack(true);
        toolbarModel.setWifiMenu(false);
        toolbarModel.setProgressMenu(false);
        activitySignalBinding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        activitySignalBinding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public void setSignalEnhanceStep() {
        // The first run of each ring loop is posted on rlayout, while later runs are reposted on
        // handler. onDestroy removes both, and every other post here goes to handler.
        activitySignalBinding.rlayout.post(startAnimationRunnable);
        activitySignalBinding.rlayout.postDelayed(indeterminateAnimationRunnable, 1000);
        final int BASE_DELAY = 2000;
        strings = getResources()
                .getStringArray(R.array.signal_enhance_process);
        layoutInflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // Each step is shown after the previous one has finished
        int delay = 0;
        for (int i = 0; i < strings.length; i++) {
            // Math.random() is below 1 and the int cast truncates, so random is always 2000 ms.
            final int random = (int) (BASE_DELAY + Math.random());
            final int finalI = i;
            // Step i appears at i × 2000 ms. With three strings the rows appear at 0, 2000 and
            // 4000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addChildView(random, strings[finalI]);
                }
            }, delay);
            // Accumulating delay makes each row appear exactly when the previous row's indicator
            // switches to done.
            delay += random;
        }
        // The done view is posted at the total delay, which is 6000 ms for three strings, right as
        // the last indicator finishes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addSignalEnhanceDoneView();
            }
        }, delay);
    }

    /**
     * Adds a new inner ring every 500 ms by reposting itself on handler until the callbacks are
     * removed.
     */
    class StartAnimationRunnable implements Runnable {
        @Override
        public void run() {
            circleAnimationStart();
            //Start animation for center view.
            handler.postDelayed(this, 500);
        }
    }

    /**
     * Adds a wider, slower outer ring every 1000 ms. The first run comes one second after the
     * inner loop starts.
     */
    class IndeterminateAnimationRunnable implements Runnable {
        @Override
        public void run() {
            circleAnimationEnd();
            //Start animation for center view.
            handler.postDelayed(this, 1000);
        }
    }


    @SuppressLint("InflateParams")
    public void addSignalEnhanceDoneView() {
        activitySignalBinding.signalBusy
                .setImageResource(R.mipmap.activity_signal_enhance_logo_done);
        activitySignalBinding.scrollView.setVisibility(View.GONE);
        // Stopping both loops here ends ring creation once the steps are done. onDestroy repeats
        // the removal in case the activity closes earlier.
        handler.removeCallbacks(startAnimationRunnable);
        handler.removeCallbacks(indeterminateAnimationRunnable);
        // ofFloat with the single value 9 animates from the current translation. Setting
        // translationY to the view's top first makes the logo slide from that offset down to 9 px.
        activitySignalBinding.signalBusy.setTranslationY(activitySignalBinding.signalBusy.getTop());
        ObjectAnimator translation = ObjectAnimator.
                ofFloat(activitySignalBinding.signalBusy, "translationY",
                        9);
        // Both scale axes grow from 0 to 1.5 together with the translation over the 1000 ms set
        // below.
        ObjectAnimator scale = ObjectAnimator.ofFloat(activitySignalBinding.signalBusy, "scaleX",
                0, 1.5f);
        ObjectAnimator scale2 = ObjectAnimator.ofFloat(activitySignalBinding.signalBusy, "scaleY",
                0, 1.5f);
        Collection<Animator> animatorList = new ArrayList<>();
        animatorList.add(translation);
        animatorList.add(scale);
        animatorList.add(scale2);

        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(animatorList);
        animSetXY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                activitySignalBinding.signalEnhanceInfoLayout.setVisibility(View.VISIBLE);
                WifiStateManager wifiStateManager = new WifiStateManager(SignalActivity.this);
                // The strength is read only after the animation ends, so the number shown is the
                // value at that moment, not the fixed 80 stored in model.
                int wifiStrength = wifiStateManager.getWifiStrength(getApplicationContext());

                speed = wifiStrength + "%";
                activitySignalBinding.signalEnhancePercentage.setText(speed);
                setResult(RESULT_OK, new Intent().putExtra(Constants.SIGNAL_ACTIVITY_SPEED, speed));
                // From here on, back may show a loaded interstitial.
                isBackScreen = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animSetXY.setDuration(1000).start();

    }

    /**
     * Inflates one checklist row, starts its spinner, and swaps in the done icon after randomTime
     * ms. The indicator_image background must be an AnimationDrawable, or the cast throws
     * ClassCastException.
     */
    @SuppressLint("InflateParams")
    public void addChildView(final int randomTime, String string) {

        // Inflating with a null parent means the row root's layout_* attributes are not applied;
        // addView gives it default params instead.
        final RelativeLayout relativeLayout = (RelativeLayout) layoutInflater
                .inflate(R.layout.indicator_view, null);
        TextView tvProcess = relativeLayout.findViewById(R.id.indicator_text);
        tvProcess.setText(string);

        ImageView imageView = relativeLayout.findViewById(R.id.indicator_image);
        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();

        activitySignalBinding.addView.addView(relativeLayout);

        animationDrawable.start();

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                ImageView imageView = relativeLayout.findViewById(R.id.indicator_image);
                // Clearing the animated background before setting the done image keeps the spinner
                // frame from showing behind the icon.
                imageView.setBackground(null);
                imageView.setImageResource(R.mipmap.indicator_done);
                animationDrawable.stop();

            }
        }, randomTime);

    }

    private void circleAnimationStart() {
        CircleView circleView = new CircleView(getApplicationContext());
        // The ring is centred on signalBusy by averaging its left/right and top/bottom edges in
        // rlayout coordinates.
        circleView.setCenter((activitySignalBinding.signalBusy.getLeft()
                + activitySignalBinding.signalBusy.getRight()) / 2, (activitySignalBinding.signalBusy.getTop()
                + activitySignalBinding.signalBusy.getBottom()) / 2);
        // Each ring covers the whole layout and draws around the given centre.
        activitySignalBinding.rlayout.addView(circleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The dp sizes are scaled by display density. At density 2.0, 15 and 74 become 30 and 148
        // px.
        float ft = getResources().getDisplayMetrics().density;
        circleView
                .startAnimation(
                        (int) (15 * ft),
                        (int) (74 * ft),
                        (int) (3 * ft),
                        (int) (6 * ft),
                        204,
                        0, 1000);
    }

    private void circleAnimationEnd() {
        CircleView circleView = new CircleView(getApplicationContext());
        circleView.setCenter((activitySignalBinding.signalBusy.getLeft()
                + activitySignalBinding.signalBusy.getRight()) / 2, (activitySignalBinding.signalBusy.getTop()
                + activitySignalBinding.signalBusy.getBottom()) / 2);
        activitySignalBinding.rlayout.addView(circleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        float ft = getResources().getDisplayMetrics().density;
        // Compared with circleAnimationStart, these rings span a larger range (74 to 180 dp), use
        // 77 instead of 204, and run 2000 ms instead of 1000.
        circleView
                .startAnimation(
                        (int) (74 * ft),
                        (int) (180 * ft),
                        (int) (2 * ft),
                        (int) (2 * ft),
                        77,
                        0, 2000);
    }

    @Override
    public void onClick(View view) {

      switch (view.getId()) {
            case  R.id.imgBack:
                // The toolbar back arrow and the system back key share onBackPressedAd, so the ad
                // rules are the same for both.
                onBackPressedAd();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        activitySignalBinding.rlayout.removeCallbacks(startAnimationRunnable);
        activitySignalBinding.rlayout.removeCallbacks(indeterminateAnimationRunnable);
    }

    private void requestNewFullAdd() {
        AdConstants.requestNewFullScreenAd(SignalActivity.this, false, new AdMobListener() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Closing the interstitial finishes the activity, which completes the back
                // navigation the ad interrupted.
                backScreen(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        onBackPressedAd();
    }

    /**
     * The shared AdConstants.interstitialAd is shown only if it exists, has loaded and the
     * enhancement is done. In every other case the activity finishes immediately.
     */
    private void onBackPressedAd() {
        if (AdConstants.interstitialAd != null && AdConstants.interstitialAd.isLoaded()
                && isBackScreen) {
            AdConstants.interstitialAd.show();
        } else {
            backScreen(false);
        }
    }

    /**
     * Passing true requests a fresh interstitial and keeps the activity open. Passing false
     * finishes it.
     */
    private void backScreen(boolean isOutOfCall) {
        if (isOutOfCall) {
            requestNewFullAdd();
        } else {
            finish();
        }
    }
}
