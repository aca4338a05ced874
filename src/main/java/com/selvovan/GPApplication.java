/*
 * Application subclass whose onCreate initializes AppManager, opens a private preferences file and
 * configures the shared ImageLoader, all before calling super.onCreate.
 */
package com.selvovan;

import android.app.Application;
import android.content.SharedPreferences;

import com.selvovan.util.AppManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class GPApplication extends Application{
	boolean ready = true;
	public SharedPreferences prefs = null;
	
	@Override
	public void onCreate() {
		AppManager.getInstance().init(this);
		prefs = getSharedPreferences("prefs_cache",MODE_PRIVATE);
		initImageLoader();
		super.onCreate();
	}

	private void initImageLoader() {
        // Every display caches in memory by default, in a WeakMemoryCache whose entries the
        // garbage collector may clear, and on disk in the cache directory with no size limit.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
        		.build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options)
                .diskCache(new UnlimitedDiskCache(getCacheDir()))
                .memoryCache(new WeakMemoryCache())
                .threadPoolSize(2)
                .build();
        ImageLoader.getInstance().init(config);
    }
	
}
