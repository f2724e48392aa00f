package fr.lordatix.feature.mivotec.view;

import java.util.Iterator;

import kyc.KycKeyValue;
import kyc.KycKeyValueModel;

import zu.h_2;

/**
 * Only the first option for which h_2.a(value, key) holds is used, so a later option repeating the
 * same key is never reached.
 */
public final class ValueLookupKt {
    // Returns the label of the option whose key matches the selected value, or null when none matches.
    public static final String findValueByKey(KycKeyValue keyValue) {
        h_2.f(keyValue, "<this>");
        Iterator it = ((Iterable) keyValue.options).iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                // An empty options list also ends here, so it yields null just like a value with
                // no matching key.
                next = null;
                break;
            }
            next = it.next();
            if (h_2.a(keyValue.value, ((KycKeyValueModel) next).key)) {
                break;
            }
        }
        KycKeyValueModel kycKeyValueModel = (KycKeyValueModel) next;
        if (kycKeyValueModel != null) {
            return kycKeyValueModel.value;
        }
        return null;
    }
}
