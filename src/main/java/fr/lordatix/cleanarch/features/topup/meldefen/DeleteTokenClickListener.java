/*
 * Forwards a confirmed dialog click to the hosting MeldeFen screen, passing the captured token
 * item to the view model's deleteToken. The fragment and item are stored at construction but
 * checked for null only when the click arrives, so a null value throws then. The button index is
 * ignored, so every button wired to this listener deletes the token.
 */
package fr.lordatix.cleanarch.features.topup.meldefen;

import android.content.DialogInterface;

import fr.lordatix.cleanarch.utils.BaseFragment;

import meldefen.TokenManagementItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteTokenClickListener implements DialogInterface.OnClickListener {

    public final MeldeFenFragment fragment;
    public final TokenManagementItemModel item;

    public DeleteTokenClickListener(MeldeFenFragment meldeFenFragment, TokenManagementItemModel item) {
        this.fragment = meldeFenFragment;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = MeldeFenFragment.DEFAULT_VALUE;
        BaseFragment meldeFenFragment = this.fragment;
        Intrinsics.checkNotNullParameter(meldeFenFragment, "this$0");
        TokenManagementItemModel item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // The cast requires the fragment's view model to be a MeldeFenViewModel; any other
        // type throws ClassCastException.
        MeldeFenViewModel meldeFenViewModel = (MeldeFenViewModel) meldeFenFragment.getViewModel();
        meldeFenViewModel.deleteToken(item);
    }
}
