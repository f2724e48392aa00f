/*
 * Builds a per-activity dependency subcomponent from the application component and takes its
 * presenter from it. It then replaces the action bar title with a custom layout that shows the
 * same text. onSafeCreate runs get() first, so component and connectivityUtils are set before any
 * later code reads them.
 */
package app.screen;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;

import app.activitymapping.ActivityMapper;
import app.di2.ActivityHolder;
import app.di2.DependencyModule;
import app.di3.AppComponent2;
import app.di3.Provider;
import mvpbase.BaseActivity;
import app.helpers.Presenter;

public class DependencyInjectedActivity extends BaseActivity implements Provider<DependencyModule>{
    /**
     * Wraps the activity in an ActivityHolder, which the application component's plus() needs in
     * order to create the subcomponent.
     */
    public static final ActivityMapper<ActivityHolder,DependencyInjectedActivity> COMPONENT_FACTORY = ActivityHolder::new;

    public DependencyModule component;

    public Presenter connectivityUtils;

    public final void setPresenter(@NonNull Presenter presenter) {
        this.connectivityUtils = presenter;
    }

    @Override
    public DependencyModule get() {
        // Each call creates a new subcomponent and replaces both the stored component and the
        // presenter.
        AppComponent2.BiometricsSubcomponent subcomponent =
                NeoApplication.AppHelper.from(this).getAppComponent().plus(COMPONENT_FACTORY.convert(this));
        component = subcomponent;
        setPresenter(subcomponent.storageProvider.get());
        return component;
    }

    @Override
    public void onSafeCreate(@Nullable Bundle savedInstanceState) {
        get();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            setupActionBar(actionBar);
        }
    }

    private void setupActionBar(ActionBar actionBar) {
        CharSequence customTitle = actionBar.getTitle();
        // 16 is ActionBar.DISPLAY_SHOW_CUSTOM, so only the custom view shows; the title was read
        // beforehand so it can be copied into that view.
        actionBar.setDisplayOptions(16);
        actionBar.setCustomView(R.layout.custom_action_bar);

        TextView titleTextView = findViewById(getResources().getIdentifier("title_text", "id", getPackageName()));
        titleTextView.setText(customTitle);
        actionBar.setBackgroundDrawable(getDrawable(R.drawable.transparent_background));
    }
}
