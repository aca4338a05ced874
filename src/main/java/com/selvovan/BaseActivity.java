/*
 * Base screen that locks every subclass to portrait and shares helpers: one reusable spinner
 * dialog, one reused toast, a prompt dialog, activity launching with an optional string extra,
 * token-bearing request parameters and version lookups from the package manager. hideLoading
 * discards the dialog, so the next showLoading builds a fresh one.
 */
package com.selvovan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.selvovan.dialog.DialogHelper;
import com.selvovan.dialog.PromptDialog;
import com.selvovan.util.TokenUtils;

public class BaseActivity extends Activity{
	private ProgressDialog progressDialog;
	private DialogHelper dialogHelper;
	private Toast toast;
	protected SharedPreferences prefs = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	protected void showLoading() {
		// The dialog is created lazily; its settings are reapplied on every call, and show is
		// skipped while it is visible, so repeated calls do not stack dialogs.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(true);
		progressDialog.setMessage("正在努力为您加载。。。");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}

	}

	protected void hideLoading() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Nulling makes a second hideLoading, or one made before any showLoading, a no-op.
			progressDialog = null;
		}
	}

	protected void showToast(String message) {
		// One Toast is kept and its text replaced, so rapid calls update the shown message instead
		// of queueing new toasts.
		if (toast == null) {
			toast = Toast.makeText(this, message,Toast.LENGTH_LONG);
		} else {
			toast.setText(message);
		}
		toast.show();
	}
	
    protected void showMessageDialog(String message){
    	PromptDialog.Builder builder = new PromptDialog.Builder(this);
    	builder.setTitle(R.string.prompt);
    	builder.setMessage(message);
    	builder.setPositiveButton(R.string.confirm, null);
    	builder.create().show();
    }

	/**
	 * Every GET to the server carries a token made from the current Unix time in seconds.
	 */
	protected static RequestParams tokenParams() {
		RequestParams params = new RequestParams();
		// The seconds count becomes a decimal string before TokenUtils turns it into the token; a
		// clock reading of 12345678 ms becomes "12345".
		params.put("token", TokenUtils.makeToken(System.currentTimeMillis()/1000 + ""));
		return params;
	}

	protected void openActivity(Class<?> activity){
		Intent intent = new Intent();
		intent.setClass(this, activity);
		startActivity(intent);	
	}

	protected void openActivityWithExtra(Class<?> activity, String extra, String extraValue){
		Intent intent = new Intent();
		intent.setClass(this, activity);
		intent.putExtra(extra, extraValue);
		startActivity(intent);	
	}

	/**
	 * Returns whatever TelephonyManager reports, which is null on devices without a device id.
	 */
	public static String getDeviceId2(Context context)
	{
		// getDeviceId requires the READ_PHONE_STATE permission.
		return ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}
	
	protected int getVersionCode() {
	    PackageManager packageManager = getPackageManager();
	    PackageInfo packageInfo;
	    // Falls back to 0 when the lookup throws; the catch only prints the trace.
	    int versionCode= 0;
	    try {
	        packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
	        versionCode = packageInfo.versionCode;
	    } catch (PackageManager.NameNotFoundException e) {
	        e.printStackTrace();
	    }
	    return versionCode;
	}

	protected String getVersionName() {
	    PackageManager packageManager = getPackageManager();
	    PackageInfo packageInfo;
	    // Falls back to an empty string on a failed lookup, though versionName itself can be null
	    // if the package declares none.
	    String versionName = "";
	    try {
	        packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
	        versionName = packageInfo.versionName;
	    } catch (PackageManager.NameNotFoundException e) {
	        e.printStackTrace();
	    }
	    return versionName;
	}

}
