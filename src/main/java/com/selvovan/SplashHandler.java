/*
 * Handler for SplashActivity: a message whose what is 1 starts MainActivity and finishes the
 * splash, so back does not return to it; other codes are ignored.
 */
package com.selvovan;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {

	final SplashActivity splashActivity;

	SplashHandler(SplashActivity splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				this.splashActivity.startActivity(new Intent(this.splashActivity, MainActivity.class));
				this.splashActivity.finish();
				break;
		}
	}
}
