/*
 * Builds the row that shows one consent category: it inflates a layout into itself, fills a title
 * and a description from the category, then applies optional colours from the customisation. The
 * description is the legal text when present, otherwise a bullet list of the illustrations. Text
 * is set before colours because the colour step writes to the same two text views that setup looks
 * up.
 */
package com.zentatix.lib.consent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.privacy.Content;
import com.zentatix.lib.consent.models.json.privacy.Customisation;
import com.zentatix.lib.consent.models.ui.TCConsentElement;
import com.zentatix.lib.core.Logger;

import org.json.JSONException;

import fr.lordatix.R;

class TCCategoryView extends LinearLayout {

    private TextView titleTv, bodyTv;
    private TCConsentElement category;
    private final Customisation customisation;

    public TCCategoryView(Context context, TCConsentElement category, TCPurposesDetailsFragment parentFragment, Customisation customisation) {
        super(context);
        this.category = category;
        this.customisation = customisation;
        // Inflation uses the parent fragment's context rather than the constructor's. It must come
        // before initView, whose lookups would otherwise find no child views.
        View.inflate(parentFragment.getContext(), R.layout.tc_pc_category_layout, this);
        initView();
    }

    private void bindCustomisation() {
        if (customisation != null) {
            LinearLayout categoryStrokeContainer = findViewById(R.id.categories_stroke_container);
            LinearLayout categoryContainer = findViewById(R.id.categories_layout_container);
            Content content = customisation.getContent();
            if (content != null) {
                if (content.getBordercolor() != null) {
                    int color = Color.parseColor(content.getBordercolor());
                    GradientDrawable drawable = (GradientDrawable) categoryContainer.getBackground();
                    // Mutating gives this view its own drawable state, so changing the stroke does
                    // not alter other views built from the same background resource.
                    drawable.mutate();

                    // Stroke width is 3 pixels; Color.parseColor throws IllegalArgumentException
                    // for a colour string it cannot read, and nothing here catches it.
                    drawable.setStroke(3, color);
                    drawable.invalidateSelf();
                }
                if (content.getBackgroundcolor() != null) {
                    categoryStrokeContainer.setBackgroundColor(Color.parseColor(content.getBackgroundcolor()));
                }
                if (content.getFontcolor() != null) {
                    int color = Color.parseColor(content.getFontcolor());
                    titleTv.setTextColor(color);
                    bodyTv.setTextColor(color);
                }
            }
        }
    }

    /**
     * Example: with no legal text and illustrations "A", "" and "B", the result is "• A\n• B\n";
     * empty entries are skipped, and with no illustrations the result is empty.
     */
    private String evaluateDescription(TCCategory category) {
        if (category.getDescriptionLegal() != null) {
            return category.getDescriptionLegal();
        } else {
            StringBuilder description = new StringBuilder();
            if (category.getIllustrations() != null) {
                try {
                    for (int i = 0; i < category.getIllustrations().length(); ++i) {
                        String illus = category.getIllustrations().get(i).toString();
                        if (!illus.isEmpty()) {
                            description.append("\u2022 ");
                            description.append(illus);
                            description.append('\n');
                        }
                    }
                } catch (JSONException e) {
                    // On a read failure the lines built so far are kept and returned, so the text
                    // can be partial rather than missing.
                    Logger.getInstance().log(6, "cannot retreive illustrations for category" + category.getId());
                }
            }
            return description.toString();
        }
    }

    private void initView() {
        titleTv = findViewById(R.id.purposes_group_header);
        bodyTv = findViewById(R.id.category_description);

        //Fill categories
        if (category != null) {
            // A null category leaves both views with their layout text, but colours are still
            // applied below.
            titleTv.setText(category.getCategory().getName());
            String description = evaluateDescription(category.getCategory());
            bodyTv.setText(description);
        }

        //Check if category has custom values
        bindCustomisation();
    }
}
