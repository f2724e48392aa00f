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
     * Never returns normally: it always throws ValidationException, using str as the argument of
     * the illegal-characters message.
     */
    public static void throwIllegalCharacters(String str) {
        Object obj = ServiceLocator.get(AndroidFacade.class);
        h_2.e(obj, "get(...)");
        String string = ((AndroidFacade) obj).getString(R.string.illegal_characters_message, str);
        throw new ValidationException(string);
    }

    /**
     * Each rule checks the whitespace-stripped input and only the first failure is reported. A
     * leading slash comes first, then a trailing slash, then "//". The first two pass their own
     * message text as the argument.
     */
    @Override
    public final void validate(Object obj) {
        String str = (String) obj;
        h_2.f(str, "input");
        if (StringsKt.startsWith(StringExtensionsKt.stripWhitespace(str), "/", false)) {
            Object obj2 = ServiceLocator.get(AndroidFacade.class);
            h_2.e(obj2, "get(...)");
            String string = ((AndroidFacade) obj2).getString(R.string.illegal_slash_at_the_beggining);
            h_2.e(string, "getString(...)");
            throwIllegalCharacters(string);
            return;
        }
        if (StringsKt.endsWith(StringExtensionsKt.stripWhitespace(str), "/", false)) {
            Object obj3 = ServiceLocator.get(AndroidFacade.class);
            h_2.e(obj3, "get(...)");
            String string2 = ((AndroidFacade) obj3).getString(R.string.illegal_slash_at_the_end);
            h_2.e(string2, "getString(...)");
            throwIllegalCharacters(string2);
            return;
        }
        if (b_2.J0(StringExtensionsKt.stripWhitespace(str), "//", false)) {
            throwIllegalCharacters("//");
        }
    }
}
