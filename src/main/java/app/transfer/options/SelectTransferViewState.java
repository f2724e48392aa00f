/*
 * View state for choosing a transfer type: a list of ListItem entries plus an in-progress flag. As
 * a FilterChain, isActive reports the flag, and copyFilter returns the same list with the flag
 * cleared. Equality and hashing cover both fields, and the int and no-arg constructors give an
 * empty list that is not in progress.
 */
package app.transfer.options;

import androidx.activity.r_2;

import app.transfer.state.ListItem;

import app.ui.FilterChain;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectTransferViewState implements FilterChain {
  public final boolean inProgress;
  public final List<ListItem> transferTypes;

  public SelectTransferViewState() {
    this(0);
  }

  // Default state: no transfer types, not in progress
  public SelectTransferViewState(int ignored) {
    this(EmptyList.INSTANCE, false);
  }

  public SelectTransferViewState(List transferTypes, boolean inProgress) {
    // A null list is rejected here, which lets hashCode call transferTypes.hashCode() directly.
    Intrinsics.checkNotNullParameter(transferTypes, "transferTypes");
    this.inProgress = inProgress;
    this.transferTypes = transferTypes;
  }

  @Override
  public final boolean isActive() {
    return inProgress;
  }

  @Override
  public final FilterChain copyFilter() {
    return new SelectTransferViewState(transferTypes, false);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SelectTransferViewState)) {
      return false;
    }
    SelectTransferViewState other = (SelectTransferViewState) o;
    if (inProgress != other.inProgress) {
      return false;
    }
    return Intrinsics.areEqual(transferTypes, other.transferTypes);
  }

  @Override
  public final int hashCode() {
    // For example, inProgress true with the empty default list gives 1 × 31 + 1 = 32, since an
    // empty list hashes to 1.
    int result = (inProgress ? 1 : 0) * 31;
    return transferTypes.hashCode() + result;
  }

  @Override
  public final String toString() {
    return r_2.f(new StringBuilder("SelectTransferViewState(inProgress=").append(inProgress)
        .append(", transferTypes="), transferTypes, ')');
  }
}
