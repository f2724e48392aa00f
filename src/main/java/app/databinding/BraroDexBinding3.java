/*
 * Declares the binding for a questions screen, holding the LinearLayout that receives the
 * questions and a BraroDexViewModel. Subclasses bind the view model to that layout and reserve one
 * observable slot for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexViewModel;

public abstract class BraroDexBinding3 extends ViewDataBinding {
    public BraroDexViewModel viewModel;
    public final LinearLayout questionsLayout;

    public BraroDexBinding3(final Object _bindingComponent, final View _root, final LinearLayout questionsLayout) {
        super(_bindingComponent, _root, 1);
        this.questionsLayout = questionsLayout;
    }

    public abstract void setViewModel(final BraroDexViewModel braroDexViewModel);
}
