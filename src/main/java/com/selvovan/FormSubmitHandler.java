/*
 * Handler that hands each message's obj, cast to String, to FormSubmitActivity.submitForm on the
 * handler's own looper thread; msg.what is not checked.
 */
package com.selvovan;

import android.os.Handler;
import android.os.Message;

class FormSubmitHandler extends Handler {

	final FormSubmitActivity formSubmitActivity;

	FormSubmitHandler(FormSubmitActivity formSubmitActivity) {
		this.formSubmitActivity = formSubmitActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		this.formSubmitActivity.submitForm((String) msg.obj);
	}
}
