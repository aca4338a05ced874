/*
 * Click handler that finishes PromptActivity, whichever view was clicked.
 */
package com.selvovan;

import android.view.View;

class PromptCloseListener implements View.OnClickListener {

	final PromptActivity promptActivity;

	PromptCloseListener(PromptActivity promptActivity) {
		this.promptActivity = promptActivity;
	}

	@Override
	public void onClick(View view) {
		this.promptActivity.finish();
	}
}
