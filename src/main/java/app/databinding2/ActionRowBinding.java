/*
 * Binds a row of three views to a ConsentBindingHandler. The root layout's enabled state follows
 * the handler's observable enabled flag, and the icon's clicks go to onContinueClicked. The label
 * gets an IndexedClickListener built around this binding; its onItemClick handler calls
 * bindConsentLink with the stored subtitle and title. Setters record a dirty bit under the object
 * lock and request a rebind, and executeBindings later takes and clears the bits and touches only
 * the views whose mask meets them. Bit 0x1 is the enabled flag, 0x2 the handler, 0x4 the title,
 * 0x8 the subtitle and 0x10 a full refresh.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.telredor.navigation.ConsentBindingHandler;
import app.listeners.IndexedClickListener;
import app.ui.BindingAdaptersKt;

public final class ActionRowBinding extends CardDetailsBinding implements app.listeners.IndexedClickListener.IndexedClickHandler {
    public RowClickListener rowClickListener;
    /**
     * Starts with every bit set; the constructor's final invalidateAll replaces it with 0x10, and
     * each executeBindings pass resets it to 0.
     */
    public long dirtyFlags = -1L;
    public final IndexedClickListener clickHandler;

    /**
     * Stores the handler and marks bit 0x2. The handler object itself is not registered for
     * changes; only its enabled flag is, during the next executeBindings pass.
     */
    @Override
    public void setPresenter(final ConsentBindingHandler presenter) {
        this.cardDetailsViewModel = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    /**
     * Title and subtitle are not written into any view; they are read only when the label is
     * clicked, so a rebind caused by bit 0x4 or 0x8 alone changes no view.
     */
    @Override
    public void setTitle(final String title) {
        this.firstText = title;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
    @Override
    public void setSubtitle(final String subtitle) {
        this.secondText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    /**
     * Dispatches by variable id to the matching setter and returns false for any other id; a value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setPresenter((ConsentBindingHandler) variable);
        }
        else if (37 == variableId) {
            setTitle((String) variable);
        }
        else if (41 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports a change of the whole ObservableBoolean: it marks bit 0x1 and returns true
     * so a rebind follows, while any other id is ignored.
     */
    private boolean onChangePresenterEnabled(androidx.databinding.ObservableBoolean Presenterenabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.telredor.navigation.ConsentBindingHandler presenter = cardDetailsViewModel;
        // Mask 0x13 covers the enabled flag, the handler and a full refresh. Example: only the
        // flag changed gives 0x1, so the layout's enabled state is refreshed, but 0x1 & 0x12 is 0
        // and the icon listener is left alone.
        long presenterEnabledDirty = dirtyFlags & 0x13L;
        boolean presenterEnabled = false;
        app.listeners.IndexedClickListener clickHandler = this.clickHandler;
        RowClickListener androidViewViewOnClickPresenterCardIconPresenterCardIcon = null;

        if (presenterEnabledDirty != 0) {
                androidx.databinding.ObservableBoolean presenterEnabled1 = null;
                if (presenter != null) {
                    // read presenter.enabled
                    presenterEnabled1 = presenter.getEnabled();
                }
                // Re-registers slot 0 on the current handler's flag each time, so after a handler
                // swap the old flag no longer triggers rebinds; with a null handler null is
                // passed, dropping the registration, and enabled defaults to false.
                updateRegistration(0, presenterEnabled1);

                if (presenterEnabled1 != null) {
                    presenterEnabled = presenterEnabled1.get();
                }
                // One RowClickListener is created on first use and then reused; only its target is
                // swapped to the current handler.
                if ((dirtyFlags & 0x12L) != 0 && presenter != null) {
                    // read presenter::onContinueClicked
                    androidViewViewOnClickPresenterCardIconPresenterCardIcon = rowClickListener;
                    if (androidViewViewOnClickPresenterCardIconPresenterCardIcon == null) {
                        androidViewViewOnClickPresenterCardIconPresenterCardIcon = new RowClickListener();
                        rowClickListener = androidViewViewOnClickPresenterCardIconPresenterCardIcon;
                    }
                    androidViewViewOnClickPresenterCardIconPresenterCardIcon.value = presenter;
                }
        }
        // When the handler bit or a full refresh is set but the handler is null, the local stays
        // null and the icon's click listener is cleared.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cardIcon.setOnClickListener(androidViewViewOnClickPresenterCardIconPresenterCardIcon);
        }
        if (presenterEnabledDirty != 0) {
            this.cardLayout.setEnabled(presenterEnabled);
        }
        // The label's listener never changes, so it is installed only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardLabel.setOnClickListener(clickHandler);
        }
    }
    // Listener Stub Implementations
    public static final class RowClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the listener is attached to the icon, so it holds a
         * non-null handler whenever onClick can run.
         */
        public ConsentBindingHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onContinueClicked(arg0);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // presenter
        ConsentBindingHandler presenter = cardDetailsViewModel;
        // title
        java.lang.String title = firstText;
        // subtitle
        java.lang.String subtitle = secondText;
        // presenter != null
        boolean presenterJavaLangObjectNullPresenter = false;
        // With no handler the click is dropped. The index argument is unused, and the subtitle is
        // passed before the title.
        presenterJavaLangObjectNullPresenter = presenter != null;
        if (presenterJavaLangObjectNullPresenter) {
            presenter.bindConsentLink(callbackArg_0, subtitle, title);
        }
    }

    public ActionRowBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three bound views are mapped: index 0 is the root layout, 1 the label and 2 the icon.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private ActionRowBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, ((AppCompatImageView) bindings[2] /*cardIcon*/) , ((RelativeLayout) bindings[0] /*cardLayout*/) , ((TextView) bindings[1] /*cardLabel*/) );
        // Binding tags are cleared now that the views have been found.
        this.cardIcon.setTag(null);
        this.cardLayout.setTag(null);
        this.cardLabel.setTag(null);
        setRootTag(rootView);
        // listeners
        this.clickHandler = new IndexedClickListener(this, 1);
        // Runs after clickHandler is built, so the first full pass can install it on the label.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x10 rather than or-ing it in; every mask in executeBindings includes 0x10, so
        // one pass refreshes every view.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the title and subtitle bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
