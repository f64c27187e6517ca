/*
 * Settings screen that keeps a few stored preferences and the on-screen switches in step.
 * setBinding copies the stored notification toggle, specified-screen toggle and screen type into
 * an observable SettingDataModel bound to the layout. Each click first writes the preference, then
 * reads it back into the model, so the switches always show what is actually stored. A confirm
 * dialog wipes the two data-usage preference files, and the ad privacy row is shown only when the
 * consent library reports an EEA or unknown location. The binding is created in setBinding, so
 * setOnClicks, initMethods and getViewBinding depend on it having run first.
 */
package com.talsavel.wifimaster.binding.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talsavel.wifimaster.NotificationManager.NotificationHelper;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.TwoButtonDialogListener;
import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.talsavel.wifimaster.binding.baseClass.BaseFragmentRecyclerBinding;
import com.talsavel.wifimaster.binding.utils.AdConstants;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.databinding.FragmentSettingBinding;
import com.google.ads.consent.ConsentInformation;

public class SettingFragment extends BaseFragmentRecyclerBinding {

    /**
     * Bundle keys written by newInstance; nothing in this class reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Null until setBinding inflates the layout; every view access in the class goes through it.
     */
    private FragmentSettingBinding binding;
    /**
     * Bound to the layout as its row model; click handlers update it only after the preference
     * write, so it mirrors stored state rather than intended state.
     */
    SettingDataModel settingDataModel;

    public SettingFragment() {
    }

    /**
     * Builds the fragment with its two string arguments packed into the arguments bundle under
     * ARG_PARAM1 and ARG_PARAM2.
     */
    public static SettingFragment newInstance(String param1, String param2) {
        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setToolbar() {
    }


    @Override
    protected View getViewBinding() {
        // Returns the root of the inflated binding, so it is valid only after setBinding has run.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        settingDataModel = new SettingDataModel();
        // Seeds the model from stored preferences so the switches show their persisted positions
        // on first draw.
        settingDataModel.setServiceOn(AppPref.isNotificationToggle(getActivity()));
        settingDataModel.setSpecifiedScreen(AppPref.isUserSpecifiedScreen(getActivity()));
        settingDataModel.setSpecifiedScreenType(AppPref.getUserSpecifiedScreenType(getContext()));
        binding.setRowModel(settingDataModel);
    }

    @Override
    protected void setOnClicks() {
        // Every listener is this fragment; onClick tells the views apart by id.
        binding.imgResetDataUsage.setOnClickListener(this);
        binding.linResetDataUsage.setOnClickListener(this);
        binding.imgNotificationToggle.setOnClickListener(this);
        binding.imgSpecifiedScreenToggle.setOnClickListener(this);
        binding.imgOpenHome.setOnClickListener(this);
        binding.imgNetworkTools.setOnClickListener(this);
        binding.imgDataUsage.setOnClickListener(this);
        binding.adsPrivacyPolicy.setOnClickListener(this);
    }

    private void changeAdSettingDialog() {
        // Both callbacks are empty, so the dialog's result is not acted on by this screen.
        AdConstants.showAdSettingDialog(false, getActivity(), new TwoButtonDialogListener() {
            @Override
            public void onOk(boolean isResult) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void callApi() {
    }

    @Override
    protected void setRecycler() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The reset row and its icon share one case, so tapping either opens the same confirm
            // dialog.
            case R.id.linResetDataUsage:
            case R.id.imgResetDataUsage:
                showResetDataUsageDialog();
                break;

            case R.id.imgNotificationToggle:
                // Read, invert, write: a stored true becomes false and vice versa; the model is
                // then filled from a fresh read of the stored value.
                AppPref.setNotificationToggle(getActivity(), !AppPref.isNotificationToggle(getActivity()));
                settingDataModel.setServiceOn(AppPref.isNotificationToggle(getActivity()));
                // Runs only after the new toggle value has been written.
                NotificationHelper.getNotification();
                break;

            case R.id.imgSpecifiedScreenToggle:
                AppPref.setUserSpecifiedScreen(getActivity(), !AppPref.isUserSpecifiedScreen(getActivity()));
                settingDataModel.setSpecifiedScreen(AppPref.isUserSpecifiedScreen(getActivity()));
                break;

            case R.id.imgOpenHome:
                // The model is filled by reading the stored screen type back.
                AppPref.setUserSpecifiedScreenType(getActivity(), Constants.USER_SPECIFIED_SCREEN_TYPE_DEFAULT_HOME);
                settingDataModel.setSpecifiedScreenType(AppPref.getUserSpecifiedScreenType(getActivity()));
                break;

            case R.id.imgNetworkTools:
                AppPref.setUserSpecifiedScreenType(getActivity(), Constants.USER_SPECIFIED_SCREEN_TYPE_NETWORK_TOOLS);
                settingDataModel.setSpecifiedScreenType(AppPref.getUserSpecifiedScreenType(getActivity()));
                break;

            case R.id.imgDataUsage:
                AppPref.setUserSpecifiedScreenType(getActivity(), Constants.USER_SPECIFIED_SCREEN_TYPE_DATA_USAGE);
                settingDataModel.setSpecifiedScreenType(AppPref.getUserSpecifiedScreenType(getActivity()));
                break;

            case R.id.adsPrivacyPolicy:
                changeAdSettingDialog();
                break;

        }

    }

    private void showResetDataUsageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick Yes or
        // No.
        builder.setMessage("All data usage record will be removed!")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                // Clearing removes every key in the "todaydata" and "monthdata"
                                // files, not just selected entries.
                                SharedPreferences settings = getActivity().getSharedPreferences("todaydata", Context.MODE_PRIVATE);
                                SharedPreferences settings2 = getActivity().getSharedPreferences("monthdata", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings.edit();
                                SharedPreferences.Editor meditor = settings2.edit();

                                editor.clear();
                                meditor.clear();
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so the toast can appear before the files
                                // are saved.
                                editor.apply();
                                meditor.apply();
                                Toast.makeText(getActivity(),
                                        "Data Removed", Toast.LENGTH_LONG)
                                        .show();


                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // Only closes the dialog; no preference is touched.
                                dialog.cancel();
                            }
                        });


        AlertDialog alert = builder.create();
        alert.setTitle("Do you want to reset data?");
        // Any exception thrown by show is only logged, and in that case the dialog does not
        // appear.
        try {
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected void initMethods() {
        // Asks the consent library whether the device's location is in the EEA or unknown; only
        // then is the ad privacy row shown, otherwise it is removed from layout with GONE.
        if (ConsentInformation.getInstance(getActivity()).isRequestLocationInEeaOrUnknown()) {
            binding.adsPrivacyPolicy.setVisibility(View.VISIBLE);
        } else {
            binding.adsPrivacyPolicy.setVisibility(View.GONE);

        }
    }

    /**
     * Inner class, so each instance belongs to its fragment; setters call notifyChange, which
     * makes every bound expression re-evaluate rather than only the field that changed.
     */
    public class SettingDataModel extends BaseObservable {

        private boolean isServiceOn;
        private boolean isSpecifiedScreen;
        private int specifiedScreenType;

        @Bindable
        public boolean isServiceOn() {
            return isServiceOn;
        }

        /**
         * Each setter stores the value and then notifies, so a binding refresh always sees the new
         * value.
         */
        public void setServiceOn(boolean serviceOn) {
            isServiceOn = serviceOn;
            notifyChange();
        }

        @Bindable
        public boolean isSpecifiedScreen() {
            return isSpecifiedScreen;
        }

        public void setSpecifiedScreen(boolean specifiedScreen) {
            isSpecifiedScreen = specifiedScreen;
            notifyChange();
        }

        @Bindable
        public int getSpecifiedScreenType() {
            return specifiedScreenType;
        }

        public void setSpecifiedScreenType(int specifiedScreenType) {
            this.specifiedScreenType = specifiedScreenType;
            notifyChange();
        }
    }
}
