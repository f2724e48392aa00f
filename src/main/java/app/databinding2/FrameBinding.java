/*
 * Abstract binding for a layout that hosts an inbox page in a FrameLayout; subclasses keep the
 * TalviraInboxPage from setState in mState.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.talvira.inbox.TalviraInboxPage;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout inboxContainer;
    public TalviraInboxPage mState;

    public FrameBinding(Object bindingComponent, View root, FrameLayout inboxContainer) {
        // 0 observed local fields.
        super(bindingComponent, root, 0);
        this.inboxContainer = inboxContainer;
    }

    public abstract void setState(TalviraInboxPage talviraInboxPage);
}
