/*
 * Static helpers shared by the screens: starting activities and the FragmentActivity screens, the
 * feedback mail, sharing the store link, the rating dialog, the version label, error logging, the
 * FragmentActivity toolbar progress bar and putting an EditText cursor after its text.
 */
package com.talsavel.wifimaster.binding.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;

import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.talsavel.wifimaster.binding.view.FragmentActivity;

public class AppConstants {

    /**
     * Starts nextActivity for a result with requestCode, or as a plain start when the code is -1.
     */
    public static void callNextActivity(Activity activity, Class<?> nextActivity, int requestCode) {
        Intent intent = new Intent(activity, nextActivity);
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens FragmentActivity on the screen of the given type (Constants.FRAGMENT_ACTIVITY_TYPE_*).
     */
    public static void openFragmentActivity(Context context, int type) {
        Intent intent = new Intent(context, FragmentActivity.class);
        intent.putExtra(FragmentActivity.FRAGMENT_TYPE_CONS, type);
        context.startActivity(intent);
    }

    public static void emailUs(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID));
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_EMAIL_SUBJECT);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logError("emailUs", "no mail app: " + e.getMessage());
        }
    }

    /**
     * The manifest's versionName as a label, e.g. "Version 1.0"; empty when it cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : "Version " + versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logError("getVersion", e.getMessage());
            return "";
        }
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Shows or hides the toolbar progress bar when the activity is the FragmentActivity hosting a
     * tool; any other activity, or null, is left alone.
     */
    public static void makeVisibleToolbarPBFragment(Activity activity, boolean isVisible) {
        if (activity instanceof FragmentActivity && ((FragmentActivity) activity).toolbarModel != null) {
            ((FragmentActivity) activity).toolbarModel.setProgressMenu(isVisible);
        }
    }

    /**
     * Puts the cursor after the field's current text.
     */
    public static void setEditTextSelection(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static void shareApp(Context context, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, Constants.APP_PLAY_STORE_URL);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Asks for a rating unless "Never" was chosen before: "Rate Now" opens url, "Later" only
     * closes, "Never" stores AppPref.setNeverShowRatting so the dialog is not shown again.
     */
    public static void showRattingDialog(final Context context, String message, final String url) {
        if (AppPref.isNeverShowRatting(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Rate this app")
                .setMessage(message)
                .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            logError("showRattingDialog", "no app for " + url);
                        }
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Never", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppPref.setNeverShowRatting(context, true);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
