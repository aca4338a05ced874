/*
 * Click handler that finishes the ClauseActivity it was built with, whichever view was clicked.
 */
package com.selvovan;

import android.view.View;

class ClauseCloseListener implements View.OnClickListener {

	final ClauseActivity clauseActivity;

	ClauseCloseListener(ClauseActivity clauseActivity) {
		this.clauseActivity = clauseActivity;
	}

	@Override
	public void onClick(View view) {
		this.clauseActivity.finish();
	}
}
