/*
 * Gson TypeToken subclass capturing ArrayList<Coupon>, so the coupon list reply deserializes with
 * its element type.
 */
package com.selvovan;

import com.google.gson.reflect.TypeToken;
import com.selvovan.model.Coupon;

import java.util.ArrayList;

class CouponListTypeToken extends TypeToken<ArrayList<Coupon>> {

	final CouponListResponseHandler responseHandler;

	CouponListTypeToken(CouponListResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
}
