/*
 * An MLayout that only swaps the inflated template through getLayoutId and inherits all header,
 * subheader and child-moving behaviour.
 */
package fr.lordatix.widget;

import android.content.Context;
import android.util.AttributeSet;

import fr.lordatix.R;

public class MScrollLayout extends MLayout {

    public MScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.legacy_mscroll_layout;
    }
}
