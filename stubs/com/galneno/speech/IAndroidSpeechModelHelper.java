// Stand-in for the speech engine's Android model helper (part of the engine's Java layer, which cannot
// be had): the raw resource that bundles a descriptor's model.
package com.galneno.speech;

public interface IAndroidSpeechModelHelper {
    int getSpeechModelResourceId(SpeechModelDescriptor desc);
}
