/*
 * Runs a list of animators together in an AnimatorSet, first adding a no-op animator whose
 * duration equals the longest start delay plus duration in the list.
 */
package rosetta;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorHelper {
    public static void playTogetherWithDelay(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        Animator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(j);
        // This adds to the caller's list at index 0. For example, delays 100 and 300 with
        // durations 200 and 50 give a padding length of 350.
        list.add(0, ofInt);
        animatorSet.playTogether(list);
    }
}
