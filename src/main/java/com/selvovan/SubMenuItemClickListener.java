/*
 * Turns a tap on a sub menu row into a WebActivity launch for that entry.
 */
package com.selvovan;

import android.view.View;
import android.widget.AdapterView;

class SubMenuItemClickListener implements AdapterView.OnItemClickListener {

	final SubMenuActivity subMenuActivity;

	SubMenuItemClickListener(SubMenuActivity subMenuActivity) {
		this.subMenuActivity = subMenuActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Taps before the list has loaded are ignored.
		if ( this.subMenuActivity.subMenus != null ) {
			// The row position indexes subMenus directly, which works because the adapter's names
			// were added in the same order. The id is sent as the "tid" extra that WebActivity
			// loads when it has no url.
			this.subMenuActivity.openActivityWithExtra(WebActivity.class, "tid", this.subMenuActivity.subMenus.get(position).getId());
		}
	}
}
