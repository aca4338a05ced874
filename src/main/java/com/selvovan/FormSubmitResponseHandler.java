/*
 * Handles the form upload reply: loading is hidden first on every outcome, and a non-"OK" status
 * shows the server's msg. An "OK" reply shows a success toast, opens PromptActivity with the
 * reply's "url" and finishes the form so back does not return to it. Network failures and
 * unparsable JSON show the retry toast.
 */
package com.selvovan;

import android.content.Intent;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FormSubmitResponseHandler extends TextHttpResponseHandler {

	final FormSubmitActivity formSubmitActivity;

	FormSubmitResponseHandler(FormSubmitActivity formSubmitActivity) {
		this.formSubmitActivity = formSubmitActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		this.formSubmitActivity.hideLoading();
		try {
			System.out.println(responseString);
			JSONObject obj = new JSONObject(responseString);
			if (!"OK".equals(obj.getString("status"))) {
				this.formSubmitActivity.showToast(obj.getString("msg"));
			} else {
				this.formSubmitActivity.showToast("添加成功");
				Intent intent = new Intent(this.formSubmitActivity, PromptActivity.class);
				// A missing "url" key throws here, after the success toast, so the catch then
				// shows the retry toast and the form stays open.
				intent.putExtra("url", obj.getString("url"));
				this.formSubmitActivity.startActivity(intent);
				this.formSubmitActivity.finish();
			}
		} catch ( JSONException e ) {
			e.printStackTrace();
			this.formSubmitActivity.showToast("网络不好请重试！");
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		this.formSubmitActivity.hideLoading();
		this.formSubmitActivity.showToast("网络不好请重试！");
	}
}
