/*
 * Robolectric tests of the sign-up flow: the explain screen opening the form, the agree box gating
 * submit, the order of field checks, photo picking, and a full submission that succeeds once per
 * device. Helpers build a form with the clause box ticked, fill every field, take a camera photo
 * through the real upload dialog, and submit and then wait for a toast. The phone rule supplies
 * the device id the prompt url is expected to carry.
 */
package com.selvovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormTest {
	/**
	 * The id given here, "form-device", is the value the sign-up test later expects in the prompt
	 * url.
	 */
	@Rule
	public final Replies phone = new Replies("form-device");

	private static FormSubmitActivity form() {
		// The clause box is ticked after setup, because submit stays disabled until it is checked.
		FormSubmitActivity form = Robolectric.buildActivity(FormSubmitActivity.class).setup().get();
		((CheckBox) form.findViewById(R.id.cb_clause)).setChecked(true);
		return form;
	}

	/**
	 * Fills every field with a value the form accepts; the email is chosen per test, so that field
	 * alone can be made to fail.
	 */
	private static void fill(FormSubmitActivity form, String email) {
		form.nameInput.setText("陈小明");
		form.phoneInput.setText("13800000000");
		form.wechatInput.setText("chenxm");
		form.schoolInput.setText("香港大学");
		form.addressInput.setText("薄扶林道");
		form.emailInput.setText(email);
	}

	private static void takePhoto(FormSubmitActivity form) {
		form.findViewById(R.id.iv_upload).performClick();
		// Item 0 is the camera, so FormUploadClickListener records source 0 and starts the capture
		// intent with request code 0.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		// Delivers an 8x8 bitmap under the "data" extra, the way a camera capture result carries
		// its small picture.
		shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
	}

	private static void submitAndWait(FormSubmitActivity form) throws Exception {
		// Toasts are cleared first, so the wait below ends on a toast from this submission and not
		// an earlier one.
		ShadowToast.reset();
		form.submitButton.performClick();
		// Returns once any toast has been shown, which the test takes as the end of the
		// submission.
		Replies.until(() -> ShadowToast.getTextOfLatestToast() != null);
	}

	@Test
	public void explainOpensTheFormAndFinishes() {
		ExplainActivity explain = Robolectric.buildActivity(ExplainActivity.class).setup().get();
		explain.findViewById(R.id.bt_submit).performClick();
		assertEquals(FormSubmitActivity.class.getName(), shadowOf(explain).getNextStartedActivity().getComponent().getClassName());
		// The explain screen is expected to close itself once it has opened the form.
		assertTrue(explain.isFinishing());
	}

	@Test
	public void agreeBoxEnablesSubmitAndTheClauseOpens() {
		FormSubmitActivity form = Robolectric.buildActivity(FormSubmitActivity.class).setup().get();
		assertFalse(form.submitButton.isEnabled());
		CheckBox agree = (CheckBox) form.findViewById(R.id.cb_clause);
		agree.setChecked(true);
		assertTrue(form.submitButton.isEnabled());
		// Unchecking disables submit again, so the box controls the button both ways.
		agree.setChecked(false);
		assertFalse(form.submitButton.isEnabled());

		form.findViewById(R.id.tv_clause).performClick();
		Intent clause = shadowOf(form).getNextStartedActivity();
		assertEquals(ClauseActivity.class.getName(), clause.getComponent().getClassName());
		ClauseActivity clauseActivity = Robolectric.buildActivity(ClauseActivity.class, clause).setup().get();
		clauseActivity.findViewById(R.id.iv_back).performClick();
		assertTrue(clauseActivity.isFinishing());
	}

	@Test
	public void checksStopAtTheFirstFault() {
		FormSubmitActivity form = form();
		// With every field empty, only the name error is expected, because name is the first
		// check.
		form.submitButton.performClick();
		assertEquals("姓名不能为空！", form.nameInput.getError().toString());

		fill(form, "");
		form.phoneInput.setText("");
		form.submitButton.performClick();
		assertEquals("手机不能为空！", form.phoneInput.getError().toString());
		// Phone is checked before email, so the empty email gets no error once the phone fault
		// stops the checks.
		assertNull(form.emailInput.getError());

		fill(form, "chen@");
		form.submitButton.performClick();
		assertEquals("请输入正确的邮箱格式！", form.emailInput.getError().toString());

		fill(form, "chen@example.com");
		form.submitButton.performClick();
		// With all fields valid but no photo taken, the picture check fails with a toast instead
		// of a field error.
		assertEquals("选择图片不正确", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSecondPickWithNoImageLeavesNoRecycledPhoto() {
		FormSubmitActivity form = form();
		fill(form, "chen@example.com");
		takePhoto(form);
		// Request code 1 is the gallery. An empty result intent carries no picture, and the
		// earlier camera photo is expected not to be used after it.
		form.onActivityResult(1, Activity.RESULT_OK, new Intent());
		form.submitButton.performClick();
		assertEquals("选择图片不正确", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signUpPostsOnceAndOpensThePrompt() throws Exception {
		FormSubmitActivity form = form();
		fill(form, "chen@example.com");
		takePhoto(form);
		submitAndWait(form);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		Intent prompt = shadowOf(form).getNextStartedActivity();
		assertEquals(PromptActivity.class.getName(), prompt.getComponent().getClassName());
		// The prompt url is expected to end with the receive query and this rule's device id.
		assertTrue(prompt.getStringExtra("url").endsWith("a=lingqu&device_id=form-device"));
		assertTrue(form.isFinishing());

		FormSubmitActivity again = form();
		fill(again, "chen@example.com");
		takePhoto(again);
		submitAndWait(again);
		// A second submission from the same device is expected to get the already-registered toast
		// and to leave the form open.
		assertEquals("您已经登记过了", ShadowToast.getTextOfLatestToast());
		assertFalse(again.isFinishing());
	}
}
