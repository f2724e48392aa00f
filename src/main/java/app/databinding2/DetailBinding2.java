/*
 * Abstract binding with a PreferencesPresenter slot that a subclass fills through setDetailModel;
 * the caller passes the observable field count i.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.welleren.PreferencesPresenter;

public abstract class DetailBinding2 extends ViewDataBinding {
    public PreferencesPresenter detailModel;

    public abstract void setDetailModel(PreferencesPresenter monthlycashflowviewmodel);

    public DetailBinding2(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
