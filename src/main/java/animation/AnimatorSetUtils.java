/*
 * Plays animators together alongside a silent pad animator that spans the latest end time among
 * them.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorSetUtils {
    public static void playTogetherWithPadding(AnimatorSet animatorSet, List animators) {
        int numberOfAnimators = animators.size();
        long totalAnimatorSetDuration = 0;
        for (int index = 0; index < numberOfAnimators; index++) {
            Animator animator = (Animator) animators.get(index);
            // For example, delay 100 with duration 200 and delay 0 with duration 250 give a pad of
            // 300 ms; an empty list gives 0.
            totalAnimatorSetDuration = Math.max(totalAnimatorSetDuration, animator.getStartDelay() + animator.getDuration());
        }
        Animator padSet = ValueAnimator.ofInt(0, 0);
        padSet.setDuration(totalAnimatorSetDuration);
        // The caller's list is modified in place, so it must support add.
        animators.add(0, padSet);
        animatorSet.playTogether(animators);
    }
}
