/*
 * Binds a SelveRoPresenter to a scrollable card with an icon, an action button and several texts.
 * executeBindings() reads the presenter's observable fields and subscribes to each with
 * updateRegistration(), so onFieldChange() can mark its bit; it then writes texts and visibility.
 * Clicks go to two Runnables cached on the binding. The icon's Runnable shows an info dialog built
 * from string resources, and the button's Runnable submits an ActionExecutor for the offer's
 * repayment speed. Both Runnables read their presenter only when run, so a new presenter just
 * repoints their viewModel field.
 */
package app.databinding2;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.loans4.SelveRoPresenter;
import app.loans5.LoansViewModel;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.services.loans.LoanOffer;
import fr.lordatix.services.loans.RepaymentSpeed;
import app.dataflow.ActionExecutor;

/**
 * Binds a SelveRoPresenter. Dirty bits: feeSummary 1, loading 2, summaryText 4,
 * presenter 8, full rebind 16. Each mask in B() adds 8 and 16 to a field's bit, e.g. 25 = 16 + 8 +
 * 1.
 */
public final class LoanVelocityBinding2 extends ImageCardBinding {
    // views with ids - sparse array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.fee_text to slot 7, so mapBindings also collects that view by its id.
        sViewsWithIds.put(R.id.fee_text, 7);
    }

    /**
     * Created on the first pass that sees a presenter and then reused; later passes only replace
     * its viewModel.
     */
    @Nullable
    public LoanSpeedRunnable speedRunnable;

    @Nullable
    public InfoIconClickRunnable infoRunnable;

    public long mDirtyFlags;

    @NonNull
    public final TextView feeTextView;
    @NonNull
    public final TextView rateTextView;
    @NonNull
    public final TextView noteTextView;

    public LoanVelocityBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills 8 slots: slot 0 is the scroll view, slot 6 the action button, and
        // slots 3 to 5 the three fields below.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private LoanVelocityBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (Button) bindings[6], (ImageView) bindings[1],
                (TextView) bindings[2], (NestedScrollView) bindings[0], bindingComponent);
        // -1 sets every bit until invalidateAll() below replaces them with 16.
        this.mDirtyFlags = -1L;
        iconView.setTag(null);
        actionButton.setTag(null);
        feeTextView = (TextView) bindings[3];
        feeTextView.setTag(null);
        rateTextView = (TextView) bindings[4];
        rateTextView.setTag(null);
        noteTextView = (TextView) bindings[5];
        noteTextView.setTag(null);
        scrollView.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change made during binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With a null presenter these defaults stay: both runnables null, texts null and
        // visibility false.
        boolean booleanGet = false;
        LoanSpeedRunnable speedRunnable = null;
        Spanned textFeeSummary = null;
        InfoIconClickRunnable infoRunnable = null;
        boolean booleanGet0 = false;
        SelveRoPresenter presenter = this.mViewModel;
        SpannableString att = null;

        if ((dirtyFlags & 31L) != 0) {
            // confirmed is a plain Boolean rather than an observable, so it is read only under
            // mask 24, that is, on a new presenter or a full rebind.
            if ((dirtyFlags & 24L) != 0) {
                Boolean confirmed = null;
                if (presenter != null) {
                    speedRunnable = this.speedRunnable;
                    if (speedRunnable == null) {
                        speedRunnable = new LoanSpeedRunnable();
                        this.speedRunnable = speedRunnable;
                    }
                    speedRunnable.viewModel = presenter;
                    confirmed = presenter.confirmed;
                    infoRunnable = this.infoRunnable;
                    if (infoRunnable == null) {
                        infoRunnable = new InfoIconClickRunnable();
                        this.infoRunnable = infoRunnable;
                    }
                    infoRunnable.viewModel = presenter;
                }
                // safeUnbox turns a null confirmed, which also results from a null presenter, into
                // false.
                booleanGet = ViewDataBinding.safeUnbox(confirmed);
            }
            if ((dirtyFlags & 25L) != 0) {

                ObservableField<Spanned> feeSummary;
                if (presenter != null) {
                    feeSummary = presenter.feeSummary;
                } else {
                    feeSummary = null;
                }
                // Subscribes to feeSummary as local field 0. Passing null drops the previous
                // subscription.
                updateRegistration(0, feeSummary);
                if (feeSummary != null) {
                    textFeeSummary = feeSummary.get();
                }
            }
            if ((dirtyFlags & 26L) != 0) {

                ObservableBoolean loading = null;
                if (presenter != null) {
                    // The local named loading holds the presenter's enabled field, which drives
                    // rateTextView's visibility below.
                    loading = presenter.enabled;
                }
                updateRegistration(1, loading);
                if (loading != null) {
                    booleanGet0 = loading.get();
                }
            }
            if ((dirtyFlags & 28L) != 0) {

                ObservableField<SpannableString> summary = null;
                if (presenter != null) {
                    summary = presenter.summaryText;
                }
                updateRegistration(2, summary);

                if (summary != null) {
                    att = summary.get();
                }
            }
        }

        if ((dirtyFlags & 24L) != 0) {
            // With no presenter, null runnables are passed to both views.
            BindingAdaptersKt.setOnClickRunnable(iconView, infoRunnable);
            BindingAdaptersKt.setOnClickRunnable(actionButton, speedRunnable);
            BindingAdaptersKt.setVisible(noteTextView, booleanGet);

        }
        if ((dirtyFlags & 25L) != 0) {

            TextViewBindingAdapter.setText(feeTextView, textFeeSummary);
        }
        if ((dirtyFlags & 26L) != 0) {

            BindingAdaptersKt.setVisible(rateTextView, booleanGet0);
        }
        if ((dirtyFlags & 28L) != 0) {

            TextViewBindingAdapter.setText(titleText, att);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits. Nothing is lost, because 16 is part of masks 24, 25, 26
            // and 28.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n, for example case 2 sets 4. Only fieldId 0, a whole-value
        // change, counts.
        switch (localFieldId) {
            case 0 -> {
                ObservableField feeSummary = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 -> {
                ObservableBoolean loading = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 -> {
                ObservableField summary = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean on = true;
        if (35 == variableId) {
            setViewModel((SelveRoPresenter) variable);
        } else {
            on = false;
        }
        return on;
    }

    @Override
    public void setViewModel(@Nullable SelveRoPresenter freeEnoughTransfersViewModel) {
        this.mViewModel = freeEnoughTransfersViewModel;
        synchronized (this) {
            // Bit 8 is part of every mask, so a new presenter re-reads all fields and repoints
            // both runnables.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    public static final class LoanSpeedRunnable implements Runnable {
        @Nullable
        public SelveRoPresenter viewModel;

        @Override
        public final void run() {
            SelveRoPresenter viewModel = this.viewModel;

            // The presenter is read at click time. A null loanOffer passes "loanOffer" to zu.h_2.l
            // and then throw null raises a NullPointerException.
            LoanOffer loanOfferA = viewModel.loanOffer;
            if (loanOfferA == null) {
                zu.h_2.l("loanOffer");
                throw null;
            }
            RepaymentSpeed repaymentSpeed = loanOfferA.getRepaymentSpeed();
            LoansViewModel loansViewModel = viewModel.loansManager;
            // The offer's repayment speed and the presenter's loansManager go into an
            // ActionExecutor, which runs on that manager's commandExecutor.
            ActionExecutor task = new ActionExecutor(9, loansViewModel, repaymentSpeed);
            loansViewModel.commandExecutor.execute(task);
        }
    }

    /**
     * Joins the info strings with line breaks. The basic and second texts are always included; the
     * additional text is added only when pending. With texts A, B and C this gives "A\nB" or
     * "A\nB\nC".
     */
    public static final class InfoIconClickRunnable implements Runnable {
        @Nullable
        public SelveRoPresenter viewModel;

        @Override
        public final void run() {
            // The presenter, and with it the pending flag, are read when the icon is clicked, not
            // when the binding runs.
            SelveRoPresenter presenter = viewModel;

            StringBuilder andResB = new StringBuilder();

            andResB.append(presenter.facade.getString(R.string.loans_velocity_basic_info_icon_text));
            String concatResALn = "\n";
            andResB.append(concatResALn);

            andResB.append(presenter.facade.getString(R.string.loans_velocity_basic_info_icon_text_two));

            if (presenter.pending) {

                concatResALn = "\n";
                andResB.append(concatResALn);

                String getconcatResALn = presenter.facade.getString(R.string.loans_velocity_additional_info_icon_text);
                andResB.append(getconcatResALn);
            }
            String aCString = andResB.toString();
            // The joined text is shown as an info dialog through the presenter's confirmationView.
            presenter.confirmationView.showInfoDialog(aCString);
        }
    }
    // end class LoanVelocityBinding2
}
