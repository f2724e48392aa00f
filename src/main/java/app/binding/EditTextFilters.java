/*
 * Limits an EditText to characters that match a regular expression by installing one
 * CharacterFilter, which replaces any filters set earlier.
 */
package app.binding;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

public final class EditTextFilters {
    public static void setAllowedPattern(EditText editText, String regEx) {
        Pattern pattern = Pattern.compile(regEx);

        InputFilter characterFilter = new CharacterFilter(pattern);
        InputFilter[] filters = new InputFilter[]{characterFilter};
        editText.setFilters(filters);
    }
}
