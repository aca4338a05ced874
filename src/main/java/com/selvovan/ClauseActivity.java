/*
 * Static terms screen: after setting its layout it only wires the toolbar's back button to
 * ClauseCloseListener and sets the title.
 */
package com.selvovan;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class ClauseActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clause);
		initToolbar();

	}

	private void initToolbar() {
        ImageView backImg = (ImageView)this.findViewById(R.id.iv_back);
        backImg.setOnClickListener(new ClauseCloseListener(this));
        
        TextView topTitle = (TextView)this.findViewById(R.id.tv_top_title);
        topTitle.setText("服务条款");

	}
}
