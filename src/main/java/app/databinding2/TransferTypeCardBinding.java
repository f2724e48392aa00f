/*
 * Binds a transfer-type card that shows a TransferType's icon and name and, when clicked, tracks
 * the click and navigates through a SelectTransferViewModel. The constructor maps the card, icon
 * and label, and creates an IndexedClickListener that routes clicks to onItemClick() with index 1.
 * It then requests a full rebind, which attaches that listener to the card. setTransferType()
 * causes the icon and label to be rewritten on the next pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexedClickListener;
import consent2.ConsentController;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.feature.transfer.select.main.SelectTransferViewModel;

import java.util.List;

/**
 * Dirty bits: transferType 1, viewModel 2, full rebind 4. A new viewModel alone triggers no view
 * work, because onItemClick() reads it at click time.
 */
public final class TransferTypeCardBinding extends TransferTypeSelectBinding implements IndexedClickListener.IndexedClickHandler {
    public long mDirtyFlags;

    @NonNull
    public final CardView cardView;

    @Nullable
    public final IndexedClickListener clickListener;

    public TransferTypeCardBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills 3 slots: slot 0 is the card, slot 1 the icon and slot 2 the label.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null
                , null));
    }

    private TransferTypeCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (AppCompatTextView) bindings[2]
        );
        // -1 sets every bit until invalidateAll() below replaces them with 4.
        this.mDirtyFlags = -1L;
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        iconView.setTag(null);
        labelText.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll() so that the first full rebind attaches a non-null listener.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int intNameRes = 0;
        TransferType transferTypeB = this.mTransferType;
        int intDrawable = 0;


        // 5 = 4 + 1, so the resources are re-read on a full rebind or a new type. With a null type
        // both ids stay 0.
        if ((dirtyFlags & 5L) != 0) {
            if (transferTypeB != null) {
                intDrawable = transferTypeB.getLeftDrawableRes();
                intNameRes = transferTypeB.getNameRes();
            }
        }
        // Runs only on a full rebind. The constructor creates clickListener before
        // invalidateAll(), so the listener is already set here.
        if ((dirtyFlags & 4L) != 0) {


            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5L) != 0) {


            this.iconView.setImageResource(intDrawable);
            this.labelText.setText(intNameRes);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean on = true;
        // Id 30 sets the type and id 39 sets the view model; any other id returns false.
        if (30 == variableId) {
            setTransferType((TransferType) variable);
        } else if (39 == variableId) {
            setViewModel((SelectTransferViewModel) variable);
        } else {
            on = false;
        }
        return on;
    }

    @Override
    public void setTransferType(@Nullable TransferType type) {
        this.mTransferType = type;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies id 30, the same id that setVariable() maps to setTransferType().
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SelectTransferViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int index) {
        TransferType type = this.mTransferType;

        SelectTransferViewModel selectTransferViewModel = this.mViewModel;

        // Without a view model the click is neither tracked nor navigated.
        if (selectTransferViewModel == null) {
            return;
        }

        StaticTrackClickParameter staticTrackClickParameterTrackEvent;
        zu.h_2.f(type, "type");

        // Three types have a click parameter, for example TRANSFER_STANDING_ORDER gives
        // CLICK_RECURRING_TRANSFERS. Any other type skips tracking but still navigates below.
        switch (type) {
            case TRANSFER_MERGED:
                staticTrackClickParameterTrackEvent = StaticTrackClickParameter.CLICK_MAKE_TRANSFER;
                break;
            case TRANSFER_STANDING_ORDER:
                staticTrackClickParameterTrackEvent = StaticTrackClickParameter.CLICK_RECURRING_TRANSFERS;
                break;
            case TRANSFER_TO_BENEFICIARY:
                staticTrackClickParameterTrackEvent = StaticTrackClickParameter.CLICK_LIST_BENEFICIARIES;
                break;
            default:
                staticTrackClickParameterTrackEvent = null;
                break;
        }

        if (staticTrackClickParameterTrackEvent != null) {

            TrackEvent trackEventInverse = TrackEvent.CLICK_NAVIGATION;


            List list = androidx.biometric.u_2.N(staticTrackClickParameterTrackEvent, StaticTrackPageParameter.PAGE_SEND_MONEY);


            // Sends CLICK_NAVIGATION with the chosen click parameter and PAGE_SEND_MONEY through
            // the view model's eventTracker.
            ConsentController.ConsentDefaults.trackEvent(selectTransferViewModel.eventTracker, trackEventInverse, list);
        }


        // Runs for every type once the view model is non-null, passing the clicked view to the
        // view model's transferNavigator.
        type.navigate(selectTransferViewModel.transferNavigator, view);
    }
}
