/*
 * Binds an AudioOnlyLessonsFragment to its inflated layout. The constructor looks up the scroll
 * view, four lesson views and a group by id, each one required and cast to its type, and reads the
 * primary color from the source view's context. unbind clears the view fields and can be called
 * only once.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.ui.view.AudioLessonView;

public final class AudioOnlyLessonsFragment_ViewBinding implements Unbinder {

    private AudioOnlyLessonsFragment target;

    public AudioOnlyLessonsFragment_ViewBinding(AudioOnlyLessonsFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field in its message, when the id is absent or
        // the view has a different type.
        target.scrollViewAudioLessons = Utils.findRequiredViewAsType(source, R.id.audio_only_lessons_root, "field 'scrollViewAudioLessons'", ScrollView.class);
        target.audioLessonViewOne = Utils.findRequiredViewAsType(source, R.id.view_audio_lesson_one, "field 'audioLessonViewOne'", AudioLessonView.class);
        target.audioLessonViewTwo = Utils.findRequiredViewAsType(source, R.id.view_audio_lesson_two, "field 'audioLessonViewTwo'", AudioLessonView.class);
        target.audioLessonViewThree = Utils.findRequiredViewAsType(source, R.id.view_audio_lesson_three, "field 'audioLessonViewThree'", AudioLessonView.class);
        target.audioLessonViewFour = Utils.findRequiredViewAsType(source, R.id.view_audio_lesson_four, "field 'audioLessonViewFour'", AudioLessonView.class);
        target.lessonsGroup = Utils.findRequiredViewAsType(source, R.id.audio_only_lessons_group, "field 'lessonsGroup'", Group.class);
        // A resolved color int rather than a view, so unbind leaves it set.
        target.primaryColor = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        AudioOnlyLessonsFragment target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollViewAudioLessons = null;
        target.audioLessonViewOne = null;
        target.audioLessonViewTwo = null;
        target.audioLessonViewThree = null;
        target.audioLessonViewFour = null;
        target.lessonsGroup = null;
    }
}
