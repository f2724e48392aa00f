package card.limit;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.bounded.DecimalProperty;
import app.bounded.Property;
import listener.LimitListener;

import app.helpers.AmountFormatter;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Composite view that provides {@link android.widget.SeekBar}
 * and {@link android.widget.EditText} to set card limit.
 * Works in two modes:
 * - view mode: setting value using slider
 * - edit mode: setting value using number pad
 */
public abstract class CardLimitController<T extends Number> extends RelativeLayout
        implements LimitListener<T>, SeekBar.OnSeekBarChangeListener {

    /**
     * Interface to observe limit value changing
     */
    public interface LimitValueChangedListener {
        /**
         * Called when limit reached seek bar end
         */
        void onLimitReached();

        /**
         * Called when limit editing finished
         */
        void onEditingFinished();

        /**
         * Called when limit value set
         *
         * @param controller current instance
         */
        void onLimitSet(CardLimitController controller);
    }

    /**
     * Set via setSeekBarMaxValue before bindModel, which caps the bar at the smaller of this and
     * the model maximum; left at 0, the bar has no range.
     */
    public int seekBarMax;

    public final TextView limitTypeLabel;
    public final EditText valueInput;
    public final ImageView editButton;
    public final ImageView clearButton;
    public final TextView availableLimitLabel;
    public final SeekBar seekBar;

    // Listener notifying about limit changing events
    public LimitValueChangedListener listener;

    // Property bound to limit seek bar
    public Property<T> model;

    /**
     * The listeners wired here read model, so bindModel must run before the user can focus the
     * input, tap edit or move the slider.
     */
    public CardLimitController(Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(context).inflate(R.layout.card_limit_controller_view, this, true);

        limitTypeLabel = rootView.findViewById(R.id.limit_type);
        valueInput = rootView.findViewById(R.id.limit_value);
        valueInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        valueInput.setOnFocusChangeListener(new FocusListener());
        valueInput.setOnEditorActionListener(new EditorActionListener());
        editButton = rootView.findViewById(R.id.edit_value_button);
        editButton.setOnClickListener(new EditClickListener());
        clearButton = rootView.findViewById(R.id.clear_value_button);
        clearButton.setOnClickListener(new ClearClickListener());
        availableLimitLabel = rootView.findViewById(R.id.available_limit);
        seekBar = rootView.findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Toggle UI to on/off edit mode
     */
    public static void setEditMode(CardLimitController self, boolean on) {
        // input is limited to 9 characters while editing
        InputFilter[] filters = on
                ? new InputFilter[]{new InputFilter.LengthFilter(9)}
                : new InputFilter[]{};

        self.valueInput.setFilters(filters);
        Utils.applyKeyboardOperation(self.valueInput, on ? Utils.KeyboardOperation.SHOW : Utils.KeyboardOperation.HIDE);
        // Locked while typing so a drag cannot overwrite the value being entered.
        self.seekBar.setEnabled(!on);
        self.updateValueText();

        // Reads actual focus, not on. From the edit button the input is not focused yet;
        // requestFocus below fires FocusListener, which calls this again with focus and swaps the
        // buttons.
        self.editButton.setVisibility(self.valueInput.hasFocus() ? View.INVISIBLE : View.VISIBLE);
        self.clearButton.setVisibility(self.valueInput.hasFocus() ? View.VISIBLE : View.INVISIBLE);

        if (on) {
            self.valueInput.requestFocus();
            self.valueInput.setSelection(self.valueInput.getText().length());
        }
    }

    /**
     * Listens edit mode activation
     */
    public final class FocusListener implements OnFocusChangeListener {
        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                /*
                 * User finished editing, deactivate edit mode and resetting text to:
                 * - maximum value if input value greater than seek bar max
                 * - input value if less then seek bar
                 */
                CardLimitController self = CardLimitController.this;

                // Empty, null or unparsable text, such as text with a decimal point, commits 0.
                int value = 0;
                String raw = Utils.removeWhitespace(self.valueInput.getEditableText().toString());

                if (raw != null) {
                    try {
                        value = Integer.parseInt(raw);
                    } catch (NumberFormatException ex) {
                        // silently ignore
                    }
                }

                // Must precede setEditMode below, whose updateValueText rewrites the input from
                // the model and would discard the typed text.
                self.model.setIntValue(value);
            }

            setEditMode(CardLimitController.this, hasFocus);

            if (!hasFocus) {
                // Above the bar's range the thumb jumps to the end without animation; otherwise it
                // animates to the committed value.
                if (model.getValue().intValue() > seekBar.getMax()) {
                    resetToMaximum();
                } else {
                    animateProgress(model.getValue().intValue());
                }

                if (listener != null) {
                    listener.onEditingFinished();
                }
            }
        }
    }

    /**
     * Listens input events on numeric pad
     */
    public final class EditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Losing focus runs FocusListener, which commits the value; returning true
                // consumes the Done action.
                valueInput.clearFocus();

                return true;
            }

            return false;
        }
    }

    /**
     * Listens click events on the clear control
     */
    public final class ClearClickListener implements OnClickListener {
        @Override
        public final void onClick(View v) {
            // Only empties the field; the model changes when focus is lost, and the empty text
            // then commits 0.
            valueInput.getText().clear();
        }
    }

    /**
     * Listens click events on the edit control
     */
    public final class EditClickListener implements OnClickListener {
        @Override
        public final void onClick(View v) {
            setEditMode(CardLimitController.this, true);
        }
    }

    // region OnSeekBarChangeListener

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are snapped. setProgress with a different value re-enters here with
        // fromUser false, so snapping happens once.
        int snapped = fromUser ? snapToStep(progress) : progress;
        seekBar.setProgress(snapped);

        double value = snapped;
        valueInput.setText(formatAmount(value, !valueInput.hasFocus(), false));
        setAvailableLimitValue(value - model.getDefaultValue().doubleValue());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // onLimitReached fires only when the thumb stops at the bar's end and seekBarMax is below
        // the model's lower bound, so the bar cannot reach it.
        if (seekBar.getMax() == seekBar.getProgress() && seekBarMax < model.getLowerBound().intValue()) {
            if (listener != null) {
                listener.onLimitReached();
            }
        }

        model.setIntValue(snapToStep(seekBar.getProgress()));

        updateValueText();
        updateAvailableLimit();

        if (listener != null) {
            listener.onEditingFinished();
        }
    }

    // endregion

    // region Public interface

    public T getLimitValue() {
        return model.getValue();
    }

    public void setLimitType(int typeId) {
        limitTypeLabel.setText(typeId);
    }

    public void setOnLimitValueChangedListener(LimitValueChangedListener listener) {
        this.listener = listener;
    }

    // Sets max limit value for seek bar
    public void setSeekBarMaxValue(int value) {
        seekBarMax = value;
    }

    // endregion

    // region Limit model

    public final void bindModel(DecimalProperty model) {
        this.model = (Property<T>) (Property) model;

        // Example: seekBarMax 5000 and model maximum 3000 give a bar of 0 to 3000; the maximum is
        // truncated to int.
        int barMax = Math.min(seekBarMax, ((Number) model.upperBound).intValue());
        seekBar.setMax(barMax);

        setSeekBarSilently(((Number) model.value).intValue());
        updateValueText();
        updateAvailableLimit();

        model.setListener((LimitListener<BigDecimal>) (LimitListener) this);
    }

    public abstract void enableDecimals();

    public abstract int getMaximumExceededMessageId();

    public String getMaximumExceededMessage() {
        return String.format(
                getResources().getString(getMaximumExceededMessageId()),
                formatAmount(model.getLowerBound().doubleValue(), true, false)
        );
    }

    public abstract int getMinStep();
    public abstract int getMaxStep();

    public final void updateValueText() {
        double value = model.getValue().doubleValue();

        String formatted = formatAmount(value, !valueInput.hasFocus(), false);

        // need to restore number into editable form while editing
        valueInput.setText(valueInput.hasFocus() ? Utils.removeWhitespace(formatted) : formatted);
    }

    public final void updateAvailableLimit() {
        setAvailableLimitValue(getLimitValue().doubleValue() - model.getDefaultValue().doubleValue());
    }

    // Sets dynamic part of limit label
    private void setAvailableLimitValue(double value) {
        double available = value > 0 ? value : 0.0;
        String label = formatAmount(available, true, true);
        availableLimitLabel.setText(label);
    }

    // Resets limit to maximum value
    public final void resetToMaximum() {
        setSeekBarSilently(seekBar.getMax());
        updateValueText();
        updateAvailableLimit();
    }

    // endregion

    // region Numeric utils

    public final void animateProgress(int progress) {
        ObjectAnimator animator = ObjectAnimator.ofInt(seekBar, "progress", progress);
        // Clamped only for the duration; the animator still targets the raw progress.
        int value = Math.min(seekBar.getMax(), progress);

        // A full-bar sweep takes 2000 ms. Example: max 10000, moving 2500 to 7500 gives 5000 *
        // 2000 / 10000 = 1000 ms. A max of 0 gives 0, avoiding division by zero.
        animator.setDuration(seekBar.getMax() == 0
                        ? 0L
                        : Math.abs((value - seekBar.getProgress()) * 2000) / seekBar.getMax())
                .start();
    }

    // Sets seek bar progress w/o notifying
    private void setSeekBarSilently(int value) {
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setProgress(value);
        seekBar.setOnSeekBarChangeListener(this);
    }

    public final String formatAmount(double value, boolean addLabel, boolean preserveDecimals) {
        String label = addLabel && model.getLabel() != null ? model.getLabel() : "";
        BigDecimal bd = BigDecimal.valueOf(value);

        // Truncates toward zero: 1234.99 becomes 1234.
        if (!preserveDecimals) {
            bd = bd.setScale(0, RoundingMode.DOWN);
        }

        boolean useInt = preserveDecimals;

        // The subclass hook enableDecimals runs before formatting, and only then is the formatter
        // flag true.
        if (preserveDecimals) {
            enableDecimals();
            useInt = true;
        }

        return AmountFormatter.formatOptionalAmount(bd, label, useInt);
    }

    /**
     * Rounds the value to the nearest multiple of the step. The step starts at
     * {@link #getMaxStep()} and is divided by ten while it exceeds a tenth of the
     * seek bar max and stays at least ten times {@link #getMinStep()}.
     * Returns {@code getLowerBound()} of the model when the result is less than one step below it.
     */
    public final int snapToStep(int value) {
        // Example: max step 1000, min step 10 and bar max 5000 give step 100, since 10000 exceeds
        // 5000; value 2345 snaps to 2300.
        int max = seekBar.getMax();
        int step = getMaxStep();

        while (step * 10 > max && step >= 10 * getMinStep()) {
            step /= 10;
        }

        int snapped = Math.round(value / (float) step) * step;

        // Example: bound 4950, step 100, snapped 4900 returns 4950. Any snapped value above the
        // bound also returns the bound, since the difference is negative.
        return model.getLowerBound().intValue() - snapped < step ? model.getLowerBound().intValue() : snapped;
    }

    // endregion
}
