package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart (not served by the registry): the easing curves that the app names for its chart
 * animations.
 */
public final class Easing {

    private Easing() {
    }

    public enum EasingOption {
        EaseInOutQuad;

        /** The eased fraction for an elapsed fraction t in [0, 1]. */
        public float ease(float t) {
            return t < 0.5f ? 2f * t * t : 1f - (-2f * t + 2f) * (-2f * t + 2f) / 2f;
        }
    }
}
