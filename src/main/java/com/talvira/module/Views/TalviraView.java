package com.talvira.module.Views;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame that holds a Talvira widget on the home screen: the widget layout is inflated into
 * it and it is added to the screen's container.
 */
public class TalviraView extends FrameLayout {

    public TalviraView(Context context) {
        super(context);
    }
}
