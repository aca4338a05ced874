/*
 * A click handler bound at construction to one AboutUsActivity, so every tap acts on that same
 * screen.
 */
package com.selvovan;

import android.view.View;

/**
 * Close button for the about screen; it only finishes the activity.
 */
class AboutUsCloseListener implements View.OnClickListener {

	final AboutUsActivity aboutUsActivity;

	AboutUsCloseListener(AboutUsActivity aboutUsActivity) {
		this.aboutUsActivity = aboutUsActivity;
	}

	@Override
	public void onClick(View view) {
		this.aboutUsActivity.finish();
	}
}
