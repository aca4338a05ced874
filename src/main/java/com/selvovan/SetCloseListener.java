/*
 * Click handler that finishes SetActivity, whichever view was clicked.
 */
package com.selvovan;

import android.view.View;

class SetCloseListener implements View.OnClickListener {

	final SetActivity setActivity;

	SetCloseListener(SetActivity setActivity) {
		this.setActivity = setActivity;
	}

	@Override
	public void onClick(View view) {
		this.setActivity.finish();
	}
}
