/*
 * Static activity helpers. They set or animate the status bar color, open the dialer with a
 * number, and test whether a fragment's class carries an annotation given as a Kotlin class.
 */
package ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ActivityUtilsKt {
    /**
     * A null activity makes this do nothing. A non-null color is a color resource id resolved
     * through ContextCompat. A null color falls back to the theme's statusBarColor attribute.
     */
    public static final void applyStatusBarColor(Activity activity, Integer color, boolean animate) {
        int colorTo;
        if (activity != null) {
            if (color != null) {
                colorTo = ContextCompat.getColor(activity, color.intValue());
            } else {
                TypedValue outValue =  new TypedValue();
                activity.getTheme().resolveAttribute(
                        android.R.attr.statusBarColor,
                        outValue,
                        true
                );
                // With resolveRefs set to true, outValue.data holds the final color value and not
                // a reference to another resource.
                colorTo = outValue.data;
            }
            int colorFrom = activity.getWindow().getStatusBarColor();
            // The animation runs only when it is requested and the color actually changes.
            // Otherwise the color is set directly.
            if (colorTo != colorFrom && animate) {
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(colorFrom), Integer.valueOf(colorTo));
                // Over 500 ms, ArgbEvaluator interpolates each channel from the old color to the
                // new one. Each frame goes to StatusBarColorListener.
                colorAnimation.setDuration(500L);
                colorAnimation.addUpdateListener(new StatusBarColorListener(colorAnimation, activity));
                colorAnimation.start();
                // Returning here skips the direct set below, so the final color arrives only
                // through the animation.
                return;
            }
            activity.getWindow().setStatusBarColor(colorTo);
        }
    }
    public static final void dialPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number is appended to "tel:" as given.
        intent.setData(Uri.parse("tel:".concat(phoneNumber)));
        context.startActivity(intent);
    }
    public static final <T extends Annotation> boolean hasAnnotation(Fragment fragment, KClass<T> annotationClass) {
        // isAnnotationPresent checks the fragment's runtime class. It finds only annotations with
        // runtime retention, and inherited ones only if they are marked @Inherited.
        return fragment.getClass().isAnnotationPresent(JvmClassMappingKt.getJavaClass(annotationClass));
    }
}
