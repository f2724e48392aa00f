/*
 * View state for a bottom sheet offering three transfer options (standard, own-account and P2P)
 * plus an in-progress flag. As a FilterChain, isActive reports the flag, and copyFilter keeps the
 * three options and clears the flag. The int constructor builds the default, not in progress with
 * the three matching enum constants, and the no-arg constructor delegates to it. Equality checks
 * all four fields and compares the enum values by identity.
 */
package app.transfer.options;

import app.ui.FilterChain;

import fr.lordatix.feature.transfer.model.item.TransferType;

import kotlin.jvm.internal.Intrinsics;

public final class TransferOptionsBottomSheetViewState implements FilterChain {
  public final boolean inProgress;
  public final TransferType standardTransfer;
  public final TransferType ownAccountTransfer;
  public final TransferType p2pTransfer;

  public TransferOptionsBottomSheetViewState() {
    this(0);
  }

  public TransferOptionsBottomSheetViewState(boolean inProgress, TransferType standardTransfer,
      TransferType ownAccountTransfer, TransferType p2pTransfer) {
    // None of the three options may be null, and hashCode relies on this when it calls their
    // hashCode methods.
    Intrinsics.checkNotNullParameter(standardTransfer, "standardTransfer");
    Intrinsics.checkNotNullParameter(ownAccountTransfer, "ownAccountTransfer");
    Intrinsics.checkNotNullParameter(p2pTransfer, "p2pTransfer");
    this.inProgress = inProgress;
    this.standardTransfer = standardTransfer;
    this.ownAccountTransfer = ownAccountTransfer;
    this.p2pTransfer = p2pTransfer;
  }

  // Default state with the three standard transfer options
  public TransferOptionsBottomSheetViewState(int ignored) {
    this(false, TransferType.TRANSFER_STANDARD, TransferType.TRANSFER_TO_OWN_ACCOUNT,
        TransferType.TRANSFER_P2P);
  }

  @Override
  public final boolean isActive() {
    return inProgress;
  }

  @Override
  public final FilterChain copyFilter() {
    // Only the flag changes, so a copy of the default state equals the default state.
    return new TransferOptionsBottomSheetViewState(false, standardTransfer, ownAccountTransfer,
        p2pTransfer);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TransferOptionsBottomSheetViewState)) {
      return false;
    }
    TransferOptionsBottomSheetViewState other = (TransferOptionsBottomSheetViewState) o;
    if (inProgress != other.inProgress) {
      return false;
    }
    if (standardTransfer != other.standardTransfer) {
      return false;
    }
    if (ownAccountTransfer != other.ownAccountTransfer) {
      return false;
    }
    return p2pTransfer == other.p2pTransfer;
  }

  @Override
  public final int hashCode() {
    // Uses the usual chain of multiplying by 31 over the fields in declaration order, so states
    // equal under equals hash alike.
    int result = (inProgress ? 1 : 0) * 31;
    result = (standardTransfer.hashCode() + result) * 31;
    result = (ownAccountTransfer.hashCode() + result) * 31;
    return p2pTransfer.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "TransferOptionsBottomSheetViewState(inProgress=" + inProgress + ", standardTransfer="
        + standardTransfer + ", ownAccountTransfer=" + ownAccountTransfer + ", p2pTransfer="
        + p2pTransfer + ")";
  }
}
