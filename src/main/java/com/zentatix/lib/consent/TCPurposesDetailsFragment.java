/*
 * Shows the detail screen for one consent element inside a TCPrivacyCenter activity, which it
 * casts the host to without checking. The caller sets the element with setConsentItem before the
 * view is created. onViewCreated then wires the back button, reads the customisation from the
 * activity's UI manager, adds a TCCategoryView for the element to the scroll container and finally
 * calls bindCustomisation to apply colours.
 */
package com.zentatix.lib.consent;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zentatix.lib.consent.models.json.privacy.Customisation;
import com.zentatix.lib.consent.models.ui.TCConsentElement;

import fr.lordatix.R;

public class TCPurposesDetailsFragment extends Fragment {

    private TCConsentElement consentCategory;
    private Button mBackButton;
    private Customisation customisation;

    /**
     * Needs mBackButton and the fragment view to exist, so it is called only at the end of
     * onViewCreated. With no customisation the button gets a flat accent colour. With a
     * customisation it gets a rounded drawable and any configured colours.
     */
    private void bindCustomisation() {
        TCPrivacyCenter pcActivity = (TCPrivacyCenter) getActivity();
        int defaultColor = pcActivity.getUiManager().getSystemColorAccent(getContext());

        if(customisation != null) {
            GradientDrawable draw = new GradientDrawable();
            // GradientDrawable takes this radius in pixels, so it is 4 px on every screen density.
            draw.setCornerRadius(4);

            if (customisation.getButton() != null) {
                if (customisation.getButton().getBackgroundcolor() != null) {
                    draw.setColor(Color.parseColor(customisation.getButton().getBackgroundcolor()));

                }
                if (customisation.getButton().getFontcolor() != null) {
                    mBackButton.setTextColor(Color.parseColor(customisation.getButton().getFontcolor()));
                }
            }

            // The rounded drawable is set even when no button background colour is configured, in
            // which case it carries no fill colour of its own.
            mBackButton.setBackground(draw);

            if(customisation.getContent() != null && customisation.getContent().getBackgroundcolor() != null) {
                // The container's background changes only when the content section defines a
                // colour. Otherwise the layout's own background stays.
                final ConstraintLayout detailsView = getView().findViewById(R.id.purpose_details_container);
                detailsView.setBackgroundColor(Color.parseColor(customisation.getContent().getBackgroundcolor()));

            }
        } else {
            mBackButton.setBackgroundColor(defaultColor);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the fragment with the layout file
        View view = inflater.inflate(R.layout.tc_pc_purposes_details_fragment_layout,
                container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Captured so the anonymous listener can reach this fragment's FragmentManager.
        final TCPurposesDetailsFragment self = this;

        mBackButton = (Button)getView().findViewById(R.id.back_button);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the top back-stack entry to return to the screen that pushed this fragment.
                self.getFragmentManager().popBackStack();
            }
        });

        TCPrivacyCenter pc = (TCPrivacyCenter)getActivity();
        // Stored in a field before bindCustomisation runs, because that method reads it rather
        // than taking it as a parameter.
        customisation = pc.getUiManager().getPrivacyJson().getCustomisation();

        final ScrollView mContainer = getView().findViewById(R.id.purposes_vendors_view_container);
        // Receives whatever setConsentItem stored, which is null if that setter was never called
        // before the view was created.
        final TCCategoryView categoryView = new TCCategoryView(getActivity(), consentCategory, this, customisation);

        mContainer.addView(categoryView);

        bindCustomisation();
    }

    /**
     * Must be called before the fragment's view is created, because onViewCreated hands this value
     * to TCCategoryView.
     */
    public void setConsentItem(TCConsentElement item) {
        consentCategory = item;
    }
}
