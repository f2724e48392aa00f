/*
 * Maps each Android layout resource id this module owns to a data binding object for a view
 * inflated from that layout, and answers the tag, name and dependency lookups the data binding
 * runtime asks a mapper for. getDataBinder turns an R.layout id into a local number from 1 to 222
 * through layoutIds, then sends that number to one of five blocks of at most 50 numbers. Three
 * blocks are the static helper methods and two are switches inline in getDataBinder. In every
 * block the view's tag must equal one exact literal for that layout, or an
 * IllegalArgumentException is thrown. Most layouts are bound through a (view, component)
 * constructor, while a few map their child views here and finish setting up the binding inline.
 * The constants, the layoutIds puts and the switch cases must keep the same numbers, because
 * nothing cross-checks them at runtime.
 */
package fr.lordatix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.activity.result.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.AccountActionBinding;
import app.databinding2.AccountClosureCampaignBinding;
import app.databinding2.AccountClosureInProgressBinding;
import app.databinding2.AccountClosureRecurringBinding;
import app.databinding2.AccountInfoBinding2;
import app.databinding2.AccountRowBinding;
import app.databinding2.ActionButtonBinding2;
import app.databinding2.ActionButtonBinding3;
import app.databinding2.ActionRowBinding;
import app.databinding2.SelmeZoBinding;
import app.databinding2.SelmeZoBinding2;
import app.databinding2.SelmeZoBinding4;
import app.databinding2.AddressEditFragmentBinding;
import app.databinding2.AlertBadgeBinding;
import app.databinding2.SellaLorBinding;
import app.databinding2.SellaLorListBinding;
import app.databinding2.SellaLorMessageBindingImpl;
import app.databinding2.AlertDetailBinding;
import app.databinding2.AmountBinding;
import app.databinding2.AmountInputBinding;
import app.databinding2.AmountInputBinding2;
import app.databinding2.ArrowButtonBinding;
import app.databinding2.AvatarBinding;
import app.databinding2.BackButtonBinding;
import app.databinding2.BalanceChartBindingImpl;
import app.databinding2.BalanceToggleBindingImpl;
import app.databinding2.BeneficiaryAddedBindingImpl;
import app.databinding2.BeneficiaryEditBinding2;
import app.databinding2.BeneficiaryEditFragmentBindingImpl;
import app.databinding2.BeneficiarySearchBinding;
import app.databinding2.BottomSheetAccountsBinding;
import app.databinding2.BottomSheetCurrentAccountsOptionsBinding;
import app.databinding2.ButtonBarBinding;
import app.databinding2.ButtonClickBinding;
import app.databinding2.ButtonGroupBinding;
import app.databinding2.CampaignHeaderBinding;
import app.databinding2.CardCarouselBindingImpl;
import app.databinding2.CardCarouselItemBinding;
import app.databinding2.CardDetailsBindingImpl;
import app.databinding2.CardItemBinding;
import app.databinding2.CardLimitsBindingImpl;
import app.databinding2.CardListBinding;
import app.databinding2.CardPinBinding;
import app.databinding2.CardReplacementBinding2;
import app.databinding2.CardReplacementCarouselFragmentBinding;
import app.databinding2.CardSuspendBinding;
import app.databinding2.CardSuspendRadioBinding;
import app.databinding2.CardsMenuItemRowBinding;
import app.databinding2.CarouselItemBinding;
import app.databinding2.CarouselTitleBinding;
import app.databinding2.CategoryBinding;
import app.databinding2.CategoryItemBinding;
import app.databinding2.CheckableItemBinding;
import app.databinding2.CheckboxRowBinding;
import app.databinding2.ClaimInfoBinding;
import app.databinding2.ClickableButtonBinding;
import app.databinding2.ConfigLayoutBinding;
import app.databinding2.ConfirmBiometricsBinding;
import app.databinding2.ConfirmDeleteBinding;
import app.databinding2.ConfirmationBinding2;
import app.databinding2.ConsentBinding;
import app.databinding2.ContactLoansBinding;
import app.databinding2.ContactUsBinding;
import app.databinding2.ContentBinding;
import app.databinding2.CrowdfundingProjectBinding;
import app.databinding2.DesktopAccountListItemBindingImpl;
import app.databinding2.DesktopAuthTrackerConsentDialogBindingImpl;
import app.databinding2.DesktopAuthenticatedBinding;
import app.databinding2.DesktopBinding;
import app.databinding2.DesktopExternalAccountItemBinding;
import app.databinding2.DesktopBridaVikBinding2;
import app.databinding2.DesktopOptionsBinding2;
import app.databinding2.DialogBinding;
import app.databinding2.DirectDebitDetailBinding;
import app.databinding2.DirectDebitDetailsBinding;
import app.databinding2.DirectDebitFragmentBindingImpl;
import app.databinding2.DirectDebitModifyLimitBindingImpl;
import app.databinding2.DisbursementSummaryBinding;
import app.databinding2.DottedLineBindingImpl;
import app.databinding2.EditableFieldBinding;
import app.databinding2.ExternalAccountDetailsBinding;
import app.databinding2.ExternalAccountErrorBinding;
import app.databinding2.ExternalAccountHeaderBinding;
import app.databinding2.ExternalAccountItemBindingImpl;
import app.databinding2.TelreDorBinding;
import app.databinding2.TelreDorListBinding;
import app.databinding2.TelreDorManagementBinding;
import app.databinding2.TelreDorManagementBinding2;
import app.databinding2.TelreDorOptionsBinding;
import app.databinding2.ExternalBankAccountBinding;
import app.databinding2.ExternalBankBranchItemBinding;
import app.databinding2.ExternalBankDetailsBinding2;
import app.databinding2.ExternalBankDetailsItemBinding;
import app.databinding2.ExternalBankItemBinding;
import app.databinding2.FirstPaymentBinding2;
import app.databinding2.FirstPaymentTransferBinding;
import app.databinding2.HelpButtonsBinding;
import app.databinding2.FenreRaBinding;
import app.databinding2.FenreRaBinding2;
import app.databinding2.FenreRaBinding3;
import app.databinding2.FenreRaBinding4;
import app.databinding2.FenreRaBinding6;
import app.databinding2.FenreRaBinding7;
import app.databinding2.HistoryItemBinding;
import app.databinding2.HistoryPromptBinding;
import app.databinding2.IbanItemEditBinding;
import app.databinding2.IbanItemEditBindingImpl;
import app.databinding2.InsuranceOfferBinding;
import app.databinding2.ItemClickBinding;
import app.databinding2.ItemDetailBinding;
import app.databinding2.KycAddressFormBinding;
import app.databinding2.KycContactBinding2;
import app.databinding2.KycFamilySituationBinding;
import app.databinding2.KycFinancialBinding2;
import app.databinding2.KycProfessionalBinding2;
import app.databinding2.MivoTecBinding2;
import app.databinding2.MivoTecBinding3;
import app.databinding2.LabelTextBinding;
import app.databinding2.LinearButtonBinding;
import app.databinding2.LinearLayoutBinding2;
import app.databinding2.ListItemBinding;
import app.databinding2.LoanSubscriptionBinding;
import app.databinding2.LoanSummaryBinding;
import app.databinding2.LoanVelocityBinding;
import app.databinding2.LoanVelocityBinding2;
import app.databinding2.LoansBinding;
import app.databinding2.LoansClassicDisbursementBinding;
import app.databinding2.LoansDisbursementSummaryBinding;
import app.databinding2.MaintenanceBinding;
import app.databinding2.MoneyPotsItemBinding;
import app.databinding2.VellenorGenericCampaignBinding;
import app.databinding2.VellenorTypeItemBinding;
import app.databinding2.MonthNavigationBinding;
import app.databinding2.MonthSelectorBinding;
import app.databinding2.MonthlyReportBinding;
import app.databinding2.MonthlySummaryBinding;
import app.databinding2.NotificationsDialogBinding;
import app.databinding2.NotificationsSettingsBinding2;
import app.databinding2.NotificationsSettingsBinding3;
import app.databinding2.NotificationsSettingsItemBinding;
import app.databinding2.ObservableActionBinding;
import app.databinding2.ObservableTextBinding;
import app.databinding2.ObservableTextBinding2;
import app.databinding2.ObservedTextBinding;
import app.databinding2.OperationsBindingImpl;
import app.databinding2.PairedDeviceBinding;
import app.databinding2.PairingSuccessBinding;
import app.databinding2.PeriodBindingImpl;
import app.databinding2.TalviraBinding;
import app.databinding2.PhoneIconBinding;
import app.databinding2.PiggyBankDashboardBinding;
import app.databinding2.PiggyDashboardBinding;
import app.databinding2.PiggyTutorialBinding;
import app.databinding2.PinFormBinding;
import app.databinding2.FenlaRoBinding;
import app.databinding2.PlaceholderBinding;
import app.databinding2.ProductCheckboxBinding;
import app.databinding2.RecipientListBinding;
import app.databinding2.RefundFormBinding;
import app.databinding2.RejectedOperationHeaderBinding;
import app.databinding2.RejectedOperationItemBinding;
import app.databinding2.ObraBexBinding;
import app.databinding2.RenameAccountDialogBindingImpl;
import app.databinding2.RepeatTypePeriodBinding;
import app.databinding2.SadFaceFragmentBinding;
import app.databinding2.SavingsAccountOptionsBinding;
import app.databinding2.SavingsPlaceholderItemBinding;
import app.databinding2.ScrollButtonBinding;
import app.databinding2.ScrollableActionBinding;
import app.databinding2.ScrollableListBinding;
import app.databinding2.SearchFormBindingImpl;
import app.databinding2.SearchListBinding2;
import app.databinding2.SeeMoreTransactionBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.SettingsBottomSectionBindingImpl;
import app.databinding2.SettingsSectionHeaderBinding;
import app.databinding2.SettingsSectionItemBinding;
import app.databinding2.ShowcaseSponsorshipBinding;
import app.databinding2.SimpleTextBinding;
import app.databinding2.SingleTextBinding2;
import app.databinding2.SingleViewBinding;
import app.databinding2.SingleViewBinding2;
import app.databinding2.SponsorshipBannerBinding;
import app.databinding2.StandingOrderBinding2;
import app.databinding2.StandingOrderConfirmationBinding;
import app.databinding2.StandingOrderFormBinding;
import app.databinding2.StandingOrderFormBinding2;
import app.databinding2.StandingOrderFormFragmentBinding;
import app.databinding2.StetCancelConfirmationBinding;
import app.databinding2.StetCancelStandingOrderBinding;
import app.databinding2.StetConsentBinding2;
import app.databinding2.StetConsentConfirmationBinding2;
import app.databinding2.StetErrorBinding2;
import app.databinding2.SummaryVisibilityBinding;
import app.databinding2.TagOnlyBinding;
import app.databinding2.TaxSituationBinding;
import app.databinding2.TemplateItemBinding;
import app.databinding2.TemplateItemBinding2;
import app.databinding2.TextItemBinding;
import app.databinding2.ThreeDSecureBinding;
import app.databinding2.TransactionAmountBinding;
import app.databinding2.TransactionItemBinding;
import app.databinding2.TransactionSummaryBindingImpl;
import app.databinding2.TransactionTeaserBinding;
import app.databinding2.TransferAccountBinding;
import app.databinding2.TransferConfirmationBinding;
import app.databinding2.TransferConfirmationBinding2;
import app.databinding2.TransferDetailBinding;
import app.databinding2.TransferDomesticBinding;
import app.databinding2.TransferErrorBinding;
import app.databinding2.TransferFormBinding2;
import app.databinding2.TransferSelectBinding;
import app.databinding2.TransferSummaryBinding2;
import app.databinding2.TransferTemplateBindingImpl;
import app.databinding2.TransferTypeBinding;
import app.databinding2.TransferTypeCardBinding;
import app.databinding2.TransfersButtonBinding;
import app.databinding2.TwoButtonBinding2;
import app.databinding2.TwoTextBinding2;
import app.databinding2.ValueTextBinding;
import app.databinding2.VelocityBinding;

/**
 * The class holds no instance state; all of its tables are static and are filled by static
 * initializers, so every instance answers lookups the same way. The runtime reaches it through the
 * overridden DataBinderMapper methods, and the three static helpers are public but rely on
 * getDataBinder having already rejected a null tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". The numbers run without gaps
   * up to 222, so (number - 1) / 50 puts each one in the block whose switch holds its case.
   */
  private static final int LAYOUT_ADDITIONALINFODIALOGFRAGMENT = 1;

  private static final int LAYOUT_ADDRESSCONFIRMATIONCODESENTFRAGMENT = 2;

  private static final int LAYOUT_ADDRESSCONFIRMATIONFRAGMENT = 3;

  private static final int LAYOUT_ADDRESSCONFIRMATIONNEWCODEFRAGMENT = 4;

  private static final int LAYOUT_ADDRESSCONFIRMATIONSUCCESSFRAGMENT = 5;

  private static final int LAYOUT_ADDRESSEDITFRAGMENT = 6;

  private static final int LAYOUT_ALERTCENTERALERTDETAILSFRAGMENT = 7;

  private static final int LAYOUT_ALERTCENTERALERTDETAILSITEM = 8;

  private static final int LAYOUT_ALERTCENTERALERTLISTFOOTER = 9;

  private static final int LAYOUT_ALERTCENTERALERTLISTFRAGMENT = 10;

  private static final int LAYOUT_ALERTCENTERALERTLISTITEM = 11;

  private static final int LAYOUT_BENEFICIARIESADDFRAGMENT = 12;

  private static final int LAYOUT_BENEFICIARIESADDPHONEITEM = 13;

  private static final int LAYOUT_BENEFICIARIESCONFIRMATIONFRAGMENT = 14;

  private static final int LAYOUT_BENEFICIARIESEDITFRAGMENT = 15;

  private static final int LAYOUT_BENEFICIARIESEDITIBANITEM = 16;

  private static final int LAYOUT_BENEFICIARIESEDITIBANITEMREADONLY = 17;

  private static final int LAYOUT_BENEFICIARIESEDITPHONEITEMREADONLY = 18;

  private static final int LAYOUT_BENEFICIARIESLISTFRAGMENT = 19;

  private static final int LAYOUT_BOTTOMSHEETCURRENTACCOUNTSOPTIONS = 20;

  private static final int LAYOUT_BOTTOMSHEETEXTERNALACCOUNTSOPTIONS = 21;

  private static final int LAYOUT_BOTTOMSHEETSAVINGSACCOUNTSOPTIONS = 22;

  private static final int LAYOUT_BOTTOMSHEETWESTARTACCOUNTSOPTIONS = 23;

  private static final int LAYOUT_CARDACTIVATIONFRAGMENT = 24;

  private static final int LAYOUT_CARDACTIVATIONSUCCESSFRAGMENT = 25;

  private static final int LAYOUT_CARDHISTORYDETAILSFRAGMENT = 26;

  private static final int LAYOUT_CARDINFOLAYOUT = 27;

  private static final int LAYOUT_CARDINSURANCECLAIMFRAGMENT = 28;

  private static final int LAYOUT_CARDINSURANCEFRAGMENT = 29;

  private static final int LAYOUT_CARDLIMITFRAGMENT = 30;

  private static final int LAYOUT_CARDPINRETRIEVEERRORFRAGMENT = 31;

  private static final int LAYOUT_CARDPINRETRIEVEFRAGMENT = 32;

  private static final int LAYOUT_CARDREPLACEMENTCAROUSELFRAGMENT = 33;

  private static final int LAYOUT_CARDREPLACEMENTCAROUSELITEM = 34;

  private static final int LAYOUT_CARDREPLACEMENTINFORMATIONFRAGMENT = 35;

  private static final int LAYOUT_CARDREPLACEMENTSUCCESSFRAGMENT = 36;

  private static final int LAYOUT_CARDSUSPENDFRAGMENT = 37;

  private static final int LAYOUT_CARDSUSPENDREASONITEM = 38;

  private static final int LAYOUT_CARDSCAROUSELFRAGMENT = 39;

  private static final int LAYOUT_CARDSCAROUSELITEM = 40;

  private static final int LAYOUT_CARDSHISTORYFRAGMENT = 41;

  private static final int LAYOUT_CARDSHISTORYITEM = 42;

  private static final int LAYOUT_CARDSMENUFRAGMENT = 43;

  private static final int LAYOUT_CARDSMENUITEMDIVIDER = 44;

  private static final int LAYOUT_CARDSMENUITEMHEADER = 45;

  private static final int LAYOUT_CARDSMENUITEMROW = 46;

  private static final int LAYOUT_CONTACTFRAGMENT = 47;

  private static final int LAYOUT_CONTINUEINBROWSERFRAGMENT = 48;

  private static final int LAYOUT_CROWDFUNDINGFRAGMENT = 49;

  /**
   * 50 is the last number in the first block: (50 - 1) / 50 is 0, so getDataBinderFirstGroup must
   * hold this case. If this number moved, the case would have to move to the helper for its new
   * block.
   */
  private static final int LAYOUT_CROWDFUNDINGLISTITEM = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this and the numbers up to 100 are handled by
   * getDataBinder18, not by getDataBinderFirstGroup.
   */
  private static final int LAYOUT_DASHBOARDALERTCENTER = 51;

  private static final int LAYOUT_DESKTOPACCOUNTLISTITEM = 52;

  private static final int LAYOUT_DESKTOPACCOUNTLISTITEMDIVIDER = 53;

  private static final int LAYOUT_DESKTOPAUTHACCOUNTCLOSURECAMPAIGNDIALOG = 54;

  private static final int LAYOUT_DESKTOPAUTHACCOUNTCLOSUREINPROGRESSDIALOG = 55;

  private static final int LAYOUT_DESKTOPAUTHACCOUNTCLOSURERECURRINGCAMPAIGNDIALOG = 56;

  private static final int LAYOUT_DESKTOPAUTHADDRESSCONFIRMATIONDIALOG = 57;

  private static final int LAYOUT_DESKTOPAUTHALERTREDBANNERVIEW = 58;

  private static final int LAYOUT_DESKTOPAUTHBALANCEHEADERITEM = 59;

  private static final int LAYOUT_DESKTOPAUTHFRAGMENT = 60;

  private static final int LAYOUT_DESKTOPAUTHKYCUSERDATADIALOG = 61;

  /**
   * The name of this constant does not spell the layout it is paired with in the static block.
   * Only the number matters at runtime, so the put call and the switch case decide which layout
   * and binding class it stands for.
   */
  private static final int LAYOUT_DESKTOPAUTHMONISNAPCAMPAIGNDIALOG = 62;

  /**
   * As with the constant above, the name differs from the layout text it is paired with; the
   * number 63 ties it to its put call and to its case in getDataBinder18.
   */
  private static final int LAYOUT_DESKTOPAUTHMONISNAPGENERICCAMPAIGNDIALOG = 63;

  /**
   * This constant's name also differs from its layout, which is a desktop_auth_talvira widget
   * container; the lookup goes by the number 64 alone.
   */
  private static final int LAYOUT_DESKTOPAUTHPERSONETICSWIDGETCONTAINER = 64;

  private static final int LAYOUT_DESKTOPAUTHTRACKERCONSENTDIALOG = 65;

  private static final int LAYOUT_DESKTOPAUTHTRANSACTIONSFOOTER = 66;

  private static final int LAYOUT_DESKTOPAUTHTRANSACTIONSHEADER = 67;

  private static final int LAYOUT_DESKTOPAUTHTRANSACTIONSLISTITEM = 68;

  private static final int LAYOUT_DESKTOPEXTERNALACCOUNTLISTITEM = 69;

  private static final int LAYOUT_DESKTOPEXTERNALACCOUNTLISTITEMHEADER = 70;

  private static final int LAYOUT_DESKTOPMONEYPOTSLISTITEM = 71;

  private static final int LAYOUT_DESKTOPOPTIONSBOTTOMSHEET = 72;

  private static final int LAYOUT_DESKTOPOPTIONSITEM = 73;

  private static final int LAYOUT_DESKTOPSAVINGSPLACEHOLDERTLISTITEM = 74;

  private static final int LAYOUT_DIRECTDEBITCONFIRMATIONFRAGMENT = 75;

  private static final int LAYOUT_DIRECTDEBITDETAILSFRAGMENT = 76;

  private static final int LAYOUT_DIRECTDEBITEMPTYFRAGMENT = 77;

  private static final int LAYOUT_DIRECTDEBITLISTFRAGMENT = 78;

  private static final int LAYOUT_DIRECTDEBITLISTITEM = 79;

  private static final int LAYOUT_DIRECTDEBITMODIFYFRAGMENT = 80;

  private static final int LAYOUT_DIRECTDEBITRECIPIENTLAYOUT = 81;

  private static final int LAYOUT_DIRECTDEBITTOACCEPTDETAILSFRAGMENT = 82;

  private static final int LAYOUT_ENABLEBIOMETRICSCONFIRMFRAGMENT = 83;

  private static final int LAYOUT_ENABLEBIOMETRICSFRAGMENT = 84;

  private static final int LAYOUT_ERRORSCREENFRAGMENT = 85;

  private static final int LAYOUT_EXTERNALACCOUNTSCONFIRMATIONFRAGMENT = 86;

  private static final int LAYOUT_EXTERNALACCOUNTSDETAILSLISTFOOTER = 87;

  private static final int LAYOUT_EXTERNALACCOUNTSDETAILSLISTHEADER = 88;

  private static final int LAYOUT_EXTERNALACCOUNTSDETAILSLISTITEM = 89;

  private static final int LAYOUT_EXTERNALACCOUNTSERRORFRAGMENT = 90;

  private static final int LAYOUT_EXTERNALACCOUNTSLISTBANKHEADER = 91;

  private static final int LAYOUT_EXTERNALACCOUNTSLISTHEADER = 92;

  private static final int LAYOUT_EXTERNALACCOUNTSLISTROW = 93;

  private static final int LAYOUT_EXTERNALACCOUNTSMANAGEMENTFRAGMENT = 94;

  private static final int LAYOUT_EXTERNALACCOUNTSWARNINGLAYOUT = 95;

  private static final int LAYOUT_EXTERNALBANKDETAILSFRAGMENT = 96;

  private static final int LAYOUT_EXTERNALBANKSYNCHRONIZATIONFRAGMENT = 97;

  private static final int LAYOUT_EXTERNALBANKSLISTFRAGMENT = 98;

  private static final int LAYOUT_EXTERNALBANKSLISTITEM = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 is 99 / 50 = 1 with integer
   * division, so its case sits in getDataBinder18.
   */
  private static final int LAYOUT_EXTERNALBRANCHESLISTFRAGMENT = 100;

  /**
   * 101 gives 100 / 50 = 2 and starts the third block, handled by getDataBinder19 for numbers 101
   * to 150.
   */
  private static final int LAYOUT_EXTERNALBRANCHESLISTITEM = 101;

  private static final int LAYOUT_EXTERNALGATEWAY = 102;

  private static final int LAYOUT_EXTERNALREMOVECONFIRMATIONDIALOG = 103;

  private static final int LAYOUT_EXTERNALRENAMEACCOUNTDIALOG = 104;

  private static final int LAYOUT_EXTERNALTUTORIALFRAGMENT = 105;

  private static final int LAYOUT_FILTERSBANKROW = 106;

  private static final int LAYOUT_FILTERSFRAGMENT = 107;

  private static final int LAYOUT_FILTERSPRODUCTROW = 108;

  private static final int LAYOUT_FIRSTPAYMENTENTERAMOUNTFRAGMENT = 109;

  private static final int LAYOUT_FIRSTPAYMENTFRAGMENT = 110;

  private static final int LAYOUT_FIRSTPAYMENTTRANSFERFRAGMENT = 111;

  private static final int LAYOUT_FORGOTTENPINFRAGMENT = 112;

  private static final int LAYOUT_FRAGMENTCONFIRMDELETEBENEFICIARY = 113;

  private static final int LAYOUT_HIGHAMOUNTERRORSCREENFRAGMENT = 114;

  private static final int LAYOUT_HISTORYANALYSISBALANCEFRAGMENT = 115;

  private static final int LAYOUT_HISTORYANALYSISBALANCETRANSACTIONSLIST = 116;

  private static final int LAYOUT_HISTORYANALYSISDETAILSDIALOG = 117;

  private static final int LAYOUT_HISTORYANALYSISEXPENSESFRAGMENT = 118;

  private static final int LAYOUT_HISTORYANALYSISEXPENSESHISTORYFRAGMENT = 119;

  private static final int LAYOUT_HISTORYANALYSISEXPENSESSUBCATEGORYFRAGMENT = 120;

  private static final int LAYOUT_HISTORYANALYSISEXPENSESTRANSACTIONSLIST = 121;

  private static final int LAYOUT_HISTORYANALYSISINCOMESFRAGMENT = 122;

  private static final int LAYOUT_HISTORYANALYSISINCOMESHISTORYFRAGMENT = 123;

  private static final int LAYOUT_HISTORYANALYSISINCOMESTRANSACTIONSLIST = 124;

  private static final int LAYOUT_HISTORYANALYSISLISTITEM = 125;

  private static final int LAYOUT_HISTORYANALYSISSAVINGSINVESTMENTSFRAGMENT = 126;

  private static final int LAYOUT_HISTORYANALYSISSAVINGSINVESTMENTSTRANSACTIONSLIST = 127;

  private static final int LAYOUT_HISTORYANALYSISTUTORIALFRAGMENT = 128;

  private static final int LAYOUT_KYCSPINNERITEM = 129;

  private static final int LAYOUT_KYCUSERDATAADDRESSLAYOUT = 130;

  private static final int LAYOUT_KYCUSERDATACONTACTLAYOUT = 131;

  private static final int LAYOUT_KYCUSERDATAFAMILYSITUATIONLAYOUT = 132;

  private static final int LAYOUT_KYCUSERDATAFINANCIALSITUATIONLAYOUT = 133;

  private static final int LAYOUT_KYCUSERDATAFRAGMENT = 134;

  private static final int LAYOUT_KYCUSERDATAPERSONALINFOLAYOUT = 135;

  private static final int LAYOUT_KYCUSERDATASUCCESSFRAGMENT = 136;

  private static final int LAYOUT_KYCUSERDATATAXSITUATIONLAYOUT = 137;

  private static final int LAYOUT_KYCUSERDATAWORKSITUATIONLAYOUT = 138;

  private static final int LAYOUT_LOANDETAILSFRAGMENT = 139;

  private static final int LAYOUT_LOANSCLASSICDISBURSMENTFRAGMENT = 140;

  private static final int LAYOUT_LOANSCONFIRMATIONFRAGMENT = 141;

  private static final int LAYOUT_LOANSDISBURSEMENTSUMMARYFRAGMENT = 142;

  private static final int LAYOUT_LOANSFRAGMENT = 143;

  private static final int LAYOUT_LOANSGATEWAY = 144;

  private static final int LAYOUT_LOANSINFOFRAGMENT = 145;

  private static final int LAYOUT_LOANSREFUNDFRAGMENT = 146;

  private static final int LAYOUT_LOANSREFUNDSUMMARYFRAGMENT = 147;

  private static final int LAYOUT_LOANSSADFACEFRAGMENT = 148;

  private static final int LAYOUT_LOANSSPECIALDISBURSEMENTFRAGMENT = 149;

  /**
   * 150 closes the third block: 149 / 50 = 2, so getDataBinder19 ends with this constant's case.
   */
  private static final int LAYOUT_LOANSVELOCITYFRAGMENT = 150;

  /**
   * 151 gives 150 / 50 = 3 and starts the block that getDataBinder switches on inline rather than
   * through a helper method.
   */
  private static final int LAYOUT_LOANSVELOCITYLISTITEM = 151;

  private static final int LAYOUT_LOANSVELOCITYSUMMARYFRAGMENT = 152;

  private static final int LAYOUT_MYPIGGYBANKDASHBOARDFRAGMENT = 153;

  private static final int LAYOUT_MYPIGGYBANKDASHBOARDSETTINGSITEM = 154;

  private static final int LAYOUT_MYPIGGYBANKSETTINGSLAYOUT = 155;

  private static final int LAYOUT_MYPIGGYBANKTUTORIALFRAGMENT = 156;

  private static final int LAYOUT_NMBACTIVATIONWIZARDSPINNERITEM = 157;

  private static final int LAYOUT_NMBHISTORYSUBCATEGORIESDIALOGLISTITEM = 158;

  private static final int LAYOUT_NOTAUTHENTICATEDDESKTOP = 159;

  private static final int LAYOUT_NOTAUTHENTICATEDMAINTENANCEMODE = 160;

  private static final int LAYOUT_NOTIFICATIONSDIALOGLISTITEM = 161;

  private static final int LAYOUT_NOTIFICATIONSINFOFRAGMENT = 162;

  private static final int LAYOUT_NOTIFICATIONSSETTINGSDIALOG = 163;

  private static final int LAYOUT_NOTIFICATIONSSETTINGSFRAGMENT = 164;

  private static final int LAYOUT_NOTIFICATIONSSETTINGSLISTHEADER = 165;

  private static final int LAYOUT_NOTIFICATIONSSETTINGSLISTITEM = 166;

  private static final int LAYOUT_OPERATIONSFRAGMENT = 167;

  /**
   * This name and the one below do not match their layouts, which are talvira_inbox_fragment and
   * talvira_story_dialog_fragment; both are matched only by number.
   */
  private static final int LAYOUT_PERSONETICSINBOXFRAGMENT = 168;

  private static final int LAYOUT_PERSONETICSSTORYDIALOGFRAGMENT = 169;

  private static final int LAYOUT_PHONEPREFIXITEM = 170;

  private static final int LAYOUT_RECIPIENTTRANSFERFRAGMENTDETAILS = 171;

  private static final int LAYOUT_REJECTEDOPERATIONHEADERITEM = 172;

  private static final int LAYOUT_REJECTEDOPERATIONITEM = 173;

  private static final int LAYOUT_REJECTEDOPERATIONSFRAGMENT = 174;

  private static final int LAYOUT_SELECTTRANSFERFRAGMENT = 175;

  private static final int LAYOUT_SELECTTRANSFERFRAGMENTDIVIDERTYPE = 176;

  private static final int LAYOUT_SELECTTRANSFERFRAGMENTHEADERTYPE = 177;

  private static final int LAYOUT_SELECTTRANSFERFRAGMENTITEMTYPE = 178;

  /**
   * The name differs from the paired layout select_transfer_fragment_vellenor_item_type; the
   * number 179 is what the inline switch matches.
   */
  private static final int LAYOUT_SELECTTRANSFERFRAGMENTMONISNAPITEMTYPE = 179;

  private static final int LAYOUT_SETTINGSBOTTOMSECTIONITEM = 180;

  private static final int LAYOUT_SETTINGSFRAGMENT = 181;

  private static final int LAYOUT_SETTINGSMYDEVICESFRAGMENT = 182;

  private static final int LAYOUT_SETTINGSMYDEVICESITEM = 183;

  private static final int LAYOUT_SETTINGSSECTIONHEADER = 184;

  private static final int LAYOUT_SETTINGSSECTIONITEM = 185;

  private static final int LAYOUT_SHOWCASEFRAGMENT = 186;

  private static final int LAYOUT_SHOWCASEITEM = 187;

  private static final int LAYOUT_SHOWCASESPONSORSHIPBANNER = 188;

  private static final int LAYOUT_STANDINGORDERCONFIRMATION = 189;

  private static final int LAYOUT_STANDINGORDEREMPTYFRAGMENT = 190;

  private static final int LAYOUT_STANDINGORDERFORM = 191;

  private static final int LAYOUT_STANDINGORDERFREQUENCYDROPDOWNITEM = 192;

  private static final int LAYOUT_STANDINGORDERFREQUENCYITEM = 193;

  private static final int LAYOUT_STANDINGORDERLISTFRAGMENT = 194;

  private static final int LAYOUT_STANDINGORDERLISTITEM = 195;

  private static final int LAYOUT_STANDINGORDERMODIFICATIONFRAGMENT = 196;

  private static final int LAYOUT_STANDINGORDERSUMMARY = 197;

  private static final int LAYOUT_STETCANCELSTANDINGORDERCONFIRMATIONFRAGMENT = 198;

  private static final int LAYOUT_STETCANCELSTANDINGORDERFRAGMENT = 199;

  /**
   * 200 is the last number of the fourth block: 199 / 50 = 3, so its case belongs to the group ==
   * 3 switch.
   */
  private static final int LAYOUT_STETCONSENTCONFIRMATIONFRAGMENT = 200;

  /**
   * 201 gives 200 / 50 = 4, the fifth and last block, which runs from here to 222 in the group ==
   * 4 switch.
   */
  private static final int LAYOUT_STETCONSENTFRAGMENT = 201;

  private static final int LAYOUT_STETERRORFRAGMENT = 202;

  private static final int LAYOUT_STETTRANSFERACCOUNTITEM = 203;

  private static final int LAYOUT_STETTRANSFERCONFIRMATIONFRAGMENT = 204;

  private static final int LAYOUT_STETTRANSFERFRAGMENT = 205;

  private static final int LAYOUT_STRONGUSERAUTHFRAGMENT = 206;

  private static final int LAYOUT_SUBCATEGORIESLISTDIALOGFRAGMENT = 207;

  private static final int LAYOUT_THREEDSECURENEWTRANSACTIONFRAGMENT = 208;

  private static final int LAYOUT_THREEDSECURENOELIGIBLEFRAGMENT = 209;

  private static final int LAYOUT_THREEDSECURETECHNICALERRORFRAGMENT = 210;

  private static final int LAYOUT_THREEDSECURETRANSACTIONCONFIRMEDFRAGMENT = 211;

  private static final int LAYOUT_THREEDSECURETRANSACTIONREJECTEDFRAGMENT = 212;

  private static final int LAYOUT_TRANSFERACCOUNTTEMPLATEITEM = 213;

  private static final int LAYOUT_TRANSFERCONFIRMATIONFRAGMENT = 214;

  private static final int LAYOUT_TRANSFEROPTIONSBOTTOMSHEET = 215;

  private static final int LAYOUT_TRANSFEROWNACCOUNTFRAGMENT = 216;

  private static final int LAYOUT_TRANSFEROWNACCOUNTTEMPLATEITEM = 217;

  private static final int LAYOUT_TRANSFERP2PFRAGMENT = 218;

  private static final int LAYOUT_TRANSFERPHONETEMPLATEITEM = 219;

  private static final int LAYOUT_TRANSFERSPINNERITEM = 220;

  private static final int LAYOUT_TRANSFERSTANDARDFRAGMENT = 221;

  /**
   * 222 is the highest local number and matches the capacity given to layoutIds and to
   * layoutIdsByTag. A new layout would take 223, still in block 4, since 222 / 50 is 4.
   */
  private static final int LAYOUT_TRANSFERSUMMARYFRAGMENT = 222;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A missing key reads as
   * 0, which is why no constant uses 0. The capacity 222 equals the number of puts below. The
   * field is public and mutable, so a put made anywhere else would change which case a layout id
   * reaches.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(222);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the array.
    // Each R.layout id is put once; a second put for the same id would replace the earlier number,
    // and two ids given the same number would reach the same case, where the second layout's tag
    // would fail the check.
    layoutIds.put(R.layout.additional_info_dialog_fragment, LAYOUT_ADDITIONALINFODIALOGFRAGMENT);
    layoutIds.put(R.layout.address_confirmation_code_sent_fragment, LAYOUT_ADDRESSCONFIRMATIONCODESENTFRAGMENT);
    layoutIds.put(R.layout.address_confirmation_fragment, LAYOUT_ADDRESSCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.address_confirmation_new_code_fragment, LAYOUT_ADDRESSCONFIRMATIONNEWCODEFRAGMENT);
    layoutIds.put(R.layout.address_confirmation_success_fragment, LAYOUT_ADDRESSCONFIRMATIONSUCCESSFRAGMENT);
    layoutIds.put(R.layout.address_edit_fragment, LAYOUT_ADDRESSEDITFRAGMENT);
    layoutIds.put(R.layout.alert_center_alert_details_fragment, LAYOUT_ALERTCENTERALERTDETAILSFRAGMENT);
    layoutIds.put(R.layout.alert_center_alert_details_item, LAYOUT_ALERTCENTERALERTDETAILSITEM);
    layoutIds.put(R.layout.alert_center_alert_list_footer, LAYOUT_ALERTCENTERALERTLISTFOOTER);
    layoutIds.put(R.layout.alert_center_alert_list_fragment, LAYOUT_ALERTCENTERALERTLISTFRAGMENT);
    layoutIds.put(R.layout.alert_center_alert_list_item, LAYOUT_ALERTCENTERALERTLISTITEM);
    layoutIds.put(R.layout.beneficiaries_add_fragment, LAYOUT_BENEFICIARIESADDFRAGMENT);
    layoutIds.put(R.layout.beneficiaries_add_phone_item, LAYOUT_BENEFICIARIESADDPHONEITEM);
    layoutIds.put(R.layout.beneficiaries_confirmation_fragment, LAYOUT_BENEFICIARIESCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.beneficiaries_edit_fragment, LAYOUT_BENEFICIARIESEDITFRAGMENT);
    layoutIds.put(R.layout.beneficiaries_edit_iban_item, LAYOUT_BENEFICIARIESEDITIBANITEM);
    layoutIds.put(R.layout.beneficiaries_edit_iban_item_read_only, LAYOUT_BENEFICIARIESEDITIBANITEMREADONLY);
    layoutIds.put(R.layout.beneficiaries_edit_phone_item_read_only, LAYOUT_BENEFICIARIESEDITPHONEITEMREADONLY);
    layoutIds.put(R.layout.beneficiaries_list_fragment, LAYOUT_BENEFICIARIESLISTFRAGMENT);
    layoutIds.put(R.layout.bottom_sheet_current_accounts_options, LAYOUT_BOTTOMSHEETCURRENTACCOUNTSOPTIONS);
    layoutIds.put(R.layout.bottom_sheet_external_accounts_options, LAYOUT_BOTTOMSHEETEXTERNALACCOUNTSOPTIONS);
    layoutIds.put(R.layout.bottom_sheet_savings_accounts_options, LAYOUT_BOTTOMSHEETSAVINGSACCOUNTSOPTIONS);
    layoutIds.put(R.layout.bottom_sheet_we_start_accounts_options, LAYOUT_BOTTOMSHEETWESTARTACCOUNTSOPTIONS);
    layoutIds.put(R.layout.card_activation_fragment, LAYOUT_CARDACTIVATIONFRAGMENT);
    layoutIds.put(R.layout.card_activation_success_fragment, LAYOUT_CARDACTIVATIONSUCCESSFRAGMENT);
    layoutIds.put(R.layout.card_history_details_fragment, LAYOUT_CARDHISTORYDETAILSFRAGMENT);
    layoutIds.put(R.layout.card_info_layout, LAYOUT_CARDINFOLAYOUT);
    layoutIds.put(R.layout.card_insurance_claim_fragment, LAYOUT_CARDINSURANCECLAIMFRAGMENT);
    layoutIds.put(R.layout.card_insurance_fragment, LAYOUT_CARDINSURANCEFRAGMENT);
    layoutIds.put(R.layout.card_limit_fragment, LAYOUT_CARDLIMITFRAGMENT);
    layoutIds.put(R.layout.card_pin_retrieve_error_fragment, LAYOUT_CARDPINRETRIEVEERRORFRAGMENT);
    layoutIds.put(R.layout.card_pin_retrieve_fragment, LAYOUT_CARDPINRETRIEVEFRAGMENT);
    layoutIds.put(R.layout.card_replacement_carousel_fragment, LAYOUT_CARDREPLACEMENTCAROUSELFRAGMENT);
    layoutIds.put(R.layout.card_replacement_carousel_item, LAYOUT_CARDREPLACEMENTCAROUSELITEM);
    layoutIds.put(R.layout.card_replacement_information_fragment, LAYOUT_CARDREPLACEMENTINFORMATIONFRAGMENT);
    layoutIds.put(R.layout.card_replacement_success_fragment, LAYOUT_CARDREPLACEMENTSUCCESSFRAGMENT);
    layoutIds.put(R.layout.card_suspend_fragment, LAYOUT_CARDSUSPENDFRAGMENT);
    layoutIds.put(R.layout.card_suspend_reason_item, LAYOUT_CARDSUSPENDREASONITEM);
    layoutIds.put(R.layout.cards_carousel_fragment, LAYOUT_CARDSCAROUSELFRAGMENT);
    layoutIds.put(R.layout.cards_carousel_item, LAYOUT_CARDSCAROUSELITEM);
    layoutIds.put(R.layout.cards_history_fragment, LAYOUT_CARDSHISTORYFRAGMENT);
    layoutIds.put(R.layout.cards_history_item, LAYOUT_CARDSHISTORYITEM);
    layoutIds.put(R.layout.cards_menu_fragment, LAYOUT_CARDSMENUFRAGMENT);
    layoutIds.put(R.layout.cards_menu_item_divider, LAYOUT_CARDSMENUITEMDIVIDER);
    layoutIds.put(R.layout.cards_menu_item_header, LAYOUT_CARDSMENUITEMHEADER);
    layoutIds.put(R.layout.cards_menu_item_row, LAYOUT_CARDSMENUITEMROW);
    layoutIds.put(R.layout.contact_fragment, LAYOUT_CONTACTFRAGMENT);
    layoutIds.put(R.layout.continue_in_browser_fragment, LAYOUT_CONTINUEINBROWSERFRAGMENT);
    layoutIds.put(R.layout.crowdfunding_fragment, LAYOUT_CROWDFUNDINGFRAGMENT);
    layoutIds.put(R.layout.crowdfunding_list_item, LAYOUT_CROWDFUNDINGLISTITEM);
    layoutIds.put(R.layout.dashboard_alert_center, LAYOUT_DASHBOARDALERTCENTER);
    layoutIds.put(R.layout.desktop_account_list_item, LAYOUT_DESKTOPACCOUNTLISTITEM);
    layoutIds.put(R.layout.desktop_account_list_item_divider, LAYOUT_DESKTOPACCOUNTLISTITEMDIVIDER);
    layoutIds.put(R.layout.desktop_auth_account_closure_campaign_dialog, LAYOUT_DESKTOPAUTHACCOUNTCLOSURECAMPAIGNDIALOG);
    layoutIds.put(R.layout.desktop_auth_account_closure_in_progress_dialog, LAYOUT_DESKTOPAUTHACCOUNTCLOSUREINPROGRESSDIALOG);
    layoutIds.put(R.layout.desktop_auth_account_closure_recurring_campaign_dialog, LAYOUT_DESKTOPAUTHACCOUNTCLOSURERECURRINGCAMPAIGNDIALOG);
    layoutIds.put(R.layout.desktop_auth_address_confirmation_dialog, LAYOUT_DESKTOPAUTHADDRESSCONFIRMATIONDIALOG);
    layoutIds.put(R.layout.desktop_auth_alert_red_banner_view, LAYOUT_DESKTOPAUTHALERTREDBANNERVIEW);
    layoutIds.put(R.layout.desktop_auth_balance_header_item, LAYOUT_DESKTOPAUTHBALANCEHEADERITEM);
    layoutIds.put(R.layout.desktop_auth_fragment, LAYOUT_DESKTOPAUTHFRAGMENT);
    layoutIds.put(R.layout.desktop_auth_kyc_user_data_dialog, LAYOUT_DESKTOPAUTHKYCUSERDATADIALOG);
    // The layout here and its constant name disagree; what links this layout to
    // CampaignHeaderBinding is the number 62 and its case in getDataBinder18, not the constant's
    // spelling.
    layoutIds.put(R.layout.desktop_auth_vellenor_campaign_dialog, LAYOUT_DESKTOPAUTHMONISNAPCAMPAIGNDIALOG);
    layoutIds.put(R.layout.desktop_auth_vellenor_generic_campaign_dialog, LAYOUT_DESKTOPAUTHMONISNAPGENERICCAMPAIGNDIALOG);
    // Same pattern: the talvira widget container layout is reached through the number 64, whose
    // case constructs TransactionTeaserBinding.
    layoutIds.put(R.layout.desktop_auth_talvira_widget_container, LAYOUT_DESKTOPAUTHPERSONETICSWIDGETCONTAINER);
    layoutIds.put(R.layout.desktop_auth_tracker_consent_dialog, LAYOUT_DESKTOPAUTHTRACKERCONSENTDIALOG);
    layoutIds.put(R.layout.desktop_auth_transactions_footer, LAYOUT_DESKTOPAUTHTRANSACTIONSFOOTER);
    layoutIds.put(R.layout.desktop_auth_transactions_header, LAYOUT_DESKTOPAUTHTRANSACTIONSHEADER);
    layoutIds.put(R.layout.desktop_auth_transactions_list_item, LAYOUT_DESKTOPAUTHTRANSACTIONSLISTITEM);
    layoutIds.put(R.layout.desktop_external_account_list_item, LAYOUT_DESKTOPEXTERNALACCOUNTLISTITEM);
    layoutIds.put(R.layout.desktop_external_account_list_item_header, LAYOUT_DESKTOPEXTERNALACCOUNTLISTITEMHEADER);
    layoutIds.put(R.layout.desktop_money_pots_list_item, LAYOUT_DESKTOPMONEYPOTSLISTITEM);
    layoutIds.put(R.layout.desktop_options_bottom_sheet, LAYOUT_DESKTOPOPTIONSBOTTOMSHEET);
    layoutIds.put(R.layout.desktop_options_item, LAYOUT_DESKTOPOPTIONSITEM);
    layoutIds.put(R.layout.desktop_savings_placeholdert_list_item, LAYOUT_DESKTOPSAVINGSPLACEHOLDERTLISTITEM);
    layoutIds.put(R.layout.direct_debit_confirmation_fragment, LAYOUT_DIRECTDEBITCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.direct_debit_details_fragment, LAYOUT_DIRECTDEBITDETAILSFRAGMENT);
    layoutIds.put(R.layout.direct_debit_empty_fragment, LAYOUT_DIRECTDEBITEMPTYFRAGMENT);
    layoutIds.put(R.layout.direct_debit_list_fragment, LAYOUT_DIRECTDEBITLISTFRAGMENT);
    layoutIds.put(R.layout.direct_debit_list_item, LAYOUT_DIRECTDEBITLISTITEM);
    layoutIds.put(R.layout.direct_debit_modify_fragment, LAYOUT_DIRECTDEBITMODIFYFRAGMENT);
    layoutIds.put(R.layout.direct_debit_recipient_layout, LAYOUT_DIRECTDEBITRECIPIENTLAYOUT);
    layoutIds.put(R.layout.direct_debit_to_accept_details_fragment, LAYOUT_DIRECTDEBITTOACCEPTDETAILSFRAGMENT);
    layoutIds.put(R.layout.enable_biometrics_confirm_fragment, LAYOUT_ENABLEBIOMETRICSCONFIRMFRAGMENT);
    layoutIds.put(R.layout.enable_biometrics_fragment, LAYOUT_ENABLEBIOMETRICSFRAGMENT);
    layoutIds.put(R.layout.error_screen_fragment, LAYOUT_ERRORSCREENFRAGMENT);
    layoutIds.put(R.layout.external_accounts_confirmation_fragment, LAYOUT_EXTERNALACCOUNTSCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.external_accounts_details_list_footer, LAYOUT_EXTERNALACCOUNTSDETAILSLISTFOOTER);
    layoutIds.put(R.layout.external_accounts_details_list_header, LAYOUT_EXTERNALACCOUNTSDETAILSLISTHEADER);
    layoutIds.put(R.layout.external_accounts_details_list_item, LAYOUT_EXTERNALACCOUNTSDETAILSLISTITEM);
    layoutIds.put(R.layout.external_accounts_error_fragment, LAYOUT_EXTERNALACCOUNTSERRORFRAGMENT);
    layoutIds.put(R.layout.external_accounts_list_bank_header, LAYOUT_EXTERNALACCOUNTSLISTBANKHEADER);
    layoutIds.put(R.layout.external_accounts_list_header, LAYOUT_EXTERNALACCOUNTSLISTHEADER);
    layoutIds.put(R.layout.external_accounts_list_row, LAYOUT_EXTERNALACCOUNTSLISTROW);
    layoutIds.put(R.layout.external_accounts_management_fragment, LAYOUT_EXTERNALACCOUNTSMANAGEMENTFRAGMENT);
    layoutIds.put(R.layout.external_accounts_warning_layout, LAYOUT_EXTERNALACCOUNTSWARNINGLAYOUT);
    layoutIds.put(R.layout.external_bank_details_fragment, LAYOUT_EXTERNALBANKDETAILSFRAGMENT);
    layoutIds.put(R.layout.external_bank_synchronization_fragment, LAYOUT_EXTERNALBANKSYNCHRONIZATIONFRAGMENT);
    layoutIds.put(R.layout.external_banks_list_fragment, LAYOUT_EXTERNALBANKSLISTFRAGMENT);
    layoutIds.put(R.layout.external_banks_list_item, LAYOUT_EXTERNALBANKSLISTITEM);
    layoutIds.put(R.layout.external_branches_list_fragment, LAYOUT_EXTERNALBRANCHESLISTFRAGMENT);
    layoutIds.put(R.layout.external_branches_list_item, LAYOUT_EXTERNALBRANCHESLISTITEM);
    layoutIds.put(R.layout.external_gateway, LAYOUT_EXTERNALGATEWAY);
    layoutIds.put(R.layout.external_remove_confirmation_dialog, LAYOUT_EXTERNALREMOVECONFIRMATIONDIALOG);
    layoutIds.put(R.layout.external_rename_account_dialog, LAYOUT_EXTERNALRENAMEACCOUNTDIALOG);
    layoutIds.put(R.layout.external_tutorial_fragment, LAYOUT_EXTERNALTUTORIALFRAGMENT);
    layoutIds.put(R.layout.filters_bank_row, LAYOUT_FILTERSBANKROW);
    layoutIds.put(R.layout.filters_fragment, LAYOUT_FILTERSFRAGMENT);
    layoutIds.put(R.layout.filters_product_row, LAYOUT_FILTERSPRODUCTROW);
    layoutIds.put(R.layout.first_payment_enter_amount_fragment, LAYOUT_FIRSTPAYMENTENTERAMOUNTFRAGMENT);
    layoutIds.put(R.layout.first_payment_fragment, LAYOUT_FIRSTPAYMENTFRAGMENT);
    layoutIds.put(R.layout.first_payment_transfer_fragment, LAYOUT_FIRSTPAYMENTTRANSFERFRAGMENT);
    layoutIds.put(R.layout.forgotten_pin_fragment, LAYOUT_FORGOTTENPINFRAGMENT);
    layoutIds.put(R.layout.fragment_confirm_delete_beneficiary, LAYOUT_FRAGMENTCONFIRMDELETEBENEFICIARY);
    layoutIds.put(R.layout.high_amount_error_screen_fragment, LAYOUT_HIGHAMOUNTERRORSCREENFRAGMENT);
    layoutIds.put(R.layout.history_analysis_balance_fragment, LAYOUT_HISTORYANALYSISBALANCEFRAGMENT);
    layoutIds.put(R.layout.history_analysis_balance_transactions_list, LAYOUT_HISTORYANALYSISBALANCETRANSACTIONSLIST);
    layoutIds.put(R.layout.history_analysis_details_dialog, LAYOUT_HISTORYANALYSISDETAILSDIALOG);
    layoutIds.put(R.layout.history_analysis_expenses_fragment, LAYOUT_HISTORYANALYSISEXPENSESFRAGMENT);
    layoutIds.put(R.layout.history_analysis_expenses_history_fragment, LAYOUT_HISTORYANALYSISEXPENSESHISTORYFRAGMENT);
    layoutIds.put(R.layout.history_analysis_expenses_subcategory_fragment, LAYOUT_HISTORYANALYSISEXPENSESSUBCATEGORYFRAGMENT);
    layoutIds.put(R.layout.history_analysis_expenses_transactions_list, LAYOUT_HISTORYANALYSISEXPENSESTRANSACTIONSLIST);
    layoutIds.put(R.layout.history_analysis_incomes_fragment, LAYOUT_HISTORYANALYSISINCOMESFRAGMENT);
    layoutIds.put(R.layout.history_analysis_incomes_history_fragment, LAYOUT_HISTORYANALYSISINCOMESHISTORYFRAGMENT);
    layoutIds.put(R.layout.history_analysis_incomes_transactions_list, LAYOUT_HISTORYANALYSISINCOMESTRANSACTIONSLIST);
    layoutIds.put(R.layout.history_analysis_list_item, LAYOUT_HISTORYANALYSISLISTITEM);
    layoutIds.put(R.layout.history_analysis_savings_investments_fragment, LAYOUT_HISTORYANALYSISSAVINGSINVESTMENTSFRAGMENT);
    layoutIds.put(R.layout.history_analysis_savings_investments_transactions_list, LAYOUT_HISTORYANALYSISSAVINGSINVESTMENTSTRANSACTIONSLIST);
    layoutIds.put(R.layout.history_analysis_tutorial_fragment, LAYOUT_HISTORYANALYSISTUTORIALFRAGMENT);
    layoutIds.put(R.layout.kyc_spinner_item, LAYOUT_KYCSPINNERITEM);
    layoutIds.put(R.layout.kyc_user_data_address_layout, LAYOUT_KYCUSERDATAADDRESSLAYOUT);
    layoutIds.put(R.layout.kyc_user_data_contact_layout, LAYOUT_KYCUSERDATACONTACTLAYOUT);
    layoutIds.put(R.layout.kyc_user_data_family_situation_layout, LAYOUT_KYCUSERDATAFAMILYSITUATIONLAYOUT);
    layoutIds.put(R.layout.kyc_user_data_financial_situation_layout, LAYOUT_KYCUSERDATAFINANCIALSITUATIONLAYOUT);
    layoutIds.put(R.layout.kyc_user_data_fragment, LAYOUT_KYCUSERDATAFRAGMENT);
    layoutIds.put(R.layout.kyc_user_data_personal_info_layout, LAYOUT_KYCUSERDATAPERSONALINFOLAYOUT);
    layoutIds.put(R.layout.kyc_user_data_success_fragment, LAYOUT_KYCUSERDATASUCCESSFRAGMENT);
    layoutIds.put(R.layout.kyc_user_data_tax_situation_layout, LAYOUT_KYCUSERDATATAXSITUATIONLAYOUT);
    layoutIds.put(R.layout.kyc_user_data_work_situation_layout, LAYOUT_KYCUSERDATAWORKSITUATIONLAYOUT);
    layoutIds.put(R.layout.loan_details_fragment, LAYOUT_LOANDETAILSFRAGMENT);
    layoutIds.put(R.layout.loans_classic_disbursment_fragment, LAYOUT_LOANSCLASSICDISBURSMENTFRAGMENT);
    layoutIds.put(R.layout.loans_confirmation_fragment, LAYOUT_LOANSCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.loans_disbursement_summary_fragment, LAYOUT_LOANSDISBURSEMENTSUMMARYFRAGMENT);
    layoutIds.put(R.layout.loans_fragment, LAYOUT_LOANSFRAGMENT);
    layoutIds.put(R.layout.loans_gateway, LAYOUT_LOANSGATEWAY);
    layoutIds.put(R.layout.loans_info_fragment, LAYOUT_LOANSINFOFRAGMENT);
    layoutIds.put(R.layout.loans_refund_fragment, LAYOUT_LOANSREFUNDFRAGMENT);
    layoutIds.put(R.layout.loans_refund_summary_fragment, LAYOUT_LOANSREFUNDSUMMARYFRAGMENT);
    layoutIds.put(R.layout.loans_sad_face_fragment, LAYOUT_LOANSSADFACEFRAGMENT);
    layoutIds.put(R.layout.loans_special_disbursement_fragment, LAYOUT_LOANSSPECIALDISBURSEMENTFRAGMENT);
    layoutIds.put(R.layout.loans_velocity_fragment, LAYOUT_LOANSVELOCITYFRAGMENT);
    layoutIds.put(R.layout.loans_velocity_list_item, LAYOUT_LOANSVELOCITYLISTITEM);
    layoutIds.put(R.layout.loans_velocity_summary_fragment, LAYOUT_LOANSVELOCITYSUMMARYFRAGMENT);
    layoutIds.put(R.layout.my_piggy_bank_dashboard_fragment, LAYOUT_MYPIGGYBANKDASHBOARDFRAGMENT);
    layoutIds.put(R.layout.my_piggy_bank_dashboard_settings_item, LAYOUT_MYPIGGYBANKDASHBOARDSETTINGSITEM);
    layoutIds.put(R.layout.my_piggy_bank_settings_layout, LAYOUT_MYPIGGYBANKSETTINGSLAYOUT);
    layoutIds.put(R.layout.my_piggy_bank_tutorial_fragment, LAYOUT_MYPIGGYBANKTUTORIALFRAGMENT);
    layoutIds.put(R.layout.nmb_activation_wizard_spinner_item, LAYOUT_NMBACTIVATIONWIZARDSPINNERITEM);
    layoutIds.put(R.layout.nmb_history_subcategories_dialog_list_item, LAYOUT_NMBHISTORYSUBCATEGORIESDIALOGLISTITEM);
    layoutIds.put(R.layout.not_authenticated_desktop, LAYOUT_NOTAUTHENTICATEDDESKTOP);
    layoutIds.put(R.layout.not_authenticated_maintenance_mode, LAYOUT_NOTAUTHENTICATEDMAINTENANCEMODE);
    layoutIds.put(R.layout.notifications_dialog_list_item, LAYOUT_NOTIFICATIONSDIALOGLISTITEM);
    layoutIds.put(R.layout.notifications_info_fragment, LAYOUT_NOTIFICATIONSINFOFRAGMENT);
    layoutIds.put(R.layout.notifications_settings_dialog, LAYOUT_NOTIFICATIONSSETTINGSDIALOG);
    layoutIds.put(R.layout.notifications_settings_fragment, LAYOUT_NOTIFICATIONSSETTINGSFRAGMENT);
    layoutIds.put(R.layout.notifications_settings_list_header, LAYOUT_NOTIFICATIONSSETTINGSLISTHEADER);
    layoutIds.put(R.layout.notifications_settings_list_item, LAYOUT_NOTIFICATIONSSETTINGSLISTITEM);
    layoutIds.put(R.layout.operations_fragment, LAYOUT_OPERATIONSFRAGMENT);
    // The two talvira layouts here take the numbers 168 and 169, whose inline cases build
    // TalviraBinding and ConfigLayoutBinding.
    layoutIds.put(R.layout.talvira_inbox_fragment, LAYOUT_PERSONETICSINBOXFRAGMENT);
    layoutIds.put(R.layout.talvira_story_dialog_fragment, LAYOUT_PERSONETICSSTORYDIALOGFRAGMENT);
    layoutIds.put(R.layout.phone_prefix_item, LAYOUT_PHONEPREFIXITEM);
    layoutIds.put(R.layout.recipient_transfer_fragment_details, LAYOUT_RECIPIENTTRANSFERFRAGMENTDETAILS);
    layoutIds.put(R.layout.rejected_operation_header_item, LAYOUT_REJECTEDOPERATIONHEADERITEM);
    layoutIds.put(R.layout.rejected_operation_item, LAYOUT_REJECTEDOPERATIONITEM);
    layoutIds.put(R.layout.rejected_operations_fragment, LAYOUT_REJECTEDOPERATIONSFRAGMENT);
    layoutIds.put(R.layout.select_transfer_fragment, LAYOUT_SELECTTRANSFERFRAGMENT);
    layoutIds.put(R.layout.select_transfer_fragment_divider_type, LAYOUT_SELECTTRANSFERFRAGMENTDIVIDERTYPE);
    layoutIds.put(R.layout.select_transfer_fragment_header_type, LAYOUT_SELECTTRANSFERFRAGMENTHEADERTYPE);
    layoutIds.put(R.layout.select_transfer_fragment_item_type, LAYOUT_SELECTTRANSFERFRAGMENTITEMTYPE);
    // The vellenor item type layout gets 179; in the inline switch that number builds
    // VellenorTypeItemBinding.
    layoutIds.put(R.layout.select_transfer_fragment_vellenor_item_type, LAYOUT_SELECTTRANSFERFRAGMENTMONISNAPITEMTYPE);
    layoutIds.put(R.layout.settings_bottom_section_item, LAYOUT_SETTINGSBOTTOMSECTIONITEM);
    layoutIds.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    layoutIds.put(R.layout.settings_my_devices_fragment, LAYOUT_SETTINGSMYDEVICESFRAGMENT);
    layoutIds.put(R.layout.settings_my_devices_item, LAYOUT_SETTINGSMYDEVICESITEM);
    layoutIds.put(R.layout.settings_section_header, LAYOUT_SETTINGSSECTIONHEADER);
    layoutIds.put(R.layout.settings_section_item, LAYOUT_SETTINGSSECTIONITEM);
    layoutIds.put(R.layout.showcase_fragment, LAYOUT_SHOWCASEFRAGMENT);
    layoutIds.put(R.layout.showcase_item, LAYOUT_SHOWCASEITEM);
    layoutIds.put(R.layout.showcase_sponsorship_banner, LAYOUT_SHOWCASESPONSORSHIPBANNER);
    layoutIds.put(R.layout.standing_order_confirmation, LAYOUT_STANDINGORDERCONFIRMATION);
    layoutIds.put(R.layout.standing_order_empty_fragment, LAYOUT_STANDINGORDEREMPTYFRAGMENT);
    layoutIds.put(R.layout.standing_order_form, LAYOUT_STANDINGORDERFORM);
    layoutIds.put(R.layout.standing_order_frequency_dropdown_item, LAYOUT_STANDINGORDERFREQUENCYDROPDOWNITEM);
    layoutIds.put(R.layout.standing_order_frequency_item, LAYOUT_STANDINGORDERFREQUENCYITEM);
    layoutIds.put(R.layout.standing_order_list_fragment, LAYOUT_STANDINGORDERLISTFRAGMENT);
    layoutIds.put(R.layout.standing_order_list_item, LAYOUT_STANDINGORDERLISTITEM);
    layoutIds.put(R.layout.standing_order_modification_fragment, LAYOUT_STANDINGORDERMODIFICATIONFRAGMENT);
    layoutIds.put(R.layout.standing_order_summary, LAYOUT_STANDINGORDERSUMMARY);
    layoutIds.put(R.layout.stet_cancel_standing_order_confirmation_fragment, LAYOUT_STETCANCELSTANDINGORDERCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.stet_cancel_standing_order_fragment, LAYOUT_STETCANCELSTANDINGORDERFRAGMENT);
    layoutIds.put(R.layout.stet_consent_confirmation_fragment, LAYOUT_STETCONSENTCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.stet_consent_fragment, LAYOUT_STETCONSENTFRAGMENT);
    layoutIds.put(R.layout.stet_error_fragment, LAYOUT_STETERRORFRAGMENT);
    layoutIds.put(R.layout.stet_transfer_account_item, LAYOUT_STETTRANSFERACCOUNTITEM);
    layoutIds.put(R.layout.stet_transfer_confirmation_fragment, LAYOUT_STETTRANSFERCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.stet_transfer_fragment, LAYOUT_STETTRANSFERFRAGMENT);
    layoutIds.put(R.layout.strong_user_auth_fragment, LAYOUT_STRONGUSERAUTHFRAGMENT);
    layoutIds.put(R.layout.subcategories_list_dialog_fragment, LAYOUT_SUBCATEGORIESLISTDIALOGFRAGMENT);
    layoutIds.put(R.layout.three_d_secure_new_transaction_fragment, LAYOUT_THREEDSECURENEWTRANSACTIONFRAGMENT);
    layoutIds.put(R.layout.three_d_secure_no_eligible_fragment, LAYOUT_THREEDSECURENOELIGIBLEFRAGMENT);
    layoutIds.put(R.layout.three_d_secure_technical_error_fragment, LAYOUT_THREEDSECURETECHNICALERRORFRAGMENT);
    layoutIds.put(R.layout.three_d_secure_transaction_confirmed_fragment, LAYOUT_THREEDSECURETRANSACTIONCONFIRMEDFRAGMENT);
    layoutIds.put(R.layout.three_d_secure_transaction_rejected_fragment, LAYOUT_THREEDSECURETRANSACTIONREJECTEDFRAGMENT);
    layoutIds.put(R.layout.transfer_account_template_item, LAYOUT_TRANSFERACCOUNTTEMPLATEITEM);
    layoutIds.put(R.layout.transfer_confirmation_fragment, LAYOUT_TRANSFERCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.transfer_options_bottom_sheet, LAYOUT_TRANSFEROPTIONSBOTTOMSHEET);
    layoutIds.put(R.layout.transfer_own_account_fragment, LAYOUT_TRANSFEROWNACCOUNTFRAGMENT);
    layoutIds.put(R.layout.transfer_own_account_template_item, LAYOUT_TRANSFEROWNACCOUNTTEMPLATEITEM);
    layoutIds.put(R.layout.transfer_p2p_fragment, LAYOUT_TRANSFERP2PFRAGMENT);
    layoutIds.put(R.layout.transfer_phone_template_item, LAYOUT_TRANSFERPHONETEMPLATEITEM);
    layoutIds.put(R.layout.transfer_spinner_item, LAYOUT_TRANSFERSPINNERITEM);
    layoutIds.put(R.layout.transfer_standard_fragment, LAYOUT_TRANSFERSTANDARDFRAGMENT);
    // The last put uses 222, so after this block the array holds 222 entries, one per constant,
    // and none with the value 0.
    layoutIds.put(R.layout.transfer_summary_fragment, LAYOUT_TRANSFERSUMMARYFRAGMENT);
  }

  /**
   * Builds the binding for local numbers 1 to 50, the block getDataBinder picks when (number - 1)
   * / 50 is 0. The tag is compared by calling equals on the string literal, so a null tag, a
   * non-String tag or another layout's tag all fail the check and throw IllegalArgumentException
   * instead of returning null. A number with no case here returns null.
   */
  public static ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case ends in either a return or a throw, so no case falls through into the next even
    // though none uses break.
    switch(localizedLayoutId) {
      // Case pattern used by most layouts: if the tag matches, the class's own constructor taking
      // (view, component) does all of the binding's setup, and nothing more is done here.
      case  LAYOUT_ADDITIONALINFODIALOGFRAGMENT: {
        // Example: a view tagged "layout/additional_info_dialog_fragment_0" gets a DialogBinding.
        // The same view tagged "layout/additional_info_dialog_fragment_1" or
        // "additional_info_dialog_fragment_0" fails equals and reaches the throw below.
        if ("layout/additional_info_dialog_fragment_0".equals(tag)) {
          return new DialogBinding(view, component);
        }
        // The fixed text and the received tag, which may be any object, are passed to q_2.i, and
        // its result goes to the exception's constructor. The throw leaves the method, so a wrong
        // tag never returns null from a known layout.
        throw new IllegalArgumentException(q_2.i("The tag for additional_info_dialog_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_ADDRESSCONFIRMATIONCODESENTFRAGMENT: {
        // The three address confirmation layouts for numbers 2, 3 and 5 use SelmeZoBinding,
        // SelmeZoBinding2 and SelmeZoBinding4; number 4 uses a class from another package, so the
        // suffixes do not follow the layout numbers.
        if ("layout/address_confirmation_code_sent_fragment_0".equals(tag)) {
          return new SelmeZoBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for address_confirmation_code_sent_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_ADDRESSCONFIRMATIONFRAGMENT: {
        if ("layout/address_confirmation_fragment_0".equals(tag)) {
          return new SelmeZoBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for address_confirmation_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_ADDRESSCONFIRMATIONNEWCODEFRAGMENT: {
        if ("layout/address_confirmation_new_code_fragment_0".equals(tag)) {
          // This binding class is written with its full package, databinding, because it is not
          // among the imports, which all come from app.databinding2. Its constructor takes the
          // same (view, component) arguments as the imported classes.
          return new databinding.AddressConfirmationNewCodeFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for address_confirmation_new_code_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_ADDRESSCONFIRMATIONSUCCESSFRAGMENT: {
        if ("layout/address_confirmation_success_fragment_0".equals(tag)) {
          return new SelmeZoBinding4(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for address_confirmation_success_fragment is invalid. Received: ", tag));
      }
      // address_edit_fragment is one of the cases where the class name follows the layout name; go
      // by the case, not by the name, when looking for the class a layout uses.
      case  LAYOUT_ADDRESSEDITFRAGMENT: {
        if ("layout/address_edit_fragment_0".equals(tag)) {
          return new AddressEditFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for address_edit_fragment is invalid. Received: ", tag));
      }
      // The alert details fragment uses AlertDetailBinding, while the details item case below
      // builds SellaLorBinding inline; the two layouts share no binding class.
      case  LAYOUT_ALERTCENTERALERTDETAILSFRAGMENT: {
        if ("layout/alert_center_alert_details_fragment_0".equals(tag)) {
          return new AlertDetailBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for alert_center_alert_details_fragment is invalid. Received: ", tag));
      }
      // First of the inline cases: instead of a (view, component) constructor, this case maps the
      // child views, builds the binding with the views it needs, clears their tags, attaches the
      // binding to the root and invalidates it.
      case  LAYOUT_ALERTCENTERALERTDETAILSITEM: {
        if ("layout/alert_center_alert_details_item_0".equals(tag)) {
          Object viewIds = SellaLorBinding.sViewsWithIds;
          // Asks for 4 entries, and the casts below read indices 0 to 3, one less than the count.
          // Each cast must match the view type the layout has at that index, or a
          // ClassCastException ends the call. The last argument is the class's own sViewsWithIds
          // table, which the single-view inline cases further down pass as null.
          Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 4, null, SellaLorBinding.sViewsWithIds);
          // The casts are read by index, not in order: 1 and 2 are TextViews, 0 is a LinearLayout
          // and 3 a RelativeLayout. Both TextViews share a type, so swapping indices 1 and 2 would
          // compile and bind the texts the wrong way round.
          TextView labelText = (TextView) boundViews[1];
          TextView valueText = (TextView) boundViews[2];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RelativeLayout relativeLayout = (RelativeLayout) boundViews[3];
          // SellaLorBinding takes the component and root view first and the child views after
          // them. The simpler cases use (view, component) constructors instead. The three views
          // must follow this constructor's parameter order, not their indices 1, 2 and 0.
          SellaLorBinding binding = new SellaLorBinding(component, view, labelText, valueText, rootLayout);
          // -1L has all 64 bits set, so every dirty flag is on before invalidateAll runs. This
          // class names the field mDirtyFlags while the other inline bindings use dirtyFlags, so a
          // case copied to another class must use that class's field name.
          binding.mDirtyFlags = -1L;
          // Clears the plain tag on each child view handed to the constructor, so a later getTag
          // on those views returns null; the root's tag was already read by getDataBinder before
          // this case was reached.
          binding.firstTextView.setTag(null);
          binding.secondTextView.setTag(null);
          binding.contentLayout.setTag(null);
          // setRootTag is ViewDataBinding's own method and attaches this binding to the root view.
          // It runs after the child tags are cleared and before invalidateAll(), the same order every inline
          // case follows.
          ViewDataBindingAccess.setRootTag(binding, view);
          // Runs last, after every field and the root tag are in place, so the rebind it asks for
          // works on a fully built binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for alert_center_alert_details_item is invalid. Received: ", tag));
      }
      // The alert list footer is bound by ButtonBarBinding through the plain constructor; the list
      // fragment below is the second inline case of this block.
      case  LAYOUT_ALERTCENTERALERTLISTFOOTER: {
        if ("layout/alert_center_alert_list_footer_0".equals(tag)) {
          return new ButtonBarBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for alert_center_alert_list_footer is invalid. Received: ", tag));
      }
      // Inline case with six mapped views, of which the constructor takes four: the list at 2,
      // content at 1, the view at index 0 and the empty layout at 3.
      case  LAYOUT_ALERTCENTERALERTLISTFRAGMENT: {
        if ("layout/alert_center_alert_list_fragment_0".equals(tag)) {
          Object viewIds = SellaLorListBinding.sViewsWithIds;
          // Six entries, indices 0 to 5. The types the casts expect, FrameLayout at 0,
          // LinearLayout at 1, 3 and 4, RecyclerView at 2 and TextView at 5, are what the layout
          // file must provide.
          Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 6, null, SellaLorListBinding.sViewsWithIds);
          // Arguments are passed by variable, not by index, so the order of these casts is free;
          // only the index each one reads matters.
          RecyclerView alertList = (RecyclerView) boundViews[2];
          LinearLayout innerLayout = (LinearLayout) boundViews[4];
          LinearLayout contentLayout = (LinearLayout) boundViews[1];
          TextView messageText = (TextView) boundViews[5];
          FrameLayout rootLayout = (FrameLayout) boundViews[0];
          LinearLayout emptyLayout = (LinearLayout) boundViews[3];
          // Constructor order is component, view, then list, content, index-0 view and empty
          // layout. contentLayout and emptyLayout are both LinearLayouts, so swapping those two
          // arguments would compile and bind the wrong views.
          SellaLorListBinding binding = new SellaLorListBinding(component, view, alertList, contentLayout, rootLayout, emptyLayout);
          // This class uses dirtyFlags, unlike SellaLorBinding above; all 64 bits are set before
          // invalidateAll.
          binding.dirtyFlags = -1L;
          // All four views passed in have their plain tags cleared, which differs from the desktop
          // account list item case in the next block, where only one is cleared.
          binding.alertList.setTag(null);
          binding.contentLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.emptyLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          // invalidateAll follows setRootTag, as in every inline case; returning before it would
          // hand back a binding with flags set but no rebind requested.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for alert_center_alert_list_fragment is invalid. Received: ", tag));
      }
      // The alert list item is bound by an Impl class through the plain (view, component)
      // constructor; the Impl suffix makes no difference to how this mapper calls it.
      case  LAYOUT_ALERTCENTERALERTLISTITEM: {
        if ("layout/alert_center_alert_list_item_0".equals(tag)) {
          return new SellaLorMessageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for alert_center_alert_list_item is invalid. Received: ", tag));
      }
      // The add-beneficiary layout is bound by BeneficiaryEditFragmentBindingImpl, while
      // beneficiaries_edit_fragment below uses BeneficiaryEditBinding2. Which class a layout gets
      // is set only by this case, not by the names.
      case  LAYOUT_BENEFICIARIESADDFRAGMENT: {
        if ("layout/beneficiaries_add_fragment_0".equals(tag)) {
          return new BeneficiaryEditFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for beneficiaries_add_fragment is invalid. Received: ", tag));
      }
      // The add phone item uses EditableFieldBinding, and the read-only phone item at number 18
      // uses ObservedTextBinding, so the editable and read-only phone rows are bound by unrelated
      // classes.
      case  LAYOUT_BENEFICIARIESADDPHONEITEM: {
        if ("layout/beneficiaries_add_phone_item_0".equals(tag)) {
          return new EditableFieldBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for beneficiaries_add_phone_item is invalid. Received: ", tag));
      }
      // A view inflated from another beneficiaries layout but passed with this layout id would
      // carry that other layout's tag, fail this equals and throw, rather than getting a binding
      // of the wrong class.
      case  LAYOUT_BENEFICIARIESCONFIRMATIONFRAGMENT: {
        if ("layout/beneficiaries_confirmation_fragment_0".equals(tag)) {
          return new BeneficiaryAddedBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for beneficiaries_confirmation_fragment is invalid. Received: ", tag));
      }
      // Number 15 builds BeneficiaryEditBinding2 on an exact match of
      // "layout/beneficiaries_edit_fragment_0"; any other tag throws.
      case  LAYOUT_BENEFICIARIESEDITFRAGMENT: {
        if ("layout/beneficiaries_edit_fragment_0".equals(tag)) {
          return new BeneficiaryEditBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for beneficiaries_edit_fragment is invalid. Received: ", tag));
      }
      // The editable and read-only IBAN item layouts use two separate classes, IbanItemEditBinding
      // here and IbanItemEditBindingImpl at number 17; each case constructs exactly the class it
      // names.
      case  LAYOUT_BENEFICIARIESEDITIBANITEM: {
        if ("layout/beneficiaries_edit_iban_item_0".equals(tag)) {
          return new IbanItemEditBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for beneficiaries_edit_iban_item is invalid. Received: ", tag));
      }
      // The read-only tag text differs from the editable one only by "_read_only", so equals tells
      // the two layouts apart even though their names share a prefix.
      case  LAYOUT_BENEFICIARIESEDITIBANITEMREADONLY: {
        if ("layout/beneficiaries_edit_iban_item_read_only_0".equals(tag)) {
          return new IbanItemEditBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for beneficiaries_edit_iban_item_read_only is invalid. Received: ", tag));
      }
      // This number, 18, and number 17 are consecutive, so both sit in the first block: (17 - 1) /
      // 50 and (18 - 1) / 50 are 0.
      case  LAYOUT_BENEFICIARIESEDITPHONEITEMREADONLY: {
        if ("layout/beneficiaries_edit_phone_item_read_only_0".equals(tag)) {
          return new ObservedTextBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for beneficiaries_edit_phone_item_read_only is invalid. Received: ", tag));
      }
      // The beneficiaries list fragment is bound by BeneficiarySearchBinding through the plain
      // constructor.
      case  LAYOUT_BENEFICIARIESLISTFRAGMENT: {
        if ("layout/beneficiaries_list_fragment_0".equals(tag)) {
          return new BeneficiarySearchBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for beneficiaries_list_fragment is invalid. Received: ", tag));
      }
      // The four bottom sheet layouts, numbers 20 to 23, each build a different class:
      // BottomSheetCurrentAccountsOptionsBinding, TelreDorOptionsBinding,
      // SavingsAccountOptionsBinding and BottomSheetAccountsBinding.
      case  LAYOUT_BOTTOMSHEETCURRENTACCOUNTSOPTIONS: {
        if ("layout/bottom_sheet_current_accounts_options_0".equals(tag)) {
          return new BottomSheetCurrentAccountsOptionsBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for bottom_sheet_current_accounts_options is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMSHEETEXTERNALACCOUNTSOPTIONS: {
        if ("layout/bottom_sheet_external_accounts_options_0".equals(tag)) {
          return new TelreDorOptionsBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for bottom_sheet_external_accounts_options is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMSHEETSAVINGSACCOUNTSOPTIONS: {
        if ("layout/bottom_sheet_savings_accounts_options_0".equals(tag)) {
          return new SavingsAccountOptionsBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for bottom_sheet_savings_accounts_options is invalid. Received: ", tag));
      }
      // The we_start options sheet gets BottomSheetAccountsBinding, a different class from the
      // current accounts sheet at number 20.
      case  LAYOUT_BOTTOMSHEETWESTARTACCOUNTSOPTIONS: {
        if ("layout/bottom_sheet_we_start_accounts_options_0".equals(tag)) {
          return new BottomSheetAccountsBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for bottom_sheet_we_start_accounts_options is invalid. Received: ", tag));
      }
      // card_activation_fragment is bound by PinFormBinding. Tag checks are case-sensitive, so
      // "layout/Card_activation_fragment_0" would also throw.
      case  LAYOUT_CARDACTIVATIONFRAGMENT: {
        if ("layout/card_activation_fragment_0".equals(tag)) {
          return new PinFormBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_activation_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDACTIVATIONSUCCESSFRAGMENT: {
        if ("layout/card_activation_success_fragment_0".equals(tag)) {
          return new ActionButtonBinding3(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_activation_success_fragment is invalid. Received: ", tag));
      }
      // The card history details fragment is bound by TransferDetailBinding; the class is chosen
      // per layout here and shared with no other case in this block.
      case  LAYOUT_CARDHISTORYDETAILSFRAGMENT: {
        if ("layout/card_history_details_fragment_0".equals(tag)) {
          return new TransferDetailBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_history_details_fragment is invalid. Received: ", tag));
      }
      // card_info_layout is the only layout in this block whose name ends in "_layout" rather than
      // "_fragment" or "_item"; its tag text follows the same "layout/" prefix and "_0" suffix.
      case  LAYOUT_CARDINFOLAYOUT: {
        if ("layout/card_info_layout_0".equals(tag)) {
          return new CardDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_info_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDINSURANCECLAIMFRAGMENT: {
        if ("layout/card_insurance_claim_fragment_0".equals(tag)) {
          return new ClaimInfoBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_insurance_claim_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDINSURANCEFRAGMENT: {
        if ("layout/card_insurance_fragment_0".equals(tag)) {
          return new InsuranceOfferBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_insurance_fragment is invalid. Received: ", tag));
      }
      // Number 30 returns CardLimitsBindingImpl; like the other Impl classes in this block, it is
      // constructed with the plain (view, component) order.
      case  LAYOUT_CARDLIMITFRAGMENT: {
        if ("layout/card_limit_fragment_0".equals(tag)) {
          return new CardLimitsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_limit_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDPINRETRIEVEERRORFRAGMENT: {
        if ("layout/card_pin_retrieve_error_fragment_0".equals(tag)) {
          return new ClickableButtonBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_pin_retrieve_error_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDPINRETRIEVEFRAGMENT: {
        if ("layout/card_pin_retrieve_fragment_0".equals(tag)) {
          return new CardPinBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_pin_retrieve_fragment is invalid. Received: ", tag));
      }
      // The card replacement layouts, numbers 33 to 36, build
      // CardReplacementCarouselFragmentBinding, AvatarBinding, CardReplacementBinding2 and
      // ButtonClickBinding.
      case  LAYOUT_CARDREPLACEMENTCAROUSELFRAGMENT: {
        if ("layout/card_replacement_carousel_fragment_0".equals(tag)) {
          return new CardReplacementCarouselFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_replacement_carousel_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDREPLACEMENTCAROUSELITEM: {
        if ("layout/card_replacement_carousel_item_0".equals(tag)) {
          return new AvatarBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_replacement_carousel_item is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDREPLACEMENTINFORMATIONFRAGMENT: {
        if ("layout/card_replacement_information_fragment_0".equals(tag)) {
          return new CardReplacementBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_replacement_information_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDREPLACEMENTSUCCESSFRAGMENT: {
        if ("layout/card_replacement_success_fragment_0".equals(tag)) {
          return new ButtonClickBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_replacement_success_fragment is invalid. Received: ", tag));
      }
      // card_suspend_fragment and card_suspend_reason_item are separate cases with separate
      // classes; a reason item view must carry its own item tag, not the fragment's.
      case  LAYOUT_CARDSUSPENDFRAGMENT: {
        if ("layout/card_suspend_fragment_0".equals(tag)) {
          return new CardSuspendBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_suspend_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDSUSPENDREASONITEM: {
        if ("layout/card_suspend_reason_item_0".equals(tag)) {
          return new CardSuspendRadioBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for card_suspend_reason_item is invalid. Received: ", tag));
      }
      // The two cards carousel layouts at 39 and 40 build CardCarouselBindingImpl and
      // CardItemBinding, while cards_menu_fragment at 43 builds CardCarouselItemBinding.
      case  LAYOUT_CARDSCAROUSELFRAGMENT: {
        if ("layout/cards_carousel_fragment_0".equals(tag)) {
          return new CardCarouselBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for cards_carousel_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDSCAROUSELITEM: {
        if ("layout/cards_carousel_item_0".equals(tag)) {
          return new CardItemBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for cards_carousel_item is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDSHISTORYFRAGMENT: {
        if ("layout/cards_history_fragment_0".equals(tag)) {
          return new CardListBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for cards_history_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDSHISTORYITEM: {
        if ("layout/cards_history_item_0".equals(tag)) {
          return new TransactionItemBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for cards_history_item is invalid. Received: ", tag));
      }
      // The three cards menu item layouts that follow, divider, header and row, each need their
      // own tag even though they appear in one menu.
      case  LAYOUT_CARDSMENUFRAGMENT: {
        if ("layout/cards_menu_fragment_0".equals(tag)) {
          return new CardCarouselItemBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for cards_menu_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDSMENUITEMDIVIDER: {
        if ("layout/cards_menu_item_divider_0".equals(tag)) {
          return new CarouselItemBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for cards_menu_item_divider is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDSMENUITEMHEADER: {
        if ("layout/cards_menu_item_header_0".equals(tag)) {
          return new CarouselTitleBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for cards_menu_item_header is invalid. Received: ", tag));
      }
      case  LAYOUT_CARDSMENUITEMROW: {
        if ("layout/cards_menu_item_row_0".equals(tag)) {
          return new CardsMenuItemRowBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for cards_menu_item_row is invalid. Received: ", tag));
      }
      // contact_fragment builds ContactUsBinding; like every plain case, a tag that is not a
      // String simply fails equals and throws.
      case  LAYOUT_CONTACTFRAGMENT: {
        if ("layout/contact_fragment_0".equals(tag)) {
          return new ContactUsBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for contact_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CONTINUEINBROWSERFRAGMENT: {
        if ("layout/continue_in_browser_fragment_0".equals(tag)) {
          return new ObservableActionBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for continue_in_browser_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_CROWDFUNDINGFRAGMENT: {
        if ("layout/crowdfunding_fragment_0".equals(tag)) {
          return new CategoryBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for crowdfunding_fragment is invalid. Received: ", tag));
      }
      // crowdfunding_list_item is number 50, the last case of this block; numbers 51 and up are
      // never passed here by getDataBinder.
      case  LAYOUT_CROWDFUNDINGLISTITEM: {
        if ("layout/crowdfunding_list_item_0".equals(tag)) {
          return new CrowdfundingProjectBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for crowdfunding_list_item is invalid. Received: ", tag));
      }
    }
    // Reached only when the number matches no case above; getDataBinder returns this null to its
    // caller unchanged.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, the block picked when (number - 1) / 50 is 1. For
   * example 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1, while 101 gives 2 and goes to
   * getDataBinder19. The tag rule and the null fall-through are the same as in the first block.
   */
  public static ViewDataBinding getDataBinder18(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Cases here mix the plain (view, component) constructors with seven inline builds that map
    // child views themselves.
    switch(localizedLayoutId) {
      // dashboard_alert_center is number 51 and is bound by AlertBadgeBinding.
      case  LAYOUT_DASHBOARDALERTCENTER: {
        if ("layout/dashboard_alert_center_0".equals(tag)) {
          return new AlertBadgeBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for dashboard_alert_center is invalid. Received: ", tag));
      }
      // Inline case: five mapped views, four of which go to the constructor, and only one of which
      // has its tag cleared.
      case  LAYOUT_DESKTOPACCOUNTLISTITEM: {
        if ("layout/desktop_account_list_item_0".equals(tag)) {
          Object viewIds = DesktopAccountListItemBindingImpl.ACCOUNT_ITEM_IDS;
          // ACCOUNT_ITEM_IDS is this class's id table; other bindings name theirs sViewsWithIds,
          // viewIdMap, VIEWS_WITH_IDS or viewIds, so each inline case must read the field its own
          // class declares.
          Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 5, null, DesktopAccountListItemBindingImpl.ACCOUNT_ITEM_IDS);
          // Indices read are 2, 0, 3, 4 and 1. The three TextViews share a type, so only the
          // indices, not the compiler, keep name, number and balance apart.
          TextView nameText = (TextView) boundViews[2];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TextView numberText = (TextView) boundViews[3];
          TextView balanceText = (TextView) boundViews[4];
          ImageView iconImage = (ImageView) boundViews[1];
          // This constructor takes the root view first and the component last, the reverse of
          // SellaLorBinding. The ImageView, name, balance and root follow the constructor's
          // order. numberText at index 3 is cast but not passed.
          DesktopAccountListItemBindingImpl binding = new DesktopAccountListItemBindingImpl(view, iconImage, nameText, balanceText, rootLayout, component);
          // Field name is dirtyFlags here; -1L sets every bit before invalidateAll.
          binding.dirtyFlags = -1L;
          // Only the name text has its tag cleared here, although four views are passed in. The icon,
          // balance and root views keep whatever tag they carry.
          binding.titleText.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_account_list_item is invalid. Received: ", tag));
      }
      // The divider between account rows is bound by PlaceholderBinding through the plain
      // constructor.
      case  LAYOUT_DESKTOPACCOUNTLISTITEMDIVIDER: {
        if ("layout/desktop_account_list_item_divider_0".equals(tag)) {
          return new PlaceholderBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_account_list_item_divider is invalid. Received: ", tag));
      }
      // The three account closure dialogs at 54 to 56 build three classes,
      // AccountClosureCampaignBinding, AccountClosureInProgressBinding and
      // AccountClosureRecurringBinding.
      case  LAYOUT_DESKTOPAUTHACCOUNTCLOSURECAMPAIGNDIALOG: {
        if ("layout/desktop_auth_account_closure_campaign_dialog_0".equals(tag)) {
          return new AccountClosureCampaignBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_account_closure_campaign_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPAUTHACCOUNTCLOSUREINPROGRESSDIALOG: {
        if ("layout/desktop_auth_account_closure_in_progress_dialog_0".equals(tag)) {
          return new AccountClosureInProgressBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_account_closure_in_progress_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPAUTHACCOUNTCLOSURERECURRINGCAMPAIGNDIALOG: {
        if ("layout/desktop_auth_account_closure_recurring_campaign_dialog_0".equals(tag)) {
          return new AccountClosureRecurringBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_account_closure_recurring_campaign_dialog is invalid. Received: ", tag));
      }
      // The address confirmation dialog builds ButtonGroupBinding, not one of the SelmeZo classes
      // used for the address confirmation fragments in the first block.
      case  LAYOUT_DESKTOPAUTHADDRESSCONFIRMATIONDIALOG: {
        if ("layout/desktop_auth_address_confirmation_dialog_0".equals(tag)) {
          return new ButtonGroupBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_address_confirmation_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPAUTHALERTREDBANNERVIEW: {
        if ("layout/desktop_auth_alert_red_banner_view_0".equals(tag)) {
          return new DesktopBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_alert_red_banner_view is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPAUTHBALANCEHEADERITEM: {
        if ("layout/desktop_auth_balance_header_item_0".equals(tag)) {
          return new DesktopBridaVikBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_balance_header_item is invalid. Received: ", tag));
      }
      // desktop_auth_fragment builds DesktopAuthenticatedBinding through the plain constructor.
      case  LAYOUT_DESKTOPAUTHFRAGMENT: {
        if ("layout/desktop_auth_fragment_0".equals(tag)) {
          return new DesktopAuthenticatedBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPAUTHKYCUSERDATADIALOG: {
        if ("layout/desktop_auth_kyc_user_data_dialog_0".equals(tag)) {
          return new TransferErrorBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_kyc_user_data_dialog is invalid. Received: ", tag));
      }
      // The constant on this case does not spell its layout; the tag checked below is the vellenor
      // campaign dialog's, and CampaignHeaderBinding is what it returns.
      case  LAYOUT_DESKTOPAUTHMONISNAPCAMPAIGNDIALOG: {
        if ("layout/desktop_auth_vellenor_campaign_dialog_0".equals(tag)) {
          return new CampaignHeaderBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_vellenor_campaign_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPAUTHMONISNAPGENERICCAMPAIGNDIALOG: {
        if ("layout/desktop_auth_vellenor_generic_campaign_dialog_0".equals(tag)) {
          return new VellenorGenericCampaignBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_vellenor_generic_campaign_dialog is invalid. Received: ", tag));
      }
      // Same mismatch: this case checks the talvira widget container tag and returns
      // TransactionTeaserBinding.
      case  LAYOUT_DESKTOPAUTHPERSONETICSWIDGETCONTAINER: {
        if ("layout/desktop_auth_talvira_widget_container_0".equals(tag)) {
          return new TransactionTeaserBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_talvira_widget_container is invalid. Received: ", tag));
      }
      // The tracker consent dialog builds DesktopAuthTrackerConsentDialogBindingImpl with (view,
      // component).
      case  LAYOUT_DESKTOPAUTHTRACKERCONSENTDIALOG: {
        if ("layout/desktop_auth_tracker_consent_dialog_0".equals(tag)) {
          return new DesktopAuthTrackerConsentDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_tracker_consent_dialog is invalid. Received: ", tag));
      }
      // Single-view inline case: one mapped view, passed to the constructor and cleared.
      case  LAYOUT_DESKTOPAUTHTRANSACTIONSFOOTER: {
        if ("layout/desktop_auth_transactions_footer_0".equals(tag)) {
          // With a count of 1 and both optional arguments null, only index 0 is mapped, and it is
          // cast straight from the returned array without a local array variable.
          LinearLayout rootLayout = (LinearLayout) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
          // Constructor order here is component, view, then the mapped LinearLayout.
          LinearLayoutBinding2 binding = new LinearLayoutBinding2(component, view, rootLayout);
          // All bits set on dirtyFlags before the root tag and invalidateAll, as in the other
          // inline cases.
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_transactions_footer is invalid. Received: ", tag));
      }
      // The transactions header uses SeeMoreTransactionBinding; the footer above and the list item
      // below are both built inline.
      case  LAYOUT_DESKTOPAUTHTRANSACTIONSHEADER: {
        if ("layout/desktop_auth_transactions_header_0".equals(tag)) {
          return new SeeMoreTransactionBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_transactions_header is invalid. Received: ", tag));
      }
      // Inline case with seven constructor arguments: the view first, five mapped views and the
      // component last.
      case  LAYOUT_DESKTOPAUTHTRANSACTIONSLISTITEM: {
        if ("layout/desktop_auth_transactions_list_item_0".equals(tag)) {
          Object viewIds = CategoryItemBinding.viewIdMap;
          // Five entries with the class's viewIdMap table; indices 0 to 4 are read below.
          Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 5, null, CategoryItemBinding.viewIdMap);
          TextView amountText = (TextView) boundViews[4];
          ImageView categoryIcon = (ImageView) boundViews[1];
          TextView dateText = (TextView) boundViews[3];
          TextView labelText = (TextView) boundViews[2];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          // Order after view: icon (1), amount (4), date (3), label (2), index-0 view, then
          // component. The three TextViews share a type, so their order is held only by the
          // constructor's parameter meanings.
          CategoryItemBinding binding = new CategoryItemBinding(view, categoryIcon, amountText, dateText, labelText, rootLayout, component);
          binding.dirtyFlags = -1L;
          // Only the field constraintLayout has its tag cleared; the icon and the three text views
          // keep theirs.
          binding.constraintLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_auth_transactions_list_item is invalid. Received: ", tag));
      }
      // Inline case: logo at index 1 is cast but the constructor takes the three texts and the
      // index-0 view.
      case  LAYOUT_DESKTOPEXTERNALACCOUNTLISTITEM: {
        if ("layout/desktop_external_account_list_item_0".equals(tag)) {
          Object viewIds = DesktopExternalAccountItemBinding.VIEWS_WITH_IDS;
          // Five entries with the class's VIEWS_WITH_IDS table.
          Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 5, null, DesktopExternalAccountItemBinding.VIEWS_WITH_IDS);
          TextView nameText = (TextView) boundViews[2];
          TextView bankText = (TextView) boundViews[3];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TextView balanceText = (TextView) boundViews[4];
          ImageView logoImage = (ImageView) boundViews[1];
          // Order after view: name (2), bank (3), balance (4), index-0 view, then component; all
          // three texts are TextViews, so a swap would compile.
          DesktopExternalAccountItemBinding binding = new DesktopExternalAccountItemBinding(view, nameText, bankText, balanceText, rootLayout, component);
          binding.dirtyFlags = -1L;
          // Only the field subtitleView is cleared; which of the passed TextViews it holds is set
          // by the class's constructor.
          binding.subtitleView.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_external_account_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPEXTERNALACCOUNTLISTITEMHEADER: {
        if ("layout/desktop_external_account_list_item_header_0".equals(tag)) {
          return new ExternalAccountHeaderBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_external_account_list_item_header is invalid. Received: ", tag));
      }
      // Inline case for a money pots row: five mapped views, four passed to the constructor.
      case  LAYOUT_DESKTOPMONEYPOTSLISTITEM: {
        if ("layout/desktop_money_pots_list_item_0".equals(tag)) {
          Object viewIds = MoneyPotsItemBinding.sViewsWithIds;
          // The class's sViewsWithIds table is passed, with a count of 5 covering indices 0 to 4.
          Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 5, null, MoneyPotsItemBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TextView amountText = (TextView) boundViews[4];
          ImageView potIcon = (ImageView) boundViews[1];
          TextView goalText = (TextView) boundViews[3];
          TextView nameText = (TextView) boundViews[2];
          // Order after view: amount (4), goal (3), name (2), index-0 view, component; the
          // TextViews are passed from highest index to lowest.
          MoneyPotsItemBinding binding = new MoneyPotsItemBinding(view, amountText, goalText, nameText, rootLayout, component);
          binding.dirtyFlags = -1L;
          // Only titleView is cleared, one of the three TextViews given to the constructor.
          binding.titleView.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_money_pots_list_item is invalid. Received: ", tag));
      }
      // Inline case with two mapped views and no id table.
      case  LAYOUT_DESKTOPOPTIONSBOTTOMSHEET: {
        if ("layout/desktop_options_bottom_sheet_0".equals(tag)) {
          // Count 2 with both optional arguments null; indices 0 and 1 are read below.
          Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 2, null, null);
          RecyclerView optionsList = (RecyclerView) boundViews[1];
          NestedScrollView scrollView = (NestedScrollView) boundViews[0];
          // Order is view, scroll view (0), list (1), then component; the types differ, so a swap
          // here would not compile.
          DesktopOptionsBinding2 binding = new DesktopOptionsBinding2(view, scrollView, optionsList, component);
          binding.dirtyFlags = -1L;
          // Both passed views have their tags cleared before setRootTag.
          binding.scrollView.setTag(null);
          binding.optionsList.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_options_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPOPTIONSITEM: {
        if ("layout/desktop_options_item_0".equals(tag)) {
          return new ArrowButtonBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_options_item is invalid. Received: ", tag));
      }
      // Inline case: five mapped views, of which only the button and the index-0 view go to the
      // constructor.
      case  LAYOUT_DESKTOPSAVINGSPLACEHOLDERTLISTITEM: {
        if ("layout/desktop_savings_placeholdert_list_item_0".equals(tag)) {
          Object viewIds = SavingsPlaceholderItemBinding.viewIds;
          // The class's viewIds table is passed with a count of 5.
          Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 5, null, SavingsPlaceholderItemBinding.viewIds);
          TextView titleText = (TextView) boundViews[2];
          Button openButton = (Button) boundViews[4];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TextView descriptionText = (TextView) boundViews[3];
          ImageView iconImage = (ImageView) boundViews[1];
          // Component and view come first here, then the button at index 4 and the
          // ConstraintLayout at index 0.
          SavingsPlaceholderItemBinding binding = new SavingsPlaceholderItemBinding(component, view, openButton, rootLayout);
          binding.dirtyFlags = -1L;
          // Only rootLayout is cleared; the button passed alongside keeps its tag.
          binding.rootLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for desktop_savings_placeholdert_list_item is invalid. Received: ", tag));
      }
      // The direct debit layouts from 75 to 82 each build a different class, from
      // ObservableTextBinding2 for the confirmation to DirectDebitDetailBinding for the details
      // awaiting acceptance.
      case  LAYOUT_DIRECTDEBITCONFIRMATIONFRAGMENT: {
        if ("layout/direct_debit_confirmation_fragment_0".equals(tag)) {
          return new ObservableTextBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for direct_debit_confirmation_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_DIRECTDEBITDETAILSFRAGMENT: {
        if ("layout/direct_debit_details_fragment_0".equals(tag)) {
          return new DirectDebitDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for direct_debit_details_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_DIRECTDEBITEMPTYFRAGMENT: {
        if ("layout/direct_debit_empty_fragment_0".equals(tag)) {
          return new SummaryVisibilityBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for direct_debit_empty_fragment is invalid. Received: ", tag));
      }
      // The list fragment at 78 builds DirectDebitFragmentBindingImpl, and the list item at 79
      // builds TextItemBinding; both use (view, component).
      case  LAYOUT_DIRECTDEBITLISTFRAGMENT: {
        if ("layout/direct_debit_list_fragment_0".equals(tag)) {
          return new DirectDebitFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for direct_debit_list_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_DIRECTDEBITLISTITEM: {
        if ("layout/direct_debit_list_item_0".equals(tag)) {
          return new TextItemBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for direct_debit_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_DIRECTDEBITMODIFYFRAGMENT: {
        if ("layout/direct_debit_modify_fragment_0".equals(tag)) {
          return new DirectDebitModifyLimitBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for direct_debit_modify_fragment is invalid. Received: ", tag));
      }
      // direct_debit_recipient_layout builds AccountRowBinding; only the exact "_0" tag is
      // accepted.
      case  LAYOUT_DIRECTDEBITRECIPIENTLAYOUT: {
        if ("layout/direct_debit_recipient_layout_0".equals(tag)) {
          return new AccountRowBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for direct_debit_recipient_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_DIRECTDEBITTOACCEPTDETAILSFRAGMENT: {
        if ("layout/direct_debit_to_accept_details_fragment_0".equals(tag)) {
          return new DirectDebitDetailBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for direct_debit_to_accept_details_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_ENABLEBIOMETRICSCONFIRMFRAGMENT: {
        if ("layout/enable_biometrics_confirm_fragment_0".equals(tag)) {
          return new ConfirmBiometricsBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for enable_biometrics_confirm_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_ENABLEBIOMETRICSFRAGMENT: {
        if ("layout/enable_biometrics_fragment_0".equals(tag)) {
          return new PairingSuccessBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for enable_biometrics_fragment is invalid. Received: ", tag));
      }
      // error_screen_fragment builds AccountActionBinding, while high_amount_error_screen_fragment
      // in the next block builds TransfersButtonBinding.
      case  LAYOUT_ERRORSCREENFRAGMENT: {
        if ("layout/error_screen_fragment_0".equals(tag)) {
          return new AccountActionBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for error_screen_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALACCOUNTSCONFIRMATIONFRAGMENT: {
        if ("layout/external_accounts_confirmation_fragment_0".equals(tag)) {
          return new TwoButtonBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_confirmation_fragment is invalid. Received: ", tag));
      }
      // The external accounts details footer, header and item at 87 to 89 build
      // ExternalBankDetailsItemBinding, ExternalAccountDetailsBinding and
      // ExternalBankAccountBinding.
      case  LAYOUT_EXTERNALACCOUNTSDETAILSLISTFOOTER: {
        if ("layout/external_accounts_details_list_footer_0".equals(tag)) {
          return new ExternalBankDetailsItemBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_details_list_footer is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALACCOUNTSDETAILSLISTHEADER: {
        if ("layout/external_accounts_details_list_header_0".equals(tag)) {
          return new ExternalAccountDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_details_list_header is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALACCOUNTSDETAILSLISTITEM: {
        if ("layout/external_accounts_details_list_item_0".equals(tag)) {
          return new ExternalBankAccountBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_details_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALACCOUNTSERRORFRAGMENT: {
        if ("layout/external_accounts_error_fragment_0".equals(tag)) {
          return new ExternalAccountErrorBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_error_fragment is invalid. Received: ", tag));
      }
      // The bank header at 91 builds ExternalAccountItemBindingImpl, and the list header at 92
      // builds TelreDorBinding.
      case  LAYOUT_EXTERNALACCOUNTSLISTBANKHEADER: {
        if ("layout/external_accounts_list_bank_header_0".equals(tag)) {
          return new ExternalAccountItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_list_bank_header is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALACCOUNTSLISTHEADER: {
        if ("layout/external_accounts_list_header_0".equals(tag)) {
          return new TelreDorBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_list_header is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALACCOUNTSLISTROW: {
        if ("layout/external_accounts_list_row_0".equals(tag)) {
          return new TelreDorManagementBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_list_row is invalid. Received: ", tag));
      }
      // Single-view inline case: a RecyclerView at index 0 is the only view mapped.
      case  LAYOUT_EXTERNALACCOUNTSMANAGEMENTFRAGMENT: {
        if ("layout/external_accounts_management_fragment_0".equals(tag)) {
          // Count 1, no id table; element 0 is cast to RecyclerView straight from the array.
          RecyclerView accountsList = (RecyclerView) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
          // Constructor order is component, view, then the list.
          TelreDorListBinding binding = new TelreDorListBinding(component, view, accountsList);
          binding.dirtyFlags = -1L;
          // The field that holds the list is accountsList; its tag is cleared before the root tag
          // is set.
          binding.accountsList.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_management_fragment is invalid. Received: ", tag));
      }
      // The warning layout builds ActionRowBinding through the plain constructor.
      case  LAYOUT_EXTERNALACCOUNTSWARNINGLAYOUT: {
        if ("layout/external_accounts_warning_layout_0".equals(tag)) {
          return new ActionRowBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_accounts_warning_layout is invalid. Received: ", tag));
      }
      // Single-view inline case like the one above, with a different class and field name.
      case  LAYOUT_EXTERNALBANKDETAILSFRAGMENT: {
        if ("layout/external_bank_details_fragment_0".equals(tag)) {
          // Count 1, no id table; index 0 must be a RecyclerView.
          RecyclerView detailsList = (RecyclerView) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
          // Component, view, then the list, the same order as TelreDorListBinding.
          ExternalBankDetailsBinding2 binding = new ExternalBankDetailsBinding2(component, view, detailsList);
          binding.dirtyFlags = -1L;
          // The list is held in mRecyclerView here, so the field name to clear differs from the
          // previous single-list case.
          binding.mRecyclerView.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_bank_details_fragment is invalid. Received: ", tag));
      }
      // The synchronization fragment builds a class written with its full app.databinding2 name
      // rather than through the imports.
      case  LAYOUT_EXTERNALBANKSYNCHRONIZATIONFRAGMENT: {
        if ("layout/external_bank_synchronization_fragment_0".equals(tag)) {
          // The constructor takes (view, component) like the imported classes; only the way the
          // name is written differs.
          return new app.databinding2.SingleLinearLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_bank_synchronization_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALBANKSLISTFRAGMENT: {
        if ("layout/external_banks_list_fragment_0".equals(tag)) {
          return new SearchListBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_banks_list_fragment is invalid. Received: ", tag));
      }
      // external_banks_list_item builds ExternalBankItemBinding; the branches list fragment next
      // builds SearchFormBindingImpl.
      case  LAYOUT_EXTERNALBANKSLISTITEM: {
        if ("layout/external_banks_list_item_0".equals(tag)) {
          return new ExternalBankItemBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_banks_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALBRANCHESLISTFRAGMENT: {
        if ("layout/external_branches_list_fragment_0".equals(tag)) {
          return new SearchFormBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_branches_list_fragment is invalid. Received: ", tag));
      }
    }
    // Reached only when the number matches no case of this block; the null goes back through
    // getDataBinder.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150, picked when (number - 1) / 50 is 2; for example
   * 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2. Two of its cases map child views inline,
   * and the rest use (view, component) constructors.
   */
  public static ViewDataBinding getDataBinder19(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // external_branches_list_item is number 101, the first case of this block.
      case  LAYOUT_EXTERNALBRANCHESLISTITEM: {
        if ("layout/external_branches_list_item_0".equals(tag)) {
          return new ExternalBankBranchItemBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_branches_list_item is invalid. Received: ", tag));
      }
      // external_gateway builds SingleViewBinding2, and loans_gateway at 144 builds
      // TagOnlyBinding; the two gateway layouts use different classes.
      case  LAYOUT_EXTERNALGATEWAY: {
        if ("layout/external_gateway_0".equals(tag)) {
          return new SingleViewBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_gateway is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALREMOVECONFIRMATIONDIALOG: {
        if ("layout/external_remove_confirmation_dialog_0".equals(tag)) {
          return new ConfirmDeleteBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_remove_confirmation_dialog is invalid. Received: ", tag));
      }
      // The rename dialog builds RenameAccountDialogBindingImpl through (view, component).
      case  LAYOUT_EXTERNALRENAMEACCOUNTDIALOG: {
        if ("layout/external_rename_account_dialog_0".equals(tag)) {
          return new RenameAccountDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_rename_account_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_EXTERNALTUTORIALFRAGMENT: {
        if ("layout/external_tutorial_fragment_0".equals(tag)) {
          return new ConsentBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for external_tutorial_fragment is invalid. Received: ", tag));
      }
      // The two filter rows at 106 and 108 build CheckableItemBinding and ProductCheckboxBinding,
      // with the filters fragment at 107 between them building TelreDorManagementBinding2.
      case  LAYOUT_FILTERSBANKROW: {
        if ("layout/filters_bank_row_0".equals(tag)) {
          return new CheckableItemBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for filters_bank_row is invalid. Received: ", tag));
      }
      case  LAYOUT_FILTERSFRAGMENT: {
        if ("layout/filters_fragment_0".equals(tag)) {
          return new TelreDorManagementBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for filters_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_FILTERSPRODUCTROW: {
        if ("layout/filters_product_row_0".equals(tag)) {
          return new ProductCheckboxBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for filters_product_row is invalid. Received: ", tag));
      }
      // The three first payment layouts at 109 to 111 build AmountInputBinding,
      // FirstPaymentBinding2 and FirstPaymentTransferBinding.
      case  LAYOUT_FIRSTPAYMENTENTERAMOUNTFRAGMENT: {
        if ("layout/first_payment_enter_amount_fragment_0".equals(tag)) {
          return new AmountInputBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for first_payment_enter_amount_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_FIRSTPAYMENTFRAGMENT: {
        if ("layout/first_payment_fragment_0".equals(tag)) {
          return new FirstPaymentBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for first_payment_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_FIRSTPAYMENTTRANSFERFRAGMENT: {
        if ("layout/first_payment_transfer_fragment_0".equals(tag)) {
          return new FirstPaymentTransferBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for first_payment_transfer_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_FORGOTTENPINFRAGMENT: {
        if ("layout/forgotten_pin_fragment_0".equals(tag)) {
          return new FenlaRoBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for forgotten_pin_fragment is invalid. Received: ", tag));
      }
      // fragment_confirm_delete_beneficiary builds BalanceToggleBindingImpl; the binding is chosen
      // by this case regardless of its class name.
      case  LAYOUT_FRAGMENTCONFIRMDELETEBENEFICIARY: {
        if ("layout/fragment_confirm_delete_beneficiary_0".equals(tag)) {
          return new BalanceToggleBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for fragment_confirm_delete_beneficiary is invalid. Received: ", tag));
      }
      case  LAYOUT_HIGHAMOUNTERRORSCREENFRAGMENT: {
        if ("layout/high_amount_error_screen_fragment_0".equals(tag)) {
          return new TransfersButtonBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for high_amount_error_screen_fragment is invalid. Received: ", tag));
      }
      // The history analysis layouts at 115 to 128 use fourteen cases; the fragments mostly build
      // FenreRa classes 7, 1, 2, 3, 4 and 6, while the transaction lists build month selector,
      // report, summary and navigation classes.
      case  LAYOUT_HISTORYANALYSISBALANCEFRAGMENT: {
        if ("layout/history_analysis_balance_fragment_0".equals(tag)) {
          return new FenreRaBinding7(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_balance_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISBALANCETRANSACTIONSLIST: {
        if ("layout/history_analysis_balance_transactions_list_0".equals(tag)) {
          return new MonthSelectorBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_balance_transactions_list is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISDETAILSDIALOG: {
        if ("layout/history_analysis_details_dialog_0".equals(tag)) {
          return new TransactionSummaryBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_details_dialog is invalid. Received: ", tag));
      }
      // history_analysis_expenses_fragment builds FenreRaBinding, the one without a numeric
      // suffix.
      case  LAYOUT_HISTORYANALYSISEXPENSESFRAGMENT: {
        if ("layout/history_analysis_expenses_fragment_0".equals(tag)) {
          return new FenreRaBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_expenses_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISEXPENSESHISTORYFRAGMENT: {
        if ("layout/history_analysis_expenses_history_fragment_0".equals(tag)) {
          return new FenreRaBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_expenses_history_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISEXPENSESSUBCATEGORYFRAGMENT: {
        if ("layout/history_analysis_expenses_subcategory_fragment_0".equals(tag)) {
          return new FenreRaBinding3(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_expenses_subcategory_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISEXPENSESTRANSACTIONSLIST: {
        if ("layout/history_analysis_expenses_transactions_list_0".equals(tag)) {
          return new MonthlyReportBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_expenses_transactions_list is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISINCOMESFRAGMENT: {
        if ("layout/history_analysis_incomes_fragment_0".equals(tag)) {
          return new FenreRaBinding4(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_incomes_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISINCOMESHISTORYFRAGMENT: {
        if ("layout/history_analysis_incomes_history_fragment_0".equals(tag)) {
          return new FenreRaBinding6(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_incomes_history_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISINCOMESTRANSACTIONSLIST: {
        if ("layout/history_analysis_incomes_transactions_list_0".equals(tag)) {
          return new MonthlySummaryBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_incomes_transactions_list is invalid. Received: ", tag));
      }
      // history_analysis_list_item builds ItemDetailBinding through the plain constructor.
      case  LAYOUT_HISTORYANALYSISLISTITEM: {
        if ("layout/history_analysis_list_item_0".equals(tag)) {
          return new ItemDetailBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISSAVINGSINVESTMENTSFRAGMENT: {
        if ("layout/history_analysis_savings_investments_fragment_0".equals(tag)) {
          return new BalanceChartBindingImpl(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_savings_investments_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISSAVINGSINVESTMENTSTRANSACTIONSLIST: {
        if ("layout/history_analysis_savings_investments_transactions_list_0".equals(tag)) {
          return new MonthNavigationBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_savings_investments_transactions_list is invalid. Received: ", tag));
      }
      case  LAYOUT_HISTORYANALYSISTUTORIALFRAGMENT: {
        if ("layout/history_analysis_tutorial_fragment_0".equals(tag)) {
          return new HistoryPromptBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for history_analysis_tutorial_fragment is invalid. Received: ", tag));
      }
      // kyc_spinner_item builds SimpleTextBinding; the nine kyc_user_data layouts that follow each
      // build their own class.
      case  LAYOUT_KYCSPINNERITEM: {
        if ("layout/kyc_spinner_item_0".equals(tag)) {
          return new SimpleTextBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_spinner_item is invalid. Received: ", tag));
      }
      case  LAYOUT_KYCUSERDATAADDRESSLAYOUT: {
        if ("layout/kyc_user_data_address_layout_0".equals(tag)) {
          return new KycAddressFormBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_user_data_address_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_KYCUSERDATACONTACTLAYOUT: {
        if ("layout/kyc_user_data_contact_layout_0".equals(tag)) {
          return new KycContactBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_user_data_contact_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_KYCUSERDATAFAMILYSITUATIONLAYOUT: {
        if ("layout/kyc_user_data_family_situation_layout_0".equals(tag)) {
          return new KycFamilySituationBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_user_data_family_situation_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_KYCUSERDATAFINANCIALSITUATIONLAYOUT: {
        if ("layout/kyc_user_data_financial_situation_layout_0".equals(tag)) {
          return new KycFinancialBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_user_data_financial_situation_layout is invalid. Received: ", tag));
      }
      // kyc_user_data_fragment and the personal info layout build MivoTecBinding2 and
      // MivoTecBinding3.
      case  LAYOUT_KYCUSERDATAFRAGMENT: {
        if ("layout/kyc_user_data_fragment_0".equals(tag)) {
          return new MivoTecBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_user_data_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_KYCUSERDATAPERSONALINFOLAYOUT: {
        if ("layout/kyc_user_data_personal_info_layout_0".equals(tag)) {
          return new MivoTecBinding3(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_user_data_personal_info_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_KYCUSERDATASUCCESSFRAGMENT: {
        if ("layout/kyc_user_data_success_fragment_0".equals(tag)) {
          return new BackButtonBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_user_data_success_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_KYCUSERDATATAXSITUATIONLAYOUT: {
        if ("layout/kyc_user_data_tax_situation_layout_0".equals(tag)) {
          return new TaxSituationBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_user_data_tax_situation_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_KYCUSERDATAWORKSITUATIONLAYOUT: {
        if ("layout/kyc_user_data_work_situation_layout_0".equals(tag)) {
          return new KycProfessionalBinding2(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for kyc_user_data_work_situation_layout is invalid. Received: ", tag));
      }
      // The loans layouts from 139 to 150 mostly use plain constructors;
      // loans_refund_summary_fragment and loans_sad_face_fragment are built inline.
      case  LAYOUT_LOANDETAILSFRAGMENT: {
        if ("layout/loan_details_fragment_0".equals(tag)) {
          return new LoanSummaryBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loan_details_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANSCLASSICDISBURSMENTFRAGMENT: {
        if ("layout/loans_classic_disbursment_fragment_0".equals(tag)) {
          return new LoansClassicDisbursementBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_classic_disbursment_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANSCONFIRMATIONFRAGMENT: {
        if ("layout/loans_confirmation_fragment_0".equals(tag)) {
          return new LoansBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_confirmation_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANSDISBURSEMENTSUMMARYFRAGMENT: {
        if ("layout/loans_disbursement_summary_fragment_0".equals(tag)) {
          return new LoansDisbursementSummaryBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_disbursement_summary_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANSFRAGMENT: {
        if ("layout/loans_fragment_0".equals(tag)) {
          return new SadFaceFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_fragment is invalid. Received: ", tag));
      }
      // loans_gateway builds TagOnlyBinding on an exact match of its tag.
      case  LAYOUT_LOANSGATEWAY: {
        if ("layout/loans_gateway_0".equals(tag)) {
          return new TagOnlyBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_gateway is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANSINFOFRAGMENT: {
        if ("layout/loans_info_fragment_0".equals(tag)) {
          return new LoanSubscriptionBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_info_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANSREFUNDFRAGMENT: {
        if ("layout/loans_refund_fragment_0".equals(tag)) {
          return new RefundFormBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_refund_fragment is invalid. Received: ", tag));
      }
      // Inline case that maps three views and assigns the array inside the constructor call.
      case  LAYOUT_LOANSREFUNDSUMMARYFRAGMENT: {
        if ("layout/loans_refund_summary_fragment_0".equals(tag)) {
          // Declared without a value and assigned within the first argument below.
          Object[] boundViews;
          // Java evaluates arguments left to right, so boundViews is assigned inside the first
          // argument before [2] and [0] are read in the later ones. Reading boundViews in an
          // argument before the assignment would not compile, since the local is not definitely
          // assigned there.
          AmountBinding binding = new AmountBinding(component, view,
              (TextView) (boundViews = ViewDataBindingAccess.mapBindings(component, view, 3, null, null))[1],
              (Button) boundViews[2], (NestedScrollView) boundViews[0]);
          // All flag bits set before the tags are cleared and the binding attached.
          binding.dirtyFlags = -1L;
          // All three views given to the constructor, the text, the button and the scroll view,
          // have their tags cleared.
          binding.amountText.setTag(null);
          binding.confirmButton.setTag(null);
          binding.scrollView.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_refund_summary_fragment is invalid. Received: ", tag));
      }
      // Inline case with two mapped views, using the same assign-inside-the-argument form as the
      // refund summary above.
      case  LAYOUT_LOANSSADFACEFRAGMENT: {
        if ("layout/loans_sad_face_fragment_0".equals(tag)) {
          Object[] boundViews;
          // Count 2: the Button at index 1 is read in the argument that assigns the array, then
          // the LinearLayout at index 0 in the next argument.
          ContactLoansBinding binding = new ContactLoansBinding(component, view,
              (Button) (boundViews = ViewDataBindingAccess.mapBindings(component, view, 2, null, null))[1],
              (LinearLayout) boundViews[0]);
          binding.dirtyFlags = -1L;
          // Both passed views have their tags cleared before setRootTag.
          binding.contactButton.setTag(null);
          binding.rootLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_sad_face_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANSSPECIALDISBURSEMENTFRAGMENT: {
        if ("layout/loans_special_disbursement_fragment_0".equals(tag)) {
          return new DisbursementSummaryBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_special_disbursement_fragment is invalid. Received: ", tag));
      }
      // loans_velocity_fragment is number 150, the last case here; 151, loans_velocity_list_item,
      // is handled inline in getDataBinder.
      case  LAYOUT_LOANSVELOCITYFRAGMENT: {
        if ("layout/loans_velocity_fragment_0".equals(tag)) {
          return new LoanVelocityBinding(view, component);
        }
        throw new IllegalArgumentException(q_2.i("The tag for loans_velocity_fragment is invalid. Received: ", tag));
      }
    }
    // Reached only when the number matches no case of this block.
    return null;
  }

  /**
   * Returns a new list on each call with a new instance of each of six other mappers: the AndroidX
   * base adapters, two fr.lordatix modules and three bindingcollectionadapter2 mappers. Layouts of
   * those modules are answered by their own mappers, since this class's tables hold only the 222
   * layouts listed above.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 6 equals the number of adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The order of adds is the order of the returned list; each call creates fresh instances
    // rather than reusing earlier ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fr.lordatix.cleanarch.DataBinderMapperImpl());
    result.add(new fr.lordatix.design.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The list is mutable, and a caller that changes it affects only its own copy, since the next
    // call builds a new one.
    return result;
  }

  /**
   * Turns a variable id into its name through VariableNames. For example 52 gives "viewModel" and
   * 0 gives "_all"; 56 or -1 gives null, because SparseArray.get returns null for a key it does
   * not hold.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 55 are filled; reading this field first initializes VariableNames, which runs its
    // static block.
    String tmpVal = VariableNames.variableNames.get(localId);
    // The result may be null, and this method passes that null back unchanged.
    return tmpVal;
  }

  /**
   * Finds the local number for the layout, rejects a missing tag, picks the block from (number -
   * 1) / 50 and returns whatever that block builds. Layouts outside this module give null without
   * the view being read at all.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id this mapper does not hold gives 0, so the check below skips straight to the
    // final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Negative numbers would also be skipped; every stored number is 1 to 222.
    if(localizedLayoutId > 0) {
      // Only the root view's plain tag is read; the child views are reached later by the inline
      // cases through mapBindings.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException here, before any block is chosen. A non-null tag with
      // the wrong text gets past this and is rejected inside the block with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 151 gives 150 / 50 = 3 and 222
      // gives 221 / 50 = 4. Integer division drops the remainder, and subtracting 1 first keeps
      // 50, 100, 150 and 200 in the blocks that end with them.
      if (group == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 100; the helper's name does not follow the block number.
      if (group == 1) {
        return getDataBinder18(component, view, localizedLayoutId, tag);
      }
      // Numbers 101 to 150.
      if (group == 2) {
        return getDataBinder19(component, view, localizedLayoutId, tag);
      }
      // Numbers 151 to 200 are switched here inline rather than in a helper method, with the same
      // tag rule and fall-through.
      if (group == 3) {
        // Five cases here map child views inline; the rest use (view, component) constructors.
        switch(localizedLayoutId) {
          // loans_velocity_list_item is number 151 and builds VelocityBinding; the summary
          // fragment next builds LoanVelocityBinding2.
          case  LAYOUT_LOANSVELOCITYLISTITEM: {
            if ("layout/loans_velocity_list_item_0".equals(tag)) {
              return new VelocityBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for loans_velocity_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_LOANSVELOCITYSUMMARYFRAGMENT: {
            if ("layout/loans_velocity_summary_fragment_0".equals(tag)) {
              return new LoanVelocityBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for loans_velocity_summary_fragment is invalid. Received: ", tag));
          }
          // The three piggy bank layouts from 153 to 156 use plain constructors except the
          // dashboard settings item and settings layout, which are built inline.
          case  LAYOUT_MYPIGGYBANKDASHBOARDFRAGMENT: {
            if ("layout/my_piggy_bank_dashboard_fragment_0".equals(tag)) {
              return new PiggyBankDashboardBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for my_piggy_bank_dashboard_fragment is invalid. Received: ", tag));
          }
          // Inline case: five mapped views, four of which go to the constructor and have their
          // tags cleared.
          case  LAYOUT_MYPIGGYBANKDASHBOARDSETTINGSITEM: {
            if ("layout/my_piggy_bank_dashboard_settings_item_0".equals(tag)) {
              Object viewIds = DottedLineBindingImpl.sViewsWithIds;
              // The class's sViewsWithIds table is passed with a count of 5; indices 0 to 4 are
              // read below.
              Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 5, null, DottedLineBindingImpl.sViewsWithIds);
              ImageView arrowImage = (ImageView) boundViews[4];
              ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
              TextView valueText = (TextView) boundViews[3];
              ImageView iconImage = (ImageView) boundViews[1];
              TextView titleText = (TextView) boundViews[2];
              // Order after view: icon (1), value text (3), title text (2), index-0 view, then
              // component. valueText and titleText are both TextViews, so a swap would compile.
              DottedLineBindingImpl binding = new DottedLineBindingImpl(view, iconImage, valueText, titleText, rootLayout, component);
              binding.dirtyFlags = -1L;
              // Unlike the desktop rows, all four passed views are cleared here, one line each.
              binding.iconImage.setTag(null);
              binding.valueText.setTag(null);
              binding.titleText.setTag(null);
              binding.rootLayout.setTag(null);
              ViewDataBindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(q_2.i("The tag for my_piggy_bank_dashboard_settings_item is invalid. Received: ", tag));
          }
          // Largest inline case: ten mapped views, six of which go to the constructor and have
          // their tags cleared.
          case  LAYOUT_MYPIGGYBANKSETTINGSLAYOUT: {
            if ("layout/my_piggy_bank_settings_layout_0".equals(tag)) {
              Object viewIds = PiggyDashboardBinding.dashboardViewIds;
              // Count 10 covers indices 0 to 9; the table passed is dashboardViewIds.
              Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 10, null, PiggyDashboardBinding.dashboardViewIds);
              ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
              LinearLayout settingsLayout = (LinearLayout) boundViews[2];
              TextView infoText = (TextView) boundViews[6];
              Button primaryButton = (Button) boundViews[4];
              TextView amountText = (TextView) boundViews[8];
              Button secondaryButton = (Button) boundViews[5];
              View dividerView = (View) boundViews[1];
              ImageView iconImage = (ImageView) boundViews[7];
              View bottomView = (View) boundViews[9];
              RecyclerView settingsList = (RecyclerView) boundViews[3];
              // Order after component and view: index 0, settings layout (2), primary button (4),
              // secondary button (5), divider (1), list (3). The two Buttons share a type, so
              // swapping them would compile.
              PiggyDashboardBinding binding = new PiggyDashboardBinding(component, view, rootLayout, settingsLayout, primaryButton, secondaryButton, dividerView, settingsList);
              binding.dirtyFlags = -1L;
              // Each of the six views passed to the constructor is cleared, in the constructor's
              // order.
              binding.rootLayout.setTag(null);
              binding.settingsLayout.setTag(null);
              binding.primaryButton.setTag(null);
              binding.secondaryButton.setTag(null);
              binding.dividerView.setTag(null);
              binding.settingsList.setTag(null);
              // The root tag is attached only after all six child tags are cleared.
              ViewDataBindingAccess.setRootTag(binding, view);
              // Last step, as in every inline case.
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(q_2.i("The tag for my_piggy_bank_settings_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_MYPIGGYBANKTUTORIALFRAGMENT: {
            if ("layout/my_piggy_bank_tutorial_fragment_0".equals(tag)) {
              return new PiggyTutorialBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for my_piggy_bank_tutorial_fragment is invalid. Received: ", tag));
          }
          // nmb_activation_wizard_spinner_item builds ValueTextBinding, and the subcategories list
          // item next builds CheckboxRowBinding.
          case  LAYOUT_NMBACTIVATIONWIZARDSPINNERITEM: {
            if ("layout/nmb_activation_wizard_spinner_item_0".equals(tag)) {
              return new ValueTextBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for nmb_activation_wizard_spinner_item is invalid. Received: ", tag));
          }
          case  LAYOUT_NMBHISTORYSUBCATEGORIESDIALOGLISTITEM: {
            if ("layout/nmb_history_subcategories_dialog_list_item_0".equals(tag)) {
              return new CheckboxRowBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for nmb_history_subcategories_dialog_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_NOTAUTHENTICATEDDESKTOP: {
            if ("layout/not_authenticated_desktop_0".equals(tag)) {
              return new HelpButtonsBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for not_authenticated_desktop is invalid. Received: ", tag));
          }
          // The maintenance mode layout builds MaintenanceBinding, while not_authenticated_desktop
          // just above builds HelpButtonsBinding.
          case  LAYOUT_NOTAUTHENTICATEDMAINTENANCEMODE: {
            if ("layout/not_authenticated_maintenance_mode_0".equals(tag)) {
              return new MaintenanceBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for not_authenticated_maintenance_mode is invalid. Received: ", tag));
          }
          case  LAYOUT_NOTIFICATIONSDIALOGLISTITEM: {
            if ("layout/notifications_dialog_list_item_0".equals(tag)) {
              return new AmountInputBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for notifications_dialog_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_NOTIFICATIONSINFOFRAGMENT: {
            if ("layout/notifications_info_fragment_0".equals(tag)) {
              return new ActionButtonBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for notifications_info_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_NOTIFICATIONSSETTINGSDIALOG: {
            if ("layout/notifications_settings_dialog_0".equals(tag)) {
              return new NotificationsDialogBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for notifications_settings_dialog is invalid. Received: ", tag));
          }
          // Single-view inline case holding a RecyclerView.
          case  LAYOUT_NOTIFICATIONSSETTINGSFRAGMENT: {
            if ("layout/notifications_settings_fragment_0".equals(tag)) {
              // Count 1, no id table; index 0 must be a RecyclerView.
              RecyclerView settingsList = (RecyclerView) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
              // Component, view, then the list.
              NotificationsSettingsBinding2 binding = new NotificationsSettingsBinding2(component, view, settingsList);
              binding.dirtyFlags = -1L;
              binding.settingsList.setTag(null);
              ViewDataBindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(q_2.i("The tag for notifications_settings_fragment is invalid. Received: ", tag));
          }
          // Single-view inline case holding a TextView.
          case  LAYOUT_NOTIFICATIONSSETTINGSLISTHEADER: {
            if ("layout/notifications_settings_list_header_0".equals(tag)) {
              // Count 1; index 0 is cast to TextView here, not to a list.
              TextView headerText = (TextView) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
              // Although named for items, this class binds the list header layout; the list item
              // below builds NotificationsSettingsBinding3.
              NotificationsSettingsItemBinding binding = new NotificationsSettingsItemBinding(component, view, headerText);
              binding.dirtyFlags = -1L;
              binding.headerText.setTag(null);
              ViewDataBindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(q_2.i("The tag for notifications_settings_list_header is invalid. Received: ", tag));
          }
          case  LAYOUT_NOTIFICATIONSSETTINGSLISTITEM: {
            if ("layout/notifications_settings_list_item_0".equals(tag)) {
              return new NotificationsSettingsBinding3(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for notifications_settings_list_item is invalid. Received: ", tag));
          }
          // operations_fragment builds OperationsBindingImpl through the plain constructor.
          case  LAYOUT_OPERATIONSFRAGMENT: {
            if ("layout/operations_fragment_0".equals(tag)) {
              return new OperationsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for operations_fragment is invalid. Received: ", tag));
          }
          // The constant here does not spell its layout; the tag checked is
          // talvira_inbox_fragment's.
          case  LAYOUT_PERSONETICSINBOXFRAGMENT: {
            if ("layout/talvira_inbox_fragment_0".equals(tag)) {
              // Count 1; index 0 must be a FrameLayout.
              FrameLayout inboxContainer = (FrameLayout) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
              // Component, view, then the container, which is later cleared through the field
              // inboxContainer.
              TalviraBinding binding = new TalviraBinding(component, view, inboxContainer);
              binding.dirtyFlags = -1L;
              binding.inboxContainer.setTag(null);
              ViewDataBindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(q_2.i("The tag for talvira_inbox_fragment is invalid. Received: ", tag));
          }
          // Again the constant and the layout differ; this case checks the talvira story dialog
          // tag and returns ConfigLayoutBinding.
          case  LAYOUT_PERSONETICSSTORYDIALOGFRAGMENT: {
            if ("layout/talvira_story_dialog_fragment_0".equals(tag)) {
              return new ConfigLayoutBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for talvira_story_dialog_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_PHONEPREFIXITEM: {
            if ("layout/phone_prefix_item_0".equals(tag)) {
              return new LabelTextBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for phone_prefix_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RECIPIENTTRANSFERFRAGMENTDETAILS: {
            if ("layout/recipient_transfer_fragment_details_0".equals(tag)) {
              return new RecipientListBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for recipient_transfer_fragment_details is invalid. Received: ", tag));
          }
          case  LAYOUT_REJECTEDOPERATIONHEADERITEM: {
            if ("layout/rejected_operation_header_item_0".equals(tag)) {
              return new RejectedOperationHeaderBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for rejected_operation_header_item is invalid. Received: ", tag));
          }
          case  LAYOUT_REJECTEDOPERATIONITEM: {
            if ("layout/rejected_operation_item_0".equals(tag)) {
              return new RejectedOperationItemBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for rejected_operation_item is invalid. Received: ", tag));
          }
          case  LAYOUT_REJECTEDOPERATIONSFRAGMENT: {
            if ("layout/rejected_operations_fragment_0".equals(tag)) {
              return new ObraBexBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for rejected_operations_fragment is invalid. Received: ", tag));
          }
          // Inline case with two mapped views, like the desktop options sheet but with a different
          // class.
          case  LAYOUT_SELECTTRANSFERFRAGMENT: {
            if ("layout/select_transfer_fragment_0".equals(tag)) {
              // Count 2, no id table; indices 0 and 1 are read below.
              Object[] boundViews = ViewDataBindingAccess.mapBindings(component, view, 2, null, null);
              NestedScrollView scrollView = (NestedScrollView) boundViews[0];
              RecyclerView transferList = (RecyclerView) boundViews[1];
              // Order is view, scroll view (0), list (1), then component.
              ScrollableListBinding binding = new ScrollableListBinding(view, scrollView, transferList, component);
              binding.dirtyFlags = -1L;
              // Both passed views are cleared before the root tag is set.
              binding.scrollView.setTag(null);
              binding.transferList.setTag(null);
              ViewDataBindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(q_2.i("The tag for select_transfer_fragment is invalid. Received: ", tag));
          }
          // The four select transfer item layouts at 176 to 179 build SingleViewBinding,
          // SingleTextBinding2, TransferTypeCardBinding and VellenorTypeItemBinding.
          case  LAYOUT_SELECTTRANSFERFRAGMENTDIVIDERTYPE: {
            if ("layout/select_transfer_fragment_divider_type_0".equals(tag)) {
              return new SingleViewBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for select_transfer_fragment_divider_type is invalid. Received: ", tag));
          }
          case  LAYOUT_SELECTTRANSFERFRAGMENTHEADERTYPE: {
            if ("layout/select_transfer_fragment_header_type_0".equals(tag)) {
              return new SingleTextBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for select_transfer_fragment_header_type is invalid. Received: ", tag));
          }
          case  LAYOUT_SELECTTRANSFERFRAGMENTITEMTYPE: {
            if ("layout/select_transfer_fragment_item_type_0".equals(tag)) {
              return new TransferTypeCardBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for select_transfer_fragment_item_type is invalid. Received: ", tag));
          }
          // The constant here does not spell its layout; the tag checked is the vellenor item
          // type's.
          case  LAYOUT_SELECTTRANSFERFRAGMENTMONISNAPITEMTYPE: {
            if ("layout/select_transfer_fragment_vellenor_item_type_0".equals(tag)) {
              return new VellenorTypeItemBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for select_transfer_fragment_vellenor_item_type is invalid. Received: ", tag));
          }
          case  LAYOUT_SETTINGSBOTTOMSECTIONITEM: {
            if ("layout/settings_bottom_section_item_0".equals(tag)) {
              return new SettingsBottomSectionBindingImpl(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for settings_bottom_section_item is invalid. Received: ", tag));
          }
          // The six settings layouts from 180 to 185 each build their own class through (view,
          // component).
          case  LAYOUT_SETTINGSFRAGMENT: {
            if ("layout/settings_fragment_0".equals(tag)) {
              return new SettingsBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for settings_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SETTINGSMYDEVICESFRAGMENT: {
            if ("layout/settings_my_devices_fragment_0".equals(tag)) {
              return new PairedDeviceBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for settings_my_devices_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SETTINGSMYDEVICESITEM: {
            if ("layout/settings_my_devices_item_0".equals(tag)) {
              return new PhoneIconBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for settings_my_devices_item is invalid. Received: ", tag));
          }
          case  LAYOUT_SETTINGSSECTIONHEADER: {
            if ("layout/settings_section_header_0".equals(tag)) {
              return new SettingsSectionHeaderBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for settings_section_header is invalid. Received: ", tag));
          }
          case  LAYOUT_SETTINGSSECTIONITEM: {
            if ("layout/settings_section_item_0".equals(tag)) {
              return new SettingsSectionItemBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for settings_section_item is invalid. Received: ", tag));
          }
          case  LAYOUT_SHOWCASEFRAGMENT: {
            if ("layout/showcase_fragment_0".equals(tag)) {
              return new ShowcaseSponsorshipBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for showcase_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SHOWCASEITEM: {
            if ("layout/showcase_item_0".equals(tag)) {
              return new ItemClickBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for showcase_item is invalid. Received: ", tag));
          }
          case  LAYOUT_SHOWCASESPONSORSHIPBANNER: {
            if ("layout/showcase_sponsorship_banner_0".equals(tag)) {
              return new SponsorshipBannerBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for showcase_sponsorship_banner is invalid. Received: ", tag));
          }
          // The standing order layouts from 189 to 197 build nine different classes, including
          // StandingOrderFormBinding for the form and StandingOrderFormFragmentBinding for the
          // modification fragment.
          case  LAYOUT_STANDINGORDERCONFIRMATION: {
            if ("layout/standing_order_confirmation_0".equals(tag)) {
              return new ObservableTextBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for standing_order_confirmation is invalid. Received: ", tag));
          }
          case  LAYOUT_STANDINGORDEREMPTYFRAGMENT: {
            if ("layout/standing_order_empty_fragment_0".equals(tag)) {
              return new LinearButtonBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for standing_order_empty_fragment is invalid. Received: ", tag));
          }
          // standing_order_form builds StandingOrderFormBinding, and transfer_standard_fragment at
          // 221 builds StandingOrderFormBinding2.
          case  LAYOUT_STANDINGORDERFORM: {
            if ("layout/standing_order_form_0".equals(tag)) {
              return new StandingOrderFormBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for standing_order_form is invalid. Received: ", tag));
          }
          case  LAYOUT_STANDINGORDERFREQUENCYDROPDOWNITEM: {
            if ("layout/standing_order_frequency_dropdown_item_0".equals(tag)) {
              return new RepeatTypePeriodBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for standing_order_frequency_dropdown_item is invalid. Received: ", tag));
          }
          case  LAYOUT_STANDINGORDERFREQUENCYITEM: {
            if ("layout/standing_order_frequency_item_0".equals(tag)) {
              return new PeriodBindingImpl(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for standing_order_frequency_item is invalid. Received: ", tag));
          }
          case  LAYOUT_STANDINGORDERLISTFRAGMENT: {
            if ("layout/standing_order_list_fragment_0".equals(tag)) {
              return new StandingOrderBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for standing_order_list_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_STANDINGORDERLISTITEM: {
            if ("layout/standing_order_list_item_0".equals(tag)) {
              return new TransactionAmountBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for standing_order_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_STANDINGORDERMODIFICATIONFRAGMENT: {
            if ("layout/standing_order_modification_fragment_0".equals(tag)) {
              return new StandingOrderFormFragmentBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for standing_order_modification_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_STANDINGORDERSUMMARY: {
            if ("layout/standing_order_summary_0".equals(tag)) {
              return new StandingOrderConfirmationBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for standing_order_summary is invalid. Received: ", tag));
          }
          // The three stet layouts at 198 to 200 close this block; stet_consent_fragment at 201 is
          // in the next one.
          case  LAYOUT_STETCANCELSTANDINGORDERCONFIRMATIONFRAGMENT: {
            if ("layout/stet_cancel_standing_order_confirmation_fragment_0".equals(tag)) {
              return new StetCancelConfirmationBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for stet_cancel_standing_order_confirmation_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_STETCANCELSTANDINGORDERFRAGMENT: {
            if ("layout/stet_cancel_standing_order_fragment_0".equals(tag)) {
              return new StetCancelStandingOrderBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for stet_cancel_standing_order_fragment is invalid. Received: ", tag));
          }
          // stet_consent_confirmation_fragment is number 200, the last case of this block.
          case  LAYOUT_STETCONSENTCONFIRMATIONFRAGMENT: {
            if ("layout/stet_consent_confirmation_fragment_0".equals(tag)) {
              return new StetConsentConfirmationBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for stet_consent_confirmation_fragment is invalid. Received: ", tag));
          }
        }
        // Reached only when the number matches no case between 151 and 200.
        return null;
      }
      // Numbers 201 to 222. The block has room up to 250, but no constant uses 223 to 250.
      if (group == 4) {
        // Every case here uses the plain (view, component) constructor; none maps child views
        // inline.
        switch(localizedLayoutId) {
          // stet_consent_fragment is number 201, the first case of this block.
          case  LAYOUT_STETCONSENTFRAGMENT: {
            if ("layout/stet_consent_fragment_0".equals(tag)) {
              return new StetConsentBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for stet_consent_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_STETERRORFRAGMENT: {
            if ("layout/stet_error_fragment_0".equals(tag)) {
              return new StetErrorBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for stet_error_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_STETTRANSFERACCOUNTITEM: {
            if ("layout/stet_transfer_account_item_0".equals(tag)) {
              return new TwoTextBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for stet_transfer_account_item is invalid. Received: ", tag));
          }
          case  LAYOUT_STETTRANSFERCONFIRMATIONFRAGMENT: {
            if ("layout/stet_transfer_confirmation_fragment_0".equals(tag)) {
              return new ConfirmationBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for stet_transfer_confirmation_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_STETTRANSFERFRAGMENT: {
            if ("layout/stet_transfer_fragment_0".equals(tag)) {
              return new TransferAccountBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for stet_transfer_fragment is invalid. Received: ", tag));
          }
          // strong_user_auth_fragment builds ContentBinding on an exact match.
          case  LAYOUT_STRONGUSERAUTHFRAGMENT: {
            if ("layout/strong_user_auth_fragment_0".equals(tag)) {
              return new ContentBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for strong_user_auth_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SUBCATEGORIESLISTDIALOGFRAGMENT: {
            if ("layout/subcategories_list_dialog_fragment_0".equals(tag)) {
              return new HistoryItemBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for subcategories_list_dialog_fragment is invalid. Received: ", tag));
          }
          // The five three_d_secure layouts from 208 to 212 build ThreeDSecureBinding,
          // ScrollButtonBinding, ScrollableActionBinding, TransferConfirmationBinding and
          // TransferConfirmationBinding2.
          case  LAYOUT_THREEDSECURENEWTRANSACTIONFRAGMENT: {
            if ("layout/three_d_secure_new_transaction_fragment_0".equals(tag)) {
              return new ThreeDSecureBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for three_d_secure_new_transaction_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_THREEDSECURENOELIGIBLEFRAGMENT: {
            if ("layout/three_d_secure_no_eligible_fragment_0".equals(tag)) {
              return new ScrollButtonBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for three_d_secure_no_eligible_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_THREEDSECURETECHNICALERRORFRAGMENT: {
            if ("layout/three_d_secure_technical_error_fragment_0".equals(tag)) {
              return new ScrollableActionBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for three_d_secure_technical_error_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_THREEDSECURETRANSACTIONCONFIRMEDFRAGMENT: {
            if ("layout/three_d_secure_transaction_confirmed_fragment_0".equals(tag)) {
              return new TransferConfirmationBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for three_d_secure_transaction_confirmed_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_THREEDSECURETRANSACTIONREJECTEDFRAGMENT: {
            if ("layout/three_d_secure_transaction_rejected_fragment_0".equals(tag)) {
              return new TransferConfirmationBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for three_d_secure_transaction_rejected_fragment is invalid. Received: ", tag));
          }
          // The three template item layouts at 213, 217 and 219 build TemplateItemBinding,
          // TemplateItemBinding2 and TransferTemplateBindingImpl.
          case  LAYOUT_TRANSFERACCOUNTTEMPLATEITEM: {
            if ("layout/transfer_account_template_item_0".equals(tag)) {
              return new TemplateItemBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_account_template_item is invalid. Received: ", tag));
          }
          case  LAYOUT_TRANSFERCONFIRMATIONFRAGMENT: {
            if ("layout/transfer_confirmation_fragment_0".equals(tag)) {
              return new TransferSelectBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_confirmation_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_TRANSFEROPTIONSBOTTOMSHEET: {
            if ("layout/transfer_options_bottom_sheet_0".equals(tag)) {
              return new TransferTypeBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_options_bottom_sheet is invalid. Received: ", tag));
          }
          case  LAYOUT_TRANSFEROWNACCOUNTFRAGMENT: {
            if ("layout/transfer_own_account_fragment_0".equals(tag)) {
              return new TransferFormBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_own_account_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_TRANSFEROWNACCOUNTTEMPLATEITEM: {
            if ("layout/transfer_own_account_template_item_0".equals(tag)) {
              return new TemplateItemBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_own_account_template_item is invalid. Received: ", tag));
          }
          // transfer_p2p_fragment builds TransferDomesticBinding; the binding is set by this case
          // whatever its class is called.
          case  LAYOUT_TRANSFERP2PFRAGMENT: {
            if ("layout/transfer_p2p_fragment_0".equals(tag)) {
              return new TransferDomesticBinding(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_p2p_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_TRANSFERPHONETEMPLATEITEM: {
            if ("layout/transfer_phone_template_item_0".equals(tag)) {
              return new TransferTemplateBindingImpl(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_phone_template_item is invalid. Received: ", tag));
          }
          case  LAYOUT_TRANSFERSPINNERITEM: {
            if ("layout/transfer_spinner_item_0".equals(tag)) {
              return new AccountInfoBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_spinner_item is invalid. Received: ", tag));
          }
          case  LAYOUT_TRANSFERSTANDARDFRAGMENT: {
            if ("layout/transfer_standard_fragment_0".equals(tag)) {
              return new StandingOrderFormBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_standard_fragment is invalid. Received: ", tag));
          }
          // transfer_summary_fragment is number 222, the last case of the last block.
          case  LAYOUT_TRANSFERSUMMARYFRAGMENT: {
            if ("layout/transfer_summary_fragment_0".equals(tag)) {
              return new TransferSummaryBinding2(view, component);
            }
            throw new IllegalArgumentException(q_2.i("The tag for transfer_summary_fragment is invalid. Received: ", tag));
          }
        }
        // Reached only when the number matches no case between 201 and 250.
        return null;
      }
    }
    // Reached when layoutIds held no entry, so the number was 0, or when the group is 5 or more;
    // with numbers 1 to 222 the groups run only from 0 to 4.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. An empty array gives null before any
   * lookup. For a layout of this module, the first view's tag must be non-null or RuntimeException
   * is thrown; after that check every path returns null, since no layout here has a case in this
   * overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] from being read on an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not held here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the matched and the unmatched path end here with null.
    return null;
  }

  /**
   * Turns a layout tag text into a layout id through LayoutTags. A null tag gives 0 without
   * touching the map, and a tag the map does not hold also gives 0, the same value layoutIds uses
   * for "not held".
   */
  @Override
  public final int getLayoutId(String tag) {
    // Null is checked first so the map lookup never sees a null key.
    if (tag == null) {
      return 0;
    }
    // Reading this field first initializes the nested LayoutTags class, so its static block runs
    // on the first getLayoutId call, not when DataBinderMapperImpl loads.
    Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
    // The Integer is unboxed only after the null check, so a missing tag cannot raise
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-id table in its own nested class, which Java initializes only on first use of
   * layoutIdsByTag.
   */
  public static final class LayoutTags {
    /**
     * Capacity 222, one per layout; the map is public and mutable, so any put elsewhere changes
     * what getLayoutId returns.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(222);

    static {
      // Each call passes two R.layout ids, each followed by its tag text, with layoutIdsByTag
      // between the first id and its tag. The 111 calls cover the layouts in the same order as the
      // layoutIds puts, two per call.
      d_2.q(R.layout.additional_info_dialog_fragment, layoutIdsByTag,
          "layout/additional_info_dialog_fragment_0", R.layout.address_confirmation_code_sent_fragment,
          "layout/address_confirmation_code_sent_fragment_0");
      // The tag texts here must equal the literals the switch cases compare against; for example
      // "layout/address_confirmation_fragment_0" appears in both places.
      d_2.q(R.layout.address_confirmation_fragment, layoutIdsByTag,
          "layout/address_confirmation_fragment_0", R.layout.address_confirmation_new_code_fragment,
          "layout/address_confirmation_new_code_fragment_0");
      d_2.q(R.layout.address_confirmation_success_fragment, layoutIdsByTag,
          "layout/address_confirmation_success_fragment_0", R.layout.address_edit_fragment,
          "layout/address_edit_fragment_0");
      d_2.q(R.layout.alert_center_alert_details_fragment, layoutIdsByTag,
          "layout/alert_center_alert_details_fragment_0", R.layout.alert_center_alert_details_item,
          "layout/alert_center_alert_details_item_0");
      d_2.q(R.layout.alert_center_alert_list_footer, layoutIdsByTag,
          "layout/alert_center_alert_list_footer_0", R.layout.alert_center_alert_list_fragment,
          "layout/alert_center_alert_list_fragment_0");
      d_2.q(R.layout.alert_center_alert_list_item, layoutIdsByTag,
          "layout/alert_center_alert_list_item_0", R.layout.beneficiaries_add_fragment,
          "layout/beneficiaries_add_fragment_0");
      d_2.q(R.layout.beneficiaries_add_phone_item, layoutIdsByTag,
          "layout/beneficiaries_add_phone_item_0", R.layout.beneficiaries_confirmation_fragment,
          "layout/beneficiaries_confirmation_fragment_0");
      d_2.q(R.layout.beneficiaries_edit_fragment, layoutIdsByTag,
          "layout/beneficiaries_edit_fragment_0", R.layout.beneficiaries_edit_iban_item,
          "layout/beneficiaries_edit_iban_item_0");
      d_2.q(R.layout.beneficiaries_edit_iban_item_read_only, layoutIdsByTag,
          "layout/beneficiaries_edit_iban_item_read_only_0", R.layout.beneficiaries_edit_phone_item_read_only,
          "layout/beneficiaries_edit_phone_item_read_only_0");
      d_2.q(R.layout.beneficiaries_list_fragment, layoutIdsByTag,
          "layout/beneficiaries_list_fragment_0", R.layout.bottom_sheet_current_accounts_options,
          "layout/bottom_sheet_current_accounts_options_0");
      d_2.q(R.layout.bottom_sheet_external_accounts_options, layoutIdsByTag,
          "layout/bottom_sheet_external_accounts_options_0", R.layout.bottom_sheet_savings_accounts_options,
          "layout/bottom_sheet_savings_accounts_options_0");
      d_2.q(R.layout.bottom_sheet_we_start_accounts_options, layoutIdsByTag,
          "layout/bottom_sheet_we_start_accounts_options_0", R.layout.card_activation_fragment,
          "layout/card_activation_fragment_0");
      d_2.q(R.layout.card_activation_success_fragment, layoutIdsByTag,
          "layout/card_activation_success_fragment_0", R.layout.card_history_details_fragment,
          "layout/card_history_details_fragment_0");
      // Same form, laid out on two lines: card_info_layout and card_insurance_claim_fragment,
      // numbers 27 and 28 in layoutIds.
      d_2.q(R.layout.card_info_layout, layoutIdsByTag, "layout/card_info_layout_0",
          R.layout.card_insurance_claim_fragment, "layout/card_insurance_claim_fragment_0");
      d_2.q(R.layout.card_insurance_fragment, layoutIdsByTag, "layout/card_insurance_fragment_0",
          R.layout.card_limit_fragment, "layout/card_limit_fragment_0");
      d_2.q(R.layout.card_pin_retrieve_error_fragment, layoutIdsByTag,
          "layout/card_pin_retrieve_error_fragment_0", R.layout.card_pin_retrieve_fragment,
          "layout/card_pin_retrieve_fragment_0");
      d_2.q(R.layout.card_replacement_carousel_fragment, layoutIdsByTag,
          "layout/card_replacement_carousel_fragment_0", R.layout.card_replacement_carousel_item,
          "layout/card_replacement_carousel_item_0");
      d_2.q(R.layout.card_replacement_information_fragment, layoutIdsByTag,
          "layout/card_replacement_information_fragment_0", R.layout.card_replacement_success_fragment,
          "layout/card_replacement_success_fragment_0");
      d_2.q(R.layout.card_suspend_fragment, layoutIdsByTag, "layout/card_suspend_fragment_0",
          R.layout.card_suspend_reason_item, "layout/card_suspend_reason_item_0");
      d_2.q(R.layout.cards_carousel_fragment, layoutIdsByTag, "layout/cards_carousel_fragment_0",
          R.layout.cards_carousel_item, "layout/cards_carousel_item_0");
      d_2.q(R.layout.cards_history_fragment, layoutIdsByTag, "layout/cards_history_fragment_0",
          R.layout.cards_history_item, "layout/cards_history_item_0");
      d_2.q(R.layout.cards_menu_fragment, layoutIdsByTag, "layout/cards_menu_fragment_0",
          R.layout.cards_menu_item_divider, "layout/cards_menu_item_divider_0");
      d_2.q(R.layout.cards_menu_item_header, layoutIdsByTag, "layout/cards_menu_item_header_0",
          R.layout.cards_menu_item_row, "layout/cards_menu_item_row_0");
      d_2.q(R.layout.contact_fragment, layoutIdsByTag, "layout/contact_fragment_0",
          R.layout.continue_in_browser_fragment, "layout/continue_in_browser_fragment_0");
      d_2.q(R.layout.crowdfunding_fragment, layoutIdsByTag, "layout/crowdfunding_fragment_0",
          R.layout.crowdfunding_list_item, "layout/crowdfunding_list_item_0");
      // This call pairs dashboard_alert_center with desktop_account_list_item, the first two
      // layouts of the second block, 51 and 52.
      d_2.q(R.layout.dashboard_alert_center, layoutIdsByTag, "layout/dashboard_alert_center_0",
          R.layout.desktop_account_list_item, "layout/desktop_account_list_item_0");
      d_2.q(R.layout.desktop_account_list_item_divider, layoutIdsByTag,
          "layout/desktop_account_list_item_divider_0", R.layout.desktop_auth_account_closure_campaign_dialog,
          "layout/desktop_auth_account_closure_campaign_dialog_0");
      d_2.q(R.layout.desktop_auth_account_closure_in_progress_dialog, layoutIdsByTag,
          "layout/desktop_auth_account_closure_in_progress_dialog_0",
          R.layout.desktop_auth_account_closure_recurring_campaign_dialog,
          "layout/desktop_auth_account_closure_recurring_campaign_dialog_0");
      d_2.q(R.layout.desktop_auth_address_confirmation_dialog, layoutIdsByTag,
          "layout/desktop_auth_address_confirmation_dialog_0", R.layout.desktop_auth_alert_red_banner_view,
          "layout/desktop_auth_alert_red_banner_view_0");
      d_2.q(R.layout.desktop_auth_balance_header_item, layoutIdsByTag,
          "layout/desktop_auth_balance_header_item_0", R.layout.desktop_auth_fragment,
          "layout/desktop_auth_fragment_0");
      d_2.q(R.layout.desktop_auth_kyc_user_data_dialog, layoutIdsByTag,
          "layout/desktop_auth_kyc_user_data_dialog_0", R.layout.desktop_auth_vellenor_campaign_dialog,
          "layout/desktop_auth_vellenor_campaign_dialog_0");
      // The vellenor generic dialog and the talvira container are passed with their own layout
      // tags; the mismatched constant names play no part here.
      d_2.q(R.layout.desktop_auth_vellenor_generic_campaign_dialog, layoutIdsByTag,
          "layout/desktop_auth_vellenor_generic_campaign_dialog_0",
          R.layout.desktop_auth_talvira_widget_container,
          "layout/desktop_auth_talvira_widget_container_0");
      d_2.q(R.layout.desktop_auth_tracker_consent_dialog, layoutIdsByTag,
          "layout/desktop_auth_tracker_consent_dialog_0", R.layout.desktop_auth_transactions_footer,
          "layout/desktop_auth_transactions_footer_0");
      d_2.q(R.layout.desktop_auth_transactions_header, layoutIdsByTag,
          "layout/desktop_auth_transactions_header_0", R.layout.desktop_auth_transactions_list_item,
          "layout/desktop_auth_transactions_list_item_0");
      d_2.q(R.layout.desktop_external_account_list_item, layoutIdsByTag,
          "layout/desktop_external_account_list_item_0", R.layout.desktop_external_account_list_item_header,
          "layout/desktop_external_account_list_item_header_0");
      d_2.q(R.layout.desktop_money_pots_list_item, layoutIdsByTag,
          "layout/desktop_money_pots_list_item_0", R.layout.desktop_options_bottom_sheet,
          "layout/desktop_options_bottom_sheet_0");
      d_2.q(R.layout.desktop_options_item, layoutIdsByTag, "layout/desktop_options_item_0",
          R.layout.desktop_savings_placeholdert_list_item, "layout/desktop_savings_placeholdert_list_item_0");
      d_2.q(R.layout.direct_debit_confirmation_fragment, layoutIdsByTag,
          "layout/direct_debit_confirmation_fragment_0", R.layout.direct_debit_details_fragment,
          "layout/direct_debit_details_fragment_0");
      d_2.q(R.layout.direct_debit_empty_fragment, layoutIdsByTag,
          "layout/direct_debit_empty_fragment_0", R.layout.direct_debit_list_fragment,
          "layout/direct_debit_list_fragment_0");
      d_2.q(R.layout.direct_debit_list_item, layoutIdsByTag, "layout/direct_debit_list_item_0",
          R.layout.direct_debit_modify_fragment, "layout/direct_debit_modify_fragment_0");
      d_2.q(R.layout.direct_debit_recipient_layout, layoutIdsByTag,
          "layout/direct_debit_recipient_layout_0", R.layout.direct_debit_to_accept_details_fragment,
          "layout/direct_debit_to_accept_details_fragment_0");
      d_2.q(R.layout.enable_biometrics_confirm_fragment, layoutIdsByTag,
          "layout/enable_biometrics_confirm_fragment_0", R.layout.enable_biometrics_fragment,
          "layout/enable_biometrics_fragment_0");
      d_2.q(R.layout.error_screen_fragment, layoutIdsByTag, "layout/error_screen_fragment_0",
          R.layout.external_accounts_confirmation_fragment,
          "layout/external_accounts_confirmation_fragment_0");
      d_2.q(R.layout.external_accounts_details_list_footer, layoutIdsByTag,
          "layout/external_accounts_details_list_footer_0", R.layout.external_accounts_details_list_header,
          "layout/external_accounts_details_list_header_0");
      d_2.q(R.layout.external_accounts_details_list_item, layoutIdsByTag,
          "layout/external_accounts_details_list_item_0", R.layout.external_accounts_error_fragment,
          "layout/external_accounts_error_fragment_0");
      d_2.q(R.layout.external_accounts_list_bank_header, layoutIdsByTag,
          "layout/external_accounts_list_bank_header_0", R.layout.external_accounts_list_header,
          "layout/external_accounts_list_header_0");
      d_2.q(R.layout.external_accounts_list_row, layoutIdsByTag,
          "layout/external_accounts_list_row_0", R.layout.external_accounts_management_fragment,
          "layout/external_accounts_management_fragment_0");
      d_2.q(R.layout.external_accounts_warning_layout, layoutIdsByTag,
          "layout/external_accounts_warning_layout_0", R.layout.external_bank_details_fragment,
          "layout/external_bank_details_fragment_0");
      d_2.q(R.layout.external_bank_synchronization_fragment, layoutIdsByTag,
          "layout/external_bank_synchronization_fragment_0", R.layout.external_banks_list_fragment,
          "layout/external_banks_list_fragment_0");
      d_2.q(R.layout.external_banks_list_item, layoutIdsByTag, "layout/external_banks_list_item_0",
          R.layout.external_branches_list_fragment, "layout/external_branches_list_fragment_0");
      d_2.q(R.layout.external_branches_list_item, layoutIdsByTag,
          "layout/external_branches_list_item_0", R.layout.external_gateway, "layout/external_gateway_0");
      d_2.q(R.layout.external_remove_confirmation_dialog, layoutIdsByTag,
          "layout/external_remove_confirmation_dialog_0", R.layout.external_rename_account_dialog,
          "layout/external_rename_account_dialog_0");
      d_2.q(R.layout.external_tutorial_fragment, layoutIdsByTag,
          "layout/external_tutorial_fragment_0", R.layout.filters_bank_row, "layout/filters_bank_row_0");
      d_2.q(R.layout.filters_fragment, layoutIdsByTag, "layout/filters_fragment_0",
          R.layout.filters_product_row, "layout/filters_product_row_0");
      d_2.q(R.layout.first_payment_enter_amount_fragment, layoutIdsByTag,
          "layout/first_payment_enter_amount_fragment_0", R.layout.first_payment_fragment,
          "layout/first_payment_fragment_0");
      d_2.q(R.layout.first_payment_transfer_fragment, layoutIdsByTag,
          "layout/first_payment_transfer_fragment_0", R.layout.forgotten_pin_fragment,
          "layout/forgotten_pin_fragment_0");
      d_2.q(R.layout.fragment_confirm_delete_beneficiary, layoutIdsByTag,
          "layout/fragment_confirm_delete_beneficiary_0", R.layout.high_amount_error_screen_fragment,
          "layout/high_amount_error_screen_fragment_0");
      d_2.q(R.layout.history_analysis_balance_fragment, layoutIdsByTag,
          "layout/history_analysis_balance_fragment_0", R.layout.history_analysis_balance_transactions_list,
          "layout/history_analysis_balance_transactions_list_0");
      d_2.q(R.layout.history_analysis_details_dialog, layoutIdsByTag,
          "layout/history_analysis_details_dialog_0", R.layout.history_analysis_expenses_fragment,
          "layout/history_analysis_expenses_fragment_0");
      d_2.q(R.layout.history_analysis_expenses_history_fragment, layoutIdsByTag,
          "layout/history_analysis_expenses_history_fragment_0",
          R.layout.history_analysis_expenses_subcategory_fragment,
          "layout/history_analysis_expenses_subcategory_fragment_0");
      d_2.q(R.layout.history_analysis_expenses_transactions_list, layoutIdsByTag,
          "layout/history_analysis_expenses_transactions_list_0", R.layout.history_analysis_incomes_fragment,
          "layout/history_analysis_incomes_fragment_0");
      d_2.q(R.layout.history_analysis_incomes_history_fragment, layoutIdsByTag,
          "layout/history_analysis_incomes_history_fragment_0",
          R.layout.history_analysis_incomes_transactions_list,
          "layout/history_analysis_incomes_transactions_list_0");
      d_2.q(R.layout.history_analysis_list_item, layoutIdsByTag,
          "layout/history_analysis_list_item_0", R.layout.history_analysis_savings_investments_fragment,
          "layout/history_analysis_savings_investments_fragment_0");
      d_2.q(R.layout.history_analysis_savings_investments_transactions_list, layoutIdsByTag,
          "layout/history_analysis_savings_investments_transactions_list_0",
          R.layout.history_analysis_tutorial_fragment, "layout/history_analysis_tutorial_fragment_0");
      d_2.q(R.layout.kyc_spinner_item, layoutIdsByTag, "layout/kyc_spinner_item_0",
          R.layout.kyc_user_data_address_layout, "layout/kyc_user_data_address_layout_0");
      d_2.q(R.layout.kyc_user_data_contact_layout, layoutIdsByTag,
          "layout/kyc_user_data_contact_layout_0", R.layout.kyc_user_data_family_situation_layout,
          "layout/kyc_user_data_family_situation_layout_0");
      d_2.q(R.layout.kyc_user_data_financial_situation_layout, layoutIdsByTag,
          "layout/kyc_user_data_financial_situation_layout_0", R.layout.kyc_user_data_fragment,
          "layout/kyc_user_data_fragment_0");
      d_2.q(R.layout.kyc_user_data_personal_info_layout, layoutIdsByTag,
          "layout/kyc_user_data_personal_info_layout_0", R.layout.kyc_user_data_success_fragment,
          "layout/kyc_user_data_success_fragment_0");
      d_2.q(R.layout.kyc_user_data_tax_situation_layout, layoutIdsByTag,
          "layout/kyc_user_data_tax_situation_layout_0", R.layout.kyc_user_data_work_situation_layout,
          "layout/kyc_user_data_work_situation_layout_0");
      d_2.q(R.layout.loan_details_fragment, layoutIdsByTag, "layout/loan_details_fragment_0",
          R.layout.loans_classic_disbursment_fragment, "layout/loans_classic_disbursment_fragment_0");
      d_2.q(R.layout.loans_confirmation_fragment, layoutIdsByTag,
          "layout/loans_confirmation_fragment_0", R.layout.loans_disbursement_summary_fragment,
          "layout/loans_disbursement_summary_fragment_0");
      d_2.q(R.layout.loans_fragment, layoutIdsByTag, "layout/loans_fragment_0",
          R.layout.loans_gateway, "layout/loans_gateway_0");
      d_2.q(R.layout.loans_info_fragment, layoutIdsByTag, "layout/loans_info_fragment_0",
          R.layout.loans_refund_fragment, "layout/loans_refund_fragment_0");
      d_2.q(R.layout.loans_refund_summary_fragment, layoutIdsByTag,
          "layout/loans_refund_summary_fragment_0", R.layout.loans_sad_face_fragment,
          "layout/loans_sad_face_fragment_0");
      d_2.q(R.layout.loans_special_disbursement_fragment, layoutIdsByTag,
          "layout/loans_special_disbursement_fragment_0", R.layout.loans_velocity_fragment,
          "layout/loans_velocity_fragment_0");
      d_2.q(R.layout.loans_velocity_list_item, layoutIdsByTag, "layout/loans_velocity_list_item_0",
          R.layout.loans_velocity_summary_fragment, "layout/loans_velocity_summary_fragment_0");
      d_2.q(R.layout.my_piggy_bank_dashboard_fragment, layoutIdsByTag,
          "layout/my_piggy_bank_dashboard_fragment_0", R.layout.my_piggy_bank_dashboard_settings_item,
          "layout/my_piggy_bank_dashboard_settings_item_0");
      d_2.q(R.layout.my_piggy_bank_settings_layout, layoutIdsByTag,
          "layout/my_piggy_bank_settings_layout_0", R.layout.my_piggy_bank_tutorial_fragment,
          "layout/my_piggy_bank_tutorial_fragment_0");
      d_2.q(R.layout.nmb_activation_wizard_spinner_item, layoutIdsByTag,
          "layout/nmb_activation_wizard_spinner_item_0", R.layout.nmb_history_subcategories_dialog_list_item,
          "layout/nmb_history_subcategories_dialog_list_item_0");
      d_2.q(R.layout.not_authenticated_desktop, layoutIdsByTag, "layout/not_authenticated_desktop_0",
          R.layout.not_authenticated_maintenance_mode, "layout/not_authenticated_maintenance_mode_0");
      d_2.q(R.layout.notifications_dialog_list_item, layoutIdsByTag,
          "layout/notifications_dialog_list_item_0", R.layout.notifications_info_fragment,
          "layout/notifications_info_fragment_0");
      d_2.q(R.layout.notifications_settings_dialog, layoutIdsByTag,
          "layout/notifications_settings_dialog_0", R.layout.notifications_settings_fragment,
          "layout/notifications_settings_fragment_0");
      d_2.q(R.layout.notifications_settings_list_header, layoutIdsByTag,
          "layout/notifications_settings_list_header_0", R.layout.notifications_settings_list_item,
          "layout/notifications_settings_list_item_0");
      // operations_fragment and talvira_inbox_fragment share a call, as their layout numbers 167
      // and 168 are consecutive.
      d_2.q(R.layout.operations_fragment, layoutIdsByTag, "layout/operations_fragment_0",
          R.layout.talvira_inbox_fragment, "layout/talvira_inbox_fragment_0");
      d_2.q(R.layout.talvira_story_dialog_fragment, layoutIdsByTag,
          "layout/talvira_story_dialog_fragment_0", R.layout.phone_prefix_item,
          "layout/phone_prefix_item_0");
      d_2.q(R.layout.recipient_transfer_fragment_details, layoutIdsByTag,
          "layout/recipient_transfer_fragment_details_0", R.layout.rejected_operation_header_item,
          "layout/rejected_operation_header_item_0");
      d_2.q(R.layout.rejected_operation_item, layoutIdsByTag, "layout/rejected_operation_item_0",
          R.layout.rejected_operations_fragment, "layout/rejected_operations_fragment_0");
      d_2.q(R.layout.select_transfer_fragment, layoutIdsByTag, "layout/select_transfer_fragment_0",
          R.layout.select_transfer_fragment_divider_type, "layout/select_transfer_fragment_divider_type_0");
      d_2.q(R.layout.select_transfer_fragment_header_type, layoutIdsByTag,
          "layout/select_transfer_fragment_header_type_0", R.layout.select_transfer_fragment_item_type,
          "layout/select_transfer_fragment_item_type_0");
      // The vellenor item type tag here is the same text its inline case checks in getDataBinder.
      d_2.q(R.layout.select_transfer_fragment_vellenor_item_type, layoutIdsByTag,
          "layout/select_transfer_fragment_vellenor_item_type_0", R.layout.settings_bottom_section_item,
          "layout/settings_bottom_section_item_0");
      d_2.q(R.layout.settings_fragment, layoutIdsByTag, "layout/settings_fragment_0",
          R.layout.settings_my_devices_fragment, "layout/settings_my_devices_fragment_0");
      d_2.q(R.layout.settings_my_devices_item, layoutIdsByTag, "layout/settings_my_devices_item_0",
          R.layout.settings_section_header, "layout/settings_section_header_0");
      d_2.q(R.layout.settings_section_item, layoutIdsByTag, "layout/settings_section_item_0",
          R.layout.showcase_fragment, "layout/showcase_fragment_0");
      d_2.q(R.layout.showcase_item, layoutIdsByTag, "layout/showcase_item_0",
          R.layout.showcase_sponsorship_banner, "layout/showcase_sponsorship_banner_0");
      d_2.q(R.layout.standing_order_confirmation, layoutIdsByTag,
          "layout/standing_order_confirmation_0", R.layout.standing_order_empty_fragment,
          "layout/standing_order_empty_fragment_0");
      d_2.q(R.layout.standing_order_form, layoutIdsByTag, "layout/standing_order_form_0",
          R.layout.standing_order_frequency_dropdown_item, "layout/standing_order_frequency_dropdown_item_0");
      d_2.q(R.layout.standing_order_frequency_item, layoutIdsByTag,
          "layout/standing_order_frequency_item_0", R.layout.standing_order_list_fragment,
          "layout/standing_order_list_fragment_0");
      d_2.q(R.layout.standing_order_list_item, layoutIdsByTag, "layout/standing_order_list_item_0",
          R.layout.standing_order_modification_fragment, "layout/standing_order_modification_fragment_0");
      d_2.q(R.layout.standing_order_summary, layoutIdsByTag, "layout/standing_order_summary_0",
          R.layout.stet_cancel_standing_order_confirmation_fragment,
          "layout/stet_cancel_standing_order_confirmation_fragment_0");
      d_2.q(R.layout.stet_cancel_standing_order_fragment, layoutIdsByTag,
          "layout/stet_cancel_standing_order_fragment_0", R.layout.stet_consent_confirmation_fragment,
          "layout/stet_consent_confirmation_fragment_0");
      d_2.q(R.layout.stet_consent_fragment, layoutIdsByTag, "layout/stet_consent_fragment_0",
          R.layout.stet_error_fragment, "layout/stet_error_fragment_0");
      d_2.q(R.layout.stet_transfer_account_item, layoutIdsByTag,
          "layout/stet_transfer_account_item_0", R.layout.stet_transfer_confirmation_fragment,
          "layout/stet_transfer_confirmation_fragment_0");
      d_2.q(R.layout.stet_transfer_fragment, layoutIdsByTag, "layout/stet_transfer_fragment_0",
          R.layout.strong_user_auth_fragment, "layout/strong_user_auth_fragment_0");
      d_2.q(R.layout.subcategories_list_dialog_fragment, layoutIdsByTag,
          "layout/subcategories_list_dialog_fragment_0", R.layout.three_d_secure_new_transaction_fragment,
          "layout/three_d_secure_new_transaction_fragment_0");
      d_2.q(R.layout.three_d_secure_no_eligible_fragment, layoutIdsByTag,
          "layout/three_d_secure_no_eligible_fragment_0", R.layout.three_d_secure_technical_error_fragment,
          "layout/three_d_secure_technical_error_fragment_0");
      d_2.q(R.layout.three_d_secure_transaction_confirmed_fragment, layoutIdsByTag,
          "layout/three_d_secure_transaction_confirmed_fragment_0",
          R.layout.three_d_secure_transaction_rejected_fragment,
          "layout/three_d_secure_transaction_rejected_fragment_0");
      d_2.q(R.layout.transfer_account_template_item, layoutIdsByTag,
          "layout/transfer_account_template_item_0", R.layout.transfer_confirmation_fragment,
          "layout/transfer_confirmation_fragment_0");
      d_2.q(R.layout.transfer_options_bottom_sheet, layoutIdsByTag,
          "layout/transfer_options_bottom_sheet_0", R.layout.transfer_own_account_fragment,
          "layout/transfer_own_account_fragment_0");
      d_2.q(R.layout.transfer_own_account_template_item, layoutIdsByTag,
          "layout/transfer_own_account_template_item_0", R.layout.transfer_p2p_fragment,
          "layout/transfer_p2p_fragment_0");
      d_2.q(R.layout.transfer_phone_template_item, layoutIdsByTag,
          "layout/transfer_phone_template_item_0", R.layout.transfer_spinner_item,
          "layout/transfer_spinner_item_0");
      // The last call covers numbers 221 and 222, so the 111 calls end with the last layout in
      // layoutIds.
      d_2.q(R.layout.transfer_standard_fragment, layoutIdsByTag,
          "layout/transfer_standard_fragment_0", R.layout.transfer_summary_fragment,
          "layout/transfer_summary_fragment_0");
    }
  }

  /**
   * Holds the variable names by id for convertBrIdToString, in a nested class that Java
   * initializes on first use.
   */
  public static final class VariableNames {
    /**
     * Capacity 56 equals the entries 0 to 55 put below.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(56);

    static {
      // Id 0 is "_all"; every other id from 1 to 55 names one variable.
      variableNames.put(0, "_all");
      variableNames.put(1, "accountNumber");
      variableNames.put(2, "alert");
      variableNames.put(3, "backListener");
      variableNames.put(4, "bankLocale");
      variableNames.put(5, "bannerPromoConditions");
      variableNames.put(6, "bannerPromoText");
      variableNames.put(7, "beneficiaryName");
      variableNames.put(8, "beneficiaryNameValidator");
      variableNames.put(9, "cardHolderName");
      variableNames.put(10, "cardNumber");
      variableNames.put(11, "categories");
      variableNames.put(12, "chartBinding");
      variableNames.put(13, "chipsItemBinding");
      variableNames.put(14, "consentChecked");
      variableNames.put(15, "creditorICSNumber");
      variableNames.put(16, "creditorName");
      variableNames.put(17, "deleteAndAddListener");
      variableNames.put(18, "deleteListener");
      variableNames.put(19, "descriptionError");
      variableNames.put(20, "detail");
      variableNames.put(21, "editContactEnabled");
      variableNames.put(22, "editListener");
      variableNames.put(23, "elementText");
      variableNames.put(24, "elementTitle");
      variableNames.put(25, "iconUrl");
      variableNames.put(26, "index");
      variableNames.put(27, "irrelevantChecked");
      variableNames.put(28, "isBannerVisible");
      variableNames.put(29, "isCardCarouselArrowVisible");
      variableNames.put(30, "item");
      variableNames.put(31, "itemBinding");
      variableNames.put(32, "itemClickedListener");
      variableNames.put(33, "listener");
      variableNames.put(34, "mandateReferenceNumber");
      variableNames.put(35, "model");
      // Id 36 holds "bridavikModel"; ids are looked up by number, so the name's place in the list
      // has no effect on lookups.
      variableNames.put(36, "bridavikModel");
      variableNames.put(37, "name");
      variableNames.put(38, "onBannerClick");
      variableNames.put(39, "parentModel");
      variableNames.put(40, "phoneNumberValidator");
      variableNames.put(41, "providerId");
      variableNames.put(42, "question");
      variableNames.put(43, "sadFaceModel");
      variableNames.put(44, "sepaValidator");
      variableNames.put(45, "showConditions");
      variableNames.put(46, "showSavingsAndInvestmentsChecked");
      variableNames.put(47, "showXIcon");
      variableNames.put(48, "spinnerItemPosition");
      variableNames.put(49, "sponsorshipBannerText");
      variableNames.put(50, "title");
      variableNames.put(51, "transactionsModel");
      // "viewModel" at 52 and "viewmodel" at 54 differ only by case; convertBrIdToString returns
      // them as distinct strings.
      variableNames.put(52, "viewModel");
      variableNames.put(53, "viewPagerAdapter");
      variableNames.put(54, "viewmodel");
      // Id 55 is the last; any id above it makes convertBrIdToString return null.
      variableNames.put(55, "vm");
    }
  }
}
