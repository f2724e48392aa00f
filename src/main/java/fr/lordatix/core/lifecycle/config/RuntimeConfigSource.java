/*
 * Answers ActivityAccessRules by asking the activity itself, through interfaces it may implement.
 * Each method defaults to true and uses the activity's own answer only when it implements the
 * matching interface: Condition, ActionBarActivity, Toggle or LoginRequiredActivity. A plain
 * activity therefore never vetoes anything when ActivityConfig combines sources.
 */
package fr.lordatix.core.lifecycle.config;

import android.app.Activity;

import access.ActionBarActivity;
import access.ActivityAccessRules;
import access.Condition;
import access.LoginRequiredActivity;
import access.Toggle;

public class RuntimeConfigSource implements ActivityAccessRules {
    public static final boolean DEFAULT_VALUE = true;

    @Override
    public boolean checkSync(Activity activity) {
        boolean value = true;
        if (activity instanceof Condition) {
            value = ((Condition) activity).isSatisfied();
        }
        return value;
    }

    @Override
    public boolean hasActionBar(Activity activity) {
        boolean value = true;
        if (activity instanceof ActionBarActivity) {
            value = ((ActionBarActivity) activity).isActionBarShown();
        }
        return value;
    }

    @Override
    public boolean isAccountRequired(Activity activity) {
        boolean value = true;
        // A Toggle activity whose isEnabled returns false reports that no account is required.
        if (activity instanceof Toggle) {
            value = ((Toggle) activity).isEnabled();
        }
        return value;
    }

    @Override
    public boolean mustBeLoggedIn(Activity activity) {
        boolean value = true;
        if (activity instanceof LoginRequiredActivity) {
            value = ((LoginRequiredActivity) activity).isLoginRequired();
        }
        return value;
    }
}
