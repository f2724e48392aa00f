/*
 * Formats a phone number while it is typed by adding the mask's spaces and capping the length to
 * the mask. A leading 0 selects a ten-digit mask and anything else a nine-digit one;
 * beforeTextChanged records the prior text and whether the edit deletes, and afterTextChanged does
 * nothing after a deletion.
 */
package app.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class PhoneMaskWatcher implements TextWatcher {
    public String mask;
    public String previousText;
    /**
     * Set while afterTextChanged edits the text, so the watcher calls that those edits trigger do
     * not format again.
     */
    public boolean isUpdating;
    public boolean isDeleting;
    public boolean isFormatting;

    private void applyMask(Editable editable) {
        String text = editable.toString();
        if (StringsKt.startsWith(text, "0", false)) {
            mask = "## ## ## ## ##";
            // setFilters replaces the editable's filters, so the length cap always equals the
            // current mask's length, 14 or 13.
            editable.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        } else {
            mask = "# ## ## ## ##";
            editable.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        }
    }


    @Override
    public void afterTextChanged(Editable editable) {
        zu.h_2.f(editable, "editable");
        if (!isUpdating && !isDeleting) {
            isUpdating = true;
            applyMask(editable);
            int textLength = editable.length();
            String newTextWithoutSpace = editable.toString().replaceAll("\\s+", "");
            int newTextLengthWithoutSpace = newTextWithoutSpace.length();
            zu.h_2.c(mask);
            String maskCheck = mask.replaceAll("\\s+", "");
            int maskLength = maskCheck.length();

            // Under the ten-digit mask, typing "06" gives length 2 and mask position 2 is a space,
            // so "06 " results; for "061", position 3 is a digit slot but position 2 is a space,
            // so a space is inserted to give "06 1".
            if (textLength > 0 && textLength < mask.length() && newTextLengthWithoutSpace < maskLength) {
                zu.h_2.c(mask);
                if (mask.charAt(textLength) != '#') {
                    editable.append(mask.charAt(textLength));
                } else {
                    zu.h_2.c(mask);
                    if (mask.charAt(textLength - 1) != '#') {
                        editable.insert(textLength - 1, mask, textLength - 1, textLength);
                    }
                }
            } else if (newTextLengthWithoutSpace > maskLength) {
                // Marks the clear so beforeTextChanged keeps previousText, which the next steps
                // restore when the digits overflow the mask.
                isFormatting = true;
                editable.clear();
                isFormatting = false;
                editable.append(previousText);
            }
            isUpdating = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        zu.h_2.f(charSequence, "charSequence");
        isDeleting = count > after;

        if (!isFormatting) {
            previousText = charSequence.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        zu.h_2.f(charSequence, "charSequence");
    }
}
