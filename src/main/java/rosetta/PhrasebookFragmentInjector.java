/*
 * Dependency-injection entry points for the audio companion, extended learning and story
 * instruction fragments. The implementing component supplies each fragment's dependencies through
 * one overload per fragment type.
 */
package rosetta;

import com.galneno.ui.audioonly.AudioOnlyFragment;
import com.galneno.ui.audioonly.AudioOnlyLessonsFragment;
import com.galneno.ui.audioonly.AudioOnlyPortraitFragment;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment;
import com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningFragment;
import com.galneno.ui.stories.StoryInstructionFragment;

/**
 * Injects the fragments of the extended learning screens: audio companion, stories and their containers.
 */
public interface PhrasebookFragmentInjector {
    /**
     * The overload is chosen by the argument's static type, so a caller holding only a Fragment
     * reference cannot reach these methods.
     */
    void inject(AudioOnlyFragment audioOnlyFragment);

    void inject(AudioOnlyLessonsFragment audioOnlyLessonsFragment);

    void inject(AudioOnlyPortraitFragment audioOnlyPortraitFragment);

    void inject(AudioOnlyUnitsDialogFragment audioOnlyUnitsDialogFragment);

    void inject(AudioPathPlayerFragment audioPathPlayerFragment);

    /**
     * The container and the inner extended learning fragment each need their own call; injecting
     * one does not inject the other.
     */
    void inject(ExtendedLearningContainerFragment extendedLearningContainerFragment);

    void inject(ExtendedLearningFragment extendedLearningFragment);

    void inject(StoryInstructionFragment storyInstructionFragment);
}
