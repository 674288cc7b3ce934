/*
 * Tells whether the device reports the Fire TV system feature string by asking the context's
 * PackageManager for it.
 */
package com.fentevia.thesurfnetwork.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckDeviceType {
    public static final String AMAZON_FEATURE_FIRE_TV = "amazon.hardware.fire_tv";
    public static boolean isFireTVDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return (packageManager.hasSystemFeature(AMAZON_FEATURE_FIRE_TV));
    }
}
