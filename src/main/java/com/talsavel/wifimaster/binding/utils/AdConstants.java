/*
 * Static helpers that make full-screen ads depend on the user's ad-consent status, load and show
 * interstitials, load banners, and reset a per-day counter. A consent check either shows a
 * personalised/non-personalised choice dialog or goes straight to an ad request. The choice ends
 * up in IS_NPA_ADS, which every later request reads. All state is static and shared, so calls from
 * different screens see and replace each other's values.
 */
package com.talsavel.wifimaster.binding.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.TwoButtonDialogListener;
import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AdConstants {

    /**
     * Shared by all callers. Every requestNewFullScreenAd call replaces it with a new instance,
     * and requestNewAndShowFullScreenAd shows it only once it reports loaded.
     */
    public static InterstitialAd interstitialAd;
    public static int showcount = 5;
    public static int ADD_COUNT;

    /**
     * When true, both interstitial and banner requests add the extra npa=1 for AdMobAdapter. It
     * starts false and is read only when a request is built, so changing it does not affect
     * requests already sent.
     */
    private static boolean IS_NPA_ADS;
    public static boolean IS_ADD_SHOW;

    // The native library has to be loaded before the ad ids below are read from it.
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * These are read once during class initialisation. If the native library or these methods
     * fail, the class cannot initialise and every use of AdConstants fails.
     */
    public static String AD_BANNER = strADBANNER();
    public static String AD_FULL = strADFULL();
    public static String publisherIds[] = {strPUBLISHERID()};

    public native static String strADBANNER();

    public native static String strADFULL();

    public native static String strPUBLISHERID();

    /**
     * Keeps a daily counter. Today's date as yyyy-MM-dd in the device's default time zone is
     * compared with the stored date. Only when they differ is the new date stored and the count
     * reset to 0, so repeated calls on the same day change nothing.
     */
    public static void storetime(Context context) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = simpleDateFormat.format(date);
        Log.d("Date", todayDate);

        if (!AppPref.getdate(context).equalsIgnoreCase(todayDate)) {
            AppPref.setStoreDate(context, todayDate);
            AppPref.setCount(context, 0);
        }
    }

    /**
     * With isFirstCheck true, the consent SDK is refreshed first and its result picks the path.
     * With false, consent is not looked at: a cached loaded interstitial is shown, or a new one is
     * requested. The ad work is asynchronous either way, and this method returns at once.
     */
    public static void checkConsentStatusShowFullAd(final boolean isFirstCheck,
                                                    final Context context,
                                                    final AdMobListener adMobListener,
                                                    final TwoButtonDialogListener twoButtonDialogListener) {
        if (isFirstCheck) {
            ConsentInformation consentInformation = ConsentInformation.getInstance(context);
            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    // User's consent status successfully updated.
                    if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                        Log.d("ConsentInformation", "default =====>>> " + ConsentInformation.getInstance(context).getConsentStatus());

                        // Undecided users in the EEA or an unknown region see the choice dialog,
                        // and no ad is requested until they press OK. Cancel only forwards
                        // onCancel.
                        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.UNKNOWN) {
                            IS_ADD_SHOW = true;
                            showSettingDialogAndShowAd(isFirstCheck, context, adMobListener, twoButtonDialogListener);
                        } else {
                            setnpa(context);
                            requestNewAndShowFullScreenAd(isFirstCheck, context, adMobListener);
                        }
                    } else {
                        // Outside the EEA, requests are always personalised, whatever status is
                        // stored.
                        IS_NPA_ADS = false;
                        requestNewAndShowFullScreenAd(isFirstCheck, context, adMobListener);
                    }
                }

                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                    // User's consent status failed to update.
                    setnpa(context);
                    requestNewAndShowFullScreenAd(isFirstCheck, context, adMobListener);
                }
            });
        } else {
            requestNewAndShowFullScreenAd(isFirstCheck, context, adMobListener);
        }
    }

    /**
     * On OK this stores the status, sets IS_NPA_ADS, starts the ad request and then tells the
     * caller, so the caller's onOk runs before the ad has loaded. The wrapped listener has already
     * done the same storing and setnpa call.
     */
    private static void showSettingDialogAndShowAd(
            final boolean isFirstCheck,
            final Context context,
            final AdMobListener adMobListener,
            final TwoButtonDialogListener twoButtonDialogListener) {
        showAdSettingDialog(isFirstCheck, context, new TwoButtonDialogListener() {
            @Override
            public void onCancel() {
                twoButtonDialogListener.onCancel();
            }

            @Override
            public void onOk(boolean isPersonalized) {
                if (isPersonalized) {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                setnpa(context);
                IS_ADD_SHOW = true;
                Log.d("ConsentInformation", "changed =====>>> " + ConsentInformation.getInstance(context).getConsentStatus());
                requestNewAndShowFullScreenAd(isFirstCheck, context, adMobListener);
                twoButtonDialogListener.onOk(isPersonalized);
            }
        });
    }

    /**
     * PERSONALIZED gives false and NON_PERSONALIZED gives true. UNKNOWN changes nothing, so the
     * flag keeps its previous value, which is false at start.
     */
    public static void setnpa(Context context) {
        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
            IS_NPA_ADS = false;
        }
        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            IS_NPA_ADS = true;
        }
        Log.d("consentStatus setting", "" + ConsentInformation.getInstance(context).getConsentStatus());
    }

    /**
     * On OK the choice is stored and IS_NPA_ADS is updated, but no ad is requested. Cancel changes
     * nothing.
     */
    public static void showAdSettingDialog(boolean isFirstCheck, Context context, TwoButtonDialogListener twoButtonDialogListener) {
        adSettingDialogInit(isFirstCheck, context, new TwoButtonDialogListener() {
            @Override
            public void onCancel() {
                twoButtonDialogListener.onCancel();
            }

            @Override
            public void onOk(boolean isPersonalized) {
                if (isPersonalized) {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                setnpa(context);

                Log.d("ConsentInformation", "changed =====>>> " + ConsentInformation.getInstance(context).getConsentStatus());
                twoButtonDialogListener.onOk(isPersonalized);
            }
        });
    }

    /**
     * The dialog cannot be closed by the back key or an outside tap, so one of the two buttons
     * always ends it. When isFirstCheck is false, the radios are preset from the stored status,
     * and IS_NPA_ADS is updated from that status before any button is pressed.
     */
    private static void adSettingDialogInit(final boolean isFirstCheck, final Context context, final TwoButtonDialogListener twoButtonDialogListener) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog_addmob);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final RadioButton radioButtonPersonalized = dialog.findViewById(R.id.radioPersonalized);
        final RadioButton radioButtonNonPersonalized = dialog.findViewById(R.id.radioNonPersonalized);
        final RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Dismiss runs first, and both calls share one try, so if dismiss throws then
                    // onCancel is skipped.
                    dialog.dismiss();
                    twoButtonDialogListener.onCancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (!isFirstCheck) {
            IS_NPA_ADS = ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED;
            radioButtonNonPersonalized.setChecked(IS_NPA_ADS);
            radioButtonPersonalized.setChecked(!IS_NPA_ADS);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any state other than the personalised radio being checked, including nothing
                // checked (id -1), is reported as non-personalised.
                if (radioGroup.getCheckedRadioButtonId() == R.id.radioPersonalized) {
                    twoButtonDialogListener.onOk(true);
                } else {
                    twoButtonDialogListener.onOk(false);
                }

                // The listener has already been called before dismiss, so it runs even if dismiss
                // throws.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void requestNewAndShowFullScreenAd(boolean isFirstCheck, Context context, AdMobListener adMobListener) {
        // A first check always makes a fresh request, because that path shows the ad itself when
        // it loads. Later checks reuse a loaded ad, or else request one that is not shown
        // automatically.
        if (interstitialAd != null && interstitialAd.isLoaded() && !isFirstCheck) {
            interstitialAd.show();
        } else {
            requestNewFullScreenAd(context, isFirstCheck, adMobListener);
        }
    }

    /**
     * Builds a request from IS_NPA_ADS, replaces the shared interstitial and starts loading.
     * Loading is asynchronous, so the listener set right after loadAd still receives the result. A
     * loaded first-check ad is shown at once, and the caller always receives the instance.
     */
    public static void requestNewFullScreenAd(final Context context, final boolean isFirstCheck, final AdMobListener adMobListener) {

        AdRequest adRequest;
        if (IS_NPA_ADS) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            adRequest = new AdRequest.Builder()
                    .build();
        }
        Log.d("NPA", " =====>>> " + IS_NPA_ADS);

        final InterstitialAd requestedAd = new InterstitialAd(context);
        interstitialAd = requestedAd;
        interstitialAd.setAdUnitId(AD_FULL);

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                if (isFirstCheck) {
                    IS_ADD_SHOW = true;
                    // The ad this listener was attached to, even if a later request has
                    // replaced the static field since.
                    requestedAd.show();
                }
                adMobListener.onAdLoaded(requestedAd);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                IS_ADD_SHOW = true;
                adMobListener.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                IS_ADD_SHOW = true;
                adMobListener.onAdClosed();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }

        });
    }

    /**
     * The container is hidden, a new smart banner is added to it and loaded. The container is
     * shown on load or open and hidden again on failure. Each call adds another AdView without
     * removing earlier ones.
     */
    public static void loadBannerAd(Context context, final ViewGroup adsLayout) {
        adsLayout.setVisibility(View.GONE);
        final AdView adsBannerView = new AdView(context);
        adsBannerView.setAdSize(AdSize.SMART_BANNER);
        adsBannerView.setAdUnitId(AD_BANNER);

        AdRequest adRequest;
        if (IS_NPA_ADS) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            adRequest = new AdRequest.Builder()
                    .build();
        }

        adsLayout.addView(adsBannerView);

        adsBannerView.loadAd(adRequest);
        adsBannerView.setAdListener(new AdListener() {
            // banner ad callback
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adsLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                adsLayout.setVisibility(View.VISIBLE);
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }
}
