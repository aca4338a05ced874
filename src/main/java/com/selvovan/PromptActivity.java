/*
 * Shows the prompt layout and wires its close and open buttons to listeners that each receive this
 * activity.
 */
package com.selvovan;

import android.os.Bundle;

public class PromptActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prompt);
		findViewById(R.id.bt_close).setOnClickListener(new PromptCloseListener(this));
		findViewById(R.id.bt_open).setOnClickListener(new PromptOpenUrlListener(this));
	}
}
