/*
 * Network callback that, once the requested network comes up, opens the stored URL through that
 * specific network and hands the connection to its NetworkConnector.
 */
package com.sdk.base.framework.network;

import android.net.ConnectivityManager;
import android.net.Network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ConnectionCallback extends ConnectivityManager.NetworkCallback {
    public NetworkConnector connector;
    public URL url;

    public ConnectionCallback(NetworkConnector connector, URL url) {
        this.connector = connector;
        this.url = url;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        try {
            // If opening fails, the connector's connection stays null, so its getConnection
            // polling runs out and returns null.
            NetworkConnector.setConnection(connector, (HttpURLConnection) network.openConnection(url));
        } catch (IOException e) {
        }
    }
}
