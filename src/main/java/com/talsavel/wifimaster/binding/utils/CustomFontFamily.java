/*
 * Single shared store of the app's fonts: addFont loads a font file from the app's assets once and
 * keeps it under a name, getFont hands the loaded Typeface back by that name (null when unknown,
 * which leaves a TextView on its default typeface).
 */
package com.talsavel.wifimaster.binding.utils;

import android.graphics.Typeface;

import com.talsavel.wifimaster.MyApplication;

import java.util.HashMap;

public class CustomFontFamily {
    private static CustomFontFamily customFontFamily;
    private final HashMap<String, Typeface> fontMap = new HashMap<>();

    private CustomFontFamily() {
    }

    public static synchronized CustomFontFamily getInstance() {
        if (customFontFamily == null) {
            customFontFamily = new CustomFontFamily();
        }
        return customFontFamily;
    }

    /**
     * Needs MyApplication's context, so MyApplication calls it after setting that context. A name
     * already loaded is not loaded again. A file missing from the assets is logged and left out.
     */
    public synchronized void addFont(String alias, String fontFile) {
        if (fontMap.containsKey(alias)) {
            return;
        }
        try {
            fontMap.put(alias, Typeface.createFromAsset(MyApplication.getContext().getAssets(), fontFile));
        } catch (RuntimeException e) {
            AppConstants.logError("CustomFontFamily", "font not loaded: " + fontFile + " " + e.getMessage());
        }
    }

    public synchronized Typeface getFont(String alias) {
        return fontMap.get(alias);
    }
}
