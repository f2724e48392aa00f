/*
 * Answers ActivityAccessRules from marker annotations on the activity's class. Each flag is true
 * unless its marker is present: SyncOptional, NoActionBar, AccessPolicy or LoginOptional, in that
 * order. Lookup goes through an AnnotationProcessor fetched from ServiceLocator on each call, so a
 * different processor can be registered there.
 */
package fr.lordatix.core.lifecycle.config;

import android.app.Activity;

import fr.lordatix.core.servicelocator.ServiceLocator;

import java.lang.annotation.Annotation;

import access.AccessPolicy;
import access.ActivityAccessRules;
import access.LoginOptional;
import access.NoActionBar;
import access.SyncOptional;

public class AnnotationConfigSource implements ActivityAccessRules {
    public static class AnnotationProcessor {
        public boolean checkAnnotation(Class<?> cls, Class<? extends Annotation> ann) {
            return cls.isAnnotationPresent(ann);
        }
    }

    public AnnotationProcessor getAnnotationProcessor() {
        return ServiceLocator.get(AnnotationProcessor.class);
    }

    @Override
    public boolean checkSync(Activity activity) {
        return !getAnnotationProcessor().checkAnnotation(activity.getClass(), SyncOptional.class);
    }

    @Override
    public boolean hasActionBar(Activity activity) {
        return !getAnnotationProcessor().checkAnnotation(activity.getClass(), NoActionBar.class);
    }

    @Override
    public boolean isAccountRequired(Activity activity) {
        // An activity carrying AccessPolicy reports that no account is required; without it, an
        // account is required.
        return !getAnnotationProcessor().checkAnnotation(activity.getClass(), AccessPolicy.class);
    }

    @Override
    public boolean mustBeLoggedIn(Activity activity) {
        return !getAnnotationProcessor().checkAnnotation(activity.getClass(), LoginOptional.class);
    }
}
