/*
 * Adapts a coupon list for a list view. It reports the list's size and items and fills one
 * coupon_item row per position. The list is kept as given, not copied, so later changes to it show
 * up once the view refreshes.
 */
package com.selvovan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selvovan.R;
import com.selvovan.model.Coupon;

import java.util.ArrayList;

/**
 * A row a coupon, in list order: its image, through the configured image loader, and its title.
 */
public class CouponAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<Coupon> coupons;

	public CouponAdapter(Context context, ArrayList<Coupon> coupons) {
		this.context = context;
		this.coupons = coupons;
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is, but its image and title are both set again on every
		// call, so each row shows its current coupon.
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.coupon_item, parent, false);
		ImageLoader.getInstance().displayImage(coupons.get(position).getImage(), (ImageView) row.findViewById(R.id.iv_image));
		((TextView) row.findViewById(R.id.tv_title)).setText(coupons.get(position).getTitle());
		return row;
	}
}
