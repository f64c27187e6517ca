/*
 * Supplies the four network-tool tabs to a view pager. A new fragment is built for each position,
 * and each page takes its title from tabTitles by the same index.
 */
package com.talsavel.wifimaster.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talsavel.wifimaster.networktool.PingFragment;
import com.talsavel.wifimaster.networktool.PortScannerFragment;
import com.talsavel.wifimaster.networktool.TracerouteFragment;
import com.talsavel.wifimaster.networktool.WhoisFragment;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    private String[] tabTitles = new String[]{"PING", "PORT SCANNER", "WHOIS", "TRACEROUTE"};

    /**
     * NumOfTabs alone sets the page count. Any value above four makes getItem return null and
     * getPageTitle throw for the extra positions.
     */
    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    public CharSequence getPageTitle(int position) {
        return this.tabTitles[position];
    }

    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PingFragment();
            case 1:
                return new PortScannerFragment();
            case 2:
                return new WhoisFragment();
            case 3:
                return new TracerouteFragment();
            default:
                return null;
        }
    }

    public int getCount() {
        return this.mNumOfTabs;
    }

    public int getItemPosition(Object object) {
        // POSITION_NONE makes each notifyDataSetChanged treat every page as gone and recreate its
        // fragment.
        return POSITION_NONE;
    }
}
