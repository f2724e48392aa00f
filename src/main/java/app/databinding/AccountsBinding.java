/*
 * Abstract binding that keeps direct references to the views of a screen with two list sections,
 * accounts and history. Each section has a title, a RecyclerView, a placeholder and an enclosing
 * LinearLayout. It declares no variables, so the views are handed over once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.widgets.AccountsPlaceholder;

public abstract class AccountsBinding extends ViewDataBinding {
  public final RecyclerView accountsList;
  public final TextView accountsTitle;
  public final AccountsPlaceholder withFriendsFragmentMoneypotPlaceholder;
  public final LinearLayout withFriendsFragmentMoneypotSection;
  public final RecyclerView historyList;
  public final TextView historyTitle;
  public final AccountsPlaceholder withFriendsFragmentSharedExpensesPlaceholder;
  public final LinearLayout withFriendsFragmentSharedExpensesSection;
  /**
   * Passes 0 as the local field count, so no observable field can be registered. Several
   * parameters share a type (two RecyclerViews, two placeholders, two LinearLayouts), so swapped
   * arguments still compile and attach the wrong view to a field.
   */
  public AccountsBinding(Object _bindingComponent, View _root,
      RecyclerView accountsList, TextView accountsTitle,
      AccountsPlaceholder withFriendsFragmentMoneypotPlaceholder, LinearLayout withFriendsFragmentMoneypotSection,
      RecyclerView historyList, TextView historyTitle, AccountsPlaceholder withFriendsFragmentSharedExpensesPlaceholder,
      LinearLayout withFriendsFragmentSharedExpensesSection) {
    super(_bindingComponent, _root, 0);
    this.accountsList = accountsList;
    this.accountsTitle = accountsTitle;
    this.withFriendsFragmentMoneypotPlaceholder = withFriendsFragmentMoneypotPlaceholder;
    this.withFriendsFragmentMoneypotSection = withFriendsFragmentMoneypotSection;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.withFriendsFragmentSharedExpensesPlaceholder = withFriendsFragmentSharedExpensesPlaceholder;
    this.withFriendsFragmentSharedExpensesSection = withFriendsFragmentSharedExpensesSection;
  }
}
