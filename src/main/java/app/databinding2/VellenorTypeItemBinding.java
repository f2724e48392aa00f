/*
 * Binds a TransferVellenorType to a selectable card that shows its icon, title and description
 * resources, and turns a tap on the card into a call on the SelectTransferViewModel's
 * vellenorHelper. The bits are 0x1 transfer type, 0x2 view model and 0x4 full invalidation.
 * executeBindings takes and clears them, rewrites the three views when the type or a full
 * invalidation is pending, and attaches the card click listener only in a full-invalidation pass.
 * The view model is not used for display; onItemClick reads it only at click time.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.listeners.IndexedClickListener;
import fr.lordatix.feature.transfer.model.item.TransferVellenorType;
import fr.lordatix.feature.transfer.select.main.SelectTransferViewModel;

public final class VellenorTypeItemBinding extends TransferSelectBinding2 implements IndexedClickListener.IndexedClickHandler {

    public long mDirtyFlags;
    /**
     * Root card of the item and the tap target for clickListener.
     */
    public final CardView cardView;

    public VellenorTypeItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four bound views, with the card at index 0 and the others passed to the superclass.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private VellenorTypeItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2], bindingComponent);
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Id 1 is handed back to onItemClick as the position, which that method ignores.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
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
            // Bit 0x4 is in both masks used by executeBindings (5 and 4), so a full invalidation
            // rewrites the views and attaches the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 sets the transfer type and id 39 the view model; other ids return false.
        if (30 == variableId) {
            setTransferType((TransferVellenorType) variable);
        } else if (39 == variableId) {
            setSelectViewModel((SelectTransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransferType(TransferVellenorType TransferType) {
        this.transferType = TransferType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setSelectViewModel(SelectTransferViewModel SelectViewModel) {
        this.selectViewModel = SelectViewModel;
        synchronized (this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new view model changes no view
            // and only matters when the card is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long onClickFunctionDirtyFlags = 0;
        synchronized (this) {
            onClickFunctionDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final TransferVellenorType TransferType = this.transferType;
        // Mask 5 is transfer type or full invalidation. With a null type, the three resource ids
        // stay 0 and are still written.
        final long transferTypeFlags = onClickFunctionDirtyFlags & 5L;
        int TransferTypeSubtitleRes = 0;
        int TransferTypeIconRes = 0;
        int TransferTypeTitleRes = 0;

        if (transferTypeFlags != 0 && TransferType != null) {
            TransferTypeSubtitleRes = TransferType.getDescription();
            TransferTypeIconRes = TransferType.getIcon();
            TransferTypeTitleRes = TransferType.getTitle();
        }
        if (transferTypeFlags != 0) {
            this.iconImage.setImageResource(TransferTypeIconRes);
            this.titleText.setText(TransferTypeTitleRes);
            this.subtitleText.setText(TransferTypeSubtitleRes);
        }
        if ((onClickFunctionDirtyFlags & 4L) != 0) {
            // Attached once per full invalidation, since only invalidateAll sets 0x4.
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(View callbackArg_0, int position) {
        // Both values are read at tap time, so the latest setter calls apply without waiting for a
        // rebind. A null view model makes the tap do nothing.
        TransferVellenorType TransferType = this.transferType;
        SelectTransferViewModel SelectViewModel = this.selectViewModel;

        if (SelectViewModel != null) {
            // Dispatch depends on the enum's declaration order. Ordinal 0 opens Vellenor, ordinal
            // 1 opens airtime, and any other kind does nothing. Reordering the enum constants
            // changes which flow opens.
            int TransferTypeKindOrdinal = TransferType.getType().ordinal();
            switch (TransferTypeKindOrdinal) {
                case 0:
                    SelectViewModel.vellenorHelper.openVellenor();
                    break;
                case 1:
                    SelectViewModel.vellenorHelper.openVellenorAirtime();
                    break;
                default:
                    break;
            }
        }
    }

    public final IndexedClickListener clickListener;

}
