/*
 * Routes a tap on a child row of the main menu's expandable list to a screen, finding the tapped
 * entry by group and child position in MainActivity's mainMenus.
 */
package com.selvovan;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class MainMenuChildClickListener implements ExpandableListView.OnChildClickListener {

	final MainActivity mainActivity;

	MainMenuChildClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
		// call picks the target: "xhs_mlist" opens SubMenuActivity with id and title, and
		// "thread_read" opens WebActivity with tid. Other values do nothing.
		if ("xhs_mlist".equals(this.mainActivity.mainMenus.get(groupPosition).getSubmenu().get(childPosition).getCall())) {
			Intent intent = new Intent(this.mainActivity, SubMenuActivity.class);
			intent.putExtra("id", this.mainActivity.mainMenus.get(groupPosition).getSubmenu().get(childPosition).getId());
			intent.putExtra("title", this.mainActivity.mainMenus.get(groupPosition).getSubmenu().get(childPosition).getName());
			this.mainActivity.startActivity(intent);
		} else if ("thread_read".equals(this.mainActivity.mainMenus.get(groupPosition).getSubmenu().get(childPosition).getCall())) {
			// WebActivity receives the id under "tid", the same key CouponItemClickListener uses.
			this.mainActivity.openActivityWithExtra(WebActivity.class, "tid", this.mainActivity.mainMenus.get(groupPosition).getSubmenu().get(childPosition).getId());
		}
		// Returning false reports the click as not consumed by this listener.
		return false;
	}
}
