/*
 * Binds a card row layout to a TokenManagementItemModel: the model's expiration date, card number
 * and card name go into three text views, the content frame gets the negation of tokenActive as
 * its visibility, and two buttons forward clicks to item callbacks. Setters record what changed as
 * bits in dirtyFlags and request a rebind. executeBindings copies and clears those bits, then
 * updates only the views whose masks match. The two DelayedCallback listeners are built around
 * this binding, and its onDelayed handles ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import app.ui.BindingAdaptersKt;
import app.ui.listeners.DelayedCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import meldefen.TokenManagementItemModel;

public final class CardBinding extends PaymentActionsBinding implements DelayedCallback.DelayedActionCallback {

    /**
     * Maps layout ids of views that carry no binding tag to their slots in the array from
     * mapBindings; slots 7 to 9 are filled this way but are not kept as fields.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit set of pending changes: 0x1 model, 0x2 and 0x4 the two item callbacks, 0x8 a full
     * invalidate. It starts as -1 (every bit set) and the constructor's invalidateAll narrows it
     * to 0x8.
     */
    public long dirtyFlags = -1L;

    public final DelayedCallback addClickListener;

    public final DelayedCallback removeClickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.card_image, 7);
        VIEWS_WITH_IDS.put(R.id.card_date_label, 8);
        VIEWS_WITH_IDS.put(R.id.dotted_separator, 9);
    }

    public CardBinding(View view, DataBindingComponent bindings) {
        // Ten slots: tagged views land at their tag index (0 to 6) and the views in VIEWS_WITH_IDS
        // at 7 to 9.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 10, null, VIEWS_WITH_IDS));
    }

    private CardBinding(View view, DataBindingComponent bindings, Object[] views) {
        super(bindings, view, (TextView) views[3], (Button) views[5], (Button) views[6], (FrameLayout) views[4], (TextView) views[2], (TextView) views[1]);
        // The binding tags were only needed to locate these views during mapping, so they are
        // cleared.
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);

        ((ConstraintLayout) views[0]).setTag(null);

        setRootTag(view);
        // The listeners are created with ids 2 and 1, which onDelayed uses to tell the secondary
        // button (id 2) from the primary button (id 1) once executeBindings attaches them.
        this.addClickListener = new DelayedCallback(this, 2);
        this.removeClickListener = new DelayedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them; 0x8 alone is enough because
            // every mask tested in executeBindings (0x9, 0x9, 0x8) includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String tokenManagementItemModelExpirationDate = null;
        boolean tokenManagementItemModelTokenActiveInverse = false;
        java.lang.String tokenManagementItemModelCardNumber = null;
        java.lang.String tokenManagementItemModelCardName = null;

        TokenManagementItemModel model = this.model;

        // 0x9 means model or full invalidate. For example, after setModel alone the flags are 0x1:
        // 0x1 & 0x9 is nonzero, so the texts are rebound, while 0x1 & 0x8 is zero, so the
        // listeners are not re-attached.
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model all three texts become null and tokenActive stays false, so the
            // negation below passes true to setVisible for contentLayout.
            if (model != null) {
                tokenManagementItemModelExpirationDate = model.expirationDate;
                tokenManagementItemModelCardNumber = model.cardNumber;
                tokenManagementItemModelCardName = model.cardName;
                tokenManagementItemModelTokenActiveInverse = model.tokenActive;
            }
            tokenManagementItemModelTokenActiveInverse = !tokenManagementItemModelTokenActiveInverse;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, tokenManagementItemModelExpirationDate);
            BindingAdaptersKt.setVisible(this.contentLayout, tokenManagementItemModelTokenActiveInverse);
            TextViewBindingAdapter.setText(this.subtitleText, tokenManagementItemModelCardNumber);
            TextViewBindingAdapter.setText(this.footerText, tokenManagementItemModelCardName);
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, this.removeClickListener);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, this.addClickListener);
        }
    }

    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 30, 17 and 18 are the binding ids of the model, primary items and secondary items variables
        if (30 == variableId) {
            setModel((TokenManagementItemModel) variable);
        } else if (17 == variableId) {
            setPrimaryItems((ItemCallback<TokenManagementItemModel>) variable);
        } else {
            if (18 != variableId) {
                return false;
            }
            setSecondaryItems((ItemCallback<TokenManagementItemModel>) variable);
        }
        return true;
    }

    @Override
    public void setPrimaryItems(ItemCallback<TokenManagementItemModel> PrimaryItems) {
        this.secondaryItems = PrimaryItems;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItems(ItemCallback<TokenManagementItemModel> SecondaryItems) {
        this.primaryItems = SecondaryItems;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setModel(TokenManagementItemModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The model and callback are read at click time, so the latest values set before the click are
     * used; a null callback makes the click do nothing, while a null model is passed on as it is.
     */
    @Override
    public final void onDelayed(int id) {

        switch (id) {
            case 1: {

                final TokenManagementItemModel primaryModel = this.model;
                final ItemCallback<TokenManagementItemModel> primaryCallback = this.primaryItems;

                if (primaryCallback != null) {

                    primaryCallback.onItemClick(primaryModel);
                }

                break;
            }
            case 2: {

                final TokenManagementItemModel modelArg = this.model;
                final ItemCallback<TokenManagementItemModel> secondaryCallback = this.secondaryItems;

                if (secondaryCallback != null) {

                    secondaryCallback.onItemClick(modelArg);
                }

                break;
            }
        }
    }
}
