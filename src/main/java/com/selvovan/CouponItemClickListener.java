/*
 * Opens WebActivity for a tapped coupon row, passing that coupon's id as "tid" and its background
 * colour as "color".
 */
package com.selvovan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

	final CouponActivity couponActivity;

	CouponItemClickListener(CouponActivity couponActivity) {
		this.couponActivity = couponActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// coupons is filled by the list response, so taps before it arrives do nothing; position
		// indexes the list directly, matching the adapter built from it.
		if ( this.couponActivity.coupons != null ) {
			Intent intent = new Intent(this.couponActivity, WebActivity.class);
			intent.putExtra("tid", this.couponActivity.coupons.get(position).getId());
			intent.putExtra("color", this.couponActivity.coupons.get(position).getBackground_color());
			this.couponActivity.startActivity(intent);
		}
	}
}
