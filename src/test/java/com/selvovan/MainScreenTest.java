package com.selvovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.loopj.android.http.TextHttpResponseHandler;
import com.selvovan.dialog.PromptDialog;
import com.selvovan.http.Api;
import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	@Rule
	public final Replies phone = new Replies("main-device");

	private MainActivity openMenu() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.bt_menu).performClick();
		Replies.until(() -> main.menuListView.getExpandableListAdapter() != null);
		return main;
	}

	private Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void splashOpensMainAndFinishes() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.selvovan");
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void updateDialogShowsOnlyForANewerNumber() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Replies.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("新版本修复了已知问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		Dialog shown = ShadowDialog.getLatestDialog();
		new CheckUpResponseHandler(main).onSuccess(200, null, "{\"status\":\"OK\",\"result\":{\"number\":1}}");
		assertSame(shown, ShadowDialog.getLatestDialog());
	}

	@Test
	public void menuLoadsOnceAndOpensItsEntries() throws Exception {
		MainActivity main = openMenu();
		assertEquals(View.VISIBLE, main.menuListView.getVisibility());
		assertEquals(2, main.menuListView.getExpandableListAdapter().getGroupCount());
		assertEquals("入境指南", main.mainMenus.get(0).getName());

		main.findViewById(R.id.bt_menu).performClick();
		assertEquals(View.GONE, main.menuListView.getVisibility());
		main.findViewById(R.id.bt_menu).performClick();
		long loads = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
		assertEquals(1, loads);

		main.menuListView.expandGroup(0);
		main.menuListView.performItemClick(null, 1, 0);
		Intent subMenu = next(main);
		assertEquals(SubMenuActivity.class.getName(), subMenu.getComponent().getClassName());
		assertEquals("1", subMenu.getStringExtra("id"));
		assertEquals("通关须知", subMenu.getStringExtra("title"));
		main.menuListView.performItemClick(null, 2, 0);
		Intent web = next(main);
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("101", web.getStringExtra("tid"));
	}

	@Test
	public void menuFailuresToast() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		new MainMenuResponseHandler(main).onSuccess(200, null, "{\"status\":\"ERROR\",\"msg\":\"菜单维护中\"}");
		assertEquals("菜单维护中", ShadowToast.getTextOfLatestToast());

		phone.server.stop();
		main.findViewById(R.id.bt_menu).performClick();
		Replies.until(() -> "网络不好请重试！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void giftFollowsTheDevicesSignUpAndClaim() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.bt_gift).performClick();
		Replies.until(() -> shadowOf(main).peekNextStartedActivity() != null);
		assertEquals(ExplainActivity.class.getName(), next(main).getComponent().getClassName());

		boolean[] signedUp = {false};
		String form = "{\"name\":\"陈\",\"sex\":\"女\",\"telephone\":\"1\",\"email\":\"a@b.cn\",\"wechat\":\"w\",\"school\":\"s\",\"address\":\"a\",\"offer\":\"ff\",\"device_id\":\"main-device\"}";
		Api.post(main, "c=xhs&a=xhsxsform", new StringEntity(form, "UTF-8"), "application/json", new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				signedUp[0] = true;
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			}
		});
		Replies.until(() -> signedUp[0]);
		main.findViewById(R.id.bt_gift).performClick();
		Replies.until(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent prompt = next(main);
		assertEquals(PromptActivity.class.getName(), prompt.getComponent().getClassName());

		new URL(prompt.getStringExtra("url")).openStream().close();
		main.findViewById(R.id.bt_gift).performClick();
		Replies.until(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
		assertEquals("不要太贪心哦，你已领取成功", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertNull(next(main));
	}
}
