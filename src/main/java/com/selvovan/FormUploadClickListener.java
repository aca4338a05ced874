/*
 * Lets the user choose where the form's photo comes from. The view click shows a two-item dialog.
 * The dialog click records the choice on FormSubmitActivity and starts the matching picker.
 */
package com.selvovan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * A tap asks for the photo's source; 0 takes one with the camera, 1 picks one from the gallery.
 * Either comes back to FormSubmitActivity.onActivityResult.
 */
class FormUploadClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

	final FormSubmitActivity formSubmitActivity;

	FormUploadClickListener(FormSubmitActivity formSubmitActivity) {
		this.formSubmitActivity = formSubmitActivity;
	}

	@Override
	public void onClick(View view) {
		new AlertDialog.Builder(this.formSubmitActivity)
				.setTitle("上传照片")
				.setItems(new String[] {"拍照", "从相册选择"}, this)
				.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The index is stored on the activity before the picker starts.
		this.formSubmitActivity.imageSource = which;
		Intent intent;
		if (which == 0) {
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		} else {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		// The request code equals which, so camera results come back with 0 and gallery results
		// with 1.
		this.formSubmitActivity.startActivityForResult(intent, which);
	}
}
