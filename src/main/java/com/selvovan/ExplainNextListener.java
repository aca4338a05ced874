/*
 * Click handler that opens FormSubmitActivity and then finishes ExplainActivity, so going back
 * from the form skips the explanation.
 */
package com.selvovan;

import android.view.View;

class ExplainNextListener implements View.OnClickListener {

	final ExplainActivity explainActivity;

	ExplainNextListener(ExplainActivity explainActivity) {
		this.explainActivity = explainActivity;
	}

	@Override
	public void onClick(View view) {
		this.explainActivity.openActivity(FormSubmitActivity.class);
		this.explainActivity.finish();
	}
}
