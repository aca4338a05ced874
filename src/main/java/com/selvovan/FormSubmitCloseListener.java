/*
 * Click handler that finishes FormSubmitActivity, leaving the form without submitting it.
 */
package com.selvovan;

import android.view.View;

class FormSubmitCloseListener implements View.OnClickListener {

	final FormSubmitActivity formSubmitActivity;

	FormSubmitCloseListener(FormSubmitActivity formSubmitActivity) {
		this.formSubmitActivity = formSubmitActivity;
	}

	@Override
	public void onClick(View view) {
		this.formSubmitActivity.finish();
	}
}
