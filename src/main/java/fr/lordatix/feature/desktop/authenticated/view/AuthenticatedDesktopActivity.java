/*
 * Runs the authenticated home screen, with a side drawer and a dropdown menu. onScreenCreated
 * injects the presenter and navigators from a lazily built desktop component, stores its screen
 * component, starts the presenter, builds the dropdown popup and starts analytics; the presenter
 * later reports back through onDataLoaded. Between onScreenResumed and onScreenPaused the activity
 * is registered on the event bus and menuActions is resumed, so counter events are handled only in
 * that window. Leaving through back or logout goes through the tracker's exit.
 */
package fr.lordatix.feature.desktop.authenticated.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.ObservableInt;
import androidx.drawerlayout.widget.DrawerLayout;

import analytics.Analytics;
import annotations.Authenticated;
import app.activitymapping.ActivityMapper;
import application.DataService;
import desktopdi.DesktopComponent;
import desktopdi.DesktopModule;
import feature.vellenor.VellenorNavigator;

import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.view.activity.BaseActivity;
import fr.lordatix.widget.DropdownPopup;

import host.ActivityHost;
import kotlin.Unit;
import logging.AppLogger;
import menu.MenuActions;
import provider.ActivityProvider;
import store.ComponentStore;
import tracking.Tracker;

@Authenticated
public class AuthenticatedDesktopActivity extends BaseActivity
        implements AuthenticatedDesktopView, ActivityHost, ActivityProvider, LogoutHandler {

    /**
     * Public, static and non-final, so the module factory can be swapped before getComponent first
     * builds the component.
     */
    public static ActivityMapper<DesktopModule, AuthenticatedDesktopActivity> componentFactory = DesktopModule::new;

    public DesktopPresenter presenter;
    public VellenorNavigator vellenorPresenter;

    protected MenuActions menuActions;
    protected NmbEventBus eventBus;

    private DesktopComponent component;
    private DropdownPopup dropDownMenu;

    /**
     * Looked up from the service locator on each call rather than injected.
     */
    private DataService getDataService() {
        return ServiceLocator.get(DataService.class);
    }

    private Tracker getTracker() {
        return ServiceLocator.get(Tracker.class);
    }

    private void initDropDownMenu() {
        // Inflated with no parent, so the popup's own size decides the layout: full width, as tall
        // as its content.
        View v = View.inflate(this, R.layout.desktop_auth_dropdown_menu, null);
        dropDownMenu = new DropdownPopup(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void injectModule() {
        ComponentStore.put(this, getComponent().screenComponent());
    }

    private void attachPresenter() {
        getComponent().inject(this);
    }

    /**
     * Each menu callback returns Unit (null in practice) to fit the no-argument lambdas handed to
     * DropdownPopup.bind, and forwards one entry to menuActions, the Vellenor navigator or the
     * presenter.
     */
    private Unit onSettingsClicked() {
        menuActions.openSettings();
        return null;
    }

    private Unit onHelpClicked() {
        menuActions.openHelp();
        return null;
    }

    private Unit onVellenorClicked() {
        vellenorPresenter.openVellenor();
        return null;
    }

    private Unit onLogoutClicked() {
        menuActions.signOut();
        return null;
    }

    private Unit onAlertsClicked() {
        presenter.openAlerts(null);
        return null;
    }

    private void initTracking() {
        Analytics.with(this).start();
    }

    @Override
    public DesktopComponent getComponent() {
        if (component == null) {
            component = NeoApplication.AppHelper.from(this).getAppComponent().plusDesktop(componentFactory.convert(this));
        }
        return component;
    }

    @Override
    public void logout() {
        // Same exit path that back takes on the desktop when the drawer is closed.
        getTracker().exit(this);
    }

    public void showDropDownMenu() {
        // dropDownMenu stays null until initDropDownMenu runs in onScreenCreated, so a call before
        // then does nothing.
        if (dropDownMenu != null) {
            // Items, title, subtitle and callbacks are rebound on every show, so changes in
            // menuActions since the last opening appear.
            dropDownMenu.bind(
                    menuActions.getItems(),
                    menuActions.getTitle(),
                    menuActions.getSubtitle(),
                    () -> onSettingsClicked(),
                    () -> onHelpClicked(),
                    () -> onVellenorClicked(),
                    () -> onLogoutClicked(),
                    () -> onAlertsClicked());
            // Anchored below the view with id pop_up_window_anchor.
            dropDownMenu.showAsDropDown(findViewById(R.id.pop_up_window_anchor));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDataLoaded() {
        getScreenDelegate().reset();
        getScreenDelegate().setVisible(true);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press and only closes, so a second press is needed to
        // leave.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else {
            // Back on the desktop goes through the tracker instead of the default behaviour
            getTracker().exit(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nmb_desktop, menu);
        return true;
    }

    /**
     * Delivered only while registered on eventBus, between onScreenResumed and onScreenPaused. A
     * null event is ignored; otherwise the int becomes the data service counter and the screen is
     * refreshed to show it.
     */
    public void onEventMainThread(ObservableInt value) {
        if (value != null) {
            getDataService().setCounter(value.get());
            getScreenDelegate().refresh();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no menu items the dropdown entry falls through to the default handling instead of
        // opening an empty popup.
        if (item.getItemId() == R.id.menu_item_dropdown && !menuActions.getItems().isEmpty()) {
            showDropDownMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onScreenCreated(Bundle savedInstanceState) {
        super.onScreenCreated(savedInstanceState);
        AppLogger.debug("init desktop");
        // Both steps go through getComponent, which builds the component on its first call, so
        // they share one component; presenter.start must still follow attachPresenter, which sets
        // the fields it needs.
        attachPresenter();
        injectModule();

        presenter.start();
        initDropDownMenu();
        initTracking();

        getScreenDelegate().setUp();
    }

    @Override
    protected void onScreenResumed() {
        super.onScreenResumed();

        refreshScreen();
        // Pairs with the unregister call in onScreenPaused, so bus events are taken only while the
        // screen is resumed.
        eventBus.register(this);
        menuActions.resume();
    }

    @Override
    protected void onScreenPaused() {
        // Unregisters before calling super, the mirror of onScreenResumed, which registers after
        // super.
        eventBus.unregister(this);
        menuActions.pause();
        super.onScreenPaused();
    }
}
