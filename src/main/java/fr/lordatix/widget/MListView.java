package fr.lordatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list of the history and account screens (layout nmb_history_list_layout, id android:list). */
public class MListView extends ListView {

    public MListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
