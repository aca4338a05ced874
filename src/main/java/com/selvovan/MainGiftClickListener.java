/*
 * Forwards a tap on the gift button to MainActivity.receiveGift, which shows loading and sends the
 * receive request.
 */
package com.selvovan;

import android.view.View;

class MainGiftClickListener implements View.OnClickListener {

	final MainActivity mainActivity;

	MainGiftClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		this.mainActivity.receiveGift();
	}
}
