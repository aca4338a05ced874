/*
 * A general click handler that stores a screen class and passes it to the activity's openActivity
 * on every tap, so one class can serve several buttons.
 */
package com.selvovan;

import android.view.View;

/**
 * Opens another screen over this one, which stays open under it.
 */
class OpenActivityListener implements View.OnClickListener {

	final BaseActivity activity;
	final Class<?> target;

	OpenActivityListener(BaseActivity activity, Class<?> target) {
		this.activity = activity;
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		this.activity.openActivity(this.target);
	}
}
