/*
 * Numeric amount input that keeps the typed text in a strict amount format and shrinks its font as
 * the text grows. Each edit passes through beforeTextChanged, which remembers the last accepted
 * text, and then afterTextChanged, which either normalises the text or restores that remembered
 * text. Data binding reaches the view through the static bind methods: amounts coming from the
 * model go to the displayed amount and currency observables, and text changes flow back through a
 * binding watcher. Validation runs through a FieldValidationBinder that combines a required check
 * with a minimum amount check. The enabled flag decides both whether validation runs and which
 * font size scale applies.
 */
package fr.lordatix.cleanarch.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;

import app.databinding.TransferAmountBinding;
import app.validation.CompositeValidator;
import app.validation.FieldValidationBinder;
import app.validation.FormValidator;
import app.validation.MinimumAmountValidator;
import app.validation.RequiredValidator;
import app.validation.ValidatableField;
import app.validation.ValidatableInput;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.utils.Utils;

import app.helpers.AmountFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.regex.Pattern;

import textbinding.BindingTextWatcher;

public class TransferAmountView extends ConstraintLayout implements View.OnFocusChangeListener, TextWatcher, ValidatableField, ValidatableInput {
    public final ObservableString currency;
    public final EditText editText;
    public FieldValidationBinder<BigDecimal> validationBinder;

    public final ObservableString amount;
    public String replaceZeroWith;
    public final ObservableBoolean enabled;
    public final ObservableFloat textSize;

    public final ObservableInt hintResId;
    /**
     * Holds the minimum amount and currency used by the minimum amount check. setMinAmount and
     * setCurrency update it.
     */
    public final MinimumAmountValidator currencyFormatter;
    // Set while the text is rewritten here, so beforeTextChanged keeps the last accepted text
    public boolean updatingText;
    /**
     * Last text that passed the format check. It is restored whenever an edit produces text that
     * does not match.
     */
    public String previousText;
    /**
     * Largest number of digits allowed before the separator. It is read each time afterTextChanged
     * builds its pattern, so a change applies from the next edit.
     */
    public int maxNumbersBeforeComma;
    public boolean decimalPartAllowed;
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public TransferAmountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.currency = new ObservableString();
        this.amount = new ObservableString();
        this.enabled = new ObservableBoolean(true);
        this.textSize = new ObservableFloat(55);
        this.hintResId = new ObservableInt(R.string.textAmount);
        this.currencyFormatter = new MinimumAmountValidator(getContext());
        this.updatingText = false;
        this.maxNumbersBeforeComma = 12;
        this.decimalPartAllowed = true;
        LayoutInflater inflater = LayoutInflater.from(context);
        int bindingState = TransferAmountBinding.MAX_LENGTH;
        TransferAmountBinding transferAmountBinding = (TransferAmountBinding) DataBindingUtil.inflate(inflater, R.layout.nmb_transfer_amount, this, true, androidx.databinding.DataBindingUtil.getDefaultComponent());
        // The binding is attached to this view, so the layout's expressions read the amount,
        // currency, enabled, textSize and hintResId observables from here.
        transferAmountBinding.setAmountView(this);
        this.editText = transferAmountBinding.editText;
        this.editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        // Raw input type keeps the numeric keyboard with a decimal key without the EditText
        // filtering characters itself, so the format rules are enforced only in afterTextChanged.
        this.editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.editText.setOnFocusChangeListener(this);
        this.editText.addTextChangedListener(this);
        // A change to enabled switches between the two size scales, so the size is recomputed from
        // the current amount text.
        this.enabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                TransferAmountView transferAmountView = TransferAmountView.this;
                transferAmountView.updateTextSize(transferAmountView.amount.get());
            }
        });
        // The required check runs together with the minimum amount check held in
        // currencyFormatter, so later setCurrency and setMinAmount calls change what this
        // validator accepts.
        setValidator(new CompositeValidator<BigDecimal>(new RequiredValidator<BigDecimal>(getContext()), this.currencyFormatter));
    }

    public static BigDecimal getAmount(TransferAmountView transferAmountView) {
        return transferAmountView.getCurrentAmount();
    }

    private BigDecimal getCurrentAmount() {
        String text = this.editText.getText().toString();
        // An empty field counts as zero rather than null, so callers never get a null amount from
        // here.
        return text.isEmpty() ? BigDecimal.ZERO : AmountFormatter.parseDecimal(text);
    }

    public static void bindTextChanges(TransferAmountView transferAmountView, InverseBindingListener listener) {
        // Used as the inverse binding hook. Every text change notifies the listener, which then
        // reads the value back through getAmount.
        transferAmountView.editText.addTextChangedListener(new BindingTextWatcher(listener));
    }

    /**
     * Ignores null values. It writes only when the value differs from the current one, or when the
     * field is empty or zero, which avoids rewriting the text the user is typing. Example: when
     * the field shows "12,5" and the model sends 12.5, nothing happens.
     */
    public static void bindAmount(TransferAmountView transferAmountView, BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            BigDecimal amount = transferAmountView.getCurrentAmount();
            if (amount == null || amount.compareTo(bigDecimal) != 0 || amount.compareTo(BigDecimal.ZERO) == 0) {
                // A zero from the model is shown as the replaceZeroWith text, with no currency,
                // when such a text is set. Otherwise the value is formatted normally.
                if (bigDecimal.compareTo(BigDecimal.ZERO) != 0 || transferAmountView.getReplaceZeroWith() == null) {
                    transferAmountView.setAmount(bigDecimal);
                } else {
                    transferAmountView.setAmountString(transferAmountView.getReplaceZeroWith());
                    transferAmountView.setCurrency("");
                }
            }
        }
    }

    public static void bindEnabled(TransferAmountView transferAmountView, boolean enabled) {
        transferAmountView.enabled.set(enabled);
    }

    // Reverts any input that does not match the allowed amount format
    @Override
    public final void afterTextChanged(Editable editable) {
        // Text equal to replaceZeroWith is left as is even though it may not match the digit
        // pattern.
        if (!editable.toString().equals(this.replaceZeroWith)) {
            // With maxNumbersBeforeComma at 12 and decimals allowed, the pattern accepts up to 12
            // digits, then optionally one "." or "," followed by at most 2 digits. Example:
            // "1234,56" passes and "1,234" fails. Whitespace is stripped before matching, so
            // grouped text such as "1 234" is judged as "1234".
            String format = this.decimalPartAllowed ? String.format(Locale.getDefault(), "\\d{0,%d}[.,]\\d{0,2}|\\d{0,%d}", new Object[]{Integer.valueOf(this.maxNumbersBeforeComma), Integer.valueOf(this.maxNumbersBeforeComma)}) : String.format(Locale.getDefault(), "\\d{0,%d}", new Object[]{Integer.valueOf(this.maxNumbersBeforeComma)});
            String text = editable.toString();
            if (Pattern.compile(format).matcher(Utils.removeWhitespace(text)).matches()) {
                if (text.contains(".")) {
                    // A typed dot becomes a comma. The rewrite fires the text watchers again, and
                    // that pass, which has no dot left, updates the text size.
                    text = text.replace(".", ",");
                    this.updatingText = true;
                    editable.clear();
                    editable.append(text);
                    this.updatingText = false;
                } else {
                    updateTextSize(text);
                }
            } else {
                // Invalid input is undone by restoring the last accepted text. updatingText stops
                // beforeTextChanged from replacing that saved text with the rejected value.
                String str = this.previousText;
                this.updatingText = true;
                editable.clear();
                editable.append(str);
                this.updatingText = false;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (!this.updatingText) {
            this.previousText = charSequence.toString();
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void addTextWatcher(FieldValidationBinder.TextChangeListener textChangeListener) {
        this.editText.addTextChangedListener(textChangeListener);
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray sparseArray) {
        // Restores only this view's own saved state, not that of the child EditText. The displayed
        // text therefore comes from binding rather than from saved view state.
        super.dispatchThawSelfOnly(sparseArray);
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray sparseArray) {
        super.dispatchFreezeSelfOnly(sparseArray);
    }

    @Override
    public final boolean isValidationEnabled() {
        return this.enabled.get();
    }

    @Override
    public final void clearError() {
        this.editText.setError((CharSequence) null);
    }

    public CharSequence getError() {
        return this.editText.getError();
    }

    public String getReplaceZeroWith() {
        return this.replaceZeroWith;
    }

    public String getText() {
        return this.editText.getText().toString();
    }

    @Override
    public final boolean isValid() {
        FieldValidationBinder<BigDecimal> fieldValidationBinder = this.validationBinder;
        // Without a binder the field always counts as valid. Otherwise the parsed amount, zero for
        // an empty field, is checked.
        return fieldValidationBinder == null || fieldValidationBinder.validateInput(getCurrentAmount());
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Reformats the typed text into its display form both when focus is gained and when it is
        // lost.
        setAmount(getCurrentAmount());
    }

    // Shrinks the text size once the amount gets longer than the size allows
    public final void updateTextSize(String str) {
        boolean large = this.enabled.get();
        int maxLength;
        if (large) {
            maxLength = 7;
        } else {
            maxLength = 12;
        }
        float baseSize;
        if (large) {
            baseSize = 55.0f;
        } else {
            baseSize = 34.0f;
        }
        float step = large ? 3.0f : 2.0f;
        if (str.length() > maxLength) {
            int length = str.length() - maxLength;
            this.textSize.set(baseSize - length * step);
            return;
        }
        this.textSize.set(baseSize);
    }

    public void setAmount(BigDecimal bigDecimal) {
        if (!this.decimalPartAllowed) {
            BigDecimal zero = BigDecimal.ZERO;
            // Without decimals, zero is passed as null and the amount is formatted with an empty
            // suffix. String.valueOf turns a null result into the text "null".
            this.amount.set(String.valueOf(AmountFormatter.formatOptionalAmount((zero != null && bigDecimal != null && zero.compareTo(bigDecimal) == 0) ? null : bigDecimal, "", false)));
            return;
        }
        BigDecimal zero = BigDecimal.ZERO;
        // Zero is sent to the formatter as null instead of as the number 0.
        if (zero != null && bigDecimal != null && zero.compareTo(bigDecimal) == 0) {
            bigDecimal = null;
        }
        this.amount.set(AmountFormatter.formatDecimal(bigDecimal));
    }

    public void setAmountString(String str) {
        this.amount.set(str);
    }

    public void setCurrency(String str) {
        // While the field shows the replaceZeroWith text, the currency is cleared instead of being
        // set. The validator's currency is left unchanged in that case.
        if (this.replaceZeroWith == null || !this.replaceZeroWith.equals(this.amount.get())) {
            if (str.equals("EUR")) {
                // Only "EUR" is replaced by its symbol. Every other code is shown as given, with a
                // leading space.
                str = "€";
            }
            this.currency.set(" ".concat(str));
            this.currencyFormatter.setCurrency(str);
            return;
        }
        this.currency.set("");
    }

    public void setDecimalPartAllowed(boolean decimalPartAllowed) {
        this.decimalPartAllowed = decimalPartAllowed;
    }

    @Override
    public void setError(CharSequence charSequence) {
        this.editText.setError(charSequence);
    }

    @Override
    public void setFormValidator(FormValidator formValidator) {
        // Registers this field in the form's own validator list. Calling this twice adds the field
        // twice.
        formValidator.validators.add(this);
    }

    public void setMaxNumbersBeforeComma(int maxNumbersBeforeComma) {
        this.maxNumbersBeforeComma = maxNumbersBeforeComma;
    }

    public void setMinAmount(BigDecimal bigDecimal) {
        // The minimum is cut to two decimals without rounding up, so 10.567 becomes 10.56.
        this.currencyFormatter.setMinimumAmount(bigDecimal.setScale(2, RoundingMode.DOWN));
    }

    public void setText(String str) {
        this.editText.setText(str);
    }

    public void setValidator(CompositeValidator<BigDecimal> compositeValidator) {
        // Replaces any earlier binder, so only the latest validator is used by isValid.
        this.validationBinder = new FieldValidationBinder<>(this, compositeValidator);
    }
}
