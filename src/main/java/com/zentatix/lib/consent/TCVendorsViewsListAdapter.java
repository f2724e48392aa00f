/*
 * Binds a flat list of settings elements to one shared row layout, choosing what each row shows by
 * the element's runtime class. Rows are recycled across kinds, so each bind first resets the
 * holder and only then sets texts, switches and listeners. Switch changes go to the privacy
 * center's TCPrivacyUIManager; vendor taps ask it to insert or remove detail rows at the row's
 * current position.
 */
package com.zentatix.lib.consent;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentatix.lib.consent.models.json.iab.IABVendor;
import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.iab.VendorDisclosures;
import com.zentatix.lib.consent.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.consent.models.json.privacy.TCVendor;
import com.zentatix.lib.consent.models.ui.TCConsentElement;
import com.zentatix.lib.consent.models.ui.TCHeaderElement;
import com.zentatix.lib.consent.models.ui.TCSettingsViewElement;
import com.zentatix.lib.consent.models.ui.TCSimpleLabelElement;
import com.zentatix.lib.consent.models.ui.TCVendorDisclosuresViewElement;
import com.zentatix.lib.consent.models.ui.TCVendorDropDownViewElement;

import java.util.ArrayList;
import java.util.List;

import fr.lordatix.R;

/**
 * The rows of the purposes and vendors screens: titles and texts, categories with their consent
 * switch and subcategories, vendors with theirs, and the details opened under a vendor. A tap on
 * a category's name shows its details; a tap on a vendor's name opens or closes its details.
 */
public class TCVendorsViewsListAdapter extends RecyclerView.Adapter<TCVendorsViewsListAdapter.RowHolder> {

    /**
     * Public and mutable: any change made to this list must be followed by a matching notify call,
     * or RecyclerView's positions fall out of step with the rows.
     */
    public final List<TCSettingsViewElement> elements;
    private final TCPrivacyCenter privacyCenter;

    public TCVendorsViewsListAdapter(TCPrivacyCenter privacyCenter, List<TCSettingsViewElement> elements) {
        this.privacyCenter = privacyCenter;
        // Copied, so later changes to the caller's list do not reach the adapter and changes here
        // do not reach the caller's.
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every row has view type 0 and a holder last bound
        // to a vendor can be reused for a header or a category.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tc_pc_setting_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TCSettingsViewElement element = elements.get(position);
        TCPrivacyUIManager uiManager = privacyCenter.getUiManager();
        // Must run before any setChecked below: it detaches the old listeners, so restoring a
        // recycled switch cannot report a change for the previous element, and it empties the
        // subcategory container so switches do not pile up.
        holder.reset();
        if (element instanceof TCHeaderElement) {
            holder.showTitle(((TCHeaderElement) element).getText(), true);
        } else if (element instanceof TCSimpleLabelElement) {
            TCSimpleLabelElement label = (TCSimpleLabelElement) element;
            // Types 1 and 3 are titles, 3 in bold: a type 3 label reaches showTitle(text, true), a
            // type 1 label showTitle(text, false), and any other type, such as 2, shows as body
            // text.
            if (label.getType() == 1 || label.getType() == 3) {
                holder.showTitle(label.getText(), label.getType() == 3);
            } else {
                holder.showBody(label.getText());
            }
        } else if (element instanceof TCConsentElement) {
            TCConsentElement consentElement = (TCConsentElement) element;
            holder.showTitle(consentElement.getCategory().getName(), false);
            holder.title.setOnClickListener(v -> privacyCenter.popPurposeDetailsFragment(consentElement));
            if (consentElement.isConsentable()) {
                holder.showSwitch(holder.consentSwitch, consentElement);
            }
            if (consentElement.getSubElements() != null) {
                for (TCConsentElement subElement : consentElement.getSubElements()) {
                    SwitchCompat subSwitch = new SwitchCompat(holder.itemView.getContext());
                    subSwitch.setText(subElement.getCategory().getName());
                    holder.subElements.addView(subSwitch);
                    holder.showSwitch(subSwitch, subElement);
                }
            }
        } else if (element instanceof TCVendor) {
            TCVendor vendor = (TCVendor) element;
            holder.showTitle(vendor.getName(), false);
            holder.consentSwitch.setVisibility(View.VISIBLE);
            // The checked state is set before the listener is attached, so binding a vendor never
            // calls setVendorConsentState.
            holder.consentSwitch.setChecked(vendor.isConsentSwitchChecked());
            holder.consentSwitch.setOnCheckedChangeListener((button, checked) -> uiManager.setVendorConsentState(checked, vendor));
            holder.title.setOnClickListener(v -> {
                // Read at tap time rather than captured at bind, because detail rows inserted or
                // removed above shift this row; it can be RecyclerView.NO_POSITION (-1) while a
                // layout is pending.
                int at = holder.getAdapterPosition();
                // The flag is flipped and then read back: a vendor whose details were hidden gets
                // its drop-down inserted below it, and one whose details were shown gets it
                // removed.
                vendor.setDetailsShown(!vendor.isDetailsShown());
                if (vendor.isDetailsShown()) {
                    uiManager.showDropDown(vendor, at);
                } else {
                    uiManager.hideDropDown(vendor, at);
                }
            });
        } else if (element instanceof TCVendorDropDownViewElement) {
            holder.showBody(describe(uiManager, ((TCVendorDropDownViewElement) element).getVendor()));
        } else if (element instanceof TCVendorDisclosuresViewElement) {
            VendorDisclosures disclosures = ((TCVendorDisclosuresViewElement) element).getVendor().getDisclosures();
            // Opens with the vendors' domains definition, then one line per disclosure: identifier
            // x with domains a and b adds "• x (a, b)", one without domains adds "• x"; no
            // disclosure list leaves only the definition.
            StringBuilder text = new StringBuilder(uiManager.getPrivacyJson().getTexts().getVendors().getDomainsDef());
            if (disclosures.getDisclosures() != null) {
                for (VendorDisclosures.Disclosure disclosure : disclosures.getDisclosures()) {
                    text.append("\n\u2022 ").append(disclosure.getIdentifier());
                    if (disclosure.getDomains() != null) {
                        text.append(" (").append(TextUtils.join(", ", disclosure.getDomains())).append(')');
                    }
                }
            }
            holder.showBody(text.toString());
        }
    }

    /** The purposes, features and categories a vendor uses, then its privacy policy. */
    private static String describe(TCPrivacyUIManager uiManager, TCVendor vendor) {
        // IAB vendors list purposes, legitimate interests, special purposes, features and special
        // features in that order; custom vendors list their custom categories, and any other
        // vendor lists none.
        List<TCCategory> categories = new ArrayList<>();
        if (vendor instanceof IABVendor) {
            IABVendor iabVendor = (IABVendor) vendor;
            categories.addAll(uiManager.getPurposesByVendor(iabVendor));
            categories.addAll(uiManager.getLegInterestsByVendor(iabVendor));
            categories.addAll(uiManager.getSpecialPurposesByVendor(iabVendor));
            categories.addAll(uiManager.getFeaturesByVendor(iabVendor));
            categories.addAll(uiManager.getSpecialFeatureByVendor(iabVendor));
        } else if (vendor instanceof TCCustomVendor) {
            categories.addAll(uiManager.getCustomCategoriesByVendor((TCCustomVendor) vendor));
        }
        StringBuilder text = new StringBuilder();
        for (TCCategory category : categories) {
            text.append("\u2022 ").append(category.getName()).append('\n');
        }
        if (vendor.getPolicyUrl() != null) {
            text.append(vendor.getPolicyUrl());
        }
        // Each bullet ends in a newline, so categories A and B with no policy URL build "• A\n•
        // B\n", which trim turns into "• A\n• B".
        return text.toString().trim();
    }

    /** One row: a title with a consent switch, a text, and the switches of subcategories. */
    final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView body;
        final SwitchCompat consentSwitch;
        final LinearLayout subElements;

        RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_title);
            body = itemView.findViewById(R.id.row_body);
            consentSwitch = itemView.findViewById(R.id.row_switch);
            subElements = itemView.findViewById(R.id.sub_elements_container);
        }

        void reset() {
            title.setVisibility(View.GONE);
            title.setOnClickListener(null);
            body.setVisibility(View.GONE);
            consentSwitch.setOnCheckedChangeListener(null);
            consentSwitch.setVisibility(View.GONE);
            subElements.removeAllViews();
        }

        void showTitle(String text, boolean header) {
            title.setVisibility(View.VISIBLE);
            title.setText(text);
            // A null typeface keeps the default family and applies only the style, so a row
            // recycled from a bold header goes back to normal.
            title.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
        }

        void showBody(String text) {
            body.setVisibility(View.VISIBLE);
            body.setText(text);
        }

        /** A mandatory category shows checked and cannot be switched off. */
        void showSwitch(CompoundButton button, TCConsentElement element) {
            button.setVisibility(View.VISIBLE);
            // Set before the listener is attached, so binding a category does not change its
            // consent.
            button.setChecked(element.isExplicitlyConsented());
            button.setEnabled(!element.isMandatoryConsented());
            button.setOnCheckedChangeListener((view, checked) -> {
                privacyCenter.getUiManager().setConsentAndRecheckRelatedCategoryState(checked, element);
                // The manager may also change related categories, so the whole list is redrawn;
                // posting defers that until this check-change callback has returned instead of
                // rebinding rows in the middle of it.
                view.post(TCVendorsViewsListAdapter.this::notifyDataSetChanged);
            });
        }
    }
}
