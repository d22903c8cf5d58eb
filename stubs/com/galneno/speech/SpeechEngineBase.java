// Stand-in for the speech engine's Java-side engine base (part of the native engine's Java layer, which cannot be
// had): the cache of the tasks an engine has made, by native handle.
package com.galneno.speech;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SpeechEngineBase {
    public static final Map<Long, Object> _cache = new ConcurrentHashMap<>();
}
