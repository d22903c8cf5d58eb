// Stand-in for the speech engine's save-sound-log task (part of the native engine, which cannot be had): a task
// that completes when run, as the other task stand-ins do.
package com.galneno.speech;

public class SaveSoundLogTask extends Task {
}
