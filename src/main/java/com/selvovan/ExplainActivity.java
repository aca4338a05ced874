/*
 * Explanation screen whose only logic hands the submit button's clicks to ExplainNextListener.
 */
package com.selvovan;

import android.os.Bundle;
import android.widget.Button;

public class ExplainActivity extends BaseActivity {
	Button submitButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.packageexplain);
		submitButton = (Button)findViewById(R.id.bt_submit);
		submitButton.setOnClickListener(new ExplainNextListener(this));	
	}
}
