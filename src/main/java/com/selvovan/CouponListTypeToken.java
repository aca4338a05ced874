package com.selvovan;

import com.a.a.c.a;
import com.selvovan.model.Coupon;

import java.util.ArrayList;

/**
 * Carries the ArrayList<Coupon> type argument for parsing the coupon list result.
 */
class CouponListTypeToken extends a<ArrayList<Coupon>> {

	final CouponListResponseHandler responseHandler;

	CouponListTypeToken(CouponListResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
}
