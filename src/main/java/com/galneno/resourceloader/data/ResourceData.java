/*
 * Holds a resource payload as raw bytes, together with a name and an integer format tag. The
 * one-argument constructor encodes a string as UTF-8 and tags it with format 1, and it sets no
 * name. asString decodes the bytes only for format 1 and returns null for any other format.
 * toResource packs the name and the bytes into a Sound.
 */
package com.galneno.resourceloader.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import rosetta.CacheKey;
import rosetta.Sound;

public final class ResourceData {

    /**
     * This instance is built through the string constructor, so it has format 1 and its name stays
     * null.
     */
    public static final ResourceData EMPTY = new ResourceData("");

    private static final int STRING_FORMAT = 1;

    private int format;
    private String name;
    private byte[] bytes;

    public ResourceData(@NonNull String str) {
        format = STRING_FORMAT;
        byte[] bytes;
        try {
            bytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = null;
        }
        this.bytes = bytes;
    }

    public ResourceData(@NonNull String name, int format, @Nullable byte[] bytes) {
        this.name = name;
        this.format = format;
        this.bytes = bytes;
    }

    public ResourceData(@NonNull CacheKey key, @Nullable byte[] data) {
        // The version from the CacheKey fills the format slot.
        this(key.name, key.version, data);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public Sound toResource() {
        return new Sound(name, bytes);
    }

    public String asString() {
        switch (format) {
            case STRING_FORMAT:
                String str = null;
                try {
                    str = new String(bytes, "UTF-8");
                } catch (UnsupportedEncodingException ignored) {
                }
                return str;
        }
        return null;
    }
}
