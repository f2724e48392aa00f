package fr.lordatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The page header's home button (layout action_bar_item_layout). */
public class MButton extends Button {

    public MButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
