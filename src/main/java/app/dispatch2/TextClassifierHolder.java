/*
 * Holds a TextView and a TextClassifier in public fields; the classifier can also be replaced
 * through its setter.
 */
package app.dispatch2;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
    public TextView textView;
    public TextClassifier textClassifier;

    public void setTextClassifier(TextClassifier textClassifier) {
        this.textClassifier = textClassifier;
    }

}
