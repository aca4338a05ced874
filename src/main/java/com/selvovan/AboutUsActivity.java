/*
 * About screen that sets its layout, then wires the toolbar's back button and title, then shows
 * the version name read through BaseActivity.
 */
package com.selvovan;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutUsActivity extends BaseActivity{
	private TextView versionText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		initToolbar();
		initVersionView();
		initPlaceholder();

	}

	private void initVersionView() {
		versionText = (TextView) findViewById(R.id.tv_version);
		// getVersionName returns an empty string when the package lookup fails, leaving the label
		// ending in v.
		versionText.setText("当前版本 v" + getVersionName());
		

	}

	private void initPlaceholder() {
		
		
	}

	private void initToolbar() {
        ImageView backImg = (ImageView)this.findViewById(R.id.iv_back);
        backImg.setOnClickListener(new AboutUsCloseListener(this));
        
        TextView topTitle = (TextView)this.findViewById(R.id.tv_top_title);
        topTitle.setText("关于来港小黄书");

	}
}
