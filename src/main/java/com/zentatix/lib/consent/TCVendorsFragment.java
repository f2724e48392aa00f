package com.zentatix.lib.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentatix.lib.consent.models.json.iab.TCCategory;

import fr.lordatix.R;

/**
 * The vendors screen: one switch per vendor, all of them or those of one category. A tap on a
 * vendor opens or closes its details. Save stores the switches and closes the privacy center.
 */
public class TCVendorsFragment extends Fragment {

    private TCCategory filterCategory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tc_pc_list_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TCPrivacyCenter privacyCenter = (TCPrivacyCenter) requireActivity();
        view.findViewById(R.id.vendors_button).setVisibility(View.GONE);
        view.findViewById(R.id.save_button).setOnClickListener(v -> {
            privacyCenter.getUiManager().onSaveClick();
            privacyCenter.finish();
        });
        RecyclerView list = view.findViewById(R.id.settings_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        showVendors(list);
    }

    /** null lists every vendor. A shown screen lists the vendors of the new category at once. */
    public void setFilterCategory(TCCategory filterCategory) {
        this.filterCategory = filterCategory;
        if (getView() != null) {
            showVendors(getView().findViewById(R.id.settings_list));
        }
    }

    private void showVendors(RecyclerView list) {
        TCPrivacyCenter privacyCenter = (TCPrivacyCenter) requireActivity();
        TCPrivacyUIManager uiManager = privacyCenter.getUiManager();
        TCVendorsViewsListAdapter adapter = new TCVendorsViewsListAdapter(privacyCenter,
                uiManager.generateVendorsViewElements(filterCategory));
        uiManager.registerAdapter(adapter);
        uiManager.setVendorsRecycler(list);
        list.setAdapter(adapter);
    }
}
