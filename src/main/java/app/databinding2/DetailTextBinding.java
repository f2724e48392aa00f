/*
 * Holds two text views, name and value, and a detail model for a layout whose concrete subclass
 * binds them in setDetailModel, with four observable slots reserved.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import auth.stronguser.GardaZaPresenter;

public abstract class DetailTextBinding extends ViewDataBinding {

  public final TextView name;

  public final TextView value;

  public GardaZaPresenter detailModel;

  public abstract void setDetailModel(GardaZaPresenter detailModel);

  public DetailTextBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 4);
    this.name = firstText;
    this.value = secondText;
  }
}
