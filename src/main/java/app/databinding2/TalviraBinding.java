/*
 * Pushes a TalviraInboxPage's responder and attribute map into the inbox container through
 * TalviraWidgets.loadTalvira. No fields are observed, so a pass happens only after setState or
 * invalidateAll. Every pass with either bit set reloads the container.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

import app.binding.TalviraWidgets;
import app.talvira.inbox.TalviraInboxPage;
import jsbridge.JsBridgeResponder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a TalviraInboxPage to the container. Dirty bits: 0x1 is state set and 0x2 is a full
 * invalidation.
 */
public final class TalviraBinding extends FrameBinding {

    /**
     * Starts at 0, so nothing is pending until setState or invalidateAll runs.
     */
    public long dirtyFlags;

    public TalviraBinding(final Object events,
                              final View binder,
                              final FrameLayout mapper) {

        // Passes the views to the superclass without requesting a first pass.
        super(events, binder, mapper);
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits under the lock, so bits set while loading are handled on the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final TalviraInboxPage state = this.mState;

        HashMap<String,Object> talviraWidgetsLoadPerseneticsStateTalviraConfigDirtyFlags = null;
        JsBridgeResponder stateTalvira = null;

        // With a null state both values stay null, and loadTalvira still runs with them.
        if (((dirtyFlags & 0x3L) != 0) && (state != null)) {

            talviraWidgetsLoadPerseneticsStateTalviraConfigDirtyFlags = state.attributes;

            // Kotlin's lateinit check: unset attributes throw
            // UninitializedPropertyAccessException rather than passing null on.
            if(talviraWidgetsLoadPerseneticsStateTalviraConfigDirtyFlags == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attributes");
            }

            stateTalvira = state.talvira;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TalviraWidgets.loadTalvira(this.inboxContainer,
                                               stateTalvira,
                                               talviraWidgetsLoadPerseneticsStateTalviraConfigDirtyFlags);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        boolean result = true;

        // Only id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            setState((TalviraInboxPage) variable);
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public void setState(final TalviraInboxPage state) {

        this.mState = state;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(52);

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Sets 0x2 rather than ORing it in, which still falls inside the 0x3 mask, so the
            // container reloads.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // No observables are registered, so every field change is ignored.
        return false;
    }
}
