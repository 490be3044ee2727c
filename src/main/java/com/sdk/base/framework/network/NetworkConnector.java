/*
 * Routes an HTTP connection over a cellular network. The constructor asks ConnectivityManager for
 * a network with internet capability on cellular transport and registers a ConnectionCallback.
 * That callback later fills in connection on another thread. Callers construct the connector
 * first, then call getConnection, which waits up to the Timeout limit for the connection to
 * appear. The callback is kept in a static field, so each new connector replaces the one held
 * before.
 */
package com.sdk.base.framework.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.sdk.base.framework.config.FlagConfig;
import com.sdk.base.framework.network.cache.TimedCache;

import java.net.HttpURLConnection;
import java.net.URL;

@SuppressLint("NewApi")
public class NetworkConnector {
	public static Boolean flag = FlagConfig.logEnabled;
	public static final String TAG = "com.sdk.base.framework.a.a";
	public HttpURLConnection connection;
	public static ConnectivityManager.NetworkCallback callback;



	public NetworkConnector(Context context, URL url) {
		try {
			NetworkRequest startWifi;
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkRequest.Builder request = new NetworkRequest.Builder();
			request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
			request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
			startWifi = request.build();
			// The request is asynchronous; connection is filled in only when the system reports
			// the network as available.
			connectivityManager.requestNetwork(startWifi, callback = new ConnectionCallback(this, url));
		} catch (Exception e) {
			// Errors are logged through TimedCache only when the log flag allows it, and the
			// connector then never receives a connection.
			TimedCache.logError(TAG, e.toString(), flag);
		}
	}

	/**
	 * Used by ConnectionCallback to store the opened connection on its owner.
	 */
	public static HttpURLConnection setConnection(NetworkConnector connector, HttpURLConnection connection) {
		connector.connection = connection;
		return connection;
	}

	// Polls until the network callback has opened a connection or the timeout expires.
	public final HttpURLConnection getConnection() {
		// The Timeout sets its own limit of 2000 ms, so the loop returns null if no connection
		// arrives within about two seconds.
		Timeout timeout = new Timeout(this, 2000);
		while(!timeout.isExpired()) {
			if (null != this.connection) {
				return this.connection;
			}
		}
		return null;
	}



}
