/*
 * Abstract data binding for a layout that shows an AccountInfoResponse, which subclasses keep in
 * mAccountInfo through setAccountInfo.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.network.model.response.AccountInfoResponse;

public abstract class AccountInfoBinding extends ViewDataBinding {

    public AccountInfoResponse mAccountInfo;

    public abstract void setAccountInfo(AccountInfoResponse accountInfoResponse);

    /**
     * i goes to ViewDataBinding as its count of observed local fields.
     */
    public AccountInfoBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
