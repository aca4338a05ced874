/*
 * Builds the update dialog once, in the constructor, from a CheckUp's note and download url, so
 * show can be called again on the same dialog.
 */
package com.selvovan.util;

import android.app.AlertDialog;
import android.content.Context;

import com.selvovan.model.CheckUp;

/**
 * Shows the upgrade note; the update button opens download_url outside the app.
 */
public class UpdateDialog {
	private final AlertDialog dialog;

	public UpdateDialog(Context context, CheckUp checkUp) {
		dialog = new AlertDialog.Builder(context)
				.setTitle("发现新版本")
				.setMessage(checkUp.getUpgrade_note())
				.setPositiveButton("立即更新", new UpdateDownloadListener(context, checkUp.getDownload_url()))
				.setNegativeButton("以后再说", null)
				.create();
	}

	public void show() {
		dialog.show();
	}
}
