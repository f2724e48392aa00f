/*
 * Attaches a focus listener to an EditText after Kotlin's parameter check, which throws if either
 * argument is null. Any earlier focus listener is replaced.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextFocus {
    public static final void setFocusListener(EditText editText, View.OnFocusChangeListener onFocusChangeListener) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(onFocusChangeListener, "listener");
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }
}
