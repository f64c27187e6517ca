/*
 * Data usage screen (FragmentActivity type 2): the bytes received, sent and in total today and
 * this month, as WifiService counts them in the "todaydata" and "monthdata" preference files.
 * The files are read again each time the screen resumes; a file that counts another day or month,
 * or that the settings' reset has cleared, shows zero.
 */
package com.talsavel.wifimaster.SpeedMeter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.util.Receiver.WifiService;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataUsageFragment extends Fragment {

    private TextView txtTodayDownload;
    private TextView txtTodayUpload;
    private TextView txtTodayTotal;
    private TextView txtMonthDownload;
    private TextView txtMonthUpload;
    private TextView txtMonthTotal;

    public DataUsageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_usage, container, false);
        txtTodayDownload = view.findViewById(R.id.txtTodayDownload);
        txtTodayUpload = view.findViewById(R.id.txtTodayUpload);
        txtTodayTotal = view.findViewById(R.id.txtTodayTotal);
        txtMonthDownload = view.findViewById(R.id.txtMonthDownload);
        txtMonthUpload = view.findViewById(R.id.txtMonthUpload);
        txtMonthTotal = view.findViewById(R.id.txtMonthTotal);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUsage();
    }

    private void showUsage() {
        Date date = new Date();
        showPeriod(WifiService.PREFS_TODAY, WifiService.KEY_DATE,
                new SimpleDateFormat(WifiService.DATE_FORMAT, Locale.US).format(date),
                txtTodayDownload, txtTodayUpload, txtTodayTotal);
        showPeriod(WifiService.PREFS_MONTH, WifiService.KEY_MONTH,
                new SimpleDateFormat(WifiService.MONTH_FORMAT, Locale.US).format(date),
                txtMonthDownload, txtMonthUpload, txtMonthTotal);
    }

    private void showPeriod(String file, String periodKey, String period,
                            TextView downloadView, TextView uploadView, TextView totalView) {
        SharedPreferences prefs = getActivity().getSharedPreferences(file, Context.MODE_PRIVATE);
        long download = 0L;
        long upload = 0L;
        if (period.equals(prefs.getString(periodKey, null))) {
            download = prefs.getLong(WifiService.KEY_DOWNLOAD, 0L);
            upload = prefs.getLong(WifiService.KEY_UPLOAD, 0L);
        }
        downloadView.setText(formatBytes(download));
        uploadView.setText(formatBytes(upload));
        totalView.setText(formatBytes(download + upload));
    }

    /**
     * Bytes as text in B, KB, MB or GB (1024 steps), with up to two decimals.
     */
    private static String formatBytes(long bytes) {
        DecimalFormat format = new DecimalFormat("#.##");
        if (bytes < 1024L) {
            return bytes + " B";
        } else if (bytes < 1048576L) {
            return format.format(bytes / 1024.0) + " KB";
        } else if (bytes < 1073741824L) {
            return format.format(bytes / 1048576.0) + " MB";
        }
        return format.format(bytes / 1073741824.0) + " GB";
    }
}
