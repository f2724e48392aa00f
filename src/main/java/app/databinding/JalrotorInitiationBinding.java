/*
 * Binds the jalrotor initiation screen: three included TextAndToggleBinding rows, two buttons and
 * a PDF link. On a full rebind the rows get fixed titles and subtitles from string resources plus
 * their enabled flags, and the secondary row is the one disabled. Whenever the item changes or a
 * full rebind is due, the buttons and the link get click runnables that call onContinueClicked,
 * navigateHome and openPreContractInformationPdf on the JalrotorInitiationViewModel. Setters and
 * row change callbacks OR bits into dirtyFlags, and executeBindings snapshots, clears and applies
 * them before running the three rows' own bindings. The rows are invalidated, checked for pending
 * work and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.jalrotor.main.JalrotorInitiationViewModel;

/**
 * Binds the jalrotor initiation screen to a JalrotorInitiationViewModel item. Dirty bits: 0x1 primary, 0x2
 * secondary, 0x4 tertiary action item, 0x8 item, 0x10 full rebind.
 */
public final class JalrotorInitiationBinding extends ActionButtonsBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Cached runnables, one per clickable view, reused across passes with only their value
     * replaced.
     */
    public CashbackRunnable cashbackRunnable;
    public ActionRunnable actionRunnable;
    public PdfLinkRunnable pdfLinkRunnable;
    public long dirtyFlags;
    public final TextView pdfLink;

    static {
        final String[] layoutNames;
        final int[] includeIds, layoutIds;
        includes = new ViewDataBinding.IncludedLayouts(23);
        layoutNames = new String[]{"jalrotor_initiation_item", "jalrotor_initiation_item", "jalrotor_initiation_item"};
        includeIds = new int[]{5, 6, 7};
        layoutIds = new int[]{R.layout.jalrotor_initiation_item, R.layout.jalrotor_initiation_item, R.layout.jalrotor_initiation_item};
        // All three rows reuse one layout and sit inside the ConstraintLayout at slot 1, at slots
        // 5, 6 and 7.
        includes.setIncludes(1, layoutNames, includeIds, layoutIds);
        // Slots 8 to 22 are views with ids but no expressions; fee_text_1 at slot 21 is also
        // handed to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.jalrotor_transaction_icon, 8);
        viewsWithIds.put(R.id.jalrotor_title, 9);
        viewsWithIds.put(R.id.description, 10);
        viewsWithIds.put(R.id.insurance_background, 11);
        viewsWithIds.put(R.id.insurance_header, 12);
        viewsWithIds.put(R.id.insurance_text_1, 13);
        viewsWithIds.put(R.id.x_icon_1, 14);
        viewsWithIds.put(R.id.insurance_text_2, 15);
        viewsWithIds.put(R.id.x_icon_2, 16);
        viewsWithIds.put(R.id.insurance_text_3, 17);
        viewsWithIds.put(R.id.x_icon_3, 18);
        viewsWithIds.put(R.id.insurance_text_4, 19);
        viewsWithIds.put(R.id.fee_background, 20);
        viewsWithIds.put(R.id.fee_text_1, 21);
        viewsWithIds.put(R.id.fee_text_2, 22);
    }

    public JalrotorInitiationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 23 slots in total.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, viewsWithIds));
    }

    private JalrotorInitiationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The buttons come from slots 3 and 2 and the rows from slots 5, 7 and 6; the superclass
        // exposes them as the fields used below.
        super(bindingComponent, view,
                (TextAndToggleBinding) bindings[5],
                (Button) bindings[3],
                (TextView) bindings[21],
                (Button) bindings[2],
                (TextAndToggleBinding) bindings[7],
                (TextAndToggleBinding) bindings[6]);
        // Views without a binding field; cast only to check their types.
        TextView description = (TextView) bindings[10];
        TextView jalrotorTitle = (TextView) bindings[9];
        ImageView jalrotorTransactionIcon = (ImageView) bindings[8];
        View feeBackground = (View) bindings[20];
        TextView feeText2 = (TextView) bindings[22];
        View insuranceBackground = (View) bindings[11];
        TextView insuranceHeader = (TextView) bindings[12];
        TextView insuranceText1 = (TextView) bindings[13];
        TextView insuranceText2 = (TextView) bindings[15];
        TextView insuranceText3 = (TextView) bindings[17];
        TextView insuranceText4 = (TextView) bindings[19];
        ImageView xIcon1 = (ImageView) bindings[14];
        ImageView xIcon2 = (ImageView) bindings[16];
        ImageView xIcon3 = (ImageView) bindings[18];
        // All bits stay set until invalidateAll() narrows them to 0x10.
        dirtyFlags = -1L;
        setContainedBinding(primaryActionItem);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        setContainedBinding(secondaryActionItem);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The PDF link at slot 4 is the only view field declared in this class.
        this.pdfLink = (TextView) bindings[4];
        this.pdfLink.setTag(null);
        setContainedBinding(tertiaryActionItem);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JalrotorInitiationViewModel item = this.item;
        // 0x18 means the item changed or a full rebind is due. The row bits 0x1 to 0x4 cause no
        // work in this class beyond the child passes at the end.
        long dirtyFlagsAndItem = dirtyFlags & 0x18L;
        CashbackRunnable itemCashbackRunnable;
        ActionRunnable itemActionRunnable;
        PdfLinkRunnable itemPdfLinkRunnable;
        // Example: setItem gives 0x8, and 0x8 & 0x18 is nonzero, so all three runnables are
        // pointed at the new item. A null item yields null runnables, and those are still applied
        // to the views.
        if (dirtyFlagsAndItem != 0L && item != null) {
            itemCashbackRunnable = this.cashbackRunnable;
            if (itemCashbackRunnable == null) {
                itemCashbackRunnable = new CashbackRunnable();
                this.cashbackRunnable = itemCashbackRunnable;
            }
            itemCashbackRunnable.value = item;
            itemActionRunnable = this.actionRunnable;
            if (itemActionRunnable == null) {
                itemActionRunnable = new ActionRunnable();
                this.actionRunnable = itemActionRunnable;
            }
            itemActionRunnable.value = item;
            itemPdfLinkRunnable = this.pdfLinkRunnable;
            if (itemPdfLinkRunnable == null) {
                itemPdfLinkRunnable = new PdfLinkRunnable();
                this.pdfLinkRunnable = itemPdfLinkRunnable;
            }
            itemPdfLinkRunnable.value = item;
        } else {
            itemCashbackRunnable = null;
            itemActionRunnable = null;
            itemPdfLinkRunnable = null;
        }

        // Only invalidateAll() sets 0x10, so the fixed texts and flags are written once per full
        // rebind and not on item changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            primaryActionItem.setTitle(getRoot().getResources().getString(R.string.jalrotor_initiation_fragment_cashback_text));
            primaryActionItem.setSubtitle(getRoot().getResources().getString(R.string.jalrotor_initiation_fragment_cashback_header));
            TextAndToggleBinding primaryItem = primaryActionItem;
            // The same TRUE is reused for the tertiary row below.
            Boolean enabled = Boolean.TRUE;
            primaryItem.setEnabled(enabled);
            secondaryActionItem.setTitle(getRoot().getResources().getString(R.string.jalrotor_initiation_fragment_limit_text));
            secondaryActionItem.setSubtitle(getRoot().getResources().getString(R.string.jalrotor_initiation_fragment_limit_header));
            // The secondary row is the only one set disabled.
            secondaryActionItem.setEnabled(Boolean.FALSE);
            tertiaryActionItem.setTitle(getRoot().getResources().getString(R.string.jalrotor_initiation_fragment_vouchers_text));
            tertiaryActionItem.setSubtitle(getRoot().getResources().getString(R.string.jalrotor_initiation_fragment_vouchers_header));
            tertiaryActionItem.setEnabled(enabled);
        }

        if (dirtyFlagsAndItem != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, itemCashbackRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, itemActionRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.pdfLink, itemPdfLinkRunnable);
        }

        // Child passes run last, so the titles, subtitles and flags set above apply in this same
        // pass.
        executeBindingsOn(primaryActionItem);
        executeBindingsOn(tertiaryActionItem);
        executeBindingsOn(secondaryActionItem);
    }

    /**
     * PDF link action: opens the pre-contract information PDF.
     */
    public static final class PdfLinkRunnable implements Runnable {
        public JalrotorInitiationViewModel value;

        @Override
        public final void run() {
            this.value.openPreContractInformationPdf();
        }
    }

    /**
     * Primary button action. It posts the item's continue event rather than navigating itself.
     */
    public static final class CashbackRunnable implements Runnable {
        public JalrotorInitiationViewModel value;

        @Override
        public final void run() {
            this.value.onContinueClicked();
        }
    }

    /**
     * Secondary button action.
     */
    public static final class ActionRunnable implements Runnable {
        public JalrotorInitiationViewModel value;

        @Override
        public final void run() {
            this.value.navigateHome();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or any of the three rows still has bits to apply.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (primaryActionItem.hasPendingBindings()) {
            return true;
        }
        if (tertiaryActionItem.hasPendingBindings()) {
            return true;
        }
        if (secondaryActionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x10, which passes both masks, so a full pass redoes the
            // texts and the listeners; each row is invalidated too.
            dirtyFlags = 0x10L;
        }
        primaryActionItem.invalidateAll();
        tertiaryActionItem.invalidateAll();
        secondaryActionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the primary row, 1 the secondary and 2 the tertiary, matching the bits
        // named in the class comment.
        switch (localFieldId) {
            case 2:
                return onChangeTertiaryActionItem((TextAndToggleBinding) object, fieldId);
            case 1:
                return onChangeSecondaryActionItem((TextAndToggleBinding) object, fieldId);
            case 0:
                return onChangePrimaryActionItem((TextAndToggleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTertiaryActionItem(final TextAndToggleBinding tertiaryActionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryActionItem(final TextAndToggleBinding secondaryActionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrimaryActionItem(final TextAndToggleBinding primaryActionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 55 sets the item; other ids return false.
        if (55 == variableId) {
            this.setItem((JalrotorInitiationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(final JalrotorInitiationViewModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row needs the same owner so that it can observe its own LiveData.
        primaryActionItem.setLifecycleOwner(lifecycleOwner);
        tertiaryActionItem.setLifecycleOwner(lifecycleOwner);
        secondaryActionItem.setLifecycleOwner(lifecycleOwner);
    }

}
