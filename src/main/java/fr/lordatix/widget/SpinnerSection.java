package fr.lordatix.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.TextView;

import fr.lordatix.R;

import java.util.List;

/**
 * A section row that shows the chosen item of a list; a tap opens the list to choose from. The
 * listener hears the user's choices, and also the choices made with selectItem unless it listens
 * only to the user's.
 */
public class SpinnerSection<T> extends MDetail {
    private TextView valueText;
    private List<T> items;
    private int selectedIndex = -1;
    private boolean listenOnlyOnUserSelections;
    private AdapterView.OnItemSelectedListener itemSelectedListener;

    public SpinnerSection(Context context, int labelId, List<T> items) {
        super(context, labelId);
        init(items);
    }

    public SpinnerSection(Context context, CharSequence title, List<T> items) {
        super(context, 0);
        setLabel(title);
        init(items);
    }

    private void init(List<T> items) {
        this.items = items;
        setOnClickListener(v -> showChoices());
    }

    @Override
    public int getLayoutId() {
        return R.layout.legacy_mtextdetail;
    }

    @Override
    protected void initViews() {
        valueText = (TextView) getValueView();
    }

    private void showChoices() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(getContext())
                .setTitle(getLabelText())
                .setSingleChoiceItems(labels, selectedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    select(which, true);
                })
                .show();
    }

    private void select(int index, boolean notify) {
        selectedIndex = index;
        valueText.setText(String.valueOf(items.get(index)));
        if (notify && itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(null, this, index, index);
        }
    }

    public void selectItem(int index) {
        select(index, !listenOnlyOnUserSelections);
    }

    /**
     * Shown while no item is chosen.
     */
    public void setNothingSelectedText(String text) {
        if (selectedIndex < 0) {
            valueText.setText(text);
        }
    }

    /**
     * Shows the text as the row's value, whichever item is chosen.
     */
    public void setValueText(String text) {
        valueText.setText(text);
    }

    public void setListenOnlyOnUserSelections(boolean listenOnlyOnUserSelections) {
        this.listenOnlyOnUserSelections = listenOnlyOnUserSelections;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }
}
