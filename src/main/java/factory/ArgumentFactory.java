package factory;

import android.app.Activity;

import app.activitymapping.ActivityMapper;
import app.di2.ActivityHolder;
import app.screen.DependencyInjectedActivity;

/**
 * One small function object per kind, for the places that hand a function on: kind selects what
 * each method does.
 */
public final class ArgumentFactory implements ActivityMapper {
    public final int kind;

    public ArgumentFactory(int kind) {
        this.kind = kind;
    }

    /** Builds the module that an activity's component is created from. */
    @Override
    public Object convert(Activity activity) {
        switch (kind) {
            case 8:
                return new ActivityHolder((DependencyInjectedActivity) activity);
            default:
                throw new IllegalArgumentException("No activity module for kind " + kind);
        }
    }
}
