/*
 * Binds a CardHistoryDetailsViewModel to a transfer-details layout whose views are held by the
 * parent binding. Observers and setters only set bits in mDirtyFlags. executeBindings then takes a
 * snapshot of those bits and reads just the observables behind dirty bits. It re-registers each
 * one under its local field id so later changes reach onFieldChange, and writes only the views
 * that depend on them. Two view groups are switched by the plain boolean details.upcoming, and
 * some visibilities also hinge on hasNote or hasDetails, which are read only when the item is not
 * upcoming.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.fenrera.CategoryType;
import carddetails.CardHistoryDetailsViewModel;
import app.binding.CategoryViews;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;

import java.math.BigDecimal;

@SuppressWarnings("unchecked")
public final class TransferDetailBinding extends ContentDetailsBinding {
  /**
   * Maps the layout ids of views that carry no binding expression to slots 27–33 of the array
   * built by mapViews, so the constructor can fetch and cast them by index.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.card_details_horizontal_bottom, 27);
    VIEWS_WITH_IDS.put(R.id.text_start_guideline, 28);
    VIEWS_WITH_IDS.put(R.id.text_end_guideline, 29);
    VIEWS_WITH_IDS.put(R.id.text_bottom_barrier, 30);
    VIEWS_WITH_IDS.put(R.id.view, 31);
    VIEWS_WITH_IDS.put(R.id.text_background_view, 32);
    VIEWS_WITH_IDS.put(R.id.date_label, 33);
  }

  /**
   * Bits 0x1–0x2000 belong to the observables with local field ids 0–13. 0x4000 means a new
   * details object and 0x8000 a full rebind. 0x10000–0x80000 are set only inside B() to route the
   * hasNote and hasDetails reads. The value starts at -1, so every bit is dirty until invalidateAll() resets
   * it.
   */
  public long mDirtyFlags = -1;

  /**
   * Views are found once by mapViews and the resulting array is handed to the private constructor,
   * so the layout is walked a single time per binding.
   */
  public TransferDetailBinding(@NonNull View _root, @NonNull DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, mapViews(_bindingComponent, _root));
  }

  // Maps the views only once and hands them to the parent binding.
  private TransferDetailBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    // Each index must match the slot mapBindings gave that view, and the cast order must follow
    // the parent constructor's parameter order; a mismatch binds the wrong view or throws
    // ClassCastException.
    super(_bindingComponent, _root, (TextView) bindings[16], (ImageView) bindings[18], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (ImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (ImageView) bindings[12], (TextView) bindings[11], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[13], (ImageView) bindings[15], (TextView) bindings[14], (TextView) bindings[22], (ImageView) bindings[24], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[19], (ImageView) bindings[21], (TextView) bindings[20]);
    // Static-id views are cast from slots 27–33 as listed in VIEWS_WITH_IDS; a wrong type in the
    // layout surfaces here as ClassCastException.
    final Guideline cardDetailsHorizontalBottom = (Guideline) bindings[27];
    final TextView dateLabel = (TextView) bindings[33];
    final View textBackgroundView = (View) bindings[32];
    final Barrier textBottomBarrier = (Barrier) bindings[30];
    final Guideline textEndGuideline = (Guideline) bindings[29];
    final Guideline textStartGuideline = (Guideline) bindings[28];
    final View view = (View) bindings[31];
    // The layout tags that mapBindings used to locate each bound view are cleared once that view
    // is held in a field.
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.captionText.setTag(null);
    this.statusImage.setTag(null);
    this.statusText.setTag(null);
    this.amountText.setTag(null);
    this.secondArrowImage.setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    this.infoImage.setTag(null);
    this.noteText.setTag(null);
    this.logoImage.setTag(null);
    this.rateText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.feeText.setTag(null);
    this.shieldImage.setTag(null);
    this.totalText.setTag(null);
    this.balanceText.setTag(null);
    this.arrowImage.setTag(null);
    this.nameText.setTag(null);
    this.codeText.setTag(null);
    this.countText.setTag(null);
    this.labelText.setTag(null);
    this.avatarImage.setTag(null);
    this.footerText.setTag(null);
    // setRootTag ties this binding to the root view so the data binding library can look it up
    // from that view later.
    setRootTag(_root);
    // Must come after every field is assigned, because it requests the first full pass, which
    // reads those fields.
    invalidateAll();
  }

  private static Object[] mapViews(DataBindingComponent _bindingComponent, View root) {
    // 34 is the total slot count: bound views in slots 0–26 plus the seven static-id views in
    // 27–33, so it must cover every index the constructor reads.
    return ViewDataBinding.mapBindings(_bindingComponent, root, 34, null, VIEWS_WITH_IDS);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change arriving while views are being
      // written sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailsTextGet = null;
    java.lang.String primaryLabelGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasNote = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasDetails = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxNotUpcoming = false;
    java.lang.String dateTextGet = null;
    CategoryType androidxDatabindingViewDataBindingSafeUnboxUpcomingCategoryCategoryTypeGet = null;
    java.math.BigDecimal amountFieldGet = null;
    java.lang.String operationLabelGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxUpcoming = false;
    java.lang.String titleTextGet = null;
    java.lang.String referenceTextGet = null;
    java.lang.String subtitleGet = null;
    java.lang.String upcomingReferenceGet = null;
    java.lang.String upcomingSubtitleGet = null;
    java.lang.String upcomingCategoryGet = null;

    // One local copy of details is used for the whole pass, so a setDetails call during the pass
    // cannot mix two models in one update.
    CardHistoryDetailsViewModel details = this.details;

    // Bits above 0x8000 are set only inside this method, so this mask covers every reason an
    // observable may need reading.
    if ((dirtyFlags & 0xffffL) != 0) {

      // Each read mask is the field's own bit plus 0x4000 and 0x8000, e.g. 0xc001 = 0x1 | 0x4000 |
      // 0x8000, so a new details object or a full rebind rereads every field.
      if ((dirtyFlags & 0xc001L) != 0) {

          ObservableString operationLabel = null;
          if (details != null) {
            // read details.operationLabel
            operationLabel = details.operationLabel;
          }
          // Replaces whatever observable slot 0 watched before; when details is null this only
          // unregisters, and the text written later is null.
          updateRegistration(0, operationLabel);


          if (operationLabel != null) {
            // read details.operationLabel.get()
            operationLabelGet = operationLabel.get();
          }
      }
      if ((dirtyFlags & 0xc002L) != 0) {

          ObservableField<CategoryType> categoryTypeField = null;
          if (details != null) {
            // read details.categoryTypeField
            categoryTypeField = details.categoryTypeField;
          }
          // The category icon also needs upcoming, which is why bit 0x2 appears in the 0xc502 mask
          // below.
          updateRegistration(1, categoryTypeField);


          if (categoryTypeField != null) {
            // read details.categoryTypeField.get()
            androidxDatabindingViewDataBindingSafeUnboxUpcomingCategoryCategoryTypeGet = categoryTypeField.get();
          }
      }
      // Same pattern at slot 2 and bit 0x4; the slot number passed to updateRegistration must
      // equal the case in onFieldChange that sets this bit.
      if ((dirtyFlags & 0xc004L) != 0) {

          ObservableString primaryLabel = null;
          if (details != null) {
            // read details.primaryLabel
            primaryLabel = details.primaryLabel;
          }
          updateRegistration(2, primaryLabel);


          if (primaryLabel != null) {
            // read details.primaryLabel.get()
            primaryLabelGet = primaryLabel.get();
          }
      }
      if ((dirtyFlags & 0xc008L) != 0) {

          ObservableString detailsText = null;
          if (details != null) {
            // read details.detailsText
            detailsText = details.detailsText;
          }
          updateRegistration(3, detailsText);


          if (detailsText != null) {
            // read details.detailsText.get()
            detailsTextGet = detailsText.get();
          }
      }
      if ((dirtyFlags & 0xc010L) != 0) {

          ObservableString upcomingSubtitle = null;
          if (details != null) {
            // read details.upcomingSubtitle
            upcomingSubtitle = details.upcomingSubtitle;
          }
          updateRegistration(4, upcomingSubtitle);


          if (upcomingSubtitle != null) {
            // read details.upcomingSubtitle.get()
            upcomingSubtitleGet = upcomingSubtitle.get();
          }
      }
      if ((dirtyFlags & 0xc020L) != 0) {

          ObservableString upcomingReference = null;
          if (details != null) {
            // read details.upcomingReference
            upcomingReference = details.upcomingReference;
          }
          updateRegistration(5, upcomingReference);


          if (upcomingReference != null) {
            // read details.upcomingReference.get()
            upcomingReferenceGet = upcomingReference.get();
          }
      }
      if ((dirtyFlags & 0xc040L) != 0) {

          ObservableString titleText = null;
          if (details != null) {
            // read details.titleText
            titleText = details.titleText;
          }
          updateRegistration(6, titleText);


          if (titleText != null) {
            // read details.titleText.get()
            titleTextGet = titleText.get();
          }
      }
      if ((dirtyFlags & 0xc080L) != 0) {

          ObservableString subtitle = null;
          if (details != null) {
            // read details.subtitle
            subtitle = details.subtitle;
          }
          updateRegistration(7, subtitle);


          if (subtitle != null) {
            // read details.subtitle.get()
            subtitleGet = subtitle.get();
          }
      }
      if ((dirtyFlags & 0xc200L) != 0) {

          ObservableString referenceText = null;
          if (details != null) {
            // read details.referenceText
            referenceText = details.referenceText;
          }
          updateRegistration(9, referenceText);


          if (referenceText != null) {
            // read details.referenceText.get()
            referenceTextGet = referenceText.get();
          }
      }
      // upcoming is a plain field, not an observable, so it is reread whenever any consumer is
      // dirty: the category icon (0x2), hasDetails (0x100), hasNote (0x400) or the visibility
      // groups (0xc000). A change to upcoming alone notifies nothing; it is picked up only through
      // setDetails, invalidateAll or one of those bits.
      if ((dirtyFlags & 0xc502L) != 0) {


          // read details.upcoming
          if (details != null) {
            androidxDatabindingViewDataBindingSafeUnboxUpcoming = details.upcoming;
          }
      // The negation feeds the hasDetails, hasNote and group-visibility consumers but not the
      // category icon, so 0x2 is left out of this mask.
      if((dirtyFlags & 0xc500L) != 0) {

          // read !details.upcoming
          androidxDatabindingViewDataBindingSafeUnboxNotUpcoming = !androidxDatabindingViewDataBindingSafeUnboxUpcoming;
      // Routing bit: 0x20000 asks for hasNote to be read below, 0x10000 means it is skipped.
      // Example: only hasNote changed (0x400) on a non-upcoming item, so notUpcoming is true,
      // 0x20000 is set, hasNote is read and the three note views follow its value.
      if((dirtyFlags & 0xc400L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxNotUpcoming) {
                dirtyFlags |= 0x20000L;
        }
        else {
                dirtyFlags |= 0x10000L;
        }
      }
      // Same routing for hasDetails: 0x80000 makes it be read below, 0x40000 skips it because the
      // item is upcoming.
      if((dirtyFlags & 0xc100L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxNotUpcoming) {
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x40000L;
        }
      }
      }
      }
      if ((dirtyFlags & 0xc800L) != 0) {

          ObservableString dateText = null;
          if (details != null) {
            // read details.dateText
            dateText = details.dateText;
          }
          updateRegistration(11, dateText);


          if (dateText != null) {
            // read details.dateText.get()
            dateTextGet = dateText.get();
          }
      }
      // 0xd000 = 0x1000 | 0x4000 | 0x8000, the same own-bit-plus-rebind pattern for slot 12.
      if ((dirtyFlags & 0xd000L) != 0) {

          ObservableString upcomingCategory = null;
          if (details != null) {
            // read details.upcomingCategory
            upcomingCategory = details.upcomingCategory;
          }
          updateRegistration(12, upcomingCategory);


          if (upcomingCategory != null) {
            // read details.upcomingCategory.get()
            upcomingCategoryGet = upcomingCategory.get();
          }
      }
      // 0xe000 = 0x2000 | 0x4000 | 0x8000; the amount read here also drives the formatted text
      // built further down under the same mask.
      if ((dirtyFlags & 0xe000L) != 0) {

          ObservableField<java.math.BigDecimal> amountField = null;
          if (details != null) {
            // read details.amountField
            amountField = details.amountField;
          }
          updateRegistration(13, amountField);


          if (amountField != null) {
            // read details.amountField.get()
            amountFieldGet = amountField.get();
          }
      }
    }
    // Reached only on non-upcoming items, so on upcoming items slot 8 is not re-registered in this
    // pass and hasDetails keeps its false default.
    if ((dirtyFlags & 0x80000L) != 0) {

        ObservableBoolean hasDetails = null;
        if (details != null) {
          // read details.hasDetails
          hasDetails = details.hasDetails;
        }
        updateRegistration(8, hasDetails);


        if (hasDetails != null) {
          // read details.hasDetails value
          androidxDatabindingViewDataBindingSafeUnboxHasDetails = hasDetails.get();
        }
    }
    // Same rule for hasNote in slot 10: read and registered only when the item is not upcoming.
    if ((dirtyFlags & 0x20000L) != 0) {

        ObservableBoolean hasNote = null;
        if (details != null) {
          // read details.hasNote
          hasNote = details.hasNote;
        }
        updateRegistration(10, hasNote);


        if (hasNote != null) {
          // read details.hasNote value
          androidxDatabindingViewDataBindingSafeUnboxHasNote = hasNote.get();
        }
    }
    // read androidxDatabindingViewDataBindingSafeUnboxHasNote && androidxDatabindingViewDataBindingSafeUnboxNotUpcoming
    boolean androidxDatabindingViewDataBindingSafeUnboxHasNoteAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming = false;
    // read androidxDatabindingViewDataBindingSafeUnboxHasDetails && !details.upcoming
    boolean androidxDatabindingViewDataBindingSafeUnboxHasDetailsAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming = false;
    java.lang.CharSequence amountWithSignText = null;

    // When the mask is clean these combined flags stay false, but the views that use them are
    // written only under that same mask, so the default never reaches a view.
    androidxDatabindingViewDataBindingSafeUnboxHasNoteAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming = ((dirtyFlags & 0xc400L) != 0) ? (androidxDatabindingViewDataBindingSafeUnboxHasNote) && (androidxDatabindingViewDataBindingSafeUnboxNotUpcoming) : false;
    androidxDatabindingViewDataBindingSafeUnboxHasDetailsAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming = ((dirtyFlags & 0xc100L) != 0) ? (androidxDatabindingViewDataBindingSafeUnboxHasDetails) && (androidxDatabindingViewDataBindingSafeUnboxNotUpcoming) : false;

    // amountWithSign receives the amount and the euro sign string taken from resources through
    // valueText's context; with null details the amount passed in is null.
    if ((dirtyFlags & 0xe000L) != 0) {

        // read AndroidFacade.amountWithSign(details.amountField.get(), R.string.euro_sign)
        amountWithSignText = AndroidFacade.amountWithSign(amountFieldGet, valueText.getContext().getString(R.string.euro_sign));
    }
    // Each view here follows exactly one of the two flags, so the upcoming and non-upcoming groups
    // are never shown together. iconImage follows its title and subtitle siblings.
    if ((dirtyFlags & 0xc000L) != 0) {

      BindingAdaptersKt.setVisible(this.titleText, androidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.iconImage, androidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.logoImage, androidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.feeText, androidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.shieldImage, androidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.totalText, androidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.balanceText, androidxDatabindingViewDataBindingSafeUnboxUpcoming);
      BindingAdaptersKt.setVisible(this.arrowImage, androidxDatabindingViewDataBindingSafeUnboxUpcoming);
      BindingAdaptersKt.setVisible(this.nameText, androidxDatabindingViewDataBindingSafeUnboxUpcoming);
      BindingAdaptersKt.setVisible(this.codeText, androidxDatabindingViewDataBindingSafeUnboxUpcoming);
      BindingAdaptersKt.setVisible(this.countText, androidxDatabindingViewDataBindingSafeUnboxUpcoming);
      BindingAdaptersKt.setVisible(this.labelText, androidxDatabindingViewDataBindingSafeUnboxUpcoming);
      BindingAdaptersKt.setVisible(this.avatarImage, androidxDatabindingViewDataBindingSafeUnboxUpcoming);
      BindingAdaptersKt.setVisible(this.footerText, androidxDatabindingViewDataBindingSafeUnboxUpcoming);
    }
    // Each setter below runs only under the mask used to read its value, so a view is never
    // overwritten with a default left by a skipped read.
    if ((dirtyFlags & 0xc200L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, referenceTextGet);
    }
    if ((dirtyFlags & 0xe000L) != 0) {

      this.valueText.setText(amountWithSignText);
    }
    if ((dirtyFlags & 0xc080L) != 0) {

      TextViewBindingAdapter.setText(this.captionText, subtitleGet);
    }
    if ((dirtyFlags & 0xc002L) != 0) {

      // The icon depends on both the category type and upcoming; both were read in this pass
      // because 0x2 belongs to the mask that reads upcoming.
      CategoryViews.setCategoryIcon(this.statusImage, androidxDatabindingViewDataBindingSafeUnboxUpcomingCategoryCategoryTypeGet, androidxDatabindingViewDataBindingSafeUnboxUpcoming);
    }
    if ((dirtyFlags & 0xc040L) != 0) {

      TextViewBindingAdapter.setText(this.statusText, titleTextGet);
    }
    // These three views need hasDetails and not upcoming; an upcoming item hides them whatever
    // hasDetails holds.
    if ((dirtyFlags & 0xc100L) != 0) {

      BindingAdaptersKt.setVisible(this.amountText, androidxDatabindingViewDataBindingSafeUnboxHasDetailsAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.secondArrowImage, androidxDatabindingViewDataBindingSafeUnboxHasDetailsAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.dateText, androidxDatabindingViewDataBindingSafeUnboxHasDetailsAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
    }
    if ((dirtyFlags & 0xc001L) != 0) {

      TextViewBindingAdapter.setText(this.dateText, operationLabelGet);
    }
    // noteText's visibility is set here and its text in the next block; both masks include 0x4000
    // and 0x8000, so a new details object updates both together.
    if ((dirtyFlags & 0xc400L) != 0) {

      BindingAdaptersKt.setVisible(this.timeText, androidxDatabindingViewDataBindingSafeUnboxHasNoteAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.infoImage, androidxDatabindingViewDataBindingSafeUnboxHasNoteAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
      BindingAdaptersKt.setVisible(this.noteText, androidxDatabindingViewDataBindingSafeUnboxHasNoteAndroidxDatabindingViewDataBindingSafeUnboxNotUpcoming);
    }
    if ((dirtyFlags & 0xc008L) != 0) {

      TextViewBindingAdapter.setText(this.noteText, detailsTextGet);
    }
    if ((dirtyFlags & 0xc800L) != 0) {

      TextViewBindingAdapter.setText(this.rateText, dateTextGet);
    }
    if ((dirtyFlags & 0xc004L) != 0) {

      TextViewBindingAdapter.setText(this.totalText, primaryLabelGet);
    }
    if ((dirtyFlags & 0xc020L) != 0) {

      TextViewBindingAdapter.setText(this.nameText, upcomingReferenceGet);
    }
    if ((dirtyFlags & 0xd000L) != 0) {

      TextViewBindingAdapter.setText(this.countText, upcomingCategoryGet);
    }
    if ((dirtyFlags & 0xc010L) != 0) {

      TextViewBindingAdapter.setText(this.footerText, upcomingSubtitleGet);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set by a change that arrived after the last
      // pass took its snapshot.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x8000 already forces every read and write block, so
        // older field bits would add nothing.
        mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 << id,
    // e.g. slot 13 sets 0x2000; unknown ids return false, so no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeDetailsOperationLabel((ObservableString) object, fieldId);
        case 1 :
            return onChangeDetailsCategoryTypeField((ObservableField<CategoryType>) object, fieldId);
        case 2 :
            return onChangeDetailsPrimaryLabel((ObservableString) object, fieldId);
        case 3 :
            return onChangeDetailsDetailsText((ObservableString) object, fieldId);
        case 4 :
            return onChangeDetailsUpcomingSubtitle((ObservableString) object, fieldId);
        case 5 :
            return onChangeDetailsUpcomingReference((ObservableString) object, fieldId);
        case 6 :
            return onChangeDetailsTitleText((ObservableString) object, fieldId);
        case 7 :
            return onChangeDetailsSubtitle((ObservableString) object, fieldId);
        case 8 :
            return onChangeDetailsHasDetails((ObservableBoolean) object, fieldId);
        case 9 :
            return onChangeDetailsReferenceText((ObservableString) object, fieldId);
        case 10 :
            return onChangeDetailsHasNote((ObservableBoolean) object, fieldId);
        case 11 :
            return onChangeDetailsDateText((ObservableString) object, fieldId);
        case 12 :
            return onChangeDetailsUpcomingCategory((ObservableString) object, fieldId);
        case 13 :
            return onChangeDetailsAmountField((ObservableField<BigDecimal>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailsOperationLabel(ObservableString DetailsOperationLabel, int fieldId) {
    // fieldId 0 means the observable as a whole changed; other property ids are ignored. Returning
    // true lets the base binding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsCategoryTypeField(ObservableField<CategoryType> DetailsCategoryTypeField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsPrimaryLabel(ObservableString DetailsPrimaryLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsDetailsText(ObservableString DetailsDetailsText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsUpcomingSubtitle(ObservableString DetailsUpcomingSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsUpcomingReference(ObservableString DetailsUpcomingReference, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsTitleText(ObservableString DetailsTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsSubtitle(ObservableString DetailsSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * hasDetails sets 0x100, but it is only reread when the routing in executeBindings finds the
   * item not upcoming.
   */
  private boolean onChangeDetailsHasDetails(ObservableBoolean DetailsHasDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsReferenceText(ObservableString DetailsReferenceText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsHasNote(ObservableBoolean DetailsHasNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsDateText(ObservableString DetailsDateText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsUpcomingCategory(ObservableString DetailsUpcomingCategory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsAmountField(ObservableField<BigDecimal> DetailsAmountField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setDetails(CardHistoryDetailsViewModel Details) {
    // executeBindings copies this field once per pass, so each pass works against a single details
    // object.
    this.details = Details;
    synchronized(this) {
      // 0x4000 is in every read mask, so every observable the next pass reads comes from the new
      // object and old registrations are replaced.
      mDirtyFlags |= 0x4000L;
    }
    // 35 is the variable id also matched in setVariable; notifyPropertyChanged tells listeners on
    // this binding that the details variable changed.
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so callers can tell that the variable does not belong to this
    // layout.
    if (35 == variableId) {
      setDetails((CardHistoryDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
