/*
 * A vertical list of SelectableItemView rows. The constructor inflates a template and, if
 * android:text is set, builds a header row from unprefixed layout, checkable and navigable
 * attributes and the text. Each row added through addItemView gets its position, and the row
 * before it is refreshed, so position-based looks stay right as rows are appended. The add helpers
 * create typed rows and append them the same way. checkedItems records checked rows through
 * setCheckedItem, either toggling membership or keeping only the latest.
 */
package fr.lordatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import fr.lordatix.R;

import section.SelectableItemView;
import section.SectionContent;
import section.SectionHeaderView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.screen.ClickHandler;

public class MSection extends LinearLayout {
    public boolean multiselect = true;

    /**
     * In single-select mode this holds at most one item after each setCheckedItem call.
     */
    public final LinkedList checkedItems = new LinkedList();

    public MSection(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.legacy_msection, this, true);

        // This is skipped in the layout editor preview, so no header row appears there.
        if (!isInEditMode()) {
            //Check for a header
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{ android.R.attr.text });

            // hasValue(0) is true only when android:text is set on this section.
            if ((array.length() > 0) && (array.hasValue(0))) {
                SectionHeaderView headerView = new SectionHeaderView(context, attrs);

                headerView.layoutId = -1;
                // With a null namespace this reads the unprefixed layout attribute. "@layout/row"
                // resolves to a resource id, and any other value is parsed as a decimal int; a
                // non-numeric value throws NumberFormatException. Without the attribute the id
                // stays -1.
                String layoutAttr = attrs.getAttributeValue(null, "layout");
                if (layoutAttr != null) {
                    if ((layoutAttr.length() > 0) && (layoutAttr.charAt(0) == '@')) {
                        headerView.layoutId = attrs.getAttributeResourceValue(null, "layout", 0);
                    } else {
                        headerView.layoutId = Integer.parseInt(layoutAttr);
                    }
                }
                headerView.inflateLayout();

                // checkable is set only when the attribute is present, so otherwise the header
                // keeps its default.
                if (attrs.getAttributeValue(null, "checkable") != null) {
                    headerView.checkable = attrs.getAttributeBooleanValue(null, "checkable", false);
                }

                if (attrs.getAttributeValue(null, "navigable") != null) {
                    headerView.setNavigable(attrs.getAttributeBooleanValue(null, "navigable", false));
                }

                String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android","text");
                if (text == null) {
                    headerView.setLabel("");
                } else if ((text.length() > 0) && (text.charAt(0) == '@')) {
                    // A resource reference is resolved to its id, with R.string.StringNotFound
                    // used when it cannot be resolved.
                    int resourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", R.string.StringNotFound);
                    headerView.setLabel(resourceId);
                } else {
                    headerView.setLabel(text);
                }

                // The header goes through addItemView, so it gets its position like any other row.
                addItemView(headerView);
            }

            array.recycle();
        }
    }

    public final SelectableItemView addNewItem(int layoutId) {
        SelectableItemView itemView = new SelectableItemView(getContext(), layoutId);

        addItemView(itemView);
        return itemView;
    }

    public final void addItemView(SelectableItemView itemView) {
        addView(itemView);

        // Example: after the add there are 3 children, so the new row gets updateLayout(2) and the
        // child at index 1 gets updateLayout(1).
        int i = getChildCount();
        itemView.updateLayout(i - 1);

        if (i > 1) {
            i--;

            SelectableItemView selectable = null;
            // A child that is not a SelectableItemView throws ClassCastException, which is caught,
            // and that child is skipped.
            try {
                selectable = (SelectableItemView)getChildAt(i - 1);
            } catch(Exception e) { }

            if (selectable != null) {
                selectable.updateLayout(i - 1);
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // After inflation from XML, each SelectableItemView child gets its own index; other
        // children are skipped.
        int i = getChildCount();
        for (int j = 0; j < i; ++j) {
            SelectableItemView child = null;
            try {
                child = (SelectableItemView)getChildAt(j);
            } catch(Exception e) { }

            if (child != null) {
                child.updateLayout(j);
            }
        }
    }

    public void setCheckedItem(SelectableItemView item) {
        // Example in single-select: with [A], a call with B unchecks A and leaves [B]. A call with
        // A again leaves [A] and does not uncheck it.
        if (!this.multiselect) {
            if (!this.checkedItems.isEmpty()) {
                Iterator<SelectableItemView> iter = this.checkedItems.iterator();
                while (iter.hasNext()) {
                    SelectableItemView value = iter.next();
                    if (!value.equals(item)) {
                        value.setChecked(false);
                    }
                }
                this.checkedItems.clear();
            }
            this.checkedItems.add(item);
        } else if(this.checkedItems.contains(item)) {
            this.checkedItems.remove(item);
        } else {
            this.checkedItems.add(item);
        }
    }

    public void setMultiselect(boolean multiselect) {
        this.multiselect = multiselect;
    }

    public void setSectionAdapter(SectionContent sectionContent) {
        // The back-reference is set before any row is built.
        sectionContent.section = this;
        for (SectionContent.SectionItemModel item : sectionContent.items) {
            item.onSelected();
            // Every item gets a new row with a fixed layout, made checkable, bound to the item and
            // given a ClickHandler built with code 22.
            SelectableItemView selectableItemView = addNewItem(R.layout.nmb_history_subfilter_item_singleline);
            selectableItemView.setCheckable(true);
            SectionContent.SectionItemModel.bind(item, selectableItemView);
            selectableItemView.setOnClickListener(new ClickHandler(22, item));
        }
    }

    /**
     * Adds a text row in the given content layout (-1: the stock one) and returns it.
     */
    public MDetail addDetail(int layoutId, int labelId, String value) {
        MTextDetail detail = new MTextDetail(getContext(), layoutId, labelId, value);
        addItemView(detail);
        return detail;
    }

    public MTextDetail addRow(int labelId, String value) {
        // The cast holds because addDetail always creates an MTextDetail.
        return (MTextDetail) addDetail(-1, labelId, value);
    }

    public CheckBoxSection addCheckBox(int labelId) {
        CheckBoxSection section = new CheckBoxSection(getContext(), labelId);
        addItemView(section);
        return section;
    }

    public SpinnerSection<String> addArraySpinner(int labelId, String[] items) {
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
        // show through it.
        return addListSpinner(labelId, Arrays.asList(items));
    }

    public SpinnerSection<String> addListSpinner(int labelId, List<String> items) {
        SpinnerSection<String> section = new SpinnerSection<>(getContext(), labelId, items);
        addItemView(section);
        return section;
    }

    public SpinnerSection<String> addTitledSpinner(String title, List<String> items) {
        // This overload takes the label as a ready string instead of a resource id.
        SpinnerSection<String> section = new SpinnerSection<>(getContext(), title, items);
        addItemView(section);
        return section;
    }

    public DateSection addDate(int labelId, Date value) {
        DateSection section = new DateSection(getContext(), labelId, value);
        addItemView(section);
        return section;
    }

    public AmountSection addAmount(int labelId, BigDecimal value) {
        AmountSection section = new AmountSection(getContext(), labelId, value);
        addItemView(section);
        return section;
    }
}
