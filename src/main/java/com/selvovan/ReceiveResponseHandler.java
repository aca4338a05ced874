/*
 * Handles the claim request for MainActivity: loading is hidden on every outcome, a non-"OK"
 * status shows the server's msg, and failures or unparsable JSON show the retry toast. An "OK"
 * result is read by Gson into a Receive that picks one of three outcomes.
 */
package com.selvovan;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selvovan.model.Receive;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ReceiveResponseHandler extends TextHttpResponseHandler {

	final MainActivity mainActivity;

	ReceiveResponseHandler(MainActivity mainActivity) {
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
				Receive receive = gson.fromJson(obj.getString("result"), Receive.class);
				// Flags are compared with 1 exactly: is_lingqu 1 shows a dialog; otherwise
				// is_post_xs 1 opens PromptActivity with lingqu_url, and any other value, such as
				// 0, opens ExplainActivity.
				if (receive.getIs_lingqu() == 1) {
					this.mainActivity.showMessageDialog("不要太贪心哦，你已领取成功");
				} else {
					if (receive.getIs_post_xs() == 1) {
						this.mainActivity.openActivityWithExtra(PromptActivity.class, "url", receive.getLingqu_url());
					} else {
						this.mainActivity.openActivity(ExplainActivity.class);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			this.mainActivity.showToast("网络不好请重试！");
		}
	}
}
