/*
 * Hosts the card feature screen. On creation it builds a card component through the static
 * componentFactory, registers its screen component in ComponentStore and injects the navigator and
 * presenter. The navigator then shows the first view, chosen by whether the launch came from the
 * activation banner.
 */
package fr.lordatix.feature.card.view.activity;

import android.os.Bundle;

import app.activitymapping.ActivityMapper;

import cardpresenter.CardPresenter;
import carddi.CardComponent;
import carddi.CardModule;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.core.view.activity.BaseActivity;

import host.ActivityHost;
import store.ComponentStore;

public class CardActivity extends BaseActivity implements ActivityHost {

    /**
     * Public, static and non-final, so any code can swap the module factory before getComponent
     * first builds the component for an activity.
     */
    public static ActivityMapper<CardModule, CardActivity> componentFactory = CardModule::new;
    public CardNavigator navigator;
    public CardPresenter presenter;
    private CardComponent component;

    private void injectModule() {
        ComponentStore.put(this, getComponent().screenComponent());
    }

    private void attachPresenter() {
        // Reads the field directly instead of calling getComponent(), so it relies on injectModule
        // having run first and filled component.
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        Utils.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    protected void onScreenCreated(Bundle savedInstanceState) {
        super.onScreenCreated(savedInstanceState);
        injectModule();
        attachPresenter();

        // Defaults to false when the launching intent has no such extra.
        boolean isAccountRelated = getIntent().getBooleanExtra("started_from_activation_banner", false);

        navigator.invokeInitialView(isAccountRelated);
    }

    @Override
    public CardComponent getComponent() {
        if (component == null) {
            component = NeoApplication.AppHelper.from(this).getAppComponent().plusCard(componentFactory.convert(this));
        }
        return component;
    }
}
