/*
 * Click handler that calls MainActivity.toggleMenu on each click, whichever view was tapped.
 */
package com.selvovan;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {

	final MainActivity mainActivity;

	MainActivityClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		this.mainActivity.toggleMenu();
	}
}
