/*
 * Loads a post for WebActivity: loading is hidden on every outcome, a non-"OK" status shows the
 * server's msg, and failures or unparsable JSON show the retry toast. An "OK" result becomes a
 * PostData whose share title fills shareTitleView. Its content URL loads in the web view when its
 * host is on either listed domain; otherwise it opens in an external viewer and WebActivity
 * finishes.
 */
package com.selvovan;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selvovan.model.PostData;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

class WebLoadHandler extends TextHttpResponseHandler {

	final WebActivity webActivity;

	WebLoadHandler(WebActivity webActivity) {
		this.webActivity = webActivity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		this.webActivity.hideLoading();
		this.webActivity.showToast("网络不好请重试！");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		this.webActivity.hideLoading();
		try {
			JSONObject obj = new JSONObject(responseString);
			if (!"OK".equals(obj.getString("status"))) {
				this.webActivity.showToast(obj.getString("msg"));
			} else {
				Gson gson = new Gson();
				PostData data = gson.fromJson(obj.getString("result"), PostData.class);
				this.webActivity.shareTitleView.setText(data.getShare_title());
				// Own sites load in the web view, anything else opens externally
				if(!isOwnSite(data.getContent_url(), "main-site.example")&&!isOwnSite(data.getContent_url(), "mirror-site.example")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getContent_url()));
					this.webActivity.startActivity(intent);
					this.webActivity.finish();
				} else {
					this.webActivity.webView.loadUrl(data.getContent_url());
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			this.webActivity.showToast("网络不好请重试！");
		}
	}

	private static boolean isOwnSite(String url, String domain) {
		String host = Uri.parse(url).getHost();
		if (host == null) {
			return false;
		}
		// Locale.US keeps lowercasing independent of the device's locale rules.
		host = host.toLowerCase(Locale.US);
		return host.equals(domain) || host.endsWith("." + domain);
	}
}
