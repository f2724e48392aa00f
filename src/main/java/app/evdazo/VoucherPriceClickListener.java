/*
 * Handles a tap on one price row of the voucher screen by asking the fragment's view model to
 * select the row at the position fixed when this listener was created.
 */
package app.evdazo;

import app.loading.ItemCallback;

import fr.lordatix.cleanarch.features.offers.vouchers.evdazo.EvdaZoFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.evdazo.EvdaZoViewModel;
import fr.lordatix.cleanarch.utils.BaseFragment;

import zu.h_2;

public final class VoucherPriceClickListener implements ItemCallback {

    public final EvdaZoFragment fragment;
    public final int position;

    public VoucherPriceClickListener(EvdaZoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onItemClick(Object model) {
        EvdaZoModel priceModel = (EvdaZoModel) model;
        BaseFragment evdaZoFragment = this.fragment;
        h_2.f(evdaZoFragment, "this$0");
        EvdaZoViewModel targetFragment = (EvdaZoViewModel) evdaZoFragment.getViewModel();
        targetFragment.updateSelectedElement(this.position);
    }
}
