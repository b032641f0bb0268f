/*
 * Gives the image loader a disk cache factory with a fixed size and registers no extra components.
 */
package com.fenberix.android.common.utils;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import com.bumptech.glide.module.AppGlideModule;

public final class CustomCachingGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // 1024 * 1024 * 100 is 104,857,600 bytes (100 MiB), which is handed to the cache factory
        // together with the context.
        int DISK_CACHE_SIZE = 1024 * 1024 * 100;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_SIZE));
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) { }
}
