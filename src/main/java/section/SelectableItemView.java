/*
 * A LinearLayout row with a fixed frame (check marks, expander, arrow) around a content area
 * inflated from a ViewStub. Once that content exists, every addView call goes into it instead of
 * into the row. The row is clickable when a listener is stored or it is checkable. The checked
 * marks switch between single-check and multi-check styles depending on the parent section, which
 * must be an MSection whenever setChecked runs on a checkable row.
 */
package section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import fr.lordatix.R;
import fr.lordatix.widget.MSection;

import app.clicklisteners.MapClickDispatcher;

public class SelectableItemView extends LinearLayout {
    public View.OnClickListener clickListener;
    public boolean checkable;
    public boolean checked;
    public View arrowView;
    public View checkMultiView;
    public View expanderView;
    public View checkView;
    public View uncheckView;
    public ViewGroup contentContainer;
    public int layoutId;

    /**
     * Only this constructor inflates. The attrs constructor leaves layoutId at 0 and the frame
     * views null until inflateLayout is called.
     */
    public SelectableItemView(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
        inflateLayout();
    }

    public SelectableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.legacy_mitem_multi_check, this, true);
        this.checkMultiView = findViewById(R.id.ItemCheckMulti);
        this.checkView = findViewById(R.id.ItemCheck);
        this.uncheckView = findViewById(R.id.ItemUnCheck);
        this.expanderView = findViewById(R.id.ItemExpander);
        this.arrowView = findViewById(R.id.ItemArrow);
        findViewById(R.id.forex_status_color);
        // getLayoutId may be overridden; a result of -1 keeps whatever layout the stub already
        // declares.
        ViewStub viewStub = (ViewStub) findViewById(R.id.ItemContent);
        int contentLayoutId = getLayoutId();
        if (-1 != contentLayoutId) viewStub.setLayoutResource(contentLayoutId);
        // ViewStub.inflate adds the content through this view's addView, and it lands in the row
        // itself because contentContainer is still null until this assignment.
        this.contentContainer = ((ViewGroup) viewStub.inflate());
        // Installed through super because the overridden setOnClickListener only stores its
        // listener, so this dispatcher stays in place.
        super.setOnClickListener(new MapClickDispatcher(28, this));
        // Starts unclickable; updateState makes the row clickable once a listener or the checkable
        // flag is present.
        setClickable(false);
    }

    /**
     * All five addView overloads share this rule: children go into the content area once it
     * exists. During inflation, before contentContainer is set, they go to the row itself.
     */
    @Override
    public final void addView(View view, int width, int height) {
        if (this.contentContainer != null)
            this.contentContainer.addView(view, width, height);
        else
            super.addView(view, width, height);
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        if (this.contentContainer != null)
            this.contentContainer.addView(view, index, layoutParams);
        else
            super.addView(view, index, layoutParams);
    }

    @Override
    public final void addView(View view, int index) {
        if (this.contentContainer != null)
            this.contentContainer.addView(view, index);
        else
            super.addView(view, index);
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        if (this.contentContainer != null)
            this.contentContainer.addView(view, layoutParams);
        else
            super.addView(view, layoutParams);
    }

    @Override
    public final void addView(View view) {
        if (this.contentContainer != null)
            this.contentContainer.addView(view);
        else
            super.addView(view);
    }

    /**
     * Position 0 gets a top margin of 0 and any other position gets -1, so item 2, for example,
     * overlaps the row above by one pixel. The current layout params are copied, so they must
     * already be set. The method then refreshes clickability and resets the background.
     */
    public final void updateLayout(int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getLayoutParams());
        int i;
        if (position == 0) i = 0;
        else i = -1;
        layoutParams.topMargin = i;
        setLayoutParams(layoutParams);
        updateState();
        applyDefaultBackground();
    }

    /**
     * Ignored on rows that are not checkable. In single-select, a checked row shows the check mark
     * and an unchecked row shows no mark. In multi-select, it shows the multi-check mark or the
     * empty box. Only a checked row reports itself to the parent through setCheckedItem.
     */
    public void setChecked(boolean b) {
        if (!this.checkable) return;
        this.checked = b;
        // The parent must be an MSection, or this cast throws.
        if (((MSection) getParent()).multiselect) {
            if (b) {
                this.uncheckView.setVisibility(View.GONE);
                this.checkMultiView.setVisibility(View.VISIBLE);
                this.checkView.setVisibility(View.GONE);
                MSection mSection = (MSection) getParent();
                mSection.setCheckedItem(this);
            } else {
                this.uncheckView.setVisibility(View.VISIBLE);
                this.checkMultiView.setVisibility(View.GONE);
                this.checkView.setVisibility(View.GONE);
            }
        } else if (b) {
            this.uncheckView.setVisibility(View.GONE);
            this.checkMultiView.setVisibility(View.GONE);
            this.checkView.setVisibility(View.VISIBLE);
            MSection mSection = (MSection) getParent();
            mSection.setCheckedItem(this);
        } else {
            this.uncheckView.setVisibility(View.GONE);
            this.checkMultiView.setVisibility(View.GONE);
            this.checkView.setVisibility(View.GONE);
        }
    }

    /**
     * Overrides View's method without calling super, so the listener is only stored for
     * getOnClickListener and the dispatcher from inflateLayout stays installed.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        updateState();
    }

    /**
     * Needs inflateLayout to have run, since expanderView and arrowView are used here. Both are
     * hidden whatever the clickable state is.
     */
    public final void updateState() {
        if ((this.clickListener != null) || (this.checkable) ) {
            setClickable(true);
        } else {
            setClickable(false);
        }
        expanderView.setVisibility(View.GONE);
        arrowView.setVisibility(View.GONE);
    }

    public void applyDefaultBackground() {
        setBackgroundResource(R.drawable.legacy_section_item_background);
    }

    /**
     * Subclasses override this to choose the content layout; the stored value is the constructor
     * argument.
     */
    public int getLayoutId() {
        return this.layoutId;
    }

    public View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    /**
     * Updates clickability right away but leaves the current check marks as they are.
     */
    public void setCheckable(boolean val) {
        this.checkable = val;
        updateState();
    }

    /**
     * The argument is not stored; only the clickable state and the hidden expander and arrow are
     * refreshed.
     */
    public void setNavigable(boolean val) {
        updateState();
    }
}
