/*
 * Builds the direct-debit fragments, fills their argument bundles, and hands them to a single
 * FragmentNavigator. openDebtorForm and openDirectDebit go through showFragment. openMainScreen
 * and dismissRelay use replaceAllWithFragment on R.id.container, with a direct-debit list and an
 * alert list respectively.
 */
package fr.lordatix.feature.sellalor.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import directdebit3.DirectDebitDetailsFragment;
import app.directdebit3.DirectDebitListFragment;
import app.directdebit.viewmodel.DirectDebitModifyFragment;
import app.sellalor.AlertListFragment;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;

import navigation2.FragmentNavigator;

import kotlin.Unit;

import zu.h_2;

public final class SellaLorNavigator {
    public final AndroidFacade androidFacade;
    public final FragmentNavigator router;
    public final kotlin.jvm.functions.Function0<Unit> dismissRelay;

    public SellaLorNavigator(AndroidFacade androidFacade, FragmentNavigator fragmentNavigator) {
        // dismissRelay captures the same fragmentNavigator as router, so both act on one
        // navigator.
        // Without a list or details to open, the screen goes back to its initial view, the alert
        // center's list.
        kotlin.jvm.functions.Function0<Unit> dismiss = () -> {
            fragmentNavigator.replaceAllWithFragment(new AlertListFragment(), R.id.container);
            return Unit.INSTANCE;
        };
        this.androidFacade = androidFacade;
        this.router = fragmentNavigator;
        this.dismissRelay = dismiss;
    }

    public SellaLorNavigator() {
        // Throws NullPointerException, so every instance needs both the facade and the navigator.
        throw null;
    }

    public final void openDebtorForm(String moduleId, String id, boolean isModify) {
        Fragment fragment = new DirectDebitModifyFragment();
        Bundle bundle = new Bundle();
        // DirectDebitModifyFragment receives the module id, the debtor account id and the isModify
        // flag under these three keys.
        bundle.putString("module_id_arg", moduleId);
        bundle.putString("debtor_account_id_arg", id);
        bundle.putBoolean("is_modify_arg", isModify);
        fragment.setArguments(bundle);
        this.router.showFragment(fragment);
    }

    public final void openMainScreen() {
        int DEFAULT_CODE = DirectDebitListFragment.DEFAULT_CODE;
        // Uses replaceAllWithFragment, the same call dismissRelay makes, but with
        // DirectDebitListFragment instead of AlertListFragment.
        this.router.replaceAllWithFragment(new DirectDebitListFragment(), R.id.container);
    }

    public final void openDirectDebit(String moduleID, String senderAccNum) {
        h_2.f(moduleID, "moduleID");
        h_2.f(senderAccNum, "senderAccNum");
        int DEFAULT_VALUE = DirectDebitDetailsFragment.DEFAULT_VALUE;
        Fragment fragment = new DirectDebitDetailsFragment();
        Bundle bundle = new Bundle();
        // moduleID is stored as direct_debit_id and senderAccNum as direct_debit_contract_number,
        // so the key names differ from the parameter names.
        bundle.putString("direct_debit_id", moduleID);
        bundle.putString("direct_debit_contract_number", senderAccNum);
        fragment.setArguments(bundle);
        this.router.showFragment(fragment);
    }
}
