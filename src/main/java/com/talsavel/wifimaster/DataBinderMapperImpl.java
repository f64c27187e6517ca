/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for one
 * of fourteen layouts, and maps tags and property ids back to layout ids and names. getDataBinder
 * first turns the layout id into a local code from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks that the root view's tag is the expected "layout/<name>_0" string before it builds the
 * matching binding class. getLayoutId runs the other way, from tag string to layout id, through
 * InnerLayoutIdLookup. The two nested lookup classes fill their maps in static initializers, so
 * each map is built the first time its field is read. collectDependencies adds the baseAdapters
 * mapper as the single dependency.
 */
package com.talsavel.wifimaster;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.talsavel.wifimaster.databinding.ActivityDialogBindingImpl;
import com.talsavel.wifimaster.databinding.ActivityFragmentBindingImpl;
import com.talsavel.wifimaster.databinding.ActivityMainBBindingImpl;
import com.talsavel.wifimaster.databinding.ActivitySignalBindingImpl;
import com.talsavel.wifimaster.databinding.ActivitySignalShortcutBindingImpl;
import com.talsavel.wifimaster.databinding.ActivitySplashBindingImpl;
import com.talsavel.wifimaster.databinding.ActivityWiFiInfoBindingImpl;
import com.talsavel.wifimaster.databinding.AppBarMainBBindingImpl;
import com.talsavel.wifimaster.databinding.FragmentAboutBindingImpl;
import com.talsavel.wifimaster.databinding.FragmentMainBindingImpl;
import com.talsavel.wifimaster.databinding.FragmentSettingBindingImpl;
import com.talsavel.wifimaster.databinding.HotspotConfigurationLayoutBindingImpl;
import com.talsavel.wifimaster.databinding.RowDrawerItemBindingImpl;
import com.talsavel.wifimaster.databinding.ToolbarNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three tables that must agree: the layout-id-to-code table, the switch in getDataBinder,
 * and the tag-to-layout-id map. A layout added to one of them and not the others gets either no
 * binding or a tag error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout id is not one of these fourteen.
     */
    private static final int LAYOUT_ACTIVITYDIALOG = 1;
    private static final int LAYOUT_ACTIVITYFRAGMENT = 2;
    private static final int LAYOUT_ACTIVITYMAINB = 3;
    private static final int LAYOUT_ACTIVITYSIGNAL = 4;
    private static final int LAYOUT_ACTIVITYSIGNALSHORTCUT = 5;
    private static final int LAYOUT_ACTIVITYSPLASH = 6;
    private static final int LAYOUT_ACTIVITYWIFIINFO = 7;
    private static final int LAYOUT_APPBARMAINB = 8;
    private static final int LAYOUT_FRAGMENTABOUT = 9;
    private static final int LAYOUT_FRAGMENTMAIN = 10;
    private static final int LAYOUT_FRAGMENTSETTING = 11;
    private static final int LAYOUT_HOTSPOTCONFIGURATIONLAYOUT = 12;
    private static final int LAYOUT_ROWDRAWERITEM = 13;
    private static final int LAYOUT_TOOLBARNEW = 14;
    /**
     * The capacity of 14 matches the fourteen entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Keys are the app's layout resource ids and values are the local codes; each value must
        // match a case label in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_b, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_shortcut, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wi_fi_info, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main_b, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotspot_configuration_layout, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_new, 14);
    }

    @Override // android.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, a layout id from another module is not in the table, so get returns 0, the
        // if is skipped, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, and a missing tag on a known layout is a
            // hard error, not a null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string. For example, activity_splash gives code 6,
            // and the view must carry "layout/activity_splash_0" to get an
            // ActivitySplashBindingImpl; any other tag, such as another layout's tag, throws
            // IllegalArgumentException with the received tag in the message.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_dialog_0".equals(tag)) {
                        return new ActivityDialogBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_fragment_0".equals(tag)) {
                        return new ActivityFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_main_b_0".equals(tag)) {
                        return new ActivityMainBBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_b is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_signal_0".equals(tag)) {
                        return new ActivitySignalBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_signal is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_signal_shortcut_0".equals(tag)) {
                        return new ActivitySignalShortcutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_signal_shortcut is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_wi_fi_info_0".equals(tag)) {
                        return new ActivityWiFiInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wi_fi_info is invalid. Received: " + tag);
                case 8:
                    if ("layout/app_bar_main_b_0".equals(tag)) {
                        return new AppBarMainBBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main_b is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                case 11:
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                case 12:
                    if ("layout/hotspot_configuration_layout_0".equals(tag)) {
                        return new HotspotConfigurationLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hotspot_configuration_layout is invalid. Received: " + tag);
                case 13:
                    if ("layout/row_drawer_item_0".equals(tag)) {
                        return new RowDrawerItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
                case 14:
                    if ("layout/toolbar_new_0".equals(tag)) {
                        return new ToolbarNewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_new is invalid. Received: " + tag);
            }
        }
        // Null is returned only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; known
        // layouts either return a binding or throw.
        return null;
    }

    @Override // android.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for layouts in the table; when the check
        // passes, this method still returns null for every layout id.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // android.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the map lookup only when the tag is not null. A
        // null tag or an unknown tag both give 0, the same "not found" value that SparseIntArray
        // gives in getDataBinder.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // For example, "layout/fragment_main_0" returns R.layout.fragment_main.
        return tmpVal.intValue();
    }

    @Override // android.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id that was never put, so 8 gives "ssid" and 43
        // gives null.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override // android.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on each call, sized for its single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder so the tag map is built on first use by getLayoutId and not when
     * DataBinderMapperImpl loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        private InnerLayoutIdLookup() {
        }

        static {
            // Keys are the same tag strings that getDataBinder compares against, so a renamed tag
            // must change in both places or getLayoutId and getDataBinder will disagree.
            HashMap<String, Integer> result = new HashMap<>(14);
            result.put("layout/activity_dialog_0", Integer.valueOf((int) R.layout.activity_dialog));
            result.put("layout/activity_fragment_0", Integer.valueOf((int) R.layout.activity_fragment));
            result.put("layout/activity_main_b_0", Integer.valueOf((int) R.layout.activity_main_b));
            result.put("layout/activity_signal_0", Integer.valueOf((int) R.layout.activity_signal));
            result.put("layout/activity_signal_shortcut_0", Integer.valueOf((int) R.layout.activity_signal_shortcut));
            result.put("layout/activity_splash_0", Integer.valueOf((int) R.layout.activity_splash));
            result.put("layout/activity_wi_fi_info_0", Integer.valueOf((int) R.layout.activity_wi_fi_info));
            result.put("layout/app_bar_main_b_0", Integer.valueOf((int) R.layout.app_bar_main_b));
            result.put("layout/fragment_about_0", Integer.valueOf((int) R.layout.fragment_about));
            result.put("layout/fragment_main_0", Integer.valueOf((int) R.layout.fragment_main));
            result.put("layout/fragment_setting_0", Integer.valueOf((int) R.layout.fragment_setting));
            result.put("layout/hotspot_configuration_layout_0", Integer.valueOf((int) R.layout.hotspot_configuration_layout));
            result.put("layout/row_drawer_item_0", Integer.valueOf((int) R.layout.row_drawer_item));
            result.put("layout/toolbar_new_0", Integer.valueOf((int) R.layout.toolbar_new));
            sKeys = result;
        }
    }

    /**
     * Maps the BR property ids back to their field names; every number here must equal the
     * matching BR constant.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(44);

        private InnerBrLookup() {
        }

        static {
            // Entries cover 0 through 42, one for each BR field.
            sKeys.put(0, "_all");
            sKeys.put(1, "wifiMenu");
            sKeys.put(2, "deviceMacAddress");
            sKeys.put(3, "deviceIp");
            sKeys.put(4, "enableWidget");
            sKeys.put(5, "dnaFrequency");
            sKeys.put(6, "back");
            sKeys.put(7, "title");
            sKeys.put(8, "ssid");
            sKeys.put(9, "externalHost");
            sKeys.put(10, "otherMenu");
            sKeys.put(11, "deviceListEncrypted");
            sKeys.put(12, "password");
            sKeys.put(13, "security");
            sKeys.put(14, "specifiedScreen");
            sKeys.put(15, "deviceListFree");
            sKeys.put(16, "specifiedScreenType");
            sKeys.put(17, "serviceOn");
            sKeys.put(18, "model");
            sKeys.put(19, "downSpeed");
            sKeys.put(20, "wifiOn");
            sKeys.put(21, "drawerOpen");
            sKeys.put(22, "signalEnhanceData");
            sKeys.put(23, "selected");
            sKeys.put(24, "loadingData");
            sKeys.put(25, "signalStrength");
            sKeys.put(26, "editSaveButton");
            sKeys.put(27, "passwordVisiblity");
            sKeys.put(28, "speedEnhancePercentage");
            sKeys.put(29, "subnetMask");
            sKeys.put(30, "progressMenu");
            sKeys.put(31, "broadcastAddress");
            sKeys.put(32, "str");
            sKeys.put(33, "upSpeed");
            sKeys.put(34, "macAddress");
            sKeys.put(35, "rowModel");
            sKeys.put(36, "wifiConnectingStatus");
            sKeys.put(37, "viewType");
            sKeys.put(38, "showPassword");
            sKeys.put(39, "dnaAddress1");
            sKeys.put(40, "wifiChannel");
            sKeys.put(41, "dnaAddress2");
            sKeys.put(42, "gateway");
        }
    }
}
