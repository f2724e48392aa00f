/*
 * A page layout that inflates a template holding a page header, a subheader text and a main
 * content area. The template is chosen by the overridable getLayoutId. Once inflation from XML
 * finishes, every child declared for this layout beyond the template's first two is moved into the
 * main area. The header text, home-button visibility and subheader text are read from styled
 * attributes. The subheader is shown only when it has text.
 */
package fr.lordatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import fr.lordatix.R;

import app.navigation.contactus.StyleableAttributes;

public class MLayout extends LinearLayout {

    public final LinearLayout mainView;
    public final MPageHeader pageHeader;
    public final TextView subheaderView;
    public boolean inflating;

    public MLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // The flag is true only while the constructor inflates its own template, and
        // onFinishInflate does not move children while it is set.
        this.inflating = true;
        // getLayoutId is called from the constructor, so an override must not depend on subclass
        // fields, which are not yet assigned.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        this.inflating = false;

        // Each template must contain views with these three ids, since the lines below use them
        // without null checks.
        this.pageHeader = findViewById(R.id.PageHeader);
        this.mainView = findViewById(R.id.MainView);
        this.subheaderView = findViewById(R.id.Subheader);

        TypedArray customAttributes = context.obtainStyledAttributes(attrs, StyleableAttributes.shadowAttrs);
        // Index 2 is the header text, index 0 the home-button visibility (default true) and index
        // 3 the subheader, following StyleableAttributes.shadowAttrs.
        this.pageHeader.setText(customAttributes.getText(2));
        this.pageHeader.setHomeButtonVisibility(customAttributes.getBoolean(0, true));
        setSubheaderText(customAttributes.getText(3));
        customAttributes.recycle();
    }

    public int getLayoutId() {
        return R.layout.legacy_mlayout;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (!this.inflating) {
            // The first two children stay in place as the template's views. Index 2 is reused
            // because each removal shifts the next child into it. Example: with 4 children, two
            // passes move the XML children into mainView in their original order.
            while (getChildCount() > 2) {
                View child = getChildAt(2);
                removeView(child);
                this.mainView.addView(child);
            }
        }
    }

    public CharSequence getSubheaderText() {
        return this.subheaderView.getText();
    }

    public void setSubheaderText(CharSequence subheader) {
        this.subheaderView.setText(subheader);
        // A null or empty text hides the subheader with GONE, so it takes no space.
        this.subheaderView.setVisibility(this.subheaderView.getText().length() > 0 ? VISIBLE : GONE);
    }

    public void setSubheaderText(int subheaderRes) {
        this.subheaderView.setText(subheaderRes);
        this.subheaderView.setVisibility(this.subheaderView.getText().length() > 0 ? VISIBLE : GONE);
    }

    public void setSubheaderOnClickListener(@Nullable OnClickListener clickListener) {
        if (clickListener != null) {
            // Clickability follows the listener, so clearing it also makes the subheader stop
            // reacting to touches.
            this.subheaderView.setClickable(true);
            this.subheaderView.setOnClickListener(clickListener);
        } else {
            this.subheaderView.setClickable(false);
            this.subheaderView.setOnClickListener(null);
        }
    }
}
