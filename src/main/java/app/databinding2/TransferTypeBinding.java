/*
 * Binds the three arrow buttons of a transfer options sheet to the standard, own-account and
 * peer-to-peer TransferType entries in the view model's liveState. Each pass sets the buttons'
 * title resources from the current state. The click listeners are attached only on a full rebind,
 * and each one calls back into onItemClick with a source id that picks the transfer type to
 * navigate to. A new view model or a new LiveData value sets dirty bits under a lock and requests
 * a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.transfer.options.TransferOptionsBottomSheetViewState;
import app.transfer.options.TransferOptionsViewModel;
import app.ui.FragmentUtilsKt;
import app.listeners.IndexedClickListener;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.cleanarch.widgets.ArrowActionButton;
import fr.lordatix.feature.transfer.model.item.TransferType;

public final class TransferTypeBinding extends FlagViewModelBinding implements IndexedClickListener.IndexedClickHandler {

    // Dirty flag
    public long dirtyFlags = -1L;

    public final ArrowActionButton firstButton;

    public final ArrowActionButton secondButton;

    public final ArrowActionButton thirdButton;

    /**
     * Each IndexedClickListener forwards clicks to onItemClick with its fixed source id; the
     * constructor sets which id each one carries.
     */
    public final IndexedClickListener firstClick;

    public final IndexedClickListener secondClick;

    public final IndexedClickListener thirdClick;

    public TransferTypeBinding(View root, DataBindingComponent bindingComponent) {
        // Four views come from binding tags: the LinearLayout root at 0 and the three buttons at 1
        // to 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TransferTypeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // One observable slot, used for the view model's liveState.
        super(1, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstButton = (ArrowActionButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (ArrowActionButton) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (ArrowActionButton) bindings[3];
        this.thirdButton.setTag(null);
        setRootTag(root);
        // listeners
        firstClick = new IndexedClickListener(this, 2);
        secondClick = new IndexedClickListener(this, 3);
        thirdClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 marks a new liveState value, 0x2 a new view model and 0x4 a full rebind. The
            // initial -1 is replaced here before the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            setViewModel((TransferOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TransferOptionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 observes the view model's liveState LiveData.
                return onChangeViewModelLiveState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveState(LiveData ViewModelLiveState, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass
            // request another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ownAccountTransferNameRes = 0;
        BaseViewModel viewModel = this.viewModel;
        LiveData viewModelLiveState = null;
        TransferType ownAccountTransfer = null;
        TransferType p2pTransfer = null;
        TransferType standardTransfer = null;
        int p2pTransferNameRes = 0;
        int standardTransferNameRes = 0;
        TransferOptionsBottomSheetViewState viewModelLiveStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveState
                    viewModelLiveState = viewModel.liveState;
                }
                // Observes the current LiveData in slot 0, or drops the observer when the view
                // model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelLiveState);

                if (viewModelLiveState != null) {
                    // read viewModel.liveState.getValue()
                    viewModelLiveStateGetValue = (TransferOptionsBottomSheetViewState) viewModelLiveState.getValue();
                }

            if (viewModelLiveStateGetValue != null) {
                standardTransfer = viewModelLiveStateGetValue.standardTransfer;
                ownAccountTransfer = viewModelLiveStateGetValue.ownAccountTransfer;
                p2pTransfer = viewModelLiveStateGetValue.p2pTransfer;
            }
                // A missing state or transfer type leaves that title resource at 0.
                if (standardTransfer != null) {
                    standardTransferNameRes = standardTransfer.getNameRes();
                }
                if (ownAccountTransfer != null) {
                    ownAccountTransferNameRes = ownAccountTransfer.getNameRes();
                }
                if (p2pTransfer != null) {
                    p2pTransferNameRes = p2pTransfer.getNameRes();
                }
        }
        // The listeners never change, so they are attached only on a full rebind. firstButton gets
        // thirdClick (id 1, standard), secondButton gets firstClick (id 2, own account) and
        // thirdButton gets secondClick (id 3, peer to peer), matching the titles set below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(thirdClick);
            this.secondButton.setOnClickListener(firstClick);
            this.thirdButton.setOnClickListener(secondClick);
            // The last button is told not to draw its separator.
            this.thirdButton.setShowSeparator(false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The titles follow the same order: standard, own account, then peer to peer; 0 is
            // passed when a type is absent.
            this.firstButton.setTitleRes(standardTransferNameRes);
            this.secondButton.setTitleRes(ownAccountTransferNameRes);
            this.thirdButton.setTitleRes(p2pTransferNameRes);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(View callbackArg_0, int sourceId) {
        // Each case reads the view model, its LiveData and the current value fresh at click time,
        // and does nothing if any of them is null. It then posts to events3 before navigating with
        // the chosen TransferType.
        switch(sourceId) {
            case 1: {
                // Source id 1 comes from thirdClick, which is attached to firstButton.
                TransferOptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData viewModelLiveState = viewModel.liveState;
                    if (viewModelLiveState != null) {
                        TransferOptionsBottomSheetViewState viewModelLiveStateValue = (TransferOptionsBottomSheetViewState) viewModelLiveState.getValue();
                        if (viewModelLiveStateValue != null) {
                            TransferType viewModelLiveStateStandardTransfer = viewModelLiveStateValue.standardTransfer;
                            FragmentUtilsKt.postUnit(viewModel.events3);
                            // navigate receives the view model's interactor and the clicked view,
                            // so the TransferType decides where to go.
                            viewModelLiveStateStandardTransfer.navigate(viewModel.interactor, callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 2: {
                TransferOptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData viewModelLiveState = viewModel.liveState;
                    if (viewModelLiveState != null) {
                        TransferOptionsBottomSheetViewState viewModelLiveStateValue = (TransferOptionsBottomSheetViewState) viewModelLiveState.getValue();
                        if (viewModelLiveStateValue != null) {
                            TransferType viewModelLiveStateOwnAccountTransfer = viewModelLiveStateValue.ownAccountTransfer;
                            FragmentUtilsKt.postUnit(viewModel.events3);
                            // Source id 2 comes from firstClick, which is attached to
                            // secondButton.
                            viewModelLiveStateOwnAccountTransfer.navigate(viewModel.interactor, callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 3: {
                TransferOptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData viewModelLiveState = viewModel.liveState;
                    if (viewModelLiveState != null) {
                        TransferOptionsBottomSheetViewState viewModelLiveStateValue = (TransferOptionsBottomSheetViewState) viewModelLiveState.getValue();
                        if (viewModelLiveStateValue != null) {
                            TransferType viewModelLiveStateP2pTransfer = viewModelLiveStateValue.p2pTransfer;
                            FragmentUtilsKt.postUnit(viewModel.events3);
                            // Source id 3 comes from secondClick, which is attached to
                            // thirdButton.
                            viewModelLiveStateP2pTransfer.navigate(viewModel.interactor, callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }

}
