// Stand-in for the speech engine's audio factory (part of the native engine, which cannot be had): it makes the
// platform's audio enumerator.
package com.galneno.speech;

public class AudioFactory {
    public AudioEnumerator makePlatformAudioEnumerator() {
        return new AudioEnumerator();
    }
}
