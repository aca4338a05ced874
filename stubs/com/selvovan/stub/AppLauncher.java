// Stand-in for the phone: under Robolectric it starts the stub server, installs the app with its
// phone permission and a device id, starts the launcher activity, starts every activity that the
// app asks for, and prints each screen's texts, dialogs and toasts.
// Run with: mvn test -Dtest=AppLauncher (surefire's own run leaves it out by its name).
package com.selvovan.stub;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovan.http.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void run() throws Exception {
		StubServer server = new StubServer(0);
		Api.server = server.url();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("launcher-phone");

		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		Dialog shownDialog = null;
		String shownToast = null;
		long end = System.currentTimeMillis() + 8000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				start(next);
			}
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
				shownDialog = dialog;
				print("dialog", dialog.getWindow().getDecorView());
			}
			String toast = ShadowToast.getTextOfLatestToast();
			if (toast != null && !toast.equals(shownToast)) {
				shownToast = toast;
				System.out.println("== toast: " + toast);
			}
			Thread.sleep(20);
		}
		server.stop();
	}

	private static void start(Intent intent) throws ClassNotFoundException {
		if (intent.getComponent() == null) {
			System.out.println("== outside the app: " + intent.getAction() + " " + intent.getData());
			return;
		}
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		print(screen.getSimpleName(), activity.getWindow().getDecorView());
	}

	private static void print(String title, View root) {
		StringBuilder texts = new StringBuilder();
		collect(root, texts);
		System.out.println("== " + title + ":" + texts);
	}

	private static void collect(View view, StringBuilder texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append(" [").append(((TextView) view).getText()).append(']');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
