/*
 * Lists the entries under one menu. The title and id come from the starting intent. The list is
 * fetched from the server, and SubMenuResponseHandler fills subMenus and the list adapter. Taps go
 * to SubMenuItemClickListener, which reads subMenus by position.
 */
package com.selvovan;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.selvovan.http.Api;
import com.selvovan.model.SubMenu;

import java.util.ArrayList;

public class SubMenuActivity extends BaseActivity {
	ListView listView;
	ArrayList<SubMenu> subMenus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submenu);
		initToolbar();

		listView = (ListView) findViewById(R.id.lview);
		// The listener is set before loading starts, but it ignores taps until subMenus has been
		// filled.
		listView.setOnItemClickListener(new SubMenuItemClickListener(this));

		loadSubMenus();
	}

	private void initToolbar() {
		ImageView backImg = (ImageView)this.findViewById(R.id.iv_back);
		backImg.setOnClickListener(new SubMenuCloseListener(this));

		TextView topTitle = (TextView)this.findViewById(R.id.tv_top_title);
		topTitle.setText(getIntent().getStringExtra("title"));
	}

	private void loadSubMenus() {
		showLoading();
		RequestParams params = tokenParams();
		// The intent's "id" extra selects which menu's entries the server returns.
		params.put("id", getIntent().getStringExtra("id"));
		Api.get("c=xhs&a=mlist", params, new SubMenuResponseHandler(this));
	}
}
