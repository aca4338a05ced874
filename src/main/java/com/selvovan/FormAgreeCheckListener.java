/*
 * Ties the FormSubmitActivity submit button to the agreement checkbox: checking makes it
 * clickable, enabled and yellow, and unchecking makes it unclickable, disabled and gray.
 */
package com.selvovan;

import android.widget.CompoundButton;

class FormAgreeCheckListener implements CompoundButton.OnCheckedChangeListener {

	final FormSubmitActivity formSubmitActivity;

	FormAgreeCheckListener(FormSubmitActivity formSubmitActivity) {
		this.formSubmitActivity = formSubmitActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// The button follows isChecked alone on each toggle, not the contents of the form fields.
		if (isChecked) {
			this.formSubmitActivity.submitButton.setClickable(true);
			this.formSubmitActivity.submitButton.setEnabled(true);
			this.formSubmitActivity.submitButton.setBackgroundResource(R.drawable.shape_circle_yellow);
		} else {
			this.formSubmitActivity.submitButton.setClickable(false);
			this.formSubmitActivity.submitButton.setEnabled(false);
			this.formSubmitActivity.submitButton.setBackgroundResource(R.drawable.shape_circle_gray);
		}
	}
}
