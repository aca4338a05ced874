/*
 * Coupon screen that sets up the toolbar and list, attaches the item click listener, and then
 * requests the coupon list, passing the reply to CouponListResponseHandler.
 */
package com.selvovan;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovan.http.Api;
import com.selvovan.model.Coupon;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity {
	ListView listView;
	ArrayList<Coupon> coupons;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon);
		initToolbar();
		
		listView = (ListView) findViewById(R.id.lview);
		listView.setOnItemClickListener(new CouponItemClickListener(this));

		loadCoupons();

	}
	
	private void initToolbar() {
        ImageView backImg = (ImageView)this.findViewById(R.id.iv_back);
        backImg.setOnClickListener(new CouponCloseListener(this));
        
        TextView topTitle = (TextView)this.findViewById(R.id.tv_top_title);
        topTitle.setText("优惠券");

	}

	private void loadCoupons() {
		// The non-cancelable spinner blocks the screen while the request runs; the request carries
		// BaseActivity's token parameters.
		showLoading();
		RequestParams params = tokenParams();
		Api.get("c=xhs&a=couponlist", params, new CouponListResponseHandler(this));
	}
}
