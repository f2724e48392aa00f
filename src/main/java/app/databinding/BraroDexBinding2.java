/*
 * Abstract binding base for a single answer EditText, driven by a BraroDexViewModel together with
 * an int question index; subclasses implement both setters and write the pair into the view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexViewModel;

public abstract class BraroDexBinding2 extends ViewDataBinding {

    public int questionIndex;
    public BraroDexViewModel viewModel;

    public final EditText answerEditText;

    public BraroDexBinding2(Object bindingComponent, View root, EditText answerEditText) {
        super(bindingComponent, root, 1);
        this.answerEditText = answerEditText;
    }

    public abstract void setQuestionIndex(int questionIndex);

    public abstract void setViewModel(BraroDexViewModel viewModel);
}
