/*
 * Turns each received broadcast into a connectivity update: it runs the toast-showing network
 * check, puts the result in a blank Intent as the boolean "connection_status" extra, and hands it
 * to the shared ObservableManager for its observers.
 */
package com.raldeto.ufsacademy.features.networkconnectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkConnectivityBroadCast extends BroadcastReceiver {

	String TAG = NetworkConnectivityBroadCast.class.getSimpleName();

	private void notifyData(boolean isConnected) {
		Intent intent = new Intent();
		intent.putExtra("connection_status", isConnected);
		ObservableManager.getInstance().notifyData(intent);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		notifyData(NetworkUtils.isNetworkConnected(context));
	}
}
