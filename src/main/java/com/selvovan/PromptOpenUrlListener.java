/*
 * Opens WebActivity with the "url" extra read from PromptActivity's starting intent on each click,
 * leaving the prompt open.
 */
package com.selvovan;

import android.view.View;

class PromptOpenUrlListener implements View.OnClickListener {

	final PromptActivity promptActivity;

	PromptOpenUrlListener(PromptActivity promptActivity) {
		this.promptActivity = promptActivity;
	}

	@Override
	public void onClick(View view) {
		this.promptActivity.openActivityWithExtra(WebActivity.class, "url", promptActivity.getIntent().getStringExtra("url"));
	}
}
