/*
 * Fills a cashback offer details screen from a details view model: brand and offer images, texts,
 * visibility of optional rows, a list of description items and an action button that opens a
 * redirect URL. The view model's liveState is observed through updateLiveDataRegistration, so each
 * new state value arrives through onFieldChange, sets dirty bit 0 and triggers another
 * executeBindings. setState supplies the item layout binding for the description list and
 * setViewModel supplies the view model; each only marks its bit and requests a rebind.
 * executeBindings then reads every value from the current state snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import lorbevio.LorbeVioDetailsViewModel;
import lorbevio.LorbeVioDetailsViewState;
import lorbevio.OfferDescriptionItem;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import java.util.List;

public final class CashbackDetailsBinding
  extends ItemListBinding
{
  public static final SparseIntArray sViewsWithIds;
  /**
   * Created once and then retargeted to the newest view model, so the action button keeps one
   * Runnable across passes.
   */
  public CashbackDetailsBinding.CashbackClickHandler mClickHandler;
  public long mDirtyFlags = -1L;
  public final View mDetailsSection;
  public final TextView mStoreName;
  public final TextView mStatusText;
  public final AppCompatButton mActionButton;
  public final TextView mCashbackValue;
  public final TextView mCashbackDate;
  public final ImageView mBrandLogo;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // These two ids map to slots 14 and 15, which the constructor looks up but does not keep as
    // fields.
    localSparseIntArray.put(R.id.cashback_details_brand_cv, 14);
    sViewsWithIds.put(R.id.cashback_details_params_layout, 15);
  }
  
  public CashbackDetailsBinding(View view, DataBindingComponent dataBindingComponent)
  {
    // Sixteen view slots are resolved, and the constructor casts each one to a fixed widget type,
    // so the layout must place those types at those indices.
    this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
  }
  
  private CashbackDetailsBinding(View view, DataBindingComponent dataBindingComponent, Object[] arrayOfObject)
  {
    super(dataBindingComponent, view, (ImageView)arrayOfObject[2], (TextView)arrayOfObject[3], (RecyclerView)arrayOfObject[13], (LinearLayout)arrayOfObject[4], (ImageView)arrayOfObject[1], (TextView)arrayOfObject[6], (NestedScrollView)arrayOfObject[0]);
    // The brand card and params layout are only looked up; nothing here stores or binds them.
    CardView brandCard = (CardView)arrayOfObject[14];
    LinearLayout paramsLayout = (LinearLayout)arrayOfObject[15];
    this.logoImage.setTag(null);
    this.titleText.setTag(null);
    this.itemsList.setTag(null);
    this.emptyContainer.setTag(null);
    this.closeImage.setTag(null);
    this.subtitleText.setTag(null);
    this.mDetailsSection = (View)arrayOfObject[10];
    this.mDetailsSection.setTag(null);
    this.mCashbackValue = (TextView)arrayOfObject[11];
    this.mCashbackValue.setTag(null);
    this.mCashbackDate = (TextView)arrayOfObject[12];
    this.mCashbackDate.setTag(null);
    this.mBrandLogo = (ImageView)arrayOfObject[5];
    this.mBrandLogo.setTag(null);
    this.mStoreName = (TextView)arrayOfObject[7];
    this.mStoreName.setTag(null);
    this.mStatusText = (TextView)arrayOfObject[8];
    this.mStatusText.setTag(null);
    this.mActionButton = (AppCompatButton)arrayOfObject[9];
    this.mActionButton.setTag(null);
    this.contentScroll.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ItemBinding<OfferDescriptionItem> stateData = this.stateData;
    LorbeVioDetailsViewModel viewModel = this.viewModel;
    // Bit 0: live state, bit 1: state data, bit 2: view model, bit 3: full rebind
    long dirtyAll = 0xfL & dirtyFlags;
    // cond is 0 only when none of bits 0 to 3 is set, and any nonzero value enables the state,
    // list and handler work below.
    int cond = (dirtyAll < 0L) ? -1 : ((dirtyAll == 0L) ? 0 : 1);
    String pictureUrl;
    boolean minimalAmountTextVisible;
    boolean maxCashbacksVisible;
    String brandUrl;
    List<OfferDescriptionItem> descriptionItems;
    boolean buttonVisible;
    String buttonText;
    boolean showSticker;
    CashbackDetailsBinding.CashbackClickHandler clickHandler;
    String brandName;
    String discountText;
    String offerTypeText;
    String maxCashbacksText;
    String minimalAmountText;
    boolean availableDateVisible;
    boolean detailsVisible;
    String availableDateText;
    if (cond != 0)
    {
      // The click handler is refreshed only when the view model changed or a full rebind is
      // pending (mask 0xc).
      if ((dirtyFlags & 0xcL) != 0L && viewModel != null)
      {
        clickHandler = this.mClickHandler;
        if (clickHandler == null)
        {
          clickHandler = new CashbackDetailsBinding.CashbackClickHandler();
          this.mClickHandler = clickHandler;
        }
        clickHandler.mDetails = viewModel;
      }
      else
      {
        clickHandler = null;
      }
      androidx.lifecycle.MutableLiveData liveState;
      if (viewModel != null)
      {
        liveState = viewModel.liveState;
      }
      else
      {
        liveState = null;
      }
      // Registers observation of liveState under local field 0 on every pass that has a dirty bit,
      // and passes null when there is no view model.
      updateLiveDataRegistration(0, liveState);
      LorbeVioDetailsViewState viewState;
      if (liveState != null)
      {
        viewState = (LorbeVioDetailsViewState)liveState.getValue();
      }
      else
      {
        viewState = null;
      }
      // View-state fields are refreshed for a new state value, a new view model or a full rebind
      // (mask 0xd), but not when only the item binding changed.
      if ((dirtyFlags & 0xdL) != 0L && viewState != null)
      {
        pictureUrl = viewState.pictureUrl;
        buttonVisible = viewState.buttonVisible;
        availableDateVisible = viewState.availableDateText.length() > 0;
        brandUrl = viewState.brandUrl;
        showSticker = viewState.showSticker;
        maxCashbacksText = viewState.maxCashbacksPerCustomerText;
        minimalAmountText = viewState.minimalAmountText;
        minimalAmountTextVisible = viewState.minimalAmountTextVisible;
        buttonText = viewState.buttonText;
        brandName = viewState.brandName;
        discountText = viewState.discountText;
        // Example: an empty availableDateText with maxCashbacksPerCustomerText "2 per customer"
        // gives availableDateVisible false, maxCashbacksVisible true and detailsVisible true, so
        // the section shows only the max row.
        detailsVisible = (viewState.availableDateText.length() > 0) || (viewState.maxCashbacksPerCustomerText.length() > 0);
        availableDateText = viewState.availableDateText;
        offerTypeText = viewState.offerTypeText;
        maxCashbacksVisible = viewState.maxCashbacksPerCustomerText.length() > 0;
      }
      else
      {
        maxCashbacksText = null;
        minimalAmountText = null;
        buttonVisible = false;
        minimalAmountTextVisible = false;
        maxCashbacksVisible = false;
        buttonText = null;
        showSticker = false;
        brandUrl = null;
        pictureUrl = null;
        availableDateVisible = false;
        brandName = null;
        discountText = null;
        detailsVisible = false;
        availableDateText = null;
        offerTypeText = null;
      }
      // Description items are read on any dirty pass, because the list adapter below also depends
      // on the item binding in bit 1.
      if (viewState != null)
      {
        descriptionItems = viewState.descriptionItems;
      }
      else
      {
        descriptionItems = null;
      }
    }
    else
    {
      availableDateText = null;
      detailsVisible = false;
      availableDateVisible = false;
      minimalAmountText = null;
      discountText = null;
      showSticker = false;
      minimalAmountTextVisible = false;
      maxCashbacksVisible = false;
      brandName = null;
      offerTypeText = null;
      brandUrl = null;
      maxCashbacksText = null;
      pictureUrl = null;
      buttonVisible = false;
      buttonText = null;
      descriptionItems = null;
      clickHandler = null;
    }
    // Without a state these values are nulls and false, so the views are blanked and the optional
    // ones hidden instead of keeping their old values.
    if ((dirtyFlags & 0xdL) != 0L)
    {
      BindingAdaptersKt.loadImageUrl(this.logoImage, brandUrl);
      TextViewBindingAdapter.setText(this.titleText, brandName);
      BindingAdaptersKt.setVisible(this.emptyContainer, showSticker);
      BindingAdaptersKt.loadImageUrl(this.closeImage, pictureUrl);
      TextViewBindingAdapter.setText(this.subtitleText, offerTypeText);
      BindingAdaptersKt.setVisible(this.mDetailsSection, detailsVisible);
      TextViewBindingAdapter.setText(this.mCashbackValue, maxCashbacksText);
      BindingAdaptersKt.setVisible(this.mCashbackValue, maxCashbacksVisible);
      TextViewBindingAdapter.setText(this.mCashbackDate, availableDateText);
      BindingAdaptersKt.setVisible(this.mCashbackDate, availableDateVisible);
      // The same showSticker flag drives emptyContainer above, so the two views are shown and
      // hidden together.
      BindingAdaptersKt.setVisible(this.mBrandLogo, showSticker);
      TextViewBindingAdapter.setText(this.mStoreName, discountText);
      TextViewBindingAdapter.setText(this.mStatusText, minimalAmountText);
      BindingAdaptersKt.setVisible(this.mStatusText, minimalAmountTextVisible);
      TextViewBindingAdapter.setText(this.mActionButton, buttonText);
      BindingAdaptersKt.setVisible(this.mActionButton, buttonVisible);
    }
    if (cond != 0) {
      // Rebinds the description RecyclerView with the item binding and the items, and either may
      // be null until both variables and a state exist.
      BindingRecyclerViewAdapters.setAdapter(this.itemsList, stateData, descriptionItems, null, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      // When the view model is null, a null runnable is passed for the action button.
      BindingAdaptersKt.setOnClickRunnable(this.mActionButton, clickHandler);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Id 31 carries the list item binding and id 55 the view model; any other id is reported as
    // not handled.
    if (31 == variableId)
    {
      setState((ItemBinding)variable);
    }
    else
    {
      if (55 != variableId)
      {
        return false;
      }
      setViewModel((LorbeVioDetailsViewModel)variable);
    }
    return true;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L)
      {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Only bit 3 is set, and every mask in executeBindings includes it, so the next pass
      // refreshes all the views.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only local field 0, the liveState registration, is observed, and only a change with fieldId
    // 0 marks bit 0.
    if (localFieldId != 0) {
      return false;
    }
    LiveData liveData = (LiveData)object;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public void setState(ItemBinding<OfferDescriptionItem> stateData)
  {
    this.stateData = stateData;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }
  
  @Override
  public void setViewModel(LorbeVioDetailsViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  public static final class CashbackClickHandler
    implements Runnable
  {
    public LorbeVioDetailsViewModel mDetails;
    
    @Override
    public final void run()
    {
      // The state is read from the view model at tap time rather than from the bound snapshot, and
      // the URL is opened only when it is non-empty.
      BaseViewModel lorbeVioDetailsViewModel = this.mDetails;
      Object state = lorbeVioDetailsViewModel.liveState.getValue();
      String redirectUrl = ((LorbeVioDetailsViewState)state).redirectUrl;
      if (redirectUrl.length() > 0) {
        lorbeVioDetailsViewModel.openUrl(redirectUrl);
      }
    }
  }
}
