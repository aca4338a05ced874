/*
 * Handles the coupon list request for CouponActivity: loading is hidden on success and failure
 * alike, and a non-"OK" status shows the server's msg. An "OK" reply is parsed by Gson into the
 * activity's coupons list, which then backs a new CouponAdapter on its list view. Network failures
 * and unparsable JSON both show the same retry toast.
 */
package com.selvovan;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selvovan.adapter.CouponAdapter;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CouponListResponseHandler extends TextHttpResponseHandler {

	final CouponActivity couponActivity;

	CouponListResponseHandler(CouponActivity couponActivity) {
		this.couponActivity = couponActivity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		this.couponActivity.hideLoading();
		this.couponActivity.showToast("网络不好请重试！");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		this.couponActivity.hideLoading();
		try {
			JSONObject obj = new JSONObject(responseString);
			if (!"OK".equals(obj.getString("status"))) {
				this.couponActivity.showToast(obj.getString("msg"));
			} else {
				Gson gson = new Gson();
				// The TypeToken subclass supplies the full ArrayList<Coupon> type; a plain class
				// literal would lose the element type.
				this.couponActivity.coupons = gson.fromJson(obj.getString("result"), new CouponListTypeToken(this).getType());
				this.couponActivity.listView.setAdapter(new CouponAdapter(this.couponActivity, this.couponActivity.coupons));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			this.couponActivity.showToast("网络不好请重试！");
		}
	}
}
