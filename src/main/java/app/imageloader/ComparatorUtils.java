package app.imageloader;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.binding.EditTextFieldView;
import app.binding.EditTextFormField;
import app.validation.FieldValidationBinder;
import app.validation.FormValidator;
import app.validation.Validator;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;

/**
 * Small helpers shared by the loan sliders, the Talvira widgets and the offer screens.
 */
public final class ComparatorUtils {

    public ComparatorUtils() {
    }

    /**
     * Slider steps of 10 between the two amounts, the way the classic disbursement screen builds
     * them: 10, 20, ... for (max - min) / 10 + 1 steps, min in front unless it is 10, and max as the
     * last step (appended when above the top step, written over it when below).
     */
    public static ArrayList<BigDecimal> computeSteps(BigDecimal minAmount, BigDecimal maxAmount) {
        int lastIndex = (maxAmount.intValue() - minAmount.intValue()) / 10;
        ArrayList<BigDecimal> steps = new ArrayList<>();
        for (int i = 1; i <= lastIndex + 1; i++) {
            steps.add(BigDecimal.valueOf(i * 10));
        }
        if (minAmount.compareTo(BigDecimal.TEN) != 0) {
            steps.add(0, minAmount);
        }
        int compared = maxAmount.compareTo(steps.get(steps.size() - 1));
        if (compared > 0) {
            steps.add(maxAmount);
        } else if (compared < 0) {
            steps.set(steps.size() - 1, maxAmount);
        }
        return steps;
    }

    /** Height of the screen in dp, which the Talvira widgets are given as their height. */
    public static int getWidgetHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (metrics.heightPixels / metrics.density);
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static GlideImageUrlHelper toGlideImageUrl(String url) {
        GlideImageUrlHelper helper = new GlideImageUrlHelper();
        helper.setUrl(url);
        return helper;
    }

    /**
     * The forms' validation binding: the input joins the form's fields, checked by the validator
     * when the form validates, its error shown on the input and cleared as the user types.
     */
    public static void bindValidator(EditText editText, FormValidator formValidator, Validator<String> validator) {
        new EditTextFormField(editText, new FieldValidationBinder<>(new EditTextFieldView(editText), validator))
                .setFormValidator(formValidator);
    }
}
