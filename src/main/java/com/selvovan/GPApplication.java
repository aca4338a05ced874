package com.selvovan;

import android.app.Application;
import android.content.SharedPreferences;

import com.selvovan.util.AppManager;
import com.image.loader.cache.disk.impl.DefaultDiskCache;
import com.image.loader.cache.memory.impl.DefaultMemoryCache;
import com.image.loader.core.DisplayOptions;
import com.image.loader.core.ImageLoaderConfig;
import com.image.loader.core.ImageLoaderConfiguration;

public class GPApplication extends Application{
	boolean ready = true;
	public SharedPreferences prefs = null;
	
	@Override
	public void onCreate() {
		// AppManager is initialised before the prefs and the image loader, ahead of
		// super.onCreate.
		AppManager.getInstance().init(this);
		// Mode 0 is Context.MODE_PRIVATE.
		prefs = getSharedPreferences("prefs_cache",0);
		// The loader is configured inside Application.onCreate, so it is ready before any activity
		// of the app is created.
		initImageLoader();
		super.onCreate();
	}

	private void initImageLoader() {
        DisplayOptions options = new DisplayOptions.Builder()
                .cacheInMemory(true)
        		.build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options)
                .diskCache(new DefaultDiskCache())
                .memoryCache(new DefaultMemoryCache())
                .threadPoolSize(2)
                .build();
        ImageLoaderConfig.getInstance().init(config);
    }
	
}
