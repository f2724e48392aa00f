/*
 * Binds a card-limits screen to a CardLimitViewModel through Android data binding. The constructor
 * picks the views out of the mapped bindings array, clears their tags, then calls invalidateAll to
 * schedule a first executeBindings pass. Each model observable is registered under a local field
 * id from 0 to 6, and onFieldChange turns its change into a dirty bit. executeBindings then reads
 * only the values whose bit is set, or all of them when the model bit 128 or the full-refresh bit
 * 256 is set, and pushes them into the views. Two switches write back into the model through
 * inverse listeners, and two cached runnables forward clicks on the limit rows to the model's
 * click handlers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.card.viewmodel.CardLimitViewModel;

public final class CardLimitsBindingImpl extends CardLimitBinding {

    /**
     * Maps the layout ids of views that have no binding expression to their slots, 9 to 22, in the
     * bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The two click runnables are created on the first pass that has a model and are reused after
     * that; a new model only replaces their model field.
     */
    public PaymentsToggleRunnable mCardLimitViewModelOnPaymentsLimitClickCom;
    public WithdrawalsToggleRunnable mCardLimitViewModelOnWithdrawalsLimitClickCom;
    public final TextView mboundView1;
    /**
     * One bit per dependency: bits 0 to 6 follow the observables under the same local field id,
     * 128 the model variable and 256 a full refresh. The constructor replaces this all-ones
     * starting value through invalidateAll.
     */
    public long mDirtyFlags = -1;

    /**
     * Two-way path for internationalPaymentsSwitch: its checked state is copied into the model's
     * paymentsLimitEnabled. With no model, or a null observable, the change is dropped. A
     * successful set notifies field 4, which sets bit 16 and re-applies the checked state on the
     * next pass.
     */
    public final InverseBindingListener onlinePaymentsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final boolean checked = internationalPaymentsSwitch.isChecked();


            final ObservableBoolean object = model != null ? model.getPaymentsLimitEnabled() : null;

            if (object != null) {
                object.set(checked);
            }
        }
    };
    /**
     * Copies onlinePaymentsSwitch's checked state into the model's withdrawalsLimitEnabled, which
     * then comes back through field 6 and bit 64.
     */
    public final InverseBindingListener withdrawalsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final boolean checked = onlinePaymentsSwitch.isChecked();


            final ObservableBoolean object = model != null ? model.getWithdrawalsLimitEnabled() : null;

            if (object != null) {
                object.set(checked);
            }
        }
    };

    public CardLimitsBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 23 is the size of the bindings array: slots 0 to 8 hold tagged views and slots 9 to 22
        // the ids listed in sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private CardLimitsBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view, ((View) bindings[5]), ((View) bindings[7]), ((TextView) bindings[1]),
                ((SwitchCompat) bindings[3]), ((SwitchCompat) bindings[4]), ((TextView) bindings[6]), (TextView) bindings[8]);
        View cardDetailsViewBackground = (View) bindings[9];
        View paymentsLimitView = (View) bindings[5];
        View cardLimitsViewBackground = (View) bindings[11];
        View withdrawalsLimitView = (View) bindings[7];
        ImageView cardSampleIcon = (ImageView) bindings[10];
        TextView cardNameText = (TextView) bindings[1];
        ImageView internationalDivider = (ImageView) bindings[14];
        TextView internationalPaymentsLabel = (TextView) bindings[12];
        SwitchCompat internationalPaymentsSwitch = (SwitchCompat) bindings[3];
        TextView internationalPaymentsText = (TextView) bindings[13];
        ImageView onlinePaymentsDivider = (ImageView) bindings[17];
        TextView onlinePaymentsLabel = (TextView) bindings[15];
        SwitchCompat onlinePaymentsSwitch = (SwitchCompat) bindings[4];
        TextView onlinePaymentsText = (TextView) bindings[16];
        ImageView paymentsArrow = (ImageView) bindings[19];
        ImageView paymentsDivider = (ImageView) bindings[20];
        TextView paymentsLabel = (TextView) bindings[18];
        TextView paymentsText = (TextView) bindings[6];
        ImageView withdrawalsArrow = (ImageView) bindings[22];
        TextView withdrawalsLabel = (TextView) bindings[21];
        // Clears the tags that mapBindings used to find the views this binding drives.
        this.paymentsLimitView.setTag(null);
        this.withdrawalsLimitView.setTag(null);
        this.cardNameText.setTag(null);
        this.internationalPaymentsSwitch.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[2];
        mboundView1.setTag(null);
        this.onlinePaymentsSwitch.setTag(null);
        this.paymentsText.setTag(null);
        this.withdrawalsText.setTag(null);

        setRootTag(view);
        // Sets bit 256 so the first pass fills every view and attaches the switch listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step. A change that arrives while this pass
        // runs sets a new bit and gets a later pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CardLimitViewModel view = model;
        PaymentsToggleRunnable onPaymentsLimitClickCom = null;
        String cardName = null;
        String withdrawalsLabel = null;

        String number = null;
        String paymentsLabelText = null;
        WithdrawalsToggleRunnable onWithdrawalsLimitClickCom = null;

        boolean isLoadingVisible = false;

        boolean isPaymentsLimitEnabled = false;
        boolean isWithdrawalsLimitEnabled = false;

        // Each mask below is one dependency bit plus 128 (model) and 256 (full refresh), so a new
        // model or invalidateAll re-reads everything. Example: a card name change sets only 32, so
        // 32 & 416 is nonzero and the name is read, while 32 & 385 is zero and the withdrawals
        // text is skipped.
        if ((511 & dirtyFlags) != 0) {

            if ((dirtyFlags & 384) != 0) {

                // With a null model both runnable locals stay null, and null is what
                // setOnClickRunnable receives further down.
                if (view != null) {

                    onPaymentsLimitClickCom = this.mCardLimitViewModelOnPaymentsLimitClickCom;

                    if (onPaymentsLimitClickCom == null) {
                        onPaymentsLimitClickCom = new PaymentsToggleRunnable();

                        this.mCardLimitViewModelOnPaymentsLimitClickCom = onPaymentsLimitClickCom;
                    }

                    // Reassigning model on the cached runnable lets clicks reach the current model
                    // without building a new listener.
                    onPaymentsLimitClickCom.model = view;
                    onWithdrawalsLimitClickCom = this.mCardLimitViewModelOnWithdrawalsLimitClickCom;

                    if (onWithdrawalsLimitClickCom == null) {
                        onWithdrawalsLimitClickCom = new WithdrawalsToggleRunnable();

                        this.mCardLimitViewModelOnWithdrawalsLimitClickCom = onWithdrawalsLimitClickCom;
                    }

                    onWithdrawalsLimitClickCom.model = view;
                }
            }

            if ((dirtyFlags & 385) != 0) {

                final ObservableString obj = view != null ? view.getWithdrawalsLabel() : null;

                // Moves the listener for field 0 onto this observable, or drops it when the
                // observable is null, so later changes to it come back as bit 1.
                updateRegistration(0, obj);

                final String limitAmount = obj != null ? obj.get() : null;
                // The text is a formatted string resource that takes the limit amount as its
                // argument, resolved through withdrawalsText's resources.
                final String string = withdrawalsText.getResources().getString(R.string.card_limits_withdrawals_text, limitAmount);
                withdrawalsLabel = string;
            }

            if ((dirtyFlags & 386) != 0) {

                final ObservableString obj = view != null ? view.getCardNumber() : null;

                updateRegistration(1, obj);

                number = obj != null ? obj.get() : null;
            }

            if ((dirtyFlags & 388) != 0) {

                final ObservableString obj = view != null ? view.getPaymentsLabel() : null;

                updateRegistration(2, obj);

                final String limitAmount = obj != null ? obj.get() : null;
                final String string = paymentsText.getResources().getString(R.string.card_limits_payments_text, limitAmount);
                paymentsLabelText = string;
            }

            if ((dirtyFlags & 392) != 0) {

                final ObservableBoolean obj = view != null ? view.getLoadingVisible() : null;

                updateRegistration(3, obj);

                boolean value = obj != null ? obj.get() : false;
                // Falls back to false when there is no model or no observable.
                isLoadingVisible = value;
            }

            if ((dirtyFlags & 400) != 0) {

                final ObservableBoolean obj = view != null ? view.getPaymentsLimitEnabled() : null;

                updateRegistration(4, obj);

                boolean value = obj != null ? obj.get() : false;
                isPaymentsLimitEnabled = value;
            }

            if ((dirtyFlags & 416) != 0) {

                final ObservableString obj = view != null ? view.getCardName() : null;

                updateRegistration(5, obj);
                cardName = obj != null ? obj.get() : null;
            }

            if ((dirtyFlags & 448) != 0) {

                final ObservableBoolean obj = view != null ? view.getWithdrawalsLimitEnabled() : null;

                updateRegistration(6, obj);

                boolean value = obj != null ? obj.get() : false;
                isWithdrawalsLimitEnabled = value;
            }
        }
        // Click targets are reset only on a new model or a full refresh, since the runnables
        // depend on nothing else.
        if ((dirtyFlags & 384) != 0) {

            BindingAdaptersKt.setOnClickRunnable(paymentsLimitView, onPaymentsLimitClickCom);
            BindingAdaptersKt.setOnClickRunnable(withdrawalsLimitView, onWithdrawalsLimitClickCom);
        }

        if ((416 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(cardNameText, cardName);
        }

        if ((dirtyFlags & 400) != 0) {

            CompoundButtonBindingAdapter.setChecked(internationalPaymentsSwitch, isPaymentsLimitEnabled);
        }

        if ((392 & dirtyFlags) != 0) {

            // Both switches are enabled exactly when loadingVisible is true, and disabled when the
            // model or that observable is null.
            internationalPaymentsSwitch.setEnabled(isLoadingVisible);
            onlinePaymentsSwitch.setEnabled(isLoadingVisible);
        }

        // Only invalidateAll sets bit 256 in this class, so the listeners are attached on a full
        // refresh and not again on every pass.
        if ((dirtyFlags & 256) != 0) {

            CompoundButtonBindingAdapter.setListeners(internationalPaymentsSwitch, null, this.onlinePaymentsListener);
            CompoundButtonBindingAdapter.setListeners(onlinePaymentsSwitch, null, this.withdrawalsListener);
        }
        // The card number goes to mboundView1, the view from slot 2.
        if ((386 & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(mboundView1, number);
        }
        if ((dirtyFlags & 448) != 0) {

            CompoundButtonBindingAdapter.setChecked(onlinePaymentsSwitch, isWithdrawalsLimitEnabled);
        }
        if ((388 & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(paymentsText, paymentsLabelText);
        }
        if ((385 & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(withdrawalsText, withdrawalsLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the model bit, means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 256 alone already selects every branch in
            // executeBindings.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // Local field id n marks bit 1 << n, so ids 0 to 6 give 1 to 64. Only fieldId 0 is acted
        // on; any other fieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                final ObservableString withdrawalsLabelField = (ObservableString) obj;
                if (fieldId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                final ObservableString cardNumberField = (ObservableString) obj;
                if (fieldId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                final ObservableString paymentsLabelField = (ObservableString) obj;
                if (fieldId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                final ObservableBoolean loadingVisibleField = (ObservableBoolean) obj;
                if (fieldId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                final ObservableBoolean paymentsLimitEnabledField = (ObservableBoolean) obj;
                if (fieldId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                final ObservableString cardNameField = (ObservableString) obj;
                if (fieldId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                final ObservableBoolean withdrawalsLimitEnabledField = (ObservableBoolean) obj;
                if (fieldId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 64;
                }
                return true;
            }
            default:
                break;
        }

        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object obj) {
        // 52 is the same variable id that setModel announces through notifyPropertyChanged; any
        // other id returns false.
        if (52 == variableId) {
            setModel((CardLimitViewModel) obj);

            return true;

        }
        else {

            return false;
        }
    }

    @Override
    public void setModel(final CardLimitViewModel view) {

        // The model is stored before bit 128 is set, so the pass that requestRebind schedules
        // reads the new model. Every mask includes 128, so all values and both click runnables are
        // refreshed.
        model = view;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_details_view_background, 9);
        sViewsWithIds.put(R.id.card_sample_icon, 10);
        sViewsWithIds.put(R.id.card_limits_view_background, 11);
        sViewsWithIds.put(R.id.international_payments_label, 12);
        sViewsWithIds.put(R.id.international_payments_text, 13);
        sViewsWithIds.put(R.id.international_divider, 14);
        sViewsWithIds.put(R.id.online_payments_label, 15);
        sViewsWithIds.put(R.id.online_payments_text, 16);
        sViewsWithIds.put(R.id.online_payments_divider, 17);
        sViewsWithIds.put(R.id.payments_label, 18);
        sViewsWithIds.put(R.id.payments_arrow, 19);
        sViewsWithIds.put(R.id.payments_divider, 20);
        sViewsWithIds.put(R.id.withdrawals_label, 21);
        sViewsWithIds.put(R.id.withdrawals_arrow, 22);

    }

    /**
     * Click target for paymentsLimitView. model is assigned before the runnable is attached.
     */
    public static final class PaymentsToggleRunnable implements Runnable {
        public CardLimitViewModel model;

        @Override
        public final void run() {
            // The handler is fetched from the model at click time, so the one the model holds at
            // that moment is the one invoked.
            model.getOnPaymentsLimitClick().invoke();
        }
    }

    /**
     * Click target for withdrawalsLimitView. model is assigned before the runnable is attached.
     */
    public static final class WithdrawalsToggleRunnable implements Runnable {
        public CardLimitViewModel model;

        @Override
        public final void run() {
            model.getOnWithdrawalsLimitClick().invoke();
        }
    }
}
