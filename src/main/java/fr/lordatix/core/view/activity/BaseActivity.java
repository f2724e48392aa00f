package fr.lordatix.core.view.activity;

import android.os.Bundle;

import app.di3.Provider;

import fr.lordatix.R;

import lifecycle.Registrable;

import store.ComponentStore;

/**
 * A screen shown in one container (mvp_generic_layout's). When it is created, onCreateActivity
 * runs and hands on to onScreenCreated; onScreenResumed and onScreenPaused follow it. It takes the
 * event bus's events once registered there. Its fragments and dialogs that have no component of
 * their own get the screen component that it keeps in the ComponentStore.
 */
public abstract class BaseActivity extends mvpbase.BaseActivity implements Registrable, Provider<Object> {
    private ScreenDelegate screenDelegate;
    private ScreenSettings screenSettings;

    @Override
    public void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        setContentView(R.layout.mvp_generic_layout);
        onCreateActivity(savedInstanceState);
    }

    protected void onCreateActivity(Bundle savedInstanceState) {
        onScreenCreated(savedInstanceState);
    }

    protected void onScreenCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onSafeResume() {
        super.onSafeResume();
        onScreenResumed();
    }

    protected void onScreenResumed() {
    }

    @Override
    public void onSafePause() {
        onScreenPaused();
        super.onSafePause();
    }

    protected void onScreenPaused() {
    }

    public ScreenDelegate getScreenDelegate() {
        if (screenDelegate == null) {
            screenDelegate = new ScreenDelegate(this);
        }
        return screenDelegate;
    }

    public void refreshScreen() {
        getScreenDelegate().refresh();
    }

    public ScreenSettings screenSettings() {
        if (screenSettings == null) {
            screenSettings = new ScreenSettings(this);
        }
        return screenSettings;
    }

    @Override
    public Object get() {
        return ComponentStore.get(this);
    }
}
