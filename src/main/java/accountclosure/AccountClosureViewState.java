/*
 * Immutable state for the account closure screen, made of a progress flag and the list of closure
 * items. The FilterChain hooks report the flag as the active state and build a copy with the flag
 * cleared, using the static copy helper.
 */
package accountclosure;

import app.ui.FilterChain;

import androidx.activity.r_2;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import accountclosure.adapter.AccountClosureItem;

import zu.h_2;

public final class AccountClosureViewState implements FilterChain {
    public final boolean inProgress;
    public final List<AccountClosureItem> items;

    public AccountClosureViewState() {
        this(0);
    }

    public AccountClosureViewState(List items, boolean inProgress) {
        h_2.f(items, "items");
        this.inProgress = inProgress;
        this.items = items;
    }

    /**
     * The int argument is ignored, so the result always has an empty list and inProgress false.
     */
    public AccountClosureViewState(int i) {
        this(EmptyList.INSTANCE, false);
    }

    /**
     * Bit 1 of mask keeps the source's inProgress; when it is clear, inProgress becomes false. Bit
     * 2 keeps the source's items; when it is clear, the list argument is used. For example, mask 2
     * gives the same items with inProgress false.
     */
    public static AccountClosureViewState copy(AccountClosureViewState accountClosureViewState, List list, int mask) {
        boolean inProgress = (mask & 1) != 0 ? accountClosureViewState.inProgress : false;
        if ((mask & 2) != 0) {
            list = accountClosureViewState.items;
        }
        accountClosureViewState.getClass();
        h_2.f(list, "items");
        return new AccountClosureViewState(list, inProgress);
    }

    @Override // app.alert.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.alert.FilterChain
    public final FilterChain copyFilter() {
        // Returns a state that matches this one except that it is not in progress, so items [a, b]
        // with inProgress true become [a, b] with inProgress false.
        return copy(this, null, 2);
    }

    @Override
    public final boolean equals(Object obj) {
        AccountClosureViewState accountClosureViewState;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountClosureViewState) || this.inProgress != (accountClosureViewState = (AccountClosureViewState) obj).inProgress) {
            return false;
        }
        return h_2.a(this.items, accountClosureViewState.items);
    }

    @Override
    public final int hashCode() {
        int i = this.inProgress ? 1 : 0;
        // A true flag adds 31 to the list hash, and a false flag adds nothing.
        return this.items.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountClosureViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", items=");
        return r_2.f(sb, this.items, ')');
    }
}
