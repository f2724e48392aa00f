/*
 * Opens the loans screens by building a fragment, dialog or intent, packing its inputs into a
 * Bundle and handing it to the shared FragmentNavigator. The confirmation screen replaces
 * everything in R.id.container, while the disbursement summary is shown on top with showFragment.
 * The info text goes into a dialog tagged "dialog". Subscription opens a web view activity from
 * the URL and post data that the BpmDataFactory builds.
 */
package app.additionalinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import bpm.redirect.BpmData;
import bpm.redirect.BpmDataFactory;

import fr.lordatix.R;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.core.dictionary.BpmDictionaryEntry;
import fr.lordatix.feature.loans.selvero.SelveRoModel;
import fr.lordatix.feature.loans.loansdisbursementsummary.LoansDisbursementSummaryModel;

import app.selvero.SelveRoFragment;
import loans.LoansDisbursementSummaryFragment;

import navigation2.FragmentNavigator;

import zu.h_2;

/**
 * Facade to navigate within the loans screens
 *
 */
public final class LoansNavigator
{
   public final FragmentNavigator screenManager;
   /**
    * Only openSubscribeWebView uses this factory.
    */
   public final BpmDataFactory urlProvider;

   public LoansNavigator ( FragmentNavigator screenManager , BpmDataFactory urlProvider )
   {
      h_2.f ( screenManager , "screenManager" );
      this.screenManager = screenManager;
      this.urlProvider = urlProvider;
   }

   public final void showConfirmation ( SelveRoModel confirmationModel )
   {
      Fragment fragment = new SelveRoFragment ();
      final Bundle args = new Bundle ();
      // The Bundle keys here and below are the names the receiving fragment must use to read the
      // values back.
      args.putSerializable ( "confirmation_model" , confirmationModel );
      fragment.setArguments ( args );
      this.screenManager.replaceAllWithFragment ( fragment , R.id.container );
   }

   public final void showDisbursementSummary ( LoansDisbursementSummaryModel model , String account )
   {
      Fragment fragment = new LoansDisbursementSummaryFragment ();
      final Bundle args = new Bundle ();
      args.putSerializable ( "summary_model" , model );
      args.putString ( "account_number" , account );
      fragment.setArguments ( args );
      this.screenManager.showFragment ( fragment );
   }

   public final void openSubscribeWebView ( String sessionKey , boolean closeModule )
   {
      h_2.f ( sessionKey , "sessionKey" );
      // Builds the URL and post data for the LOANS_SUBSCRIBE entry from the session key and the
      // fixed "MYACCOUNTS_IBL" value.
      BpmData data = this.urlProvider.createBpmData ( BpmDictionaryEntry.LOANS_SUBSCRIBE , sessionKey , "MYACCOUNTS_IBL" );
      final FragmentNavigator navigator = this.screenManager;
      // The intent is built from the navigator's own activity, and closeModule is passed through
      // to startActivityWithFlags unchanged.
      navigator.startActivityWithFlags ( BpmWebViewActivity.IntentFactory.createIntent ( navigator.activity , data.url , data.postData , false ) , closeModule );
   }

   /**
    * Display Additional information dialog
    *
    * @param textForDialog Text to be displayed in this dialog
    */
   public final void showInfoDialog ( String textForDialog )
   {
      AdditionalInfoDialogFragment dialog = new AdditionalInfoDialogFragment ();
      Bundle extras = new Bundle ();
      extras.putString ( "textForDialog" , textForDialog );
      dialog.setArguments ( extras );
      this.screenManager.showDialog ( dialog , "dialog" );
   }
}
