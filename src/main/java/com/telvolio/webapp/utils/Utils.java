package com.telvolio.webapp.utils;

import android.content.Context;

public class Utils {

    /** The screen's height in pixels. */
    public static int screenHeight(Context context) {
        // Raw pixels with no density applied, so convert before comparing with dp.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
