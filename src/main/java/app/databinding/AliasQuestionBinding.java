/*
 * Binds one alias question's answer field to the BraroDexViewState held in the view model's
 * liveState, and picks the question by questionIndex. Setters and the LiveData observer each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the instance lock and, if any is set, re-reads the state and pushes the hint, answer text, error
 * text and input type to answerEditText. Bit 1 is a liveState change, 2 the view model, 4 the
 * index and 8 a full invalidation, so the mask 15 covers every cause.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.brarodex.BraroDexViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.model.pairing.QuestionValueType;
import app.ui.BindingAdaptersKt;

import java.util.List;

public final class AliasQuestionBinding extends BraroDexBinding2 {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public AliasQuestionBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two binding slots: the root LinearLayout at index 0 and the EditText at index 1, which
        // is passed up as answerEditText.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private AliasQuestionBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (EditText) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find the bound views, and setRootTag links this
        // binding to its root view.
        this.answerEditText.setTag(null);
        setRootTag(view);
        // Forces the first bind to apply every property even though no setter has run yet.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String errorText;
        String answer;
        // The snapshot and reset happen under the lock, so a bit that a concurrent setter adds
        // lands either in this pass or in the next one and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        int questionIndex = this.questionIndex;
        int inputType = 0;
        String hint = null;
        if ((dirtyFlags & 15) != 0) {
            androidx.lifecycle.MutableLiveData liveState = baseViewModel != null ? baseViewModel.liveState : null;
            // Registers slot 0 on the current liveState, or drops the registration when it is
            // null, so a later value change reaches onFieldChange and sets bit 1.
            updateLiveDataRegistration(0, liveState);
            BraroDexViewState braroDexViewState = liveState != null ? (BraroDexViewState) liveState.getValue() : null;
            List<String> errorTextList;
            List<String> answers;
            if (braroDexViewState != null) {
                // questionIndex must be a valid index into aliasQuestionModelList, because
                // List.get throws otherwise. The error and answer lists below go through
                // getFromList, which yields null for an out-of-range index instead.
                hint = braroDexViewState.aliasQuestionModelList.get(questionIndex).aliasQuestionModel.questionAnswerExample;
                errorTextList = braroDexViewState.errorTextList;
                QuestionValueType valueType = braroDexViewState.aliasQuestionModelList.get(questionIndex).aliasQuestionModel.questionValueType;
                // numeric and date answers use a number keyboard (2), everything else plain text (1)
                inputType = 2;
                // questionValueType must be non-null, because switching on a null enum throws
                // NullPointerException.
                switch (valueType) {
                    case NUMBER:
                    case POSTALCODE:
                    case DATE:
                    case DATESHORT:
                        break;
                    default:
                        inputType = 1;
                        break;
                }
                answers = braroDexViewState.answers;
            } else {
                // Without a state every output is cleared, and input type 0 is applied.
                inputType = 0;
                hint = null;
                errorTextList = null;
                answers = null;
            }
            // Example: with questionIndex 2 and an errorTextList of size 2, getFromList returns
            // null and the field's error is cleared.
            errorText = errorTextList != null ? ViewDataBinding.getFromList(errorTextList, questionIndex) : null;
            answer = answers != null ? ViewDataBinding.getFromList(answers, questionIndex) : null;
        } else {
            errorText = null;
            answer = null;
        }
        if ((dirtyFlags & 15) != 0) {
            this.answerEditText.setHint(hint);
            TextViewBindingAdapter.setText(this.answerEditText, answer);
            BindingAdaptersKt.setErrorText(this.answerEditText, errorText);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.answerEditText.setInputType(inputType);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and bit 8 alone satisfies the 15 mask in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the liveState observer, is registered, and field id 0 marks the whole
        // LiveData value as changed.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 55 carries the view model and 26 the question index. A null Integer for 26
        // throws NullPointerException on unboxing.
        if (55 == variableId) {
            setViewModel((BraroDexViewModel) value);
        } else if (26 != variableId) {
            return false;
        } else {
            setQuestionIndex(((Integer) value).intValue());
        }
        return true;
    }

    @Override
    public void setQuestionIndex(int index) {
        this.questionIndex = index;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setViewModel(BraroDexViewModel braroDexViewModel) {
        this.viewModel = braroDexViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
