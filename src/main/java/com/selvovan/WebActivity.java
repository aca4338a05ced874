/*
 * Sets up the back button, title view and web view. It then loads the "url" extra directly, or,
 * when there is none, asks the server for the post named by "tid" and hands the reply to a
 * WebLoadHandler built with this activity. webView and shareTitleView are fields rather than
 * locals, so other classes in the package can reach them.
 */
package com.selvovan;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.selvovan.http.Api;

/**
 * Shows a url, or the post of a tid; a "color" extra such as "#e04040" colours the top bar.
 */
public class WebActivity extends BaseActivity {
	WebView webView;
	TextView shareTitleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		ImageView backImg = (ImageView)this.findViewById(R.id.iv_back);
		backImg.setOnClickListener(new WebCloseListener(this));
		shareTitleView = (TextView)this.findViewById(R.id.tv_top_title);
		webView = (WebView)this.findViewById(R.id.webview);

		String color = getIntent().getStringExtra("color");
		if (color != null) {
			// Color.parseColor throws IllegalArgumentException on text it cannot parse, such as
			// "red!".
			findViewById(R.id.rl_top).setBackgroundColor(Color.parseColor(color));
		}
		String url = getIntent().getStringExtra("url");
		// A url extra takes precedence; tid is read only when url is absent, and may itself be
		// null.
		if (url != null) {
			webView.loadUrl(url);
		} else {
			loadPost(getIntent().getStringExtra("tid"));
		}
	}

	private void loadPost(String tid) {
		showLoading();
		RequestParams params = tokenParams();
		params.put("tid", tid);
		Api.get("c=xhs&a=thread", params, new WebLoadHandler(this));
	}
}
