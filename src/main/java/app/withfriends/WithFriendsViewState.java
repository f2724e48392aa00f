/*
 * Immutable view state holding money pots and shared expenses, with one flag for loading and one
 * flag for whether each list is active. The no-argument and int constructors both produce the
 * loading state: inProgress true, both sections inactive and both lists empty. copy$default
 * derives a new state field by field from a bit mask. copyFilter uses copy$default to keep
 * everything but clear inProgress. equals and hashCode cover all five fields and compare lists by
 * their elements.
 */
package app.withfriends;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.sharedlist.SharedListItem;
import app.ui.FilterChain;

public final class WithFriendsViewState implements FilterChain {
  public final boolean inProgress;
  
  public final boolean isSharedExpensesActive;
  
  public final boolean isMoneyPotsActive;
  
  public final List<SharedListItem> moneyPots;
  
  public final List<SharedListItem> sharedExpenses;
  
  @Override
  public boolean isActive() {
    return this.inProgress;
  }
  
  @Override
  public FilterChain copyFilter() {
    // Mask 30 is 0x2 | 0x4 | 0x8 | 0x10 (2 + 4 + 8 + 16), so both active flags and both lists come
    // from this state and the false and null arguments are ignored. Bit 0x1 is unset, so
    // inProgress becomes false.
    return copy$default(this, false, false, null, null, 30);
  }
  
  public WithFriendsViewState(boolean inProgress, boolean isSharedExpensesActive, boolean isMoneyPotsActive, List<? extends SharedListItem> moneyPots, List<? extends SharedListItem> sharedExpenses) {
    this.inProgress = inProgress;
    this.isSharedExpensesActive = isSharedExpensesActive;
    this.isMoneyPotsActive = isMoneyPotsActive;
    // The raw casts store the wildcard-typed lists as they are, without copying, so the state
    // shares the caller's list objects.
    this.moneyPots = (List)moneyPots;
    this.sharedExpenses = (List)sharedExpenses;
  }
  
  public WithFriendsViewState() {
    // Delegates to the int constructor, which never reads its argument.
    this(0);
  }
  
  public WithFriendsViewState(int flags) {
    this(true, false, false, (List)EmptyList.INSTANCE, (List)EmptyList.INSTANCE);
  }
  
  // Each set bit of mask keeps the state's own value; inProgress becomes false when bit 0x1 is unset.
  public static WithFriendsViewState copy$default(WithFriendsViewState state, boolean isSharedExpensesActive, boolean isMoneyPotsActive, ArrayList moneyPots, ArrayList sharedExpenses, int mask) {
    boolean inProgress = (mask & 0x1) != 0 ? state.inProgress : false;
    boolean sharedExpensesActive = (mask & 0x2) != 0 ? state.isSharedExpensesActive : isSharedExpensesActive;
    boolean moneyPotsActive = (mask & 0x4) != 0 ? state.isMoneyPotsActive : isMoneyPotsActive;
    // When bit 0x8 or 0x10 is unset, the ArrayList argument is used as given, null included.
    List moneyPotsList = (mask & 0x8) != 0 ? state.moneyPots : moneyPots;
    List sharedExpensesList = (mask & 0x10) != 0 ? state.sharedExpenses : sharedExpenses;
    return new WithFriendsViewState(inProgress, sharedExpensesActive, moneyPotsActive, moneyPotsList, sharedExpensesList);
  }
  
  @Override
  public int hashCode() {
    // Each field is folded in with a factor of 31. For the initial state (true, false, false and
    // two empty lists, whose List hash is 1) the steps give 31, 961 and 29791, then (1 + 29791) *
    // 31 = 923552, and finally 923552 + 1 = 923553.
    int result = (this.inProgress ? 1 : 0) * 31;
    result = (result + (this.isSharedExpensesActive ? 1 : 0)) * 31;
    result = (result + (this.isMoneyPotsActive ? 1 : 0)) * 31;
    result = (this.moneyPots.hashCode() + result) * 31;
    return this.sharedExpenses.hashCode() + result;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof WithFriendsViewState))
      return false; 
    WithFriendsViewState state = (WithFriendsViewState)other;
    // The three flags are compared first, so a flag mismatch returns false without touching the
    // lists. Intrinsics.areEqual then falls back to List.equals, which compares elements in order.
    return (this.inProgress != state.inProgress) ? false : ((this.isSharedExpensesActive != state.isSharedExpensesActive) ? false : ((this.isMoneyPotsActive != state.isMoneyPotsActive) ? false : (Intrinsics.areEqual(this.moneyPots, state.moneyPots) && Intrinsics.areEqual(this.sharedExpenses, state.sharedExpenses))));
  }
  
  @Override
  public String toString() {
    return "WithFriendsViewState(inProgress=" + this.inProgress + ", isSharedExpensesActive=" + this.isSharedExpensesActive + ", isMoneyPotsActive=" + this.isMoneyPotsActive + ", moneyPots=" + this.moneyPots + ", sharedExpenses=" + this.sharedExpenses + ')';
  }
}
