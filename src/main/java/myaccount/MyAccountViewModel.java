/*
 * View model for the account screen that starts from an idle state and reports the account title
 * string as its error resource.
 */
package myaccount;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class MyAccountViewModel extends BaseViewModel<MyAccountViewState> {


    public MyAccountViewModel() {
        super(new MyAccountViewState());
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.my_account_title;
    }

}
