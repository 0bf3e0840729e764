/*
 * Static helpers that report whether the device has an active or connecting network, read from
 * ConnectivityManager. Both checks hide a visible progress dialog when offline; isNetworkConnected
 * also shows a short error toast, while the NoToast variant stays silent.
 */
package com.raldeto.ufsacademy.features.networkconnectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

public class NetworkUtils {


	/**
	 * Evaluates left to right and stops at the first false, so the toast inside isNetworkConnected
	 * appears only when the context, class token and tenant slug are all present; a null context
	 * returns false at once.
	 */
	public static boolean isNetworkAndBasicAPICheck(Context context) {
		return context != null && PreferenceUtil.getShotClassToken(context) != null
				&& PreferenceUtil.getTenantSlugName(context) != null && isNetworkConnected(context);
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isConnected = false;
		if (connMgr != null) {
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			// A null NetworkInfo means there is no default network and counts as disconnected; a
			// network that is still connecting counts as connected.
			isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
		}
		if (!isConnected) {
			if (DialogUtil.isProgressDialogVisible()) {
				DialogUtil.hideProgressDialog();
			}
			ToastUtils.getInstance(context).showShortToast(context.getString(R.string.network_connectivity_error));
		}
		return isConnected;

	}

	public static boolean isNetworkConnectedNoToast(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isConnected = false;
		if (connMgr != null) {
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
		}
		if (!isConnected) {
			if (DialogUtil.isProgressDialogVisible()) {
				DialogUtil.hideProgressDialog();
			}
		}
		return isConnected;

	}
}
