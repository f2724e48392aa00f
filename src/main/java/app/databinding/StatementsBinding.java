/*
 * Abstract binding for a statements screen: loading and error views, a RecyclerView, an empty
 * message and a total text. It also holds a StatementsViewModel variable set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.features.documents.statements.StatementsViewModel;

public abstract class StatementsBinding extends ViewDataBinding {
  public StatementsViewModel mViewModel;
  public final View loadingView;
  public final View errorView;
  public final RecyclerView statementsList;
  public final TextView emptyText;
  public final TextView totalText;
  public StatementsBinding(Object _bindingComponent, View _root,
      View loadingView, View errorView, RecyclerView statementsList, TextView emptyText,
      TextView totalText) {
    // Reserves one local field slot, unlike the sibling bindings here that pass 0, so a concrete
    // subclass can register one observable value and be told when it changes.
    super(_bindingComponent, _root, 1);
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.statementsList = statementsList;
    this.emptyText = emptyText;
    this.totalText = totalText;
  }
  public abstract void setViewModel(StatementsViewModel ViewModel);
}
