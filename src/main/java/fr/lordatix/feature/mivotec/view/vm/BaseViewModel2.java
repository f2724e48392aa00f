package fr.lordatix.feature.mivotec.view.vm;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.MutableLiveData;

import fr.lordatix.R;

import java.util.Iterator;
import java.util.List;

import kyc.KycKeyValueModel;

import resources.ColorProvider;
import resources.StringProvider;

import kotlin.jvm.functions.Function1;

import zu.h_2;

/**
 * Keeps screen state of type VS in state, seeded with the constructor's vs; later changes are
 * meant to go through updateState.
 */
public abstract class BaseViewModel2<VS> {
    public final StringProvider stringProvider;
    public final MutableLiveData<VS> state;
    public final ColorProvider resourceProvider;

    public BaseViewModel2(StringProvider stringProvider, ColorProvider resourceProvider, VS vs) {
        h_2.f(stringProvider, "stringProvider");
        h_2.f(resourceProvider, "resourceProvider");
        this.stringProvider = stringProvider;
        this.resourceProvider = resourceProvider;
        this.state = new MutableLiveData<>(vs);
    }

    public final SpannableString createHintSpannable(String hint) {
        // Null and "" both fall back to the obligatory-field hint, tinted over its whole length;
        // with SPAN_EXCLUSIVE_EXCLUSIVE, text added at either edge is not tinted.
        if (hint == null || hint.length() == 0) {
            String obligatoryHint = this.stringProvider.getString(R.string.kyc_user_data_obligatory_field_hint);
            SpannableString spannableString = new SpannableString(obligatoryHint);
            spannableString.setSpan(new ForegroundColorSpan(this.resourceProvider.getColor()), 0, obligatoryHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return new SpannableString(hint);
    }

    /**
     * Returns null for a filled value, which matches the ...ErrorText fields, where null means no
     * error.
     */
    public final String getStringIfEmpty(int stringRes, String value) {
        if (value == null || value.length() == 0) {
            return this.stringProvider.getString(stringRes);
        }
        return null;
    }

    public final void updateState(Function1<? super VS, ? extends VS> update) {
        h_2.f(update, "update");
        MutableLiveData<VS> stateData = this.state;
        VS currentState = stateData.getValue();
        h_2.c(currentState);
        VS newState = update.invoke(currentState);
        // When h_2.a holds for newState and the current value, nothing is written to state, so an
        // update that changes nothing causes no new value.
        if (h_2.a(newState, stateData.getValue())) {
            return;
        }
        h_2.c(newState);
        stateData.setValue(newState);
    }

    public static final class OptionListHelper {
        // Inserts the "00" placeholder option at the top of a mutable list that does not contain it yet.
        public static void addDefaultOption(List list) {
            h_2.f(list, "<this>");
            Iterator it = list.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                // Only key "00" is looked for, so a list already holding it anywhere is left alone
                // and repeated calls add at most one placeholder.
                if (h_2.a(((KycKeyValueModel) next).key, "00")) {
                    found = next;
                    break;
                }
            }
            if (found == null) {
                // The insert is skipped without notice when list is a read-only Kotlin list (a KMappedMarker
                // that is not a KMutableList), and the list then stays without a placeholder.
                List mutableList = (!(list instanceof List) || ((list instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(list instanceof kotlin.jvm.internal.markers.KMutableList))) ? null : list;
                if (mutableList != null) {
                    mutableList.add(0, new KycKeyValueModel("00", "Sélectionner une valeur"));
                }
            }
        }
    }
}
