/*
 * Builds the home screen: a sliding menu whose hidden side is an expandable list of server menus,
 * with buttons for the menu, a gift, coupons and settings. onCreate calls checkUp. loadMainMenus
 * and receiveGift send requests built from tokenParams() through Api, and each response handler is
 * given this activity. mainMenus is the list MainMenuAdapter reads, so it must be filled before
 * such an adapter is set on menuListView.
 */
package com.selvovan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.selvovan.http.Api;
import com.selvovan.model.MainMenu;
import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
	/**
	 * Stays null until filled from a menu reply; every MainMenuAdapter method indexes into it.
	 */
	ArrayList<MainMenu> mainMenus;
	ExpandableListView menuListView;
	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The menu list is built in code rather than inflated; its dark background sits under the
		// white row text set in textRow.
		menuListView = new ExpandableListView(this);
		menuListView.setBackgroundColor(0xFF333333);
		menuListView.setOnChildClickListener(new MainMenuChildClickListener(this));
		// The inflated main layout becomes the sliding content, so the findViewById calls below
		// only find its buttons once setContentView has attached it.
		slidingMenu = new SlidingMenu(this, menuListView, getLayoutInflater().inflate(R.layout.main, null));
		slidingMenu.setOnOpenListener(new MainSlidingMenuListener(this));
		setContentView(slidingMenu);

		// bt_menu and bt_gift call back into this activity, while the coupon and settings buttons
		// open their screens on top of it.
		findViewById(R.id.bt_menu).setOnClickListener(new MainActivityClickListener(this));
		findViewById(R.id.bt_gift).setOnClickListener(new MainGiftClickListener(this));
		findViewById(R.id.bt_coupon).setOnClickListener(new OpenActivityListener(this, CouponActivity.class));
		findViewById(R.id.bt_set).setOnClickListener(new OpenActivityListener(this, SetActivity.class));
		checkUp();
	}

	void toggleMenu() {
		slidingMenu.toggle();
	}

	private void checkUp() {
		// Unlike the other two requests, this one shows no loading indicator first.
		Api.get("c=xhs&a=checkup", tokenParams(), new CheckUpResponseHandler(this));
	}

	void loadMainMenus() {
		showLoading();
		Api.get("c=xhs&a=menu", tokenParams(), new MainMenuResponseHandler(this));
	}

	void receiveGift() {
		showLoading();
		RequestParams params = tokenParams();
		// The gift request adds device_id from getDeviceId2 to the usual token parameters.
		params.put("device_id", getDeviceId2(this));
		Api.get("c=xhs&a=receive", params, new ReceiveResponseHandler(this));
	}

	/**
	 * Groups are the menus' names, children the names of their entries.
	 */
	class MainMenuAdapter extends BaseExpandableListAdapter {
		final MainActivity mainActivity;

		MainMenuAdapter(MainActivity mainActivity) {
			this.mainActivity = mainActivity;
		}

		@Override
		public int getGroupCount() {
			// Throws if mainMenus is still null, so the adapter may only be attached after the
			// list is filled.
			return mainActivity.mainMenus.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return mainActivity.mainMenus.get(groupPosition).getSubmenu().size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return mainActivity.mainMenus.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return mainActivity.mainMenus.get(groupPosition).getSubmenu().get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Ids are plain positions; with hasStableIds false, the list does not rely on them
			// across data changes.
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Child ids restart at 0 in every group, so they are unique only within one group.
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			return textRow(android.R.layout.simple_expandable_list_item_1, convertView, parent,
					mainActivity.mainMenus.get(groupPosition).getName());
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			return textRow(android.R.layout.simple_list_item_1, convertView, parent,
					mainActivity.mainMenus.get(groupPosition).getSubmenu().get(childPosition).getName());
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		private View textRow(int layout, View convertView, ViewGroup parent, String text) {
			// Reuses convertView when one is given, else inflates the platform layout, whose root
			// is cast to TextView; the white text matches the dark list background.
			TextView view = (TextView) (convertView != null ? convertView : getLayoutInflater().inflate(layout, parent, false));
			view.setText(text);
			view.setTextColor(0xFFFFFFFF);
			return view;
		}
	}
}
