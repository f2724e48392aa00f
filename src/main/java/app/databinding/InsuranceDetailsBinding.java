/*
 * Binds the insurance details screen to an InsuranceDetailsViewModel and an ItemBinding that lays
 * out the offer rows. The view model's liveState supplies the offer list for the RecyclerView plus
 * the logo helper, title and button text, while the ItemBinding feeds only the list adapter. Dirty
 * bits are 1 for the state LiveData, 2 for the item binding, 4 for the view model and 8 for full
 * invalidation. executeBindings applies each view group only when its mask matches. Two reusable
 * Runnable holders forward taps: the action layout's tap dispatches on the offer's details action
 * type, and the icon's tap navigates back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.insurances.InsuranceDetailsViewModel;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.domain.model.offers.OfferDetailsData;
import fr.lordatix.domain.model.offers.OfferDetailsModel;
import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.domain.model.offers.OffersActionType;
import insurancedetails.InsuranceDetailsViewState;

import java.util.List;

import kotlin.Triple;

public final class InsuranceDetailsBinding extends InsuranceDetailsBaseBinding {
   /**
    * Views at slots 7 and 8 are located by id only; mapBindings fills those slots, but no code
    * here reads them.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public InsuranceDetailsBinding.ActionClickListener mActionListener;
   public InsuranceDetailsBinding.BackClickListener mBackListener;
   public long mDirtyFlags = -1L;
   public final ImageView mIcon;
   public final ImageView mLogo;
   public final TextView mTitle;
   public final TextView mSubtitle;

   static {
      sViewsWithIds.put(R.id.details_dark_blue_background, 7);
      sViewsWithIds.put(R.id.title_layout, 8);
   }

   public InsuranceDetailsBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private InsuranceDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot map: 0 scroll root, 1 back icon, 2 logo, 3 title, 4 offer list, 5 action layout, 6
      // subtitle.
      super(bindingComponent, root, (LinearLayout)bindings[5], (RecyclerView)bindings[4]);
      this.layout.setTag(null);
      this.offerList.setTag(null);
      ((NestedScrollView)bindings[0]).setTag(null);
      this.mIcon = (ImageView)bindings[1];
      this.mIcon.setTag(null);
      this.mLogo = (ImageView)bindings[2];
      this.mLogo.setTag(null);
      this.mTitle = (TextView)bindings[3];
      this.mTitle.setTag(null);
      this.mSubtitle = (TextView)bindings[6];
      this.mSubtitle.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ItemBinding<OfferDetailsModel> items = this.mOffers;
      InsuranceDetailsViewModel viewModel = this.mViewModel;
      InsuranceDetailsBinding.BackClickListener backClickListener = null;
      InsuranceDetailsBinding.ActionClickListener actionClickListener = null;
      List<OfferDetailsModel> offerDetailsModels = null;
      String offerTitle = null;
      String buttonText = null;
      GlideImageUrlHelper imageUrlHelper = null;
      // Mask 15 covers every bit, because the list adapter depends on both the state's items and
      // the item binding.
      if ((dirtyFlags & 15L) != 0L) {
         // Listeners are refreshed only on a view model change or full invalidation; with no view
         // model they stay null and the click targets are cleared below.
         if ((dirtyFlags & 12L) != 0L && viewModel != null) {
            actionClickListener = this.mActionListener;
            if (actionClickListener == null) {
               actionClickListener = new InsuranceDetailsBinding.ActionClickListener();
               this.mActionListener = actionClickListener;
            }

            actionClickListener.model = viewModel;
            backClickListener = this.mBackListener;
            if (backClickListener == null) {
               backClickListener = new InsuranceDetailsBinding.BackClickListener();
               this.mBackListener = backClickListener;
            }

            backClickListener.model = viewModel;
         }

         LiveData<InsuranceDetailsViewState> viewState1 = null;
         if (viewModel != null) {
            viewState1 = viewModel.liveState;
         }

         // Observes the state under slot 0, which onFieldChange maps to bit 1.
         this.updateLiveDataRegistration(0, viewState1);
         InsuranceDetailsViewState viewState = null;
         if (viewState1 != null) {
            viewState = viewState1.getValue();
         }

         if (viewState != null) {
            // Items are read for any change, since a pass triggered only by the item binding (bit
            // 2) still needs the current list.
            offerDetailsModels = viewState.items;
         }

         // Mask 13 leaves out bit 2, so swapping the item binding neither reloads the logo nor
         // rewrites the texts.
         if ((dirtyFlags & 13L) != 0L && viewState != null) {
            imageUrlHelper = viewState.imageUrl;
            offerTitle = viewState.offerTitle;
            buttonText = viewState.buttonText;
         }
      }

      if ((dirtyFlags & 12L) != 0L) {
         BindingAdaptersKt.setOnClickRunnable(this.layout, actionClickListener);
         BindingAdaptersKt.setOnClickRunnable(this.mIcon, backClickListener);
      }

      if ((dirtyFlags & 15L) != 0L) {
         // Hands over the item binding and the list together; the remaining nulls leave the
         // library's other adapter options at their defaults.
         BindingRecyclerViewAdapters.setAdapter(this.offerList, items, offerDetailsModels, null, null, null, null);
      }

      if ((dirtyFlags & 13L) != 0L) {
         BindingAdaptersKt.loadImageFromHelper(this.mLogo, imageUrlHelper);
         TextViewBindingAdapter.setText(this.mTitle, offerTitle);
         TextViewBindingAdapter.setText(this.mSubtitle, buttonText);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 31 sets the item binding and id 55 the view model; any other id is rejected with false.
      if (31 == variableId) {
         this.setOffers((ItemBinding<OfferDetailsModel>)variable);
      } else {
         if (55 != variableId) {
            variableSet = false;
         } else {
            this.setViewModel((InsuranceDetailsViewModel)variable);
         }
      }

      return variableSet;
   }

   @Override
   public void setOffers(ItemBinding<OfferDetailsModel> Offers) {
      this.mOffers = Offers;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(31);
      this.requestRebind();
   }

   @Override
   public void setViewModel(InsuranceDetailsViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(55);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // There are no included bindings, so this binding's own bits alone decide.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean dirtyFlagChanged = false;
      // Only slot 0, the state LiveData, is registered; its whole-object change (fieldId 0) sets
      // bit 1.
      if (localFieldId != 0) {
         return false;
      }

      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            dirtyFlagChanged = true;
         }
      }

      return dirtyFlagChanged;
   }

   public static final class ActionClickListener implements Runnable {
      public InsuranceDetailsViewModel model;

      @Override
      public final void run() {
         InsuranceDetailsViewModel thisViewModel = this.model;
         // The offer data and the state value are read at tap time and dereferenced without
         // checks, so both must be set before the first tap.
         OfferDetailsData postData = thisViewModel.getOfferDetailsData();
         LiveData<InsuranceDetailsViewState> viewStateLiveData = thisViewModel.liveState;
         InsuranceDetailsViewState currentState = viewStateLiveData.getValue();
         String stateRedirectionUrl = currentState.redirectionUrl;
         String title = postData.getTitle();
         String orderNumber = postData.getOfferID();
         String subtitle = postData.getButtonText();
         String detailsTitle = postData.getRedirectionWarningTitle();
         String detailsDescription = postData.getRedirectionWarningDescription();
         String buttonText = postData.getProductCode();
         String imageSetName = postData.getProductSubcode();
         OfferProductType offerProductType = postData.getOfferProductType();
         String imageUrl = postData.getImageUrl();
         OffersActionType navigationActionType = postData.getNavigationActionType();
         OffersActionType offerDetailsActionType = postData.getOfferDetailsActionType();
         List<OfferDetailsModel> modelList = postData.getModelList();
         // copy of the offer data with the current redirection url; the copy itself is not used
         new OfferDetailsData(offerProductType, title, orderNumber, imageUrl, subtitle, detailsTitle, detailsDescription, stateRedirectionUrl, buttonText, imageSetName, navigationActionType, offerDetailsActionType, modelList);
         // The state is read again here, so the URL used for dispatch is the one current at this
         // point.
         currentState = viewStateLiveData.getValue();
         // Dispatch is by enum position, so reordering the OffersActionType constants changes
         // which branch runs; positions other than 4, 5 and 6 do nothing.
         int actionOrdinal = offerDetailsActionType.ordinal();
         String redirectionUrl = currentState.redirectionUrl;
         switch (actionOrdinal) {
            case 4:
               // A null offer id is passed on as an empty string.
               thisViewModel.postRedirection(offerProductType, orderNumber == null ? "" : orderNumber, redirectionUrl);
               break;
            case 5:
               {
                  // Null warning texts become empty strings; for example, a null title and the
                  // description "Leave?" give the triple (url, "", "Leave?").
                  String offerTitle = detailsTitle == null ? "" : detailsTitle;
                  String offerDescription = detailsDescription == null ? "" : detailsDescription;
                  Triple<String, String, String> postData3 = new Triple<>(redirectionUrl, offerTitle, offerDescription);
                  FragmentUtilsKt.postValue(thisViewModel.redirectionTripleStrings, postData3);
                  break;
               }
            case 6:
               // This branch posts the redirection URL itself on the errorMessage stream.
               FragmentUtilsKt.postValue(thisViewModel.errorMessage, redirectionUrl);
               break;
            default:
               break;
         }

      }
   }

   public static final class BackClickListener implements Runnable {
      public InsuranceDetailsViewModel model;

      @Override
      public final void run() {
         // The back tap on the icon goes straight to the view model.
         this.model.navigateBack();
      }
   }
}
