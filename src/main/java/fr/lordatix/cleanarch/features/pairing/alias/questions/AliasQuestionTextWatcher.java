/*
 * Watches one alias-question text field and, after each edit, stores the text in the fragment's
 * view model as the answer at its question index and hides any shown error. For short-date
 * questions whose text is at least two characters and shorter than the field length, and where the
 * typed text and the stored answer both fail a K0 check against '/', it instead rewrites the field
 * with a '/' inserted at index 2. In that case it returns without storing anything. Only
 * afterTextChanged does any work.
 */
package fr.lordatix.cleanarch.features.pairing.alias.questions;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import fr.lordatix.cleanarch.utils.BaseFragment;
import fr.lordatix.domain.model.pairing.QuestionValueType;

import app.brarodex.BraroDexViewState;

import onboarding.alias.AliasQuestionModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AliasQuestionTextWatcher implements TextWatcher {
    public final EditText editText;
    public final AliasQuestionModel question;
    public final int questionIndex;
    public final BraroDexFragment fragment;

    public AliasQuestionTextWatcher(BraroDexFragment braroDexFragment, AliasQuestionModel aliasQuestionModel, int questionIndex, EditText editText) {
        this.fragment = braroDexFragment;
        this.question = aliasQuestionModel;
        this.questionIndex = questionIndex;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int index = BraroDexFragment.initialIndex;
        BaseFragment braroDexFragment = this.fragment;
        AliasQuestionModel aliasQuestionModel = this.question;
        // Inserts the '/' separator of a short date once the first two characters are typed
        if (aliasQuestionModel.questionValueType == QuestionValueType.DATESHORT && String.valueOf(editable).length() >= 2 && String.valueOf(editable).length() < aliasQuestionModel.questionFieldLength && !kotlin.text.b_2.K0(String.valueOf(editable), '/')) {
            // Reads the answer already stored for this question; the separator is inserted only if
            // that stored text also fails the K0 check against '/'.
            Object state = ((BraroDexViewModel) braroDexFragment.getViewModel()).liveState.getValue();
            Intrinsics.checkNotNull(state);
            if (!kotlin.text.b_2.K0(((BraroDexViewState) state).answers.get(this.questionIndex), '/')) {
                String str = String.valueOf(editable);
                ArrayList arrayList = new ArrayList(str.length());
                for (int i = 0; i < str.length(); i++) {
                    arrayList.add(Character.valueOf(str.charAt(i)));
                }
                // Inserting at index 2 puts the separator after the first two characters: typed
                // "12" becomes "12/", and typed "123" becomes "12/3".
                arrayList.add(2, Character.valueOf('/'));
                char[] cArr = new char[arrayList.size()];
                Iterator it = arrayList.iterator();
                int i = 0;
                while (it.hasNext()) {
                    cArr[i] = ((Character) it.next()).charValue();
                    i++;
                }
                String withSlash = new String(cArr);
                EditText editText = this.editText;
                editText.setText(withSlash);
                // Puts the cursor one past the old length, which is the end of the text that grew
                // by one character, e.g. position 3 for "12/".
                editText.setSelection(String.valueOf(editable).length() + 1);
                // Skips the answer update here; setText makes Android call this watcher again with
                // the rewritten text.
                return;
            }
        }
        ((BraroDexViewModel) braroDexFragment.getViewModel()).updateAnswer(this.questionIndex, String.valueOf(editable));
        ((BraroDexViewModel) braroDexFragment.getViewModel()).hideError();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
