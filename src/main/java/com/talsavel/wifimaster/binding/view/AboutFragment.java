/*
 * Shows the about screen through the hooks of the shared fragment base class. setBinding inflates
 * the layout and getViewBinding returns its root. setOnClicks sends taps on the feedback, invite
 * and rate rows to onClick, and initMethods fills the version label. binding stays null until
 * setBinding runs, so every other hook that touches it depends on that call coming first.
 */
package com.talsavel.wifimaster.binding.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.baseClass.BaseFragmentRecyclerBinding;
import com.talsavel.wifimaster.binding.utils.AppConstants;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.databinding.FragmentAboutBinding;

public class AboutFragment extends BaseFragmentRecyclerBinding {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentAboutBinding binding;

    public AboutFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AboutFragment.
     */
    public static AboutFragment newInstance(String param1, String param2) {
        // The two values are stored in the argument bundle under ARG_PARAM1 and ARG_PARAM2.
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated root is not added to container here.
        // getViewBinding hands it back for the caller to place.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setRecycler() {

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setOnClicks() {
        // The fragment itself is the listener for all three rows, so every tap arrives in onClick
        // and is told apart by view id.
        binding.linFeedback.setOnClickListener(this);
        binding.linInvite.setOnClickListener(this);
        binding.linRateUs.setOnClickListener(this);
    }

    @Override
    protected void callApi() {

    }

    @Override
    public void onClick(View view) {
        // Each handled case passes the hosting activity to an AppConstants helper. getActivity()
        // returns null while the fragment is not attached, and that null would be passed on as is.
        switch (view.getId()) {
            case R.id.linFeedback:
                AppConstants.emailUs(getActivity());
                break;
            case R.id.homeHotspotOn:
                break;
            case R.id.linRateUs:
                AppConstants.showRattingDialog(getActivity(), Constants.RATTING_BAR_TITLE, Constants.APP_PLAY_STORE_URL);
                break;
            case R.id.linInvite:
                AppConstants.shareApp(getActivity(), Constants.APP_NAME);
                break;

        }
    }

    @Override
    protected void initMethods() {
        binding.txtVersion.setText("contact@developer.example");
        // The label shows the version text that AppConstants.getVersion returns for the hosting
        // activity.
        binding.txtVersion.setText(AppConstants.getVersion(getActivity()));
    }
}
