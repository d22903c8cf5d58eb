/*
 * Reorders sounds in place to follow the order of their paths in soundNames, and returns that same
 * list.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rosetta.Sound;
import rosetta.Stream;

public final class AudioPathSorter {
    public static List<Sound> sortSounds(List<String> soundNames, List<Sound> sounds) {
        final Map<String, Integer> hashMap = new HashMap<>();
        Stream.of(soundNames).forEach(name -> hashMap.put(name, soundNames.indexOf(name)));
        // Every sound's path must appear in soundNames, or the lookup gives null; repeated names
        // rank by their first occurrence.
        Collections.sort(sounds, (sound, sound2) -> hashMap.get(sound.getPath()).compareTo(hashMap.get(sound2.getPath())));
        return sounds;
    }
}
