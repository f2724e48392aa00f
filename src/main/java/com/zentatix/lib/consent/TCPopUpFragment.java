/*
 * Builds the privacy center's first screen from the purposes texts of the privacy JSON and sends
 * its three buttons to the shared TCPrivacyUIManager. Accept and refuse record the choice with the
 * Popup source before finishing the activity, while settings only navigates to the purposes
 * screen.
 */
package com.zentatix.lib.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zentatix.lib.consent.models.json.privacy.Texts;

import fr.lordatix.R;

/**
 * The privacy center's home: the introduction, accept all, refuse all, and the way to the
 * purposes. Accepting or refusing saves the choice and closes the privacy center.
 */
public class TCPopUpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // attaching it here as well would fail.
        return inflater.inflate(R.layout.tc_pc_popup_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is TCPrivacyCenter, whose UI manager and navigation the buttons need.
        TCPrivacyCenter privacyCenter = (TCPrivacyCenter) requireActivity();
        TCPrivacyUIManager uiManager = privacyCenter.getUiManager();
        Texts.Purposes texts = uiManager.getPrivacyJson().getTexts().getPurposes();
        ((TextView) view.findViewById(R.id.popup_title)).setText(texts.getTitle());
        ((TextView) view.findViewById(R.id.popup_content)).setText(texts.getContent());
        view.findViewById(R.id.accept_all_button).setOnClickListener(v -> {
            uiManager.onAcceptAll(ETCConsentSource.Popup);
            privacyCenter.finish();
        });
        view.findViewById(R.id.refuse_all_button).setOnClickListener(v -> {
            uiManager.onRefuseAll(ETCConsentSource.Popup);
            privacyCenter.finish();
        });
        view.findViewById(R.id.settings_button).setOnClickListener(v -> privacyCenter.popPurposesFragment());
    }
}
