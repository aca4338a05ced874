/*
 * Keeps the WebActivity it was built for; WebActivity attaches it to the back image in its top
 * bar.
 */
package com.selvovan;

import android.view.View;

/**
 * Close button for the web screen; it only finishes the activity.
 */
class WebCloseListener implements View.OnClickListener {

	final WebActivity webActivity;

	WebCloseListener(WebActivity webActivity) {
		this.webActivity = webActivity;
	}

	@Override
	public void onClick(View view) {
		this.webActivity.finish();
	}
}
