/*
 * Settings screen: the back image closes it, the top title is set in code, and the about entry
 * opens AboutUsActivity above it.
 */
package com.selvovan;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class SetActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set);
		ImageView backImg = (ImageView)this.findViewById(R.id.iv_back);
		backImg.setOnClickListener(new SetCloseListener(this));

		TextView topTitle = (TextView)this.findViewById(R.id.tv_top_title);
		topTitle.setText("设置");
		findViewById(R.id.tv_about).setOnClickListener(new OpenActivityListener(this, AboutUsActivity.class));
	}
}
