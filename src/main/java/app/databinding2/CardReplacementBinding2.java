/*
 * Binds a card replacement screen to a CardReplacementInformationViewModel. setViewModel,
 * invalidateAll and a reported change of the state LiveData each set a bit in dirtyFlags, and
 * executeBindings later consumes those bits to refresh only what they cover. The title text
 * follows userAddressInfo from the state LiveData, which is observed as local field 0. The icon
 * and the replace button get cached Runnable holders that act on the current model when clicked.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import cards.limits.CardLimitNavigator;
import app.card.CardReplacementCommand;
import app.card.CardViewModel;
import pj.CardReplacementInformationViewState;
import fr.lordatix.R;
import fr.lordatix.feature.card.replacement.CardReplacementInformationViewModel;
import fr.lordatix.feature.mivotec.view.MivoTecActivity;
import navigation2.FragmentNavigator;

public final class CardReplacementBinding2 extends CardReplacementBinding {
    /**
     * Maps four layout view ids to slots 5 to 8 of the array that mapBindings fills; the
     * constructor itself reads only slots 0 to 4.
     */
    public static final SparseIntArray viewIds;
    /**
     * Reused across rebinds: executeBindings only swaps its viewModel, so the button keeps the
     * same Runnable object when the model changes.
     */
    public FetchRunnable uniqueIdHolder;
    public KycStartRunnable kycHolder;
    public long dirtyFlags;
    public final Button replaceButton;

    /**
     * Click target for the icon view. It builds an Intent for MivoTecActivity from the navigator
     * host's activity, with shouldGoToSuccess set to false, and passes it to the host's
     * startActivityWithFlags; executeBindings assigns viewModel before attaching it.
     */
    public static final class KycStartRunnable implements Runnable {
        public CardReplacementInformationViewModel viewModel;

        @Override
        public final void run() {
            CardLimitNavigator navigator = this.viewModel.getNavigator();
            FragmentNavigator activityNavigator = navigator.host;
            Intent intent = new Intent(activityNavigator.activity, MivoTecActivity.class);
            intent.putExtra("shouldGoToSuccess", false);
            activityNavigator.startActivityWithFlags(intent, false);
        }
    }

    /**
     * Click target for the replace button. Each click starts the replacement of the card with the
     * view model's card number and visual id as they are at that moment.
     */
    public static final class FetchRunnable implements Runnable {
        public CardReplacementInformationViewModel viewModel;

        @Override
        public final void run() {
            CardReplacementInformationViewModel viewModel = this.viewModel;
            // The manager supplies both the command bus and the first argument of the command.
            CardViewModel manager = viewModel.getManager();
            // The command runs on the card command bus, not on the clicking thread.
            manager.commandBus.execute(new CardReplacementCommand(manager, viewModel.getCardNumber(), viewModel.getMaskedCardNumber()));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.card_replacement_information_dotted_line, 5);
        viewIds.put(R.id.card_replacement_information_first_part, 6);
        viewIds.put(R.id.card_replacement_information_second_part, 7);
        viewIds.put(R.id.card_replacement_information_address_title, 8);
    }

    public CardReplacementBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Nine slots: 0 to 4 hold the views cast below, and 5 to 8 hold the views found through
        // viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private CardReplacementBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[1], (ImageView) objArr[3], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        Button obj2 = (Button) objArr[4];
        this.replaceButton = obj2;
        obj2.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock keeps any bit that another thread sets
        // after this point for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardReplacementInformationViewModel cardReplacementInformationViewModel =
                this.viewModel;
        FetchRunnable uniqueIdHolder;
        KycStartRunnable kycHolder = null;
        String userAddressInfo;
        // Dirty bits: 1 = uiState changed, 2 = view model set, 4 = invalidateAll
        if ((dirtyFlags & 7) != 0) {
            // Example: a uiState change alone leaves the flags at 1, so 1 & 6 is 0 and the holders
            // stay null. The click block below is skipped too, so the existing listeners remain.
            if ((dirtyFlags & 6) == 0 || cardReplacementInformationViewModel == null) {
                uniqueIdHolder = null;
                kycHolder = null;
            } else {
                uniqueIdHolder = this.uniqueIdHolder;
                if (uniqueIdHolder == null) {
                    uniqueIdHolder = new FetchRunnable();
                    this.uniqueIdHolder =
                            uniqueIdHolder;
                }
                uniqueIdHolder.viewModel = cardReplacementInformationViewModel;
                kycHolder = this.kycHolder;
                if (kycHolder == null) {
                    kycHolder = new KycStartRunnable();
                    this.kycHolder =
                            kycHolder;
                }
                kycHolder.viewModel = cardReplacementInformationViewModel;
            }
            // With no view model, this registers null, which drops any earlier observation, and
            // the title is later set to null.
            androidx.lifecycle.MutableLiveData<CardReplacementInformationViewState> uiState = cardReplacementInformationViewModel != null ? cardReplacementInformationViewModel.getState() : null;
            updateLiveDataRegistration(0, uiState);
            CardReplacementInformationViewState cardReplacementInformationViewState2 = uiState != null ?
                    uiState.getValue() : null;
            userAddressInfo = cardReplacementInformationViewState2 != null ?
                    cardReplacementInformationViewState2.userAddressInfo : null;
        } else {
            userAddressInfo = null;
            uniqueIdHolder = null;
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.iconView, kycHolder);
            BindingAdaptersKt.setOnClickRunnable(this.replaceButton, uniqueIdHolder);
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, userAddressInfo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with bit 4 alone; both masks 7 and 6 include it, so every binding
     * runs on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the state LiveData, is observed. A report with field id 0 sets bit 1 and
     * returns true so that a rebind follows; anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData uiState = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Accepts only variable id 55 and passes it to setViewModel; a value of another type fails the
     * cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl2;
        block1:
        {
            block0:
            {
                bl2 = true;
                if (55 == variableId) break block0;
                bl2 = false;
                break block1;
            }
            this.setViewModel((CardReplacementInformationViewModel) variable);
        }
        return bl2;
    }

    /**
     * Sets bit 2 so the next pass rebuilds the click holders and re-reads the state, then notifies
     * listeners of property 55 and schedules that pass.
     */
    @Override
    public void setViewModel(CardReplacementInformationViewModel cardReplacementInformationViewModel) {
        this.viewModel = cardReplacementInformationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }
}
