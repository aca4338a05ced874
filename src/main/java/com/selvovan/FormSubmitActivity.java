/*
 * Registration form that gathers personal fields, a chosen photo and the device id, and posts them
 * together as one JSON object. A picked image returns through onActivityResult and is kept in
 * photo. compressAndEncode turns a bitmap into a hex string of JPEG bytes and sends it to handler
 * as message 0. submitForm then posts the fields with that string as the offer entry.
 * BitmapRunnable wraps compressAndEncode as a Runnable.
 */
package com.selvovan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selvovan.http.Api;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;

public class FormSubmitActivity extends BaseActivity {
	private RadioButton maleButton;
	EditText nameInput;
	EditText addressInput;
	EditText emailInput;
	EditText phoneInput;
	EditText wechatInput;
	EditText schoolInput;
	int imageSource;
	Button submitButton;

	private ImageView uploadView;
	private TextView clauseText;
	private CheckBox clauseCheck;
	private int mode = 1;
	Bitmap photo;

	/**
	 * Receives compressAndEncode's result: message what 0 with the hex string in obj.
	 */
	private Handler handler = new FormSubmitHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formsubmit);
		initToolbar();
		initViews();
		uploadView = (ImageView)findViewById(R.id.iv_upload);
		uploadView.setOnClickListener(new FormUploadClickListener(this));	
		
	    submitButton = (Button)findViewById(R.id.bt_submit);
		submitButton.setOnClickListener(new FormSubmitClickListener(this));
	}

	private void initToolbar() {
        ImageView backImg = (ImageView)this.findViewById(R.id.iv_back);
        backImg.setOnClickListener(new FormSubmitCloseListener(this));
        
        TextView topTitle = (TextView)this.findViewById(R.id.tv_top_title);
        topTitle.setText("登记信息");

	}
	private void initViews() {
		maleButton = (RadioButton) findViewById(R.id.radio1);
		nameInput = (EditText) findViewById(R.id.et_name);
        phoneInput = (EditText)findViewById(R.id.et_phone);
        emailInput = (EditText)findViewById(R.id.et_email);
        wechatInput = (EditText)findViewById(R.id.et_wx);
        schoolInput = (EditText)findViewById(R.id.et_school);
        addressInput = (EditText)findViewById(R.id.et_address);

        clauseCheck = (CheckBox)findViewById(R.id.cb_clause);
        clauseText = (TextView)findViewById(R.id.tv_clause);

        clauseCheck.setOnCheckedChangeListener(new FormAgreeCheckListener(this));
        clauseText.setOnClickListener(new FormClauseClickListener(this));
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 判断是否有返回的图片
		if (resultCode == Activity.RESULT_OK && data != null) {
			// Gallery picks return a content Uri; without one, the bitmap is taken from the
			// extras' data entry instead.
			Uri uri = data.getData();
			// The old bitmap is recycled and the placeholder restored before loading, so a failed
			// load leaves the placeholder rather than a recycled bitmap on screen.
			if (photo != null) {
				// 回收Bitmap对象
				photo.recycle();
				photo = null;
				uploadView.setImageResource(R.drawable.ic_upload);
			}
			if (uri != null) {
				try {
					ContentResolver resolver = getContentResolver();
					// Any exception while decoding is printed and the user is asked to pick again,
					// and photo stays null.
					photo = MediaStore.Images.Media.getBitmap(
							resolver, uri);
					if (photo != null) {
						uploadView.setImageBitmap(photo);
					}
				} catch (Exception e) {
					e.printStackTrace();
					showToast("请重新选择图片");
				}
			} else {
				Bundle extras = data.getExtras();
				if (extras != null) {
					photo = extras.getParcelable("data");
					if (photo != null) {
						uploadView.setImageBitmap(photo);
					}
				}

			}
		}
	}
	/**
	 * Reads every field's current text at call time and sends it even when empty.
	 */
	final void submitForm(String photoStr ) {
		Map<String, String> requestMap = new HashMap<String, String>();
		requestMap.put("name", nameInput.getText().toString());
		// Only a checked male button yields 男; any other state, including none chosen, is sent as
		// 女.
		if (maleButton.isChecked()) {
			requestMap.put("sex", "男");
		} else {
			requestMap.put("sex", "女");
		}
		requestMap.put("telephone", phoneInput.getText().toString());
		requestMap.put("email", emailInput.getText().toString());
		requestMap.put("wechat", wechatInput.getText().toString());
		requestMap.put("school", schoolInput.getText().toString());
		requestMap.put("address", addressInput.getText().toString());
		requestMap.put("offer", photoStr);
		requestMap.put("device_id", getDeviceId2(this));
		
		Gson gson = new Gson();
		System.out.println(gson.toJson(requestMap));
		
		StringEntity entity = null;
		try {
			// UTF-8 keeps the Chinese sex values and any non-ASCII input intact in the body.
			entity = new StringEntity(gson.toJson(requestMap),
				    "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
		// The JSON content type matches the entity body; FormSubmitResponseHandler receives the
		// reply.
		Api.post(this, "c=xhs&a=xhsxsform", entity, "application/json", new FormSubmitResponseHandler(this));
	}
	private void compressAndEncode(Bitmap bitmap) {
		Message msg;
		if (bitmap == null) {
			// No message is sent for a null bitmap, so handler is never triggered.
			showToast("请重新选择图片");
		} else {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			int options = 100;
			System.out.println(baos.toByteArray().length / 1024 + "k");

			// After the first pass, the loop compresses at 100, 90, 80, 70 and 60, stopping once
			// output is at most 1024 KB or options reaches 50; the quality-60 result is kept
			// whatever its size.
			while (baos.toByteArray().length / 1024 > 1024
					&& options > 50) { // 循环判断压缩后图片是否大于1024kb,大于继续压缩

				baos.reset();// 重置baos即清空baos

				// 这里压缩options%，把压缩后的数据存放到baos中
				bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

				options -= 10;// 每次都减少10

				System.out
						.println(baos.toByteArray().length / 1024 + "k  "
								+ options);
			}

			byte[] images = baos.toByteArray();// 取出压缩后的数据

			// 关闭流
			try {
				baos.flush();
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Hex doubles the size: 1,048,576 bytes become 2,097,152 characters.
			String imgStr = toHex(images);
			msg = new Message();
			msg.what = 0;
			msg.obj = imgStr;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Binds compressAndEncode to one bitmap so the work can be handed to a thread or executor.
	 */
	class BitmapRunnable implements Runnable {
		Bitmap bitmap;

		public BitmapRunnable(Bitmap bitmap) {

			this.bitmap = bitmap;
		}

		@Override
		public void run() {
			compressAndEncode(bitmap);
		}
	}

	public static String toHex(byte[] bytes) {
		StringBuffer hex = new StringBuffer();
		// 把数组每一字节换成16进制连成字符串
		int digital;
		for (int i = 0; i < bytes.length; i++) {
			// Masking maps negative bytes to 0..255, and one-digit values get a leading 0, so each
			// byte becomes exactly two lowercase characters: {10, -1} gives 0aff.
			digital = bytes[i] & 0xff;
			if (Integer.toHexString(digital).length() == 1) {
				hex.append("0" + Integer.toHexString(digital));
			} else {
				hex.append(Integer.toHexString(digital));
			}
		}
		return hex.toString();
	}

}
