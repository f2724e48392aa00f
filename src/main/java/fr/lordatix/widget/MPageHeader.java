/*
 * A header bar that inflates its template and builds a home button from an ItemPresenter created
 * reflectively from ActionBarItemModel. It gives that item the home icon and content description,
 * then places the button and a divider at the front of the content row. By default the home
 * button's clicks go to a MainActivityClickListener. The title text and home-button visibility
 * come from styled attributes. An empty title is hidden with INVISIBLE, while hiding the home
 * button uses GONE for both the button and the divider.
 */
package fr.lordatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import fr.lordatix.R;

import section.ActionBarItemModel;
import section.ItemPresenter;
import section.MainActivityClickListener;

import java.util.LinkedList;

import app.navigation.contactus.StyleableAttributes;

public class MPageHeader extends FrameLayout {

    public static final int DEFAULT_STYLE = 0;

    public final LayoutInflater inflater;
    public final LinearLayout contentView;
    public final View divider;

    public final TextView headerText;
    public final MButton homeButton;

    public final int homeButtonWidth;

    public MPageHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedList<>();
        this.inflater = LayoutInflater.from(context);
        this.inflater.inflate(R.layout.legacy_mpageheader, this, true);

        // The dimension is converted to pixels and truncated to int, for use as the home button's
        // width.
        this.homeButtonWidth = (int) getResources().getDimension(R.dimen.dimen_45);
        this.contentView = (LinearLayout) findViewById(android.R.id.content);
        this.headerText = (TextView) this.contentView.findViewById(R.id.HeaderText);

        ItemPresenter homeItem;
        try {
            // newInstance needs an accessible no-argument constructor. Any exception thrown here
            // or by attachHeader is rethrown as an IllegalArgumentException with this message.
            homeItem = (ItemPresenter) ActionBarItemModel.class.newInstance();
            homeItem.attachHeader(this);
        } catch (Exception e) {
            throw new IllegalArgumentException("The given class must have a default constructor");
        }
        Drawable homeDrawable = homeItem.context.getDrawable(R.drawable.legacy_action_bar_home);
        // This is a reference comparison: the stored icon is replaced whenever it is a different
        // object. It is pushed to the item's view only if that view already exists.
        if (homeDrawable != homeItem.icon) {
            homeItem.icon = homeDrawable;
            if (homeItem.rootView != null) {
                homeItem.applyBackground();
            }
        }
        String contentDescription = homeItem.context.getString(R.string.gd_go_home);
        // Like the icon, the description is compared by reference and applied to an existing view
        // right away.
        if (contentDescription != homeItem.contentDescription) {
            homeItem.contentDescription = contentDescription;
            if (homeItem.rootView != null) {
                homeItem.applyContentDescription();
            }
        }
        // Creates the home button view on first use
        if (homeItem.rootView == null) {
            // The view must be created before bindView runs, since bindView works on that root
            // view.
            homeItem.rootView = homeItem.createView();
            homeItem.bindView();
        }
        // The cast requires createView to return an MButton.
        this.homeButton = (MButton) homeItem.rootView;
        // Height -1 is MATCH_PARENT. Insertion at index 0, with the divider then at 1, puts the
        // row in the order button, divider, then the template's own children.
        this.contentView.addView(this.homeButton, 0, new FrameLayout.LayoutParams(this.homeButtonWidth, -1));
        // attachToRoot is false, so inflate returns the divider itself rather than contentView,
        // which lets it be inserted at a chosen index.
        this.divider = this.inflater.inflate(R.layout.divider_action_bar, this.contentView, false);
        this.contentView.addView(this.divider, 1);

        setOnHomeButtonClickListener(new MainActivityClickListener());

        TypedArray customAttributes = context.obtainStyledAttributes(attrs, StyleableAttributes.iconAttrs);

        // Index 1 holds the title and index 0 the home-button visibility (default true). A missing
        // title gives null, which leaves the text empty and hidden.
        setText(customAttributes.getString(1));
        setHomeButtonVisibility(customAttributes.getBoolean(0, true));

        customAttributes.recycle();
    }

    public CharSequence getText() {
        return headerText.getText();
    }

    public void setText(CharSequence text) {
        headerText.setText(text);
        if(headerText.getText().length() > 0) {
            headerText.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the title's space in the row, unlike the GONE used for the home
            // button.
            headerText.setVisibility(INVISIBLE);
        }
    }

    public void setText(int textRes) {
        headerText.setText(textRes);
        if(headerText.getText().length() > 0) {
            headerText.setVisibility(VISIBLE);
        } else {
            headerText.setVisibility(INVISIBLE);
        }
    }

    public void setHomeButtonVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        this.homeButton.setVisibility(visibility);
        this.divider.setVisibility(visibility);
    }

    public void setOnHomeButtonClickListener(@Nullable View.OnClickListener onClickListener) {
        this.homeButton.setOnClickListener(onClickListener);
    }
}
