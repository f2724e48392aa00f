/*
 * Forwards a back event to the activity reached through the presenter's fragment navigator, so
 * back handling stays the activity's own onBackPressed behaviour.
 */
package app.brirelix;

import androidx.annotation.NonNull;

import app.listener.BackPressCallback;

public final class BackPressHandler implements BackPressCallback {

    @NonNull
    public final SellaLorListPresenter presenter;

    public BackPressHandler(@NonNull SellaLorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onBack() {
        this.presenter.screenManager.activity.onBackPressed();
    }
}
