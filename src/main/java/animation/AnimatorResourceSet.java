/*
 * Builds a per-property record of animation values and timings from an animator resource. Loading
 * goes from a TypedArray attribute to a resource ID, and then AnimatorInflater inflates it. A set
 * is flattened to its direct children, and a single animator is wrapped in a one-item list. Each
 * child must be an ObjectAnimator, whose property name keys both the values map and the timings
 * map. Equality and hash use only the timings map.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;

import app.sparsearray.SparseArrayMap;

import java.util.ArrayList;
import java.util.List;

public class AnimatorResourceSet {
    private final SparseArrayMap timings = new SparseArrayMap();
    private final SparseArrayMap values = new SparseArrayMap();

    /**
     * Returns null when the attribute is absent or resolves to resource ID 0, since getResourceId
     * yields the default 0 for a missing reference.
     */
    public static AnimatorResourceSet loadFromTypedArray(Context context, TypedArray typedArray, int attribute) {
        int resId = 0;
        if (typedArray.hasValue(attribute)) {
            resId = typedArray.getResourceId(attribute, 0);
        }
        if (resId != 0) {
            return loadFromResource(context, resId);
        }
        return null;
    }

    /**
     * Any exception from inflation, including the IllegalArgumentException thrown by
     * addAnimatorProperties inside this try, is caught and turned into a null result, so callers
     * see null rather than an exception.
     */
    public static AnimatorResourceSet loadFromResource(Context context, int resource) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, resource);
            if (animator instanceof AnimatorSet) {
                // Only direct children are read, so a nested AnimatorSet child reaches the
                // ObjectAnimator check and makes the whole load return null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                List<Animator> animatorList = new ArrayList<>();
                animatorList.add(animator);
                return fromAnimators(animatorList);
            }
            return null;
        } catch (Exception e) {
            // the message is built but never logged
            new StringBuilder().append("Can't load animation resource ID #0x").append(Integer.toHexString(resource));
            return null;
        }
    }

    private static AnimatorResourceSet fromAnimators(List<Animator> animators) {
        AnimatorResourceSet resourceSet = new AnimatorResourceSet();
        int numberOfAnimators = animators.size();
        for (int index = 0; index < numberOfAnimators; index++) {
            addAnimatorProperties(resourceSet, animators.get(index));
        }
        return resourceSet;
    }

    private static void addAnimatorProperties(AnimatorResourceSet resourceSet, Animator animator) {
        if (!(animator instanceof ObjectAnimator)) {
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
        }
        ObjectAnimator objectAnimator = (ObjectAnimator) animator;
        // Both maps are keyed by the same property name taken from the animator.
        resourceSet.putValues(objectAnimator.getPropertyName(), objectAnimator.getValues());
        resourceSet.putTimings(objectAnimator.getPropertyName(), TimingInfo.fromAnimator(objectAnimator));
    }

    public void putValues(String propertyName, PropertyValuesHolder[] values) {
        this.values.put(propertyName, values);
    }

    public void putTimings(String propertyName, TimingInfo timingInfo) {
        this.timings.put(propertyName, timingInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimatorResourceSet)) {
            return false;
        }
        AnimatorResourceSet other = (AnimatorResourceSet) o;
        return this.timings.equals(other.timings);
    }

    @Override
    public int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public String toString() {
        return '\n' + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
