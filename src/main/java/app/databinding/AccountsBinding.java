package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.widgets.AccountsPlaceholder;

/**
 * Two parallel sections, accounts then history, each with a list, title, placeholder and
 * container. The constructor takes them in that order.
 */
public abstract class AccountsBinding extends ViewDataBinding {
  public final RecyclerView accountsList;
  public final TextView accountsTitle;
  public final AccountsPlaceholder accountsPlaceholder;
  public final LinearLayout accountsContainer;
  public final RecyclerView historyList;
  public final TextView historyTitle;
  public final AccountsPlaceholder historyPlaceholder;
  public final LinearLayout historyContainer;
  public AccountsBinding(Object _bindingComponent, View _root,
      RecyclerView accountsList, TextView accountsTitle,
      AccountsPlaceholder accountsPlaceholder, LinearLayout accountsContainer,
      RecyclerView historyList, TextView historyTitle, AccountsPlaceholder historyPlaceholder,
      LinearLayout historyContainer) {
    super(_bindingComponent, _root, 0);
    this.accountsList = accountsList;
    this.accountsTitle = accountsTitle;
    this.accountsPlaceholder = accountsPlaceholder;
    this.accountsContainer = accountsContainer;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.historyPlaceholder = historyPlaceholder;
    this.historyContainer = historyContainer;
  }
}
