/*
 * Click handler that finishes the CouponActivity passed to its constructor, whichever view was
 * clicked.
 */
package com.selvovan;

import android.view.View;

class CouponCloseListener implements View.OnClickListener {

	final CouponActivity couponActivity;

	CouponCloseListener(CouponActivity couponActivity) {
		this.couponActivity = couponActivity;
	}

	@Override
	public void onClick(View view) {
		this.couponActivity.finish();
	}
}
