/*
 * Declares injection entry points for the piggy-bank activity and two of its fragments; each
 * method is picked by the type it takes rather than by its name.
 */
package feature.mypiggybank.di;

import app.piggybank.settings.MyPiggyBankDashboardFragment;

import app.piggybank.tutorial.MyPiggyBankTutorialFragment;

import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;

public interface MyPiggyBankInjector {
    void injectActivity(MyPiggyBankActivity activity);

    void injectRepositories(MyPiggyBankDashboardFragment fragment);

    void injectViewModels(MyPiggyBankTutorialFragment fragment);
}
