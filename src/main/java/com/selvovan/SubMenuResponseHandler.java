/*
 * Handles the sub menu reply for SubMenuActivity. Every outcome hides the loading view. A reply
 * whose status is not "OK" shows its msg. An "OK" reply's result is parsed into subMenus and shown
 * as a list of names. Network failures and unparsable replies end in the same retry toast.
 */
package com.selvovan;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selvovan.model.SubMenu;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

class SubMenuResponseHandler extends TextHttpResponseHandler {

	final SubMenuActivity subMenuActivity;

	SubMenuResponseHandler(SubMenuActivity subMenuActivity) {
		this.subMenuActivity = subMenuActivity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		this.subMenuActivity.hideLoading();
		this.subMenuActivity.showToast("网络不好请重试！");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		this.subMenuActivity.hideLoading();
		try {
			JSONObject obj = new JSONObject(responseString);
			// A missing status or msg key makes getString throw JSONException, which the catch
			// below handles.
			if (!"OK".equals(obj.getString("status"))) {
				this.subMenuActivity.showToast(obj.getString("msg"));
			} else {
				Gson gson = new Gson();
				// The result is read back as JSON text and parsed again by Gson; the TypeToken
				// subclass keeps the ArrayList<SubMenu> element type.
				this.subMenuActivity.subMenus = gson.fromJson(obj.getString("result"), new SubMenuListTypeToken().getType());
				ArrayList<String> names = new ArrayList<String>();
				for (SubMenu subMenu : this.subMenuActivity.subMenus) {
					names.add(subMenu.getName());
				}
				// Names follow the order of subMenus, so a row position maps to the same index in
				// both.
				this.subMenuActivity.listView.setAdapter(new ArrayAdapter<String>(this.subMenuActivity, android.R.layout.simple_list_item_1, names));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			this.subMenuActivity.showToast("网络不好请重试！");
		}
	}
}
