/*
 * Abstract binding that shows a Spanned summary in one TextView. It reserves zero observable-field
 * slots, and subclasses implement setSummaryText.
 */
package app.databinding2;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextBinding extends ViewDataBinding {

    public final TextView summaryView;
    public Spanned mSummaryText;

    public SummaryTextBinding(Object _bindingComponent, View _root,
            TextView summaryView) {
        super(_bindingComponent, _root, 0);
        this.summaryView = summaryView;
    }

    public abstract void setSummaryText(Spanned summaryText);
}
