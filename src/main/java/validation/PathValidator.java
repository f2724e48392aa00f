/*
 * Rejects path input through ValidationException, checking the whitespace-stripped text in a fixed
 * order: a leading slash, a trailing slash, then the b_2.J0 test against "//". The first check
 * that fails ends validation, and the message is the localized illegal-characters text filled with
 * the offending part.
 */
package validation;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.validation.ValidationException;
import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;

import app.validation.Validator;

import kotlin.text.b_2;

import kotlin.text.StringsKt;

import zu.h_2;

public final class PathValidator implements Validator {
    /**
     * Always throws: it formats the illegal-characters message with str, so callers never continue
     * past it.
     */
    public static void throwIllegalCharacters(String str) {
        AndroidFacade androidFacade = ServiceLocator.get(AndroidFacade.class);
        h_2.e(androidFacade, "get(...)");
        throw new ValidationException(androidFacade.getString(R.string.illegal_characters_message, str));
    }

    @Override
    public final void validate(Object obj) {
        String input = (String) obj;
        h_2.f(input, "input");
        // Case-sensitive match after stripping whitespace; for example, input "/docs" fails here,
        // and the localized leading-slash text is shown as the illegal part.
        if (StringsKt.startsWith(StringExtensionsKt.stripWhitespace(input), "/", false)) {
            AndroidFacade androidFacade = ServiceLocator.get(AndroidFacade.class);
            h_2.e(androidFacade, "get(...)");
            String string = androidFacade.getString(R.string.illegal_slash_at_the_beggining);
            h_2.e(string, "getString(...)");
            throwIllegalCharacters(string);
            return;
        }
        if (StringsKt.endsWith(StringExtensionsKt.stripWhitespace(input), "/", false)) {
            AndroidFacade androidFacade = ServiceLocator.get(AndroidFacade.class);
            h_2.e(androidFacade, "get(...)");
            String string2 = androidFacade.getString(R.string.illegal_slash_at_the_end);
            h_2.e(string2, "getString(...)");
            throwIllegalCharacters(string2);
            return;
        }
        if (b_2.J0(StringExtensionsKt.stripWhitespace(input), "//", false)) {
            throwIllegalCharacters("//");
        }
    }
}
