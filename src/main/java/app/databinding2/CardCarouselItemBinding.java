/*
 * Binds a CardCarouselItemViewModel to one carousel card. setCarouselState(), or a change in any
 * of the twelve observed fields, sets bits in dirtyFlags and requests a rebind. executeBindings()
 * then takes those bits and updates only the views they cover. During each pass, every field it
 * reads is registered under a local id with updateRegistration() or updateLiveDataRegistration(),
 * so the field's next change returns through onFieldChange() and sets the matching bit. Three
 * nested Runnable classes hold the current model and serve as click handlers for the action
 * button, the hiding-keyboard button and the close image.
 */
package app.databinding2;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.eventstore.DispatchHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import app.ui.decoration.CardsCarouselToActivationAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.view.widget.HidingKeyboardButton;
import fr.lordatix.feature.card.carousel.CardCarouselItemViewModel;
import zu.h_2;

/**
 * Binds one CardCarouselItemViewModel to the carousel card views. Bits 0x1 to 0x800 of dirtyFlags
 * each track one observed field, because k0 case n sets bit 1<<n. The masks in B() must stay in
 * step with those ids.
 */
public final class CardCarouselItemBinding extends CardCarouselBinding {

  public final ImageView cardImage;

  public final ImageView closeImage;

  public final Button actionButton;

  public final Space spaceAfterTitle;

  public final HidingKeyboardButton hidingKeyboardButton;

  public final Space spaceBottom;

  public final Space spaceTop;

  public final TextView subtitleText;

  public final TextView titleText;

  public final LinearLayout footerLayout;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work before the first pass; invalidateAll() then narrows
   * it to 0x2000.
   */
  public long dirtyFlags = -1L;

  /**
   * Created on the first pass that has a non-null model, then reused. Each later pass points its
   * card at the current model.
   */
  public PresenterRunnable presenterRunnable;

  public ViewRefreshRunnable viewRefresher;

  public UniqueIdRunnable uniqueIdListener;

  public CardCarouselItemBinding(final View view, final DataBindingComponent bindingComponent) {
    // Passes twelve slots with no id map, so each view, including the RecyclerView at slot 8, is
    // found by its binding tag index rather than by its layout id.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
  }

  private CardCarouselItemBinding(final View view, final DataBindingComponent bindingComponent, final Object[] views) {
        super(bindingComponent, view, (RecyclerView) views[8]);
        carouselList.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        // Slot numbers follow the tag indices in the layout. Each setTag(null) clears the binding
        // tag once its view has been taken.
        cardImage = ((ImageView) views[1]);
        cardImage.setTag(null);
        spaceAfterTitle = ((Space) views[10]);
        spaceAfterTitle.setTag(null);
        titleText = ((TextView) views[11]);
        titleText.setTag(null);
        spaceTop = ((Space) views[2]);
        spaceTop.setTag(null);
        subtitleText = ((TextView) views[3]);
        subtitleText.setTag(null);
        spaceBottom = ((Space) views[4]);
        spaceBottom.setTag(null);
        footerLayout = ((LinearLayout) views[5]);
        footerLayout.setTag(null);
        actionButton = ((Button) views[6]);
        actionButton.setTag(null);
        hidingKeyboardButton = ((HidingKeyboardButton) views[7]);
        hidingKeyboardButton.setTag(null);
        closeImage = ((ImageView) views[9]);
        closeImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    // Each low bit marks one observed field; 0x1000 is the view model, 0x2000 a full invalidation.
    long dirtyFlags;
    // The bits are copied and cleared under the lock, so a field change that arrives while views
    // are being updated sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // The model is read once, so every section of this pass uses the same object even if
    // setCarouselState() runs meanwhile.
    CardCarouselItemViewModel carouselState = this.carouselState;

    MutableLiveData<Boolean> blockedLiveData = null;
    Boolean blockedValue;
    int iconResId;
    boolean notRestricted;
    float closeMargin;
    boolean cardImageVisible;
    String errorString;
    ViewRefreshRunnable viewRefresher;
    boolean spaceBottomVisible;
    UniqueIdRunnable uniqueIdListener;
    PresenterRunnable presenterRunnable;
    DispatchHandler dispatchHandler;
    ObservableArrayList items;
    float listPadding;
    boolean listVisible;
    boolean spaceTopVisible;
    boolean restricted;
    boolean footerVisible;
    boolean keyboardButtonVisible;
    boolean subtitleVisible;
    boolean blocked;
    String titleString;

    // 0x3FFF covers bits 0x1 to 0x800 plus 0x1000 and 0x2000. If none of these is set, every value
    // takes its default.
    if ((0x3FFFL & dirtyFlags) != 0x0L) {

      if ((dirtyFlags & 0x3001L) != 0L) {
        ObservableBoolean switchOn = (carouselState != null) ? carouselState.switchOn : null;
        // Registering under local id 0 means a later change to switchOn reaches onFieldChange0()
        // and sets bit 0x1. Each mask pairs a field's bit with 0x3000, so a new model or a full
        // invalidation also re-reads that field.
        updateRegistration(0, switchOn);
        // A null model or a null field leaves spaceTop hidden.
        spaceTopVisible = (switchOn != null) ? switchOn.get() : false;
      } else {
        spaceTopVisible = false;
      }

      if ((dirtyFlags & 0x3002L) != 0L) {
        ObservableBoolean blockedField = (carouselState != null) ? carouselState.blocked : null;
        updateRegistration(1, blockedField);
        subtitleVisible = (blockedField != null) ? blockedField.get() : false;
      } else {
        subtitleVisible = false;
      }

      if ((dirtyFlags & 0x3200L) != 0L) {
        if (carouselState != null) {
          dispatchHandler = carouselState.dispatchHandler;
          items = carouselState.items;
        } else {
          dispatchHandler = null;
          items = null;
        }
        updateRegistration(9, items);
        // A null list counts as visible and an empty list as hidden. With items null, the test
        // yields false and the negation gives true. With an empty list, isEmpty() gives true and
        // the negation gives false.
        listVisible = !(items != null ? items.isEmpty() : false);
      } else {
        dispatchHandler = null;
        items = null;
        listVisible = false;
      }

      long blockedDirty = dirtyFlags & 0x3004L;
      if (blockedDirty != 0L) {
        blockedLiveData = (carouselState != null) ? carouselState.blockedLiveData : null;
        updateLiveDataRegistration(2, blockedLiveData);

        blockedValue = (blockedLiveData != null) ? blockedLiveData.getValue() : null;
        // safeUnbox turns a null LiveData value into false, so a model that has not posted yet
        // behaves as not blocked.
        blocked = ViewDataBinding.safeUnbox(blockedValue);
        if (blockedDirty != 0L) {
          if (blocked) {
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x40000L;
          }
        }
        // The value becomes the list's bottom padding: dimen_0 while blocked, otherwise the
        // bottom_bar_safe_area_cards dimension.
        final Resources resources = carouselList.getResources();
        if (blocked) {
          listPadding = resources.getDimension(R.dimen.dimen_0);
        } else {
          listPadding = resources.getDimension(R.dimen.bottom_bar_safe_area_cards);
        }
      } else {
        blockedLiveData = null;
        blockedValue = null;
        listPadding = 0.0F;
        blocked = false;
      }

      if ((dirtyFlags & 0x3008L) != 0L) {
        ObservableInt iconResIdField = (carouselState != null) ? carouselState.iconResId : null;
        updateRegistration(3, iconResIdField);
        iconResId = (iconResIdField != null) ? iconResIdField.get() : 0;
      } else {
        iconResId = 0;
      }

      if ((dirtyFlags & 0x3010L) != 0L) {
        ObservableString errorText = (carouselState != null) ? carouselState.errorText : null;
        updateRegistration(4, errorText);
        errorString = (errorText != null) ? errorText.get() : null;
      } else {
        errorString = null;
      }

      if ((dirtyFlags & 0x3020L) != 0L) {
        ObservableBoolean showBanner = (carouselState != null) ? carouselState.showBanner : null;
        updateRegistration(5, showBanner);
        keyboardButtonVisible = (showBanner != null) ? showBanner.get() : false;
      } else {
        keyboardButtonVisible = false;
      }

      if ((dirtyFlags & 0x3040L) != 0L) {
        ObservableBoolean showDivider = (carouselState != null) ? carouselState.showDivider : null;
        updateRegistration(6, showDivider);
        spaceBottomVisible = (showDivider != null) ? showDivider.get() : false;
      } else {
        spaceBottomVisible = false;
      }

      if ((dirtyFlags & 0x3080L) != 0L) {
        ObservableString titleTextField = (carouselState != null) ? carouselState.titleText : null;
        updateRegistration(7, titleTextField);
        titleString = (titleTextField != null) ? titleTextField.get() : null;
      } else {
        titleString = null;
      }

      // The mask includes 0x4 because spaceAfterTitle depends on both restricted and blocked, so a
      // change to either one reruns this section.
      if ((0x3104L & dirtyFlags) != 0x0L) {
        MutableLiveData<Boolean> restrictedLiveData = (carouselState != null) ? carouselState.restrictedLiveData : null;
        updateLiveDataRegistration(8, restrictedLiveData);
        restricted = ViewDataBinding.safeUnbox(restrictedLiveData != null ? restrictedLiveData.getValue() : null);

        if ((dirtyFlags & 0x3100L) != 0L) {
          dirtyFlags |= restricted ? 0x20000L : 0x10000L;
        }
        // closeMargin is resolved only when restricted or the whole model changed. A change that
        // is only to blockedLiveData leaves it at 0, and the margin is not applied in that case
        // either.
        if ((dirtyFlags & 0x3100L) != 0L) {
          if (restricted) {
            closeMargin = closeImage.getResources().getDimension(R.dimen.dimen_0);
          } else {
            closeMargin = closeImage.getResources().getDimension(R.dimen.bottom_bar_safe_area_cards);
          }
        } else {
          closeMargin = 0.0F;
        }
        notRestricted = !restricted;
        if ((dirtyFlags & 0x3104L) != 0L) {
          // When not restricted, the local bit 0x8000 makes the pass read blocked again below,
          // even if the 0x3004 section was skipped.
          if (notRestricted) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      } else {
        restricted = false;
        closeMargin = 0.0F;
        notRestricted = false;
      }

      // Any click runnables are built only with a non-null model. With no model, all three stay
      // null, and the setOnClickRunnable calls below receive null for the three views.
      if ((dirtyFlags & 0x3000L) != 0L && carouselState != null) {
        presenterRunnable = this.presenterRunnable;
        if (presenterRunnable == null) {
          presenterRunnable = new PresenterRunnable();
          this.presenterRunnable = presenterRunnable;
        }
        presenterRunnable.card = carouselState;

        uniqueIdListener = this.uniqueIdListener;
        if (uniqueIdListener == null) {
          uniqueIdListener = new UniqueIdRunnable();
          this.uniqueIdListener = uniqueIdListener;
        }
        uniqueIdListener.card = carouselState;

        viewRefresher = this.viewRefresher;
        if (viewRefresher == null) {
          viewRefresher = new ViewRefreshRunnable();
          this.viewRefresher = viewRefresher;
        }
        viewRefresher.card = carouselState;
      } else {
        presenterRunnable = null;
        viewRefresher = null;
        uniqueIdListener = null;
      }

      if ((dirtyFlags & 0x3400L) != 0L) {
        ObservableBoolean loading = (carouselState != null) ? carouselState.loading : null;
        updateRegistration(10, loading);
        cardImageVisible = (loading != null) ? loading.get() : false;
      } else {
        cardImageVisible = false;
      }

      if ((dirtyFlags & 0x3800L) != 0L) {
        ObservableBoolean expanded = (carouselState != null) ? carouselState.expanded : null;
        updateRegistration(11, expanded);
        footerVisible = (expanded != null) ? expanded.get() : false;
      } else {
        footerVisible = false;
      }

    } else {
      errorString = null;
      items = null;
      titleString = null;
      dispatchHandler = null;
      blockedValue = null;
      presenterRunnable = null;
      uniqueIdListener = null;
      viewRefresher = null;
      cardImageVisible = false;
      restricted = false;
      spaceTopVisible = false;
      listVisible = false;
      listPadding = 0.0F;
      subtitleVisible = false;
      iconResId = 0;
      notRestricted = false;
      keyboardButtonVisible = false;
      footerVisible = false;
      spaceBottomVisible = false;
      blocked = false;
      closeMargin = 0.0F;
    }
    // Example: only restrictedLiveData changes to false, so dirtyFlags is 0x100. The 0x3004
    // section is skipped and blocked stays false, but the 0x3104 section sets 0x8000. This block
    // then registers blockedLiveData and reads its real value, so spaceAfterTitleVisible reflects
    // the current blocked state.
    if ((dirtyFlags & 0x8000L) != 0L) {
      if (carouselState != null) {
        blockedLiveData = carouselState.blockedLiveData;
      }
      updateLiveDataRegistration(2, blockedLiveData);

      // When blockedLiveData is null, this falls back to blockedValue from the earlier section,
      // which is null when that section did not run, and safeUnbox turns it into false.
      blocked = ViewDataBinding.safeUnbox(blockedLiveData != null ? blockedLiveData.getValue() : blockedValue);
      if ((dirtyFlags & 0x3004L) != 0L) {
        if (blocked) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      }
    }
    long restrictedDirty = dirtyFlags & 0x3104L;
    // spaceAfterTitle is shown only when restricted is false and blocked is true, and only when
    // bit 0x4, 0x100, 0x1000 or 0x2000 is set.
    final boolean spaceAfterTitleVisible = restrictedDirty != 0L && notRestricted ? blocked : false;
    if ((dirtyFlags & 0x3200L) != 0L) {
      BindingAdaptersKt.setVisible(carouselList, listVisible);
      // dispatchHandler is passed to ItemBinding.of() as the item binding for the list items. Both
      // come from the same model in the same section.
      BindingRecyclerViewAdapters.setAdapter(carouselList, ItemBinding.of(dispatchHandler), items, null, null, null, null);
    }
    if ((dirtyFlags & 0x3004L) != 0L) {
      View view = carouselList;
      // Round to the nearest pixel, keeping one pixel for any non-zero size.
      int padding = (int) (0.5f + listPadding);
      // Examples: 2.6 gives (int) 3.1 = 3. A value of 0.3 gives (int) 0.8 = 0, which is bumped to
      // 1. A value of -0.7 gives (int) -0.2 = 0, which becomes -1. Only an exact 0.0 stays 0.
      if (padding == 0) {
        if (listPadding == 0.0F) {
          padding = 0;
        } else if (listPadding > 0.0F) {
          padding = 1;
        } else {
          padding = -1;
        }
      }

      // Only the bottom padding changes; the other three sides are read back from the view and
      // kept.
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
      // The close image's visibility follows blocked and is applied only under the 0x3004 mask,
      // even when blocked was read again through the 0x8000 path.
      BindingAdaptersKt.setVisible(closeImage, blocked);
    }

    if ((dirtyFlags & 0x3008L) != 0L) {
      BindingAdaptersKt.setImageDrawableRes(iconResId, cardImage);
    }

    if ((0x3400L & dirtyFlags) != 0L)
      BindingAdaptersKt.setVisible(cardImage, cardImageVisible);

    if (restrictedDirty != 0L)
      BindingAdaptersKt.setVisible(spaceAfterTitle, spaceAfterTitleVisible);

    if ((dirtyFlags & 0x3010L) != 0L)
      TextViewBindingAdapter.setText(titleText, errorString);
    if ((dirtyFlags & 0x3100L) != 0L) {
      BindingAdaptersKt.setVisible(titleText, restricted);
      View view = closeImage;
      Float margin = closeMargin;
      // The close image's parent must give it MarginLayoutParams, or the cast throws. intValue()
      // truncates instead of rounding: a margin of 15.7 becomes 15, unlike the padding above.
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      layoutParams.bottomMargin = margin.intValue();
      view.setLayoutParams(layoutParams);
    }

    if ((dirtyFlags & 0x3001L) != 0L) {
      BindingAdaptersKt.setVisible(spaceTop, spaceTopVisible);
    }

    if ((dirtyFlags & 0x3080L) != 0L)
      TextViewBindingAdapter.setText(subtitleText, titleString);

    if ((dirtyFlags & 0x3002L) != 0L)
      BindingAdaptersKt.setVisible(subtitleText, subtitleVisible);

    if ((dirtyFlags & 0x3040L) != 0L)
      BindingAdaptersKt.setVisible(spaceBottom, spaceBottomVisible);

    if ((0x3800L & dirtyFlags) != 0L) {
      BindingAdaptersKt.setVisible(footerLayout, footerVisible);
    }

    if ((0x3000L & dirtyFlags) != 0L) {
      // With a null model these calls receive null for all three views.
      BindingAdaptersKt.setOnClickRunnable(actionButton, presenterRunnable);
      BindingAdaptersKt.setOnClickRunnable(hidingKeyboardButton, uniqueIdListener);
      BindingAdaptersKt.setOnClickRunnable(closeImage, viewRefresher);
    }

    if ((dirtyFlags & 0x3020L) != 0L)
      BindingAdaptersKt.setVisible(hidingKeyboardButton, keyboardButtonVisible);
  }

  @Override
  public void setCarouselState(final CardCarouselItemViewModel carouselState) {
    this.carouselState = carouselState;
    synchronized (this) {
      // 0x1000 is part of every section mask, so a new model re-reads and re-registers all twelve
      // fields in the next pass.
      dirtyFlags |= 0x1000L;
    }
    // 35 is the same variable id that setVariable() routes to this setter.
    notifyPropertyChanged(35);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the id a field was registered under in executeBindings(). Each handler sets
    // bit 1<<localFieldId, and an id outside 0 to 11 returns false.
    switch (localFieldId) {
      case 11: {
        return onFieldChange11((ObservableBoolean) object, fieldId);
      }
      case 10: {
        return onFieldChange10((ObservableBoolean) object, fieldId);
      }
      case 9: {
        boolean result = onFieldChange9((ObservableList) object, fieldId);
        return result;

      }
      case 8: {
        return onFieldChange8((MutableLiveData) object, fieldId);
      }
      case 7: {
        return onFieldChange7((ObservableString) object, fieldId);
      }
      case 6: {
        return onFieldChange6((ObservableBoolean) object, fieldId);
      }
      case 5: {
        return onFieldChange5((ObservableBoolean) object, fieldId);
      }
      case 4: {
        return onFieldChange4((ObservableString) object, fieldId);
      }
      case 3: {
        return onFieldChange3((ObservableInt) object, fieldId);
      }
      case 2: {
        return onFieldChange2((MutableLiveData) object, fieldId);
      }
      case 1: {
        return onFieldChange1((ObservableBoolean) object, fieldId);
      }
      case 0: {
        return onFieldChange0((ObservableBoolean) object, fieldId);
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      final long dirtyFlags = this.dirtyFlags;
      // Any set bit counts as pending, including 0x2000 from the constructor's invalidateAll(),
      // until executeBindings() clears the flags.
      return dirtyFlags != 0;
    }
 }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 8192 is 0x2000, which every section mask includes, so the next pass recomputes every value
      // and rewrites every view.
      this.dirtyFlags = 8192L;
    }
    this.requestRebind();
  }

  private boolean onFieldChange0(final ObservableBoolean observableBoolean, final int fieldId) {
    // Only fieldId 0 marks the field dirty. Any other fieldId returns false and leaves the flags
    // unchanged. The other handlers below follow the same rule for their own bits.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onFieldChange1(final ObservableBoolean observableBoolean, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean onFieldChange2(final MutableLiveData liveData, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    return true;
  }

  private boolean onFieldChange3(final ObservableInt observableInt, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    return true;
  }

  private boolean onFieldChange4(final ObservableString observableString, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    return true;
  }

  private boolean onFieldChange5(final ObservableBoolean observableBoolean, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    return true;
  }

  private boolean onFieldChange6(final ObservableBoolean observableBoolean, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    return true;
  }

  private boolean onFieldChange7(final ObservableString observableString, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    return true;
  }

  private boolean onFieldChange8(final MutableLiveData liveData, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    return true;
  }

  private boolean onFieldChange9(final ObservableList observableList, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x200L;
    }
    return true;
  }

  private boolean onFieldChange10(final ObservableBoolean observableBoolean, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    return true;
  }

  private boolean onFieldChange11(final ObservableBoolean observableBoolean, final int fieldId) {
    boolean result = true;
    switch(fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x800L;
        }
        break;
      }
      default:
            result = false;
    }
    return result;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean handled = true;
    // Any other id is reported as not handled. A value of the wrong type for id 35 throws
    // ClassCastException.
    if (35 == variableId) {
      setCarouselState((CardCarouselItemViewModel) variable);
    } else {
      handled = false;
    }
    return handled;
  }

  /**
   * Opens Vellenor through the card's navigator. card must be set before a click, or run() throws
   * NullPointerException.
   */
  public static final class PresenterRunnable implements Runnable {
    public CardCarouselItemViewModel card;

    @Override
    public final void run() {
      CardCarouselItemViewModel card = this.card;
      card.vellenorHelper.openVellenor();
    }
  }

  /**
   * Runs on clicks of the hiding-keyboard button. It posts an activation action that carries the
   * card's uniqueId to the model's navigation events. card must be set before a click, or run()
   * throws NullPointerException.
   */
  public static final class UniqueIdRunnable implements Runnable {
    public CardCarouselItemViewModel card;

    @Override
    public final void run() {
      CardCarouselItemViewModel card = this.card;
      String uniqueId = card.uniqueId;
      if (uniqueId == null) {
        h_2.l("uniqueId");
        // A null uniqueId never reaches the post. If the call above returns, throw null raises a
        // NullPointerException.
        throw null;
      }
      CardsCarouselToActivationAction action = new CardsCarouselToActivationAction(uniqueId);
      FragmentUtilsKt.postValue(card.getNavigationEvents(), action);
    }
  }

  /**
   * Posts to navigationSubject when the close image is clicked.
   */
  public static final class ViewRefreshRunnable implements Runnable {
    public CardCarouselItemViewModel card;

    @Override
    public final void run() {
      CardCarouselItemViewModel card = this.card;
      FragmentUtilsKt.postUnit(card.navigationSubject);
    }
  }
}
