/*
 * Stand-in for SystemBarHelper of the FlycoSystemBar library, which no registry reachable here
 * serves: only the member that this app calls.
 */
package com.flyco.systembar;

import android.content.Context;

public class SystemBarHelper {

    /** The system's status_bar_height dimen in pixels, or 0 where there is none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
