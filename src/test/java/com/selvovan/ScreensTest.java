package com.selvovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Rule
	public final Replies phone = new Replies("screens-device");

	private static <T extends Activity> T open(Class<T> screen, String... extras) {
		Intent intent = new Intent();
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Intent next(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static String title(Activity activity) {
		return ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString();
	}

	@Test
	public void subMenuListsItsEntriesAndOpensThem() throws Exception {
		SubMenuActivity subMenu = open(SubMenuActivity.class, "id", "1", "title", "通关须知");
		Replies.until(() -> subMenu.listView.getAdapter() != null);
		assertEquals("通关须知", title(subMenu));
		assertEquals(2, subMenu.listView.getCount());
		assertEquals("海关申报", subMenu.listView.getAdapter().getItem(1));
		shadowOf(subMenu.listView).performItemClick(1);
		assertEquals("102", next(subMenu, WebActivity.class).getStringExtra("tid"));
		subMenu.findViewById(R.id.iv_back).performClick();
		assertTrue(subMenu.isFinishing());
	}

	@Test
	public void unknownSubMenuGivesTheServersMsg() throws Exception {
		open(SubMenuActivity.class, "id", "999", "title", "无");
		Replies.until(() -> "没有这个菜单".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void articleOfOwnSiteLoadsInTheWebView() throws Exception {
		WebActivity web = open(WebActivity.class, "tid", "102", "color", "#2E7D32");
		Replies.until(() -> shadowOf(web.webView).getLastLoadedUrl() != null);
		assertEquals("http://m.mirror-site.example/thread-102.html", shadowOf(web.webView).getLastLoadedUrl());
		assertEquals("海关申报", web.shareTitleView.getText().toString());
		assertEquals(0xFF2E7D32, ((ColorDrawable) web.findViewById(R.id.rl_top).getBackground()).getColor());
	}

	@Test
	public void articleOfAnotherHostOpensOutside() throws Exception {
		WebActivity web = open(WebActivity.class, "tid", "103");
		Replies.until(web::isFinishing);
		Intent outside = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, outside.getAction());
		assertEquals("http://other.example/mall.html", outside.getDataString());
	}

	@Test
	public void promptOpensItsUrlAndCloses() {
		PromptActivity prompt = open(PromptActivity.class, "url", "http://main-site.example/gift");
		prompt.findViewById(R.id.bt_open).performClick();
		WebActivity web = open(WebActivity.class, "url", next(prompt, WebActivity.class).getStringExtra("url"));
		assertEquals("http://main-site.example/gift", shadowOf(web.webView).getLastLoadedUrl());
		prompt.findViewById(R.id.bt_close).performClick();
		assertTrue(prompt.isFinishing());
	}

	@Test
	public void couponsListAndOpenTheirArticle() throws Exception {
		CouponActivity coupon = open(CouponActivity.class);
		Replies.until(() -> coupon.listView.getAdapter() != null);
		assertEquals(2, coupon.listView.getCount());
		ListView list = coupon.listView;
		TextView row = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_title);
		assertEquals("八达通充值优惠", row.getText().toString());
		shadowOf(list).performItemClick(1);
		Intent web = next(coupon, WebActivity.class);
		assertEquals("101", web.getStringExtra("tid"));
		assertEquals("#2E7D32", web.getStringExtra("color"));
	}

	@Test
	public void settingsOpenAboutWhichShowsTheVersion() {
		SetActivity set = open(SetActivity.class);
		set.findViewById(R.id.tv_about).performClick();
		AboutUsActivity about = open(AboutUsActivity.class);
		next(set, AboutUsActivity.class);
		assertEquals("当前版本 v1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
		about.findViewById(R.id.iv_back).performClick();
		assertTrue(about.isFinishing());
	}
}
