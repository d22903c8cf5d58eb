/*
 * Declares two factory methods, one taking an AppCompatActivity and one taking a Fragment.
 */
package rosetta;

import androidx.fragment.app.Fragment;

public interface SpeechRecognitionSetupInjectorFactory {
    SpeechRecognitionSetupInjector createForActivity(androidx.appcompat.app.AppCompatActivity activity);

    ScreenListener createForFragment(Fragment fragment);
}
