/*
 * Pushes a CardItemModel's fields onto a card's text views and its two image views. Setting the
 * view model or calling invalidateAll() marks dirtyFlags and requests a rebind. executeBindings()
 * later reads and clears the flags under the object's lock, then writes every field in one pass
 * whenever either of its two bits was set. The constructor maps the layout's views once, clears
 * their tags and ends with invalidateAll(). The first pass therefore binds all views even if no
 * view model was set, leaving them with null text, color 0 and false visibility values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.decoration.CardItemModel;
import fr.lordatix.R;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import app.ui.BindingAdaptersKt;

/**
 * Binds a CardItemModel to the card layout. Dirty bit 0x1 marks a new view model and 0x2 a full
 * rebind requested by invalidateAll(); either bit makes B() push every field.
 */
public final class CardItemBinding extends SummaryBinding {
    public final ImageView arrowView;
    public final ImageView iconView;
    public final TextView titleView;
    /**
     * Starts with every bit set, so the binding reads as dirty before invalidateAll() narrows it to the
     * full-rebind bit.
     */
    public long dirtyFlags = -1;
    /**
     * Maps layout ids whose views have no binding tag to their slots in the array from
     * mapBindings(); the three guidelines land at slots 10 to 12 of the 13.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.card_start_guideline, 10);
        viewIndexMap.put(R.id.card_end_guideline, 11);
        viewIndexMap.put(R.id.card_visa_bottom_guideline, 12);
    }
    public CardItemBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings() walks the root view once and returns 13 slots, which the private
        // constructor unpacks by index.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private CardItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, rootView,
            (TextView) views[8],
            (TextView) views[4],
            (TextView) views[3],
            (TextView) views[6],
            (TextView) views[2],
            (TextView) views[5]);
        final Guideline guidelineCardEnd = (Guideline) views[11];
        final Guideline guidelineCardStart = (Guideline) views[10];
        final Guideline guidelineCardVisaBottom = (Guideline) views[12];
        this.expirationText.setTag(null);
        this.detailsText.setTag(null);
        this.firstNumberText.setTag(null);
        this.typeText.setTag(null);
        this.extraText.setTag(null);
        this.nameText.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        final ImageView iconImageView = (ImageView) views[1];
        this.iconView = iconImageView;
        iconImageView.setTag(null);
        final TextView tokenFirstDigitTextView = (TextView) views[7];
        this.titleView = tokenFirstDigitTextView;
        tokenFirstDigitTextView.setTag(null);
        final ImageView moreImageView = (ImageView) views[9];
        this.arrowView = moreImageView;
        moreImageView.setTag(null);
        setRootTag(rootView);
        // Leaves dirtyFlags at 0x2 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(final int field, final Object object, final int fieldId) {
        // executeBindings() never registers an observable, so no field change can require a
        // rebind.
        return false;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (30 == variableId) {
            this.setViewModel((CardItemModel)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(final CardItemModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed rather than assigned, so a pending full rebind (0x2) from invalidateAll() is
            // kept; right after construction the flags become 0x3.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setViewModel() call made while this pass
        // runs sets its bit again and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are taken, so the values bound come from the most recent
        // setViewModel() call.
        final CardItemModel viewModel = this.viewModel;
        final long viewModelFlags = dirtyFlags & 0x3L;
        GlideImageUrlHelper iconUrl;
        boolean visible;
        String lastDigits;
        String validity;
        boolean valid;
        String ownerName;
        int iconRes;
        int textColor;
        String title;
        // A null view model with dirty flags still takes the else branch, so the pass clears the
        // card: null text, color 0, false flags and icon resource 0.
        if (viewModelFlags != 0L && viewModel != null) {
            iconUrl = viewModel.iconUrl;
            visible = viewModel.lockVisible;
            lastDigits = viewModel.lastNumber;
            validity = viewModel.expiration;
            valid = viewModel.isNumberValid;
            ownerName = viewModel.name;
            iconRes = viewModel.lockIcon;
            textColor = viewModel.cardTextColor;
            title = viewModel.firstNumber;
        }
        else {
            visible = false;
            iconUrl = null;
            lastDigits = null;
            title = null;
            validity = null;
            ownerName = null;
            valid = false;
            iconRes = 0;
            textColor = 0;
        }
        // Either bit rewrites every view; there is no per-field mask because both bits cover all
        // fields.
        if (viewModelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationText, validity);
            // The same cardTextColor goes to every text view, titleView included.
            this.expirationText.setTextColor(textColor);
            // detailsText, firstNumberText, typeText and nameText all pass isNumberValid to
            // setVisible().
            BindingAdaptersKt.setVisible(this.detailsText, valid);
            this.detailsText.setTextColor(textColor);
            BindingAdaptersKt.setVisible(this.firstNumberText, valid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNumberText, title);
            this.firstNumberText.setTextColor(textColor);
            BindingAdaptersKt.setVisible(this.typeText, valid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, lastDigits);
            this.typeText.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, ownerName);
            this.extraText.setTextColor(textColor);
            BindingAdaptersKt.setVisible(this.nameText, valid);
            this.nameText.setTextColor(textColor);
            androidx.biometric.u_2.Z(this.iconView, iconUrl);
            this.titleView.setTextColor(textColor);
            // arrowView takes its drawable from lockIcon and passes lockVisible to setInvisible().
            BindingAdaptersKt.setImageDrawableRes(iconRes, this.arrowView);
            BindingAdaptersKt.setInvisible(this.arrowView, visible);
        }
    }
}
