/*
 * Sizes Glide's caches for the app. The memory cache and the bitmap pool each get an eighth of the
 * heap limit, and data goes to a 30 MB disk cache in the internal cache folder "glide".
 */
package com.bravolia.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 图片加载配置
 */
@GlideModule
public class GlideModuleConfig extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // Example: a 256 MB heap limit gives 32 MB to the memory cache and another 32 MB to the
        // bitmap pool.
        int maxSize = maxMemory / 8;
        builder.setMemoryCache(new LruResourceCache(maxSize));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide", 30 * 1024 * 1024));
        builder.setBitmapPool(new LruBitmapPool(maxSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide modules declared in the manifest are not read, so only this annotated module
        // applies.
        return false;
    }
}
