/*
 * Binds a loan subscription screen. A title and description come from the presenter's observable
 * SpannableString fields, alongside two buttons and two link views. Bits 1 and 2 follow infoText
 * and titleText, bit 4 a new presenter and bit 8 a full invalidate. executeBindings clears them
 * together and rewrites only what the masks select. Clicks go through three small holder classes
 * that are created once and re-pointed at the current presenter on each presenter or invalidate
 * pass. The subscribe holder submits a task through the presenter's command handler, and the two
 * link holders publish a fixed document address through the presenter's formatArgs.
 */
package app.databinding2;

import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bpm.redirect.CommandHandler;
import app.eventstore.PurgeTask;
import fr.lordatix.core.dictionary.BpmDictionaryEntry;
import app.loans3.LoansInfoAction;
import app.loans3.LoansInfoPresenter;
import app.ui.BindingAdaptersKt;

/**
 * confirmButton, cancelButton and model come from TwoButtonBinding; this class binds the text
 * views and click handlers around them.
 */
public final class LoanSubscriptionBinding extends TwoButtonBinding {
    /**
     * These holders are created lazily on the first pass that has a presenter and are reused
     * afterwards; only their presenter field is reassigned.
     */
    public PrivacyLinkAction privacyLinkAction;
    public LegalLinkAction legalLinkAction;
    public SubscribeClickListener subscribeClickListener;
    // One bit per observed field or variable; -1 forces a full first bind.
    public long dirtyFlags = -1L;
    public final TextView descriptionView;
    public final TextView titleView;
    public final TextView privacyLinkView;
    public final TextView legalLinkView;

    public LoanSubscriptionBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings returns 7 views: 0 is the ScrollView root, 1 and 2 the two buttons, 3 the
        // description, 4 the title, 5 the privacy link and 6 the legal link.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private LoanSubscriptionBinding(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        super(dataBindingComponent, view, (Button) os[1], (Button) os[2]);
        // Tags are cleared on every mapped view before setRootTag marks the root as owned by this
        // binding.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ScrollView scrollView = (ScrollView) os[0];
        scrollView.setTag(null);
        TextView textView = (TextView) os[3];
        this.descriptionView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) os[4];
        this.titleView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) os[5];
        this.privacyLinkView = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) os[6];
        this.legalLinkView = textView4;
        textView4.setTag(null);
        setRootTag(view);
        // Sets the flags to 8, so the first executeBindings reads both text fields and wires every
        // click handler.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j6;
        PrivacyLinkAction privacyLinkAction2;
        LegalLinkAction legalLinkAction2;
        SubscribeClickListener subscribeClickListener2;
        SpannableString str;
        SpannableString str3;
        // Taking and zeroing the flags in one locked step means a field change during the pass
        // lands in new bits and triggers another rebind.
        synchronized (this) {
            j6 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoansInfoPresenter loansInfoPresenter = this.model;
        // Mask 13 is infoText plus bits 4 and 8. Mask 14 is titleText plus bits 4 and 8. Mask 12
        // is only a model change or an invalidate. For example, a titleText change sets 2: 2 & 14
        // = 2, but 2 & 13 = 0 and 2 & 12 = 0, so only the title view is rewritten.
        long j7 = j6 & 15;
        if (j7 != 0) {
            if ((j6 & 13) != 0) {
                ObservableField<SpannableString> infoText = loansInfoPresenter != null ? loansInfoPresenter.infoText : null;
                // Local field 0 follows infoText. Re-registering on each matching pass moves the
                // observer when the presenter is swapped, and a null field clears the slot.
                updateRegistration(0, infoText);
                str = infoText != null ? infoText.get() : null;
            } else {
                str = null;
            }
            // Handlers are refreshed only on a presenter change or invalidate, and only when a
            // presenter exists. With a null presenter all three are null, and null is what the
            // views below receive.
            if ((j6 & 12) != 0 && loansInfoPresenter != null) {
                privacyLinkAction2 = this.privacyLinkAction;
                if (privacyLinkAction2 == null) {
                    privacyLinkAction2 = new PrivacyLinkAction();
                    this.privacyLinkAction = privacyLinkAction2;
                }
                // Each holder stores the presenter instead of capturing it, so one instance serves
                // every later presenter. Because they are filled only from a non-null presenter,
                // their run and onClick read it directly.
                privacyLinkAction2.presenter = loansInfoPresenter;
                subscribeClickListener2 = this.subscribeClickListener;
                if (subscribeClickListener2 == null) {
                    subscribeClickListener2 = new SubscribeClickListener();
                    this.subscribeClickListener = subscribeClickListener2;
                }
                subscribeClickListener2.presenter = loansInfoPresenter;
                legalLinkAction2 = this.legalLinkAction;
                if (legalLinkAction2 == null) {
                    legalLinkAction2 = new LegalLinkAction();
                    this.legalLinkAction = legalLinkAction2;
                }
                legalLinkAction2.presenter = loansInfoPresenter;
            } else {
                legalLinkAction2 = null;
                privacyLinkAction2 = null;
                subscribeClickListener2 = null;
            }
            if ((j6 & 14) != 0) {
                ObservableField<SpannableString> observableField = loansInfoPresenter != null ? loansInfoPresenter.titleText : null;
                // Local field 1 follows titleText, matching bit 2 in onFieldChange.
                updateRegistration(1, observableField);
                str3 = observableField != null ? observableField.get() : null;
            } else {
                str3 = null;
            }
        } else {
            legalLinkAction2 = null;
            str3 = null;
            str = null;
            subscribeClickListener2 = null;
            privacyLinkAction2 = null;
        }
        if ((j6 & 12) != 0) {
            // The confirm and cancel buttons both receive the same subscribe listener.
            this.confirmButton.setOnClickListener(subscribeClickListener2);
            this.cancelButton.setOnClickListener(subscribeClickListener2);
            BindingAdaptersKt.setOnClickRunnable(this.privacyLinkView, privacyLinkAction2);
            BindingAdaptersKt.setOnClickRunnable(this.legalLinkView, legalLinkAction2);
        }
        if ((14 & j6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str3);
        }
        if ((j6 & 13) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, str);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 35 is accepted, and it sets the presenter; any other id returns false.
        if (35 != variableId) {
            z = false;
        } else {
            setModel((LoansInfoPresenter) variable);
        }
        return z;
    }

    @Override
    public void setModel(LoansInfoPresenter loansInfoPresenter) {
        // The presenter itself is never registered, so this setter is the only source of bit 4.
        // Later changes to its text fields arrive through the two registered observables.
        this.model = loansInfoPresenter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * On click, wraps the presenter in a LoansInfoAction and builds a PurgeTask from the
     * presenter's command handler, the constant 2, the LOANS_SUBSCRIBE entry and that action. The
     * task is then handed to the handler's commandExecutor, so it runs wherever that executor runs
     * its work.
     */
    public final static class SubscribeClickListener implements View.OnClickListener {
        public LoansInfoPresenter presenter;

        @Override
        public final void onClick(View view) {
            LoansInfoPresenter loansInfoPresenter = this.presenter;
            LoansInfoAction loansInfoAction = new LoansInfoAction(loansInfoPresenter);
            BpmDictionaryEntry entry = BpmDictionaryEntry.LOANS_SUBSCRIBE;
            CommandHandler commandHandler = loansInfoPresenter.bpmManager;
            PurgeTask task = new PurgeTask(commandHandler, 2, entry, loansInfoAction);
            commandHandler.commandExecutor.execute(task);
        }
    }

    /**
     * Runs from the legal link view and sets presenter.formatArgs to a fixed PDF address.
     */
    public final static class LegalLinkAction implements Runnable {
        public LoansInfoPresenter presenter;

        @Override
        public final void run() {
            this.presenter.formatArgs.setValue("https://client.example/serveurweb/public/PDF/MentionsLegales.pdf");
        }
    }

    /**
     * Works like LegalLinkAction, but is attached to the privacy link view and publishes a fixed
     * HTML page address.
     */
    public final static class PrivacyLinkAction implements Runnable {
        public LoansInfoPresenter presenter;

        @Override
        public final void run() {
            this.presenter.formatArgs.setValue("https://client.example/serveurweb/public/html/Credit_Politique_Confidentialite.html");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 8; every mask executeBindings tests (15, 13, 12, 14)
            // contains 8, so no pending update is skipped.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field 0 to bit 1 and local field 1 to bit 2, for fieldId 0 only; every other
        // combination reports no change.
        if (localFieldId == 0) {
            ObservableField field = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            ObservableField field = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }
}
