package com.galneno.resourceloader.data;

/**
 * Built by AppServiceModule.
 */
public final class ResourceCacheKeyFactoryImpl implements com.galneno.resourceloader.data.ResourceCacheKeyFactory {
}
