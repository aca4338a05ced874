/*
 * Click handler that opens ClauseActivity without finishing FormSubmitActivity, so closing the
 * clause screen returns to the filled form.
 */
package com.selvovan;

import android.view.View;

class FormClauseClickListener implements View.OnClickListener {

	final FormSubmitActivity formSubmitActivity;

	FormClauseClickListener(FormSubmitActivity formSubmitActivity) {
		this.formSubmitActivity = formSubmitActivity;
	}

	@Override
	public void onClick(View view) {
		this.formSubmitActivity.openActivity(ClauseActivity.class);
	}
}
