/*
 * A single, eagerly created instance holds the Application passed to init; a later init call
 * replaces it.
 */
package com.selvovan.util;

import android.app.Application;

/**
 * Holds the running application, set once at its start.
 */
public class AppManager {
	private static final AppManager instance = new AppManager();
	private Application application;

	public static AppManager getInstance() {
		return instance;
	}

	public void init(Application application) {
		this.application = application;
	}
}
