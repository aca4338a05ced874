/*
 * On each opening of the sliding menu, calls MainActivity.loadMainMenus only while mainMenus is
 * null or empty, so a loaded menu is not fetched again.
 */
package com.selvovan;

import com.slidingmenu.lib.SlidingMenu;

class MainSlidingMenuListener implements SlidingMenu.OnOpenListener {

	final MainActivity mainActivity;

	MainSlidingMenuListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onOpen() {
		if (this.mainActivity.mainMenus == null || this.mainActivity.mainMenus.size() == 0) {
			this.mainActivity.loadMainMenus();
		}
	}
}
