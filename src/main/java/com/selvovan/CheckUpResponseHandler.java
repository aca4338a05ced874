/*
 * Handles the reply of an update check: the JSON body is parsed, and when its status is "OK" the
 * result is read by Gson into a CheckUp whose number is compared with MainActivity's version code,
 * a newer one showing an UpdateDialog over that activity. Any other status and unparsable JSON
 * change nothing on screen.
 */
package com.selvovan;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selvovan.model.CheckUp;
import com.selvovan.util.UpdateDialog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CheckUpResponseHandler extends TextHttpResponseHandler {

	final MainActivity mainActivity;

	CheckUpResponseHandler(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		try {
			JSONObject obj = new JSONObject(responseString);
			if ( "OK".equals(obj.getString("status")) ) {
				Gson gson = new Gson();
				CheckUp checkUp = gson.fromJson(obj.getString("result"), CheckUp.class);
				// The comparison is strict: a server number of 12 against a version code of 12
				// shows no dialog.
				if ( checkUp.getNumber() > this.mainActivity.getVersionCode() ) {
					new UpdateDialog(this.mainActivity, checkUp).show();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
