/*
 * Validates the submit form before upload: name, phone, WeChat, school, address and email are
 * checked in that order, and only the first empty field gets an error and focus, so one error
 * shows per click. The email is then format-checked by EmailValidator. Only when every check
 * passes and a photo is set does a BitmapRunnable start on a new thread with the loading indicator
 * shown; with no photo a toast appears instead.
 */
package com.selvovan;

import android.view.View;

import com.selvovan.util.EmailValidator;

class FormSubmitClickListener implements View.OnClickListener {

	final FormSubmitActivity formSubmitActivity;

	FormSubmitClickListener(FormSubmitActivity formSubmitActivity) {
		this.formSubmitActivity = formSubmitActivity;
	}

	@Override
	public void onClick(View view) {
		// Emptiness is tested on the untrimmed text, so a field of only spaces passes; the email
		// alone is trimmed, and only for the format check.
		if(this.formSubmitActivity.nameInput.getText().toString().isEmpty()) {
			this.formSubmitActivity.nameInput.setError("姓名不能为空！");
			this.formSubmitActivity.nameInput.setFocusable(true);
			this.formSubmitActivity.nameInput.requestFocus();
		} else if(this.formSubmitActivity.phoneInput.getText().toString().isEmpty()) {
			this.formSubmitActivity.phoneInput.setError("手机不能为空！");
			this.formSubmitActivity.phoneInput.setFocusable(true);
			this.formSubmitActivity.phoneInput.requestFocus();
		} else if(this.formSubmitActivity.wechatInput.getText().toString().isEmpty()) {
			this.formSubmitActivity.wechatInput.setError("微信不能为空！");
			this.formSubmitActivity.wechatInput.setFocusable(true);
			this.formSubmitActivity.wechatInput.requestFocus();
		} else if(this.formSubmitActivity.schoolInput.getText().toString().isEmpty()) {
			this.formSubmitActivity.schoolInput.setError("学校不能为空！");
			this.formSubmitActivity.schoolInput.setFocusable(true);
			this.formSubmitActivity.schoolInput.requestFocus();
		} else if(this.formSubmitActivity.addressInput.getText().toString().isEmpty()) {
			this.formSubmitActivity.addressInput.setError("地址不能为空！");
			this.formSubmitActivity.addressInput.setFocusable(true);
			this.formSubmitActivity.addressInput.requestFocus();
		} else if(this.formSubmitActivity.emailInput.getText().toString().isEmpty()) {
			this.formSubmitActivity.emailInput.setError("邮箱不能为空！");
			this.formSubmitActivity.emailInput.setFocusable(true);
			this.formSubmitActivity.emailInput.requestFocus();
		} else if(!EmailValidator.isValidEmail(this.formSubmitActivity.emailInput.getText().toString().trim())) {
			this.formSubmitActivity.emailInput.setError("请输入正确的邮箱格式！");
			this.formSubmitActivity.emailInput.setFocusable(true);
			this.formSubmitActivity.emailInput.requestFocus();
		} else if(this.formSubmitActivity.photo != null) {
			// BitmapRunnable is an inner class of the activity, hence the formSubmitActivity.new
			// form.
			new Thread(this.formSubmitActivity.new BitmapRunnable(this.formSubmitActivity.photo)).start();
			this.formSubmitActivity.showLoading();
		} else {
			this.formSubmitActivity.showToast("选择图片不正确");
		}
	}
}
