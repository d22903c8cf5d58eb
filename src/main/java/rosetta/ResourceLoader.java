package rosetta;

import com.galneno.resourceloader.data.ResourceData;

/**
 * What a loaded resource holds, as ResourceMapFunction and ResourceMapper map it: its raw bytes
 * or its text.
 */
public final class ResourceLoader {

    private ResourceLoader() {
    }

    public static byte[] getRawBytes(ResourceData resourceData) {
        return resourceData.getBytes();
    }

    public static String getString(ResourceData resourceData) {
        return resourceData.asString();
    }
}
