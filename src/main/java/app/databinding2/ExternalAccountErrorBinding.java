/*
 * Binds an error screen's title, body and two action buttons to an ExternalErrorViewModel whose
 * texts and visibility flags are observables. Each observable is registered under its own local
 * field id. A change to one calls onFieldChange, which sets that field's bit in dirtyFlags.
 * executeBindings then re-reads only the observables whose bits, or the item and invalidate-all
 * bits, are set. The buttons run cached Runnables that build the model's actions from its
 * errorFrom and call the primary or secondary action.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;
import tellalix.ExternalErrorViewModel;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalAccountErrorBinding extends ContractBindingBase {

    public final TextView titleView;
    public final TextView bodyView;
    /**
     * The secondary button: it takes the secondary label, the secondary visibility flag and
     * SecondaryActionRunnable, while the inherited actionButton takes the primary ones.
     */
    public final Button actionButton3;
    public SecondaryActionRunnable secondaryAction;
    public PrimaryActionRunnable primaryAction;
    /**
     * Bit layout follows the flag mapping below. The initial -1 is replaced by 0x80 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ExternalAccountErrorBinding(View view, DataBindingComponent bindingComponent) {
        // 5 is the number of tagged views; the null id map means no extra views are located by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ExternalAccountErrorBinding(DataBindingComponent bindingComponent, View view, Object[] fields) {
        super(bindingComponent, view, (Button)fields[4]);

        ((ScrollView)fields[0]).setTag(null);
        this.titleView = (TextView)fields[1];
        this.titleView.setTag(null);
        this.bodyView = (TextView)fields[2];
        this.bodyView.setTag(null);
        this.actionButton3 = (Button)fields[3];
        this.actionButton3.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The snapshot-and-clear is done under the lock so that observable changes arriving on
        // other threads are not dropped; they are either in this snapshot or left for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SecondaryActionRunnable secondaryActionJavaLangObjectNullTypeItem = null;
        ObservableBoolean secondaryVisibleItem = null;
        boolean secondaryVisible = false;
        boolean visible = false;
        PrimaryActionRunnable primaryActionJavaLangObjectNullTypeItem = null;
        ObservableString bodyTextItem = null;
        ObservableString secondaryLabelItem = null;
        ObservableString primaryLabelItem = null;
        String bodyTextItemGet = null;
        String secondaryLabelItemGet = null;
        String titleTextItemGet = null;
        ExternalErrorViewModel item = this.item;
        ObservableBoolean primaryVisibleItem = null;
        String primaryLabelItemGet = null;
        ObservableString titleTextItem = null;

        // 0xff is the union of all eight bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each field mask is its own bit plus 0xc0 (item or invalidate all). For example, a
            // bodyText change sets 0x1: 0x1 & 0xc1 is nonzero but 0x1 & 0xe0 is zero, so only the
            // body is re-read and re-set.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                    bodyTextItem = item.bodyText;
                }
                // Registers bodyText under local id 0, so its later changes reach onFieldChange
                // case 0. Calling this on every pass moves the registration to the new item's
                // observable when the item is replaced.
                updateRegistration(0, bodyTextItem);


                if (bodyTextItem != null) {
                    bodyTextItemGet = bodyTextItem.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (item != null) {
                    secondaryLabelItem = item.secondaryLabel;
                }
                updateRegistration(1, secondaryLabelItem);


                if (secondaryLabelItem != null) {
                    secondaryLabelItemGet = secondaryLabelItem.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (item != null) {
                    primaryLabelItem = item.primaryLabel;
                }
                updateRegistration(2, primaryLabelItem);


                if (primaryLabelItem != null) {
                    primaryLabelItemGet = primaryLabelItem.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (item != null) {
                    secondaryVisibleItem = item.secondaryVisible;
                }
                updateRegistration(3, secondaryVisibleItem);


                if (secondaryVisibleItem != null) {
                    secondaryVisible = secondaryVisibleItem.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (item != null) {
                    primaryVisibleItem = item.primaryVisible;
                }
                updateRegistration(4, primaryVisibleItem);


                if (primaryVisibleItem != null) {
                    visible = primaryVisibleItem.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (item != null) {
                    titleTextItem = item.headerText;
                }
                updateRegistration(5, titleTextItem);


                if (titleTextItem != null) {
                    titleTextItemGet = titleTextItem.get();
                }
            }
        }
        // Click runnables are cached and rebound to the current view model
        if ((dirtyFlags & 0xc0L) != 0 && item != null) {
            secondaryActionJavaLangObjectNullTypeItem = this.secondaryAction;
            if (secondaryActionJavaLangObjectNullTypeItem == null) {
                secondaryActionJavaLangObjectNullTypeItem = new SecondaryActionRunnable();
                this.secondaryAction = secondaryActionJavaLangObjectNullTypeItem;
            }
            secondaryActionJavaLangObjectNullTypeItem.item = item;
        }
        if ((dirtyFlags & 0xc0L) != 0 && item != null) {
            primaryActionJavaLangObjectNullTypeItem = this.primaryAction;
            if (primaryActionJavaLangObjectNullTypeItem == null) {
                primaryActionJavaLangObjectNullTypeItem = new PrimaryActionRunnable();
                this.primaryAction = primaryActionJavaLangObjectNullTypeItem;
            }
            primaryActionJavaLangObjectNullTypeItem.item = item;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextItemGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdaptersKt.setVisible(this.actionButton3, secondaryVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, bodyTextItemGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, primaryLabelItemGet);
        }
        // Both buttons are rewired only when the item is replaced or everything is invalidated,
        // never on a label or visibility change.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton3, secondaryActionJavaLangObjectNullTypeItem);
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, primaryActionJavaLangObjectNullTypeItem);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdaptersKt.setVisible(this.actionButton, visible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton3, secondaryLabelItemGet);
        }
    }

    /**
     * Reads errorFrom at click time, not bind time, so the actions reflect the model's errorFrom
     * when the button is pressed. createActions is called again on every click.
     */
    public static final class PrimaryActionRunnable implements Runnable {
        public ExternalErrorViewModel item;

        @Override
        public final void run() {
            ExternalErrorViewModel item = this.item;
            ErrorFrom errorFrom = item.errorFrom;
            // A null errorFrom surfaces as Kotlin's uninitialized-property exception naming
            // "errorFrom". The helper always throws, so the following throw null is never reached.
            if (errorFrom == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorFrom");
                throw null;
            }
            item.createActions(errorFrom).onPrimaryAction();
        }
    }
    /**
     * Same contract as PrimaryActionRunnable, but ends in onSecondaryAction.
     */
    public static final class SecondaryActionRunnable implements Runnable {
        public ExternalErrorViewModel item;

        @Override
        public final void run() {
            ExternalErrorViewModel item = this.item;
            ErrorFrom errorFrom = item.errorFrom;
            if (errorFrom == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorFrom");
                throw null;
            }
            item.createActions(errorFrom).onSecondaryAction();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.bodyText
        flag 1 (0x2L): item.secondaryLabel
        flag 2 (0x4L): item.primaryLabel
        flag 3 (0x8L): item.secondaryVisible
        flag 4 (0x10L): item.primaryVisible
        flag 5 (0x20L): item.headerText
        flag 6 (0x40L): item
        flag 7 (0x80L): invalidate all
    flag mapping end*/


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 54 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 54 is the binding variable id of the view model
        if (54 == variableId) {
            setItem((ExternalErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 6, which passes every field mask through 0xc0. Replacing the item therefore
     * re-reads and re-registers all six observables.
     */
    @Override
    public void setItem(ExternalErrorViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L << 0x6L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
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


    /**
     * Assigns 0x80 instead of ORing; bit 7 alone is enough because it is part of every mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L << 0x7L;
        }
        requestRebind();
    }


    /**
     * localFieldId matches the first argument given to updateRegistration in executeBindings; ids
     * outside 0 to 5 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                return onChangeItemBodyText((ObservableString) object, fieldId);
            case 1 :
                return onChangeItemSecondaryLabel((ObservableString) object, fieldId);
            case 2 :
                return onChangeItemPrimaryLabel((ObservableString) object, fieldId);
            case 3 :
                return onChangeItemSecondaryVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemPrimaryVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemTitleText((ObservableString) object, fieldId);
        }

        return false;
    }

    /**
     * Each onChange handler marks its bit only for fieldId 0 and returns true, which lets a rebind
     * be scheduled. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeItemBodyText(ObservableString item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x0L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondaryLabel(ObservableString item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrimaryLabel(ObservableString item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondaryVisible(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x3L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrimaryVisible(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleText(ObservableString item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x5L;
            }
            return true;
        }
        return false;
    }
}
