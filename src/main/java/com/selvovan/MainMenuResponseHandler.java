/*
 * Loads MainActivity's menu: loading is hidden on every outcome, and a non-"OK" status shows the
 * server's msg. An "OK" reply is parsed by Gson into mainMenus, and a new MainMenuAdapter is set
 * on menuListView. Network failures and unparsable JSON show the retry toast.
 */
package com.selvovan;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class MainMenuResponseHandler extends TextHttpResponseHandler {

	final MainActivity mainActivity;

	MainMenuResponseHandler(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		this.mainActivity.hideLoading();
		this.mainActivity.showToast("网络不好请重试！");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		this.mainActivity.hideLoading();
		try {
			JSONObject obj = new JSONObject(responseString);
			if (!"OK".equals(obj.getString("status"))) {
				this.mainActivity.showToast(obj.getString("msg"));
			} else {
				Gson gson = new Gson();
				this.mainActivity.mainMenus = gson.fromJson(obj.getString("result"), new MainMenuListTypeToken(this).getType());
				// mainMenus is assigned before the adapter is set, so child-click lookups index
				// the new list.
				this.mainActivity.menuListView.setAdapter(this.mainActivity.new MainMenuAdapter(this.mainActivity));
			}
		} catch ( JSONException e ) {
			e.printStackTrace();
			this.mainActivity.showToast("网络不好请重试！");
		}
	}
}
