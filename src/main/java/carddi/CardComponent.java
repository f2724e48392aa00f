/*
 * Builds the card screen's object graph: screenComponent makes a FragmentInjector from the app
 * component and an ActivityModule around the module's activity, once per instance, and inject
 * gives the activity a new navigator and presenter built around it.
 */
package carddi;

import app.di3.AppComponent;
import app.di4.ActivityModule;
import app.di4.FragmentInjector;

import cardpresenter.CardPresenter;

import fr.lordatix.feature.card.view.activity.CardActivity;
import fr.lordatix.feature.card.view.activity.CardNavigator;

/**
 * The card screen's component: the card screens' own component for its activity (made once), and
 * the screen's navigator and presenter.
 */
public final class CardComponent {
    private final AppComponent appComponent;
    private final CardModule module;
    private FragmentInjector screenComponent;

    public CardComponent(AppComponent appComponent, CardModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    /**
     * Synchronized so that callers racing on the first call share one instance; every later call
     * returns the cached one.
     */
    public synchronized FragmentInjector screenComponent() {
        if (screenComponent == null) {
            screenComponent = appComponent.plus(new ActivityModule(module.activity));
        }
        return screenComponent;
    }

    /**
     * Each call replaces both fields with new objects.
     */
    public void inject(CardActivity activity) {
        activity.navigator = new CardNavigator(activity);
        activity.presenter = new CardPresenter(activity);
    }
}
