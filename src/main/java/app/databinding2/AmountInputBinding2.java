/*
 * Binds a ServiceItem to an amount EditText, a currency label and a name label, and copies edits
 * back into the item. setListener marks bit 4 of dirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock and reruns only the steps whose mask matches.
 * onFieldChange sets bit 1 when item.hasAmount changes and bit 2 when item.amountText changes, so
 * an observable update refreshes only the activated state or only the text. Each edit passes
 * TextSyncListener before the change and AmountTextWatcher after it, while textCallback copies the
 * field's text into amountText.
 */
package app.databinding2;

import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.text.StringsKt;
import app.binding.EditorActionListener;
import app.binding.FocusChangeListener;
import app.notifications.NotificationsSettingsViewModel2.ServiceItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.Utils;

import java.util.regex.Matcher;

public final class AmountInputBinding2 extends EditTextBinding {

    /**
     * Shows item.notificationName; it is view 1 of the mapped array.
     */
    public final TextView label;
    // Writes the edited text back into the item's amount.
    public final InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(mEditText);
            ServiceItem item = mListener;
            // With no item bound, the edited text is dropped instead of stored.
            if (item != null) {
                ObservableField amountTextArgument = item.amountText;
                if (amountTextArgument != null)
                    amountTextArgument.set(textValue);
            }
        }
    };
    /**
     * Created on the first pass that has a non-null item with bit 4 or 8 set, then reused; each
     * such pass points it at the current item.
     */
    public AmountTextWatcher textWatcher;
    /**
     * Created lazily and repointed in the same way as textWatcher.
     */
    public TextSyncListener textSetter;
    /**
     * Bit 1 means hasAmount changed, bit 2 amountText changed, bit 4 item replaced and bit 8 full
     * invalidation. All bits stay set until the constructor's invalidateAll replaces them with 8.
     */
    public long dirtyFlags = -1L;

    public AmountInputBinding2(View view, DataBindingComponent bindingComponent) {
        // The layout yields four views: 0 is the root RelativeLayout, 1 the name label, 2 the
        // amount EditText and 3 the currency TextView; 2 and 3 go to the base class.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private AmountInputBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (EditText) bindings[2], (TextView) bindings[3], bindingComponent);
        this.mEditText.setTag((Object)null);
        this.mLabel.setTag((Object)null);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        this.label = (TextView)bindings[1];
        this.label.setTag((Object)null);
        this.setRootTag(view);
        // Sets bit 8 alone, which lies inside every mask below, so the first pass runs every step.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and resetting under the lock lets changes that arrive during this pass leave
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServiceItem item = this.mListener;
        String textValue0 = null;
        SpannableString resizeAndSuperscriptAllOccurrencesResult = null;
        String label = null;
        AmountInputBinding2.TextSyncListener textSyncListener = null;
        AmountTextWatcher textWatcher = null;
        ObservableString item_value0;
        ObservableBoolean item_hasAmount;
        boolean hasAmount = false;
        // Mask 15 matches any bit, 12 an item change or full invalidation, 13 adds hasAmount and
        // 14 adds amountText. Example: if only hasAmount changed, the flags are 1, so 13 passes,
        // 12 and 14 fail, and only the label's activated state is refreshed.
        if (((15L & dirtyFlags) != 0L)) {
            label = null;
            if (((12L & dirtyFlags) != 0L)) {
                label = null;
                // With a null item, the listeners and both label texts stay null and are applied
                // as null below.
                if (item != null) {
                    textSyncListener = this.textSetter;
                    if (textSyncListener == null) {
                        textSyncListener = new AmountInputBinding2.TextSyncListener();
                        this.textSetter = textSyncListener;
                    }

                    textSyncListener.item = item;
                    textWatcher = this.textWatcher;
                    if (textWatcher == null) {
                        textWatcher = new AmountTextWatcher();
                        this.textWatcher = textWatcher;
                    }

                    textWatcher.item = item;
                    resizeAndSuperscriptAllOccurrencesResult = AndroidFacade.getInstance()
                            .resizeAndSuperscriptAllOccurrences("\u20AC", "\u20AC", false);
                    label = item.notificationName;
                }
            }

            if (((13L & dirtyFlags) != 0L)) {
                if (item != null) {
                    item_hasAmount = item.hasAmount;
                } else {
                    item_hasAmount = null;
                }

                // Watches hasAmount as local field 0, which onFieldChange maps to bit 1; a null
                // item registers null in that slot.
                this.updateRegistration(0, item_hasAmount);
                if (item_hasAmount != null) {
                    hasAmount = item_hasAmount.get();
                }
            }

            if (((14L & dirtyFlags) != 0L)) {
                if (item != null) {
                    item_value0 = item.amountText;
                } else {
                    item_value0 = null;
                }

                // Watches amountText as local field 1, which onFieldChange maps to bit 2.
                this.updateRegistration(1, item_value0);
                if (item_value0 != null) {
                    textValue0 = item_value0.get();
                }
            }
        }

        if ((8L & dirtyFlags) != 0L) {
            EditText focusEditText = this.mEditText;
            // Focus and editor-action listeners are attached only on full invalidation, because
            // they do not depend on the item.
            focusEditText.setOnFocusChangeListener(new FocusChangeListener(0, focusEditText));
            EditText actionEditText = this.mEditText;
            actionEditText.setOnEditorActionListener(new EditorActionListener(0, actionEditText));
        }

        if ((14L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mEditText, textValue0);
        }

        if ((12L & dirtyFlags) != 0L) {
            // The null slot is the on-text-changed hook; the other three are the before-change
            // listener, the after-change watcher and the callback that writes amountText.
            TextViewBindingAdapter.setTextWatcher(this.mEditText, textSyncListener,
                    null,
                    textWatcher,
                    this.textCallback);
            TextViewBindingAdapter.setText(this.mLabel, resizeAndSuperscriptAllOccurrencesResult);
            TextViewBindingAdapter.setText(this.label, label);
        }

        if ((13L & dirtyFlags) != 0L) {
            // The currency label is activated while the watcher reports that the amount field
            // holds text.
            this.mLabel.setActivated(hasAmount);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        boolean result = false;
        boolean result2 = false;
        switch (localFieldId) {
            case 0:
                ObservableBoolean item_hasAmount = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    result = true;
                }
                break;
            case 1:
                ObservableString item_value0 = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    result2 = true;
                }

                result = result2;
                break;
            default:
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 30 is the only variable id accepted; any other id returns false and changes nothing.
        if (30 == variableId) {
            this.setListener((ServiceItem)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setListener(ServiceItem listener) {
        this.mListener = listener;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        // Bit 4 reruns the listener, label, hasAmount and amountText steps, but not the bit-8
        // listener setup.
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBinding = false;
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                hasPendingBinding = true;
            } else {
                hasPendingBinding = false;
            }
        }

        return hasPendingBinding;
    }

    /**
     * Keeps the amount field valid. Empty text clears hasAmount. Text whose normalized form
     * matches amountPattern stays, with each '.' turned into ','. Any other text is replaced by
     * the text recorded before the change. item must already be set; executeBindings assigns it
     * before attaching the watcher.
     */
    public static final class AmountTextWatcher implements TextViewBindingAdapter.AfterTextChanged {

        public ServiceItem item;

        @Override
        public final void afterTextChanged(Editable sequence) {
            ServiceItem currentItem = this.item;

            if (sequence.length() == 0) {
                currentItem.hasAmount.set(false);
            } else {
                currentItem.hasAmount.set(true);
                String currentAmount = sequence.toString();
                // The match is tested on the normalized text, but the rewrite below works on the
                // raw text.
                Matcher matcher = ServiceItem.amountPattern.matcher(Utils.normalize(currentAmount));
                if (matcher.matches()) {
                    // Use a comma as the decimal separator.
                    if (kotlin.text.b_2.J0(currentAmount, ".", false)) {
                        // Every '.' is replaced, so "12.5" becomes "12,5".
                        String modifiedText = StringsKt.replace(currentAmount, ".", ",", false);
                        // clear and append are each an edit of their own, so the before-change
                        // listener and this watcher run again for them.
                        sequence.clear();
                        sequence.append((CharSequence)modifiedText);
                    }
                } else {
                    // Restore the text stored before the change.
                    String previousText = ServiceItem.placeholder;
                    // placeholder is read into a local before clear, because clear fires the
                    // before-change listener, which would overwrite it with the rejected text.
                    sequence.clear();
                    sequence.append(previousText);
                }
            }

        }

    }

    /**
     * Records the text before every change in the static ServiceItem.placeholder, which the
     * watcher restores on invalid input. Being static, it is shared by all items.
     */
    public static final class TextSyncListener implements TextViewBindingAdapter.BeforeTextChanged {
        public ServiceItem item;

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            ServiceItem.placeholder = sequence.toString();
        }
    }
}
