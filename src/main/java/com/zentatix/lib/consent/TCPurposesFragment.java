package com.zentatix.lib.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;

/**
 * The purposes screen: one switch per category that takes consent. Save stores the switches and
 * closes the privacy center; the vendors button shows the vendors screen.
 */
public class TCPurposesFragment extends Fragment {

    private TCVendorsViewsListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tc_pc_list_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TCPrivacyCenter privacyCenter = (TCPrivacyCenter) requireActivity();
        TCPrivacyUIManager uiManager = privacyCenter.getUiManager();
        adapter = new TCVendorsViewsListAdapter(privacyCenter, uiManager.getConsentCategoriesViewsElements());
        RecyclerView list = view.findViewById(R.id.settings_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        view.findViewById(R.id.vendors_button).setOnClickListener(v -> privacyCenter.popVendorsFragment());
        view.findViewById(R.id.save_button).setOnClickListener(v -> {
            uiManager.onSaveClick();
            privacyCenter.finish();
        });
    }

    /** Redraws the switches after a change made behind the list's back. */
    public void refreshConsentViews() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
