package com.selvovan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.selvovan.http.Api;
import com.selvovan.stub.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Points the app at a fresh stub server on a phone with a device id, and idles the main looper
 * until a reply has been handled.
 */
final class Replies extends ExternalResource {
	private final String deviceId;
	StubServer server;

	Replies(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	protected void before() throws Exception {
		server = new StubServer(0);
		Api.server = server.url();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(deviceId);
	}

	@Override
	protected void after() {
		server.stop();
	}

	static void until(BooleanSupplier handled) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!handled.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no reply was handled in time");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
