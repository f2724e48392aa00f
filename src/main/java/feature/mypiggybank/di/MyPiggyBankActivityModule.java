/*
 * Holds the MyPiggyBankActivity given at construction in a final field and adds no behaviour.
 */
package feature.mypiggybank.di;

import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;

public final class MyPiggyBankActivityModule {

    public final MyPiggyBankActivity activity;

    public MyPiggyBankActivityModule(MyPiggyBankActivity activity) {
        this.activity = activity;
    }
}
