/*
 * Value object pairing an odd with an animated flag, with no setters. equals compares the odd with
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, and then compares the flag.
 * hashCode combines both as oddHash * 31 + flag hash, which is consistent with that equals.
 * toString prints under the name AnimatedStateForCombination.
 */
package app.ui;

public final class AnimatedCombinationState {

    private double animatedOdd;
    private boolean animated;

    public AnimatedCombinationState(double animatedOdd, boolean animated) {
        this.animatedOdd = animatedOdd;
        this.animated = animated;
    }

    public final boolean isAnimated() {
        return animated;
    }

    public final double getAnimatedOdd() {
        return animatedOdd;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AnimatedCombinationState)) {
            return false;
        } else {
            AnimatedCombinationState state = (AnimatedCombinationState)object;
            if (Double.compare(this.animatedOdd, state.animatedOdd) != 0) {
                return false;
            } else {
                return this.animated == state.animated;
            }
        }
    }

    public int hashCode() {
        int oddHash = Double.hashCode(this.animatedOdd);
        return oddHash * 31 + Boolean.hashCode(this.animated);
    }

    public String toString() {
        return "AnimatedStateForCombination(animatedOdd=" + this.animatedOdd + ", animated=" + this.animated + ")";
    }
}
