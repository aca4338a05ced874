/*
 * Runs when the update dialog's positive button is pressed and hands the stored url to whichever
 * app handles ACTION_VIEW.
 */
package com.selvovan.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateDownloadListener implements DialogInterface.OnClickListener {

	final Context context;
	final String url;

	UpdateDownloadListener(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// startActivity throws ActivityNotFoundException if no installed app can view the url.
		this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
	}
}
