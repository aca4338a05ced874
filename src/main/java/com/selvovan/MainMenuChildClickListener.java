package com.selvovan;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.selvovan.model.SubMenu;

class MainMenuChildClickListener implements ExpandableListView.OnChildClickListener {

	final MainActivity mainActivity;

	MainMenuChildClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long l) {
		// i is the group index into mainMenus and i2 the child index into that group's submenu.
		// call picks the target: "xhs_mlist" opens SubMenuActivity with id and title, and
		// "thread_read" opens WebActivity with tid. Other values do nothing.
		if ("xhs_mlist".equals(((SubMenu) this.mainActivity.mainMenus.get(i).getSubmenu().get(i2)).getCall())) {
			Intent intent = new Intent(this.mainActivity, SubMenuActivity.class);
			intent.putExtra("id", ((SubMenu) this.mainActivity.mainMenus.get(i).getSubmenu().get(i2)).getId());
			intent.putExtra("title", ((SubMenu) this.mainActivity.mainMenus.get(i).getSubmenu().get(i2)).getName());
			this.mainActivity.startActivity(intent);
		} else if ("thread_read".equals(((SubMenu) this.mainActivity.mainMenus.get(i).getSubmenu().get(i2)).getCall())) {
			this.mainActivity.openActivityWithExtra(WebActivity.class, "tid", ((SubMenu) this.mainActivity.mainMenus.get(i).getSubmenu().get(i2)).getId());
		}
		// Returning false leaves the click unconsumed.
		return false;
	}
}
