/*
 * Shows the splash layout and posts message 1 to a SplashHandler 2000 ms later.
 */
package com.selvovan;

import android.os.Bundle;

public class SplashActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new SplashHandler(this).sendEmptyMessageDelayed(1, 2000);
	}
}
