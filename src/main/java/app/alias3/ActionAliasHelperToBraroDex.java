/*
 * Pairs the action id R.id.action_alias_helper_to_alias_questions, which d() returns, with one
 * boolean argument. c() packs that argument into a fresh Bundle under the key "shouldShowCancel".
 * Equality and hashing depend only on that flag.
 */
package app.alias3;

import android.os.Bundle;

import androidx.activity.q_2;

import e1.l_2;

import fr.lordatix.R;

public final class ActionAliasHelperToBraroDex implements l_2 {
    public final boolean shouldShowCancel;

    public ActionAliasHelperToBraroDex(boolean shouldShowCancel) {
        this.shouldShowCancel = shouldShowCancel;
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldShowCancel", this.shouldShowCancel);
        return bundle;
    }

    @Override
    public final int d() {
        return R.id.action_alias_helper_to_alias_questions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAliasHelperToBraroDex)) {
            return false;
        }
        return this.shouldShowCancel == ((ActionAliasHelperToBraroDex) obj).shouldShowCancel;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false, so instances that equals treats as equal, which it
        // decides by the flag alone, also hash alike.
        boolean show = this.shouldShowCancel;
        return show ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("ActionAliasHelperToBraroDex(shouldShowCancel="), this.shouldShowCancel, ')');
    }
}
