package com.galneno.resourceloader.data;

/**
 * ResourceCacheKeyFactory as AppServiceModule binds it.
 */
public interface ResourceCacheKeyFactory {
}
