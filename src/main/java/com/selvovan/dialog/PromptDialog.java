/*
 * Builds a single-button alert. The Builder collects a title resource, message text, and a
 * positive button's text resource and listener; create applies them to a new PromptDialog. The
 * constructor is package-private, so other packages get these dialogs only through the Builder.
 */
package com.selvovan.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A titled message with one button; a null button listener only closes it.
 */
public class PromptDialog extends AlertDialog {

	PromptDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;
		private int title;
		private String message;
		private int positiveText;
		private DialogInterface.OnClickListener positiveListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public PromptDialog create() {
			PromptDialog dialog = new PromptDialog(context);
			dialog.setTitle(title);
			dialog.setMessage(message);
			// If setPositiveButton was never called, positiveText is 0 and context.getString
			// throws Resources.NotFoundException, so that setter must come before create.
			dialog.setButton(BUTTON_POSITIVE, context.getString(positiveText), positiveListener);
			return dialog;
		}
	}
}
