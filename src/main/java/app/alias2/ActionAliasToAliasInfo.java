/*
 * Immutable value holding one flag, isCancelButtonPresent, exposed through l_2. c() packs the flag
 * into a new Bundle and d() returns the fixed resource id R.id.action_alias_to_alias_info. equals,
 * hashCode and toString depend only on that flag.
 */
package app.alias2;

import android.os.Bundle;

import androidx.activity.q_2;

import e1.l_2;

import fr.lordatix.R;

public final class ActionAliasToAliasInfo implements l_2 {
    public final boolean isCancelButtonPresent;

    public ActionAliasToAliasInfo(boolean isCancelButtonPresent) {
        this.isCancelButtonPresent = isCancelButtonPresent;
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        // The Bundle key is spelled the same as the field name.
        bundle.putBoolean("isCancelButtonPresent", this.isCancelButtonPresent);
        return bundle;
    }

    @Override
    public final int d() {
        return R.id.action_alias_to_alias_info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAliasToAliasInfo)) {
            return false;
        }
        ActionAliasToAliasInfo actionAliasToAliasInfo = (ActionAliasToAliasInfo) obj;
        return this.isCancelButtonPresent == actionAliasToAliasInfo.isCancelButtonPresent;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false; the second return runs only when the flag is false.
        boolean cancelButtonPresent = this.isCancelButtonPresent;
        if (cancelButtonPresent) {
            return 1;
        }
        return cancelButtonPresent ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("ActionAliasToAliasInfo(isCancelButtonPresent="), this.isCancelButtonPresent, ')');
    }
}
