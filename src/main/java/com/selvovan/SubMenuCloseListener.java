/*
 * Holds only the SubMenuActivity it was made for; SubMenuActivity attaches it to the back image in
 * its top bar.
 */
package com.selvovan;

import android.view.View;

/**
 * Close button for the sub menu; it only finishes the activity.
 */
class SubMenuCloseListener implements View.OnClickListener {

	final SubMenuActivity subMenuActivity;

	SubMenuCloseListener(SubMenuActivity subMenuActivity) {
		this.subMenuActivity = subMenuActivity;
	}

	@Override
	public void onClick(View view) {
		this.subMenuActivity.finish();
	}
}
