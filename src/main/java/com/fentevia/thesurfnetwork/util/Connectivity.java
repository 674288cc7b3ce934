/*
 * Reports whether the device has a connected active network. isConnected gets the active network's
 * info from getNetworkInfo, which asks the context's ConnectivityManager, and counts a missing
 * manager or no active network as not connected.
 */
package com.fentevia.thesurfnetwork.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Connectivity {
    private Context context;

    public Connectivity(final Context c) {
        context = c;
    }

    private NetworkInfo getNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            return connectivityManager.getActiveNetworkInfo();
        }
        return null;
    }

    public boolean isConnected() {
        NetworkInfo networkInfo = getNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }
}
