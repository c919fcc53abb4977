/*
 * Builds a ValueAnimator that fades a view's alpha between 0 and 1 and back; the caller must start
 * the returned animator itself.
 */
package app.util2

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import java.util.HashMap

class AnimationHelper {

    companion object {
        private val cache = HashMap<Any,Any>()

        /**
         * With REVERSE mode and the default of 10 repeats there are 11 runs of 300 ms (3.3 s). Odd
         * runs reverse, so run 10 goes forward and the view ends at alpha 1.
         */
        fun createFadeAnimator(
            view: View,
            repeatCount: Int = 10
        ): ValueAnimator {
            return ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300L
                interpolator = LinearInterpolator()
                this.repeatCount = repeatCount
                repeatMode = ValueAnimator.REVERSE
                // The cast to Float holds because the animator was made with ofFloat.
                addUpdateListener { animator ->
                    view.alpha = animator.animatedValue as Float
                }
            }
        }
    }
}
