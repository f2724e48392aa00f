/*
 * Builds Android data binding objects for the layouts of this module. getDataBinder turns a layout
 * resource id into a local index through layoutIds, checks that the root view's tag is exactly the
 * string expected for that index, and then constructs the matching binding class. getLayoutId goes
 * the other way, from a tag string to a layout resource id through LayoutTags. convertBrIdToString
 * turns a bindable variable id into its name through BrLookup, and collectDependencies lists the
 * other mappers bound alongside this one. The three lookup tables are static and filled once in
 * static initializers, so every instance shares them and no method here changes them.
 */
package fr.lordatix.cleanarch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountClosureFinalFragmentBinding;
import app.databinding.AccountClosureFragmentBindingImpl;
import app.databinding.AccountClosureIbanBinding;
import app.databinding.AccountClosureItemBinding;
import app.databinding.AccountClosureValidationBinding;
import app.databinding.AccountClosureWarningBinding;
import app.databinding.AccountDetailsActionBinding;
import app.databinding.AccountDetailsBinding;
import app.databinding.AccountDetailsItemBinding;
import app.databinding.AliasItemBinding;
import app.databinding.AliasModificationBinding;
import app.databinding.AliasesBindingImpl;
import app.databinding.BeneficiaryBinding;
import app.databinding.CashBackTabsBindingImpl;
import app.databinding.CashBackViewPagerBinding;
import app.databinding.CashbackBinding2;
import app.databinding.CashbackBindingImpl;
import app.databinding.CashbackDetailsBinding;
import app.databinding.CashbackOffersBinding;
import app.databinding.CashbackPayoutBinding2;
import app.databinding.CashbackPayoutBindingImpl;
import app.databinding.CashbackPayoutConfirmationBinding;
import app.databinding.CharityBinding;
import app.databinding.CharityTabsBindingImpl;
import app.databinding.CharityTransferBindingImpl;
import app.databinding.CharityTransferSummaryBinding;
import app.databinding.CommitmentBinding;
import app.databinding.ConfirmationBinding;
import app.databinding.ConsentDialogBinding;
import app.databinding.ConsentManagementBinding2;
import app.databinding.ConsentManagementBindingImpl;
import app.databinding.ConsentSwitchItemBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ContactUsChatBinding;
import app.databinding.RenroTraBindingImpl;
import app.databinding.ContractsListBinding2;
import app.databinding.DebitAccountBinding;
import app.databinding.DocumentsBinding;
import app.databinding.DonationBinding;
import app.databinding.JalrotorBinding2;
import app.databinding.JalrotorInitiationBinding;
import app.databinding.JalrotorListItemBinding;
import app.databinding.GainsHeaderBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ItemTitlesBinding;
import app.databinding.ListItemClickBinding;
import app.databinding.MyAccountSharedListItemBinding;
import app.databinding.PairingStatusBarBinding;
import app.databinding.PersonalFragmentBinding;
import app.databinding.ScrollButtonBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBindingImpl;
import app.databinding.StatementsDatesBinding;
import app.databinding.TextViewBinding;
import app.databinding.UpsellFragmentBinding;
import app.databinding.UpsellItemBinding;
import app.databinding.UpsellSectionHeaderBinding;
import app.databinding.VoucherCardBinding;
import app.databinding.VoucherListFragmentBinding;
import databinding.VouchersItemButtonBinding;

import fr.lordatix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override is final and keeps no instance state, so all instances behave the same and every
 * lookup reads the static tables. layoutIds is filled when this class initializes. By the JVM's
 * lazy class initialization, the nested LayoutTags and BrLookup classes build their tables only
 * when a method first touches them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local layout indices used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(139);

    static {
        // Local indices run from 1 to 139 with no gaps, one per layout, and each must equal a case
        // label in getDataBinder. Index 0 is never stored because getDataBinder reads 0 as absent.
        // A new layout therefore needs a put here with the next free number, a case carrying its
        // tag string, and a tag entry in LayoutTags.
        layoutIds.put(R.layout.account_closure_adapter_list_item_content, 1);
        layoutIds.put(R.layout.account_closure_adapter_list_item_header, 2);
        layoutIds.put(R.layout.account_closure_final_fragment, 3);
        // account_closure_fragment at 4 selects case 4, which builds
        // AccountClosureFragmentBindingImpl. Renumbering this entry without moving the case would
        // send the view to the case of another layout, whose tag comparison would then fail with
        // IllegalArgumentException.
        layoutIds.put(R.layout.account_closure_fragment, 4);
        layoutIds.put(R.layout.account_closure_iban_fragment, 5);
        layoutIds.put(R.layout.account_closure_validation_fragment, 6);
        layoutIds.put(R.layout.account_closure_warning_fragment, 7);
        layoutIds.put(R.layout.account_details_fragment, 8);
        layoutIds.put(R.layout.account_details_fragment_action_list_item, 9);
        layoutIds.put(R.layout.account_details_fragment_details_list_item, 10);
        // accounts_placeholder_item at 11 is served by UpsellItemBinding in case 11, because the
        // binding class is chosen by the case and not by the layout's name.
        layoutIds.put(R.layout.accounts_placeholder_item, 11);
        layoutIds.put(R.layout.alias_item, 12);
        layoutIds.put(R.layout.alias_modification_fragment, 13);
        layoutIds.put(R.layout.aliases_fragment, 14);
        layoutIds.put(R.layout.cashback_faq_fragment, 15);
        layoutIds.put(R.layout.cashback_fragment, 16);
        layoutIds.put(R.layout.cashback_list_item, 17);
        layoutIds.put(R.layout.cashback_offer_chip_item, 18);
        layoutIds.put(R.layout.cashback_offer_details_fragment, 19);
        layoutIds.put(R.layout.cashback_offer_details_header_item, 20);
        layoutIds.put(R.layout.cashback_offers_details_text_item, 21);
        layoutIds.put(R.layout.cashback_offers_list_title_item, 22);
        layoutIds.put(R.layout.cashback_offers_recommended_item, 23);
        layoutIds.put(R.layout.cashback_payout_account_item, 24);
        layoutIds.put(R.layout.cashback_payout_confirmation_fragment, 25);
        layoutIds.put(R.layout.cashback_payout_error_fragment, 26);
        layoutIds.put(R.layout.cashback_payout_fragment, 27);
        layoutIds.put(R.layout.cashback_viewpager_fragment, 28);
        layoutIds.put(R.layout.charity_commitments_fragment, 29);
        layoutIds.put(R.layout.charity_donations_fragment, 30);
        // charity_fragment at 31 and charity_low_balance_fragment at 32 sit next to each other,
        // but only case 32 builds its binding inline from mapped views. The index alone does not
        // show which construction style a case uses.
        layoutIds.put(R.layout.charity_fragment, 31);
        layoutIds.put(R.layout.charity_low_balance_fragment, 32);
        layoutIds.put(R.layout.charity_transfer_beneficiary_item, 33);
        layoutIds.put(R.layout.charity_transfer_confirmation_fragment, 34);
        layoutIds.put(R.layout.charity_transfer_debit_account_item, 35);
        layoutIds.put(R.layout.charity_transfer_fragment, 36);
        layoutIds.put(R.layout.charity_transfer_summary_fragment, 37);
        layoutIds.put(R.layout.consent_management_consent_withdrawal_list_item, 38);
        layoutIds.put(R.layout.consent_management_fragment, 39);
        layoutIds.put(R.layout.consent_management_list_header, 40);
        layoutIds.put(R.layout.consent_management_list_item, 41);
        layoutIds.put(R.layout.contact_us_chat_fragment, 42);
        layoutIds.put(R.layout.contact_us_fragment, 43);
        layoutIds.put(R.layout.contact_us_phone_fragment, 44);
        layoutIds.put(R.layout.documents_contracts_fragment, 45);
        layoutIds.put(R.layout.documents_fragment, 46);
        layoutIds.put(R.layout.documents_list_item, 47);
        layoutIds.put(R.layout.documents_statements_fragment, 48);
        layoutIds.put(R.layout.jalrotor_fragment, 49);
        layoutIds.put(R.layout.jalrotor_initiation_fragment, 50);
        layoutIds.put(R.layout.jalrotor_initiation_item, 51);
        layoutIds.put(R.layout.jalrotor_list_header, 52);
        layoutIds.put(R.layout.jalrotor_list_item, 53);
        // error_fragment takes 54, between the jalrotor and gains groups. SparseIntArray is keyed
        // by resource id, so the position of an entry in this list has no effect on lookups; only
        // the stored number must match a case.
        layoutIds.put(R.layout.error_fragment, 54);
        layoutIds.put(R.layout.gains_fragment, 55);
        layoutIds.put(R.layout.gains_header, 56);
        layoutIds.put(R.layout.gains_month_column, 57);
        layoutIds.put(R.layout.gains_section_header, 58);
        layoutIds.put(R.layout.gains_section_item, 59);
        layoutIds.put(R.layout.gains_top_item, 60);
        layoutIds.put(R.layout.help_hub_fragment, 61);
        layoutIds.put(R.layout.ib_password_recovery_fragment, 62);
        layoutIds.put(R.layout.ib_password_recovery_success_fragment, 63);
        layoutIds.put(R.layout.in_app_review_prompt_fragment, 64);
        layoutIds.put(R.layout.key_value_spinner_item, 65);
        // The six vellenor layouts take 66 to 71, and each has its own case with its own binding
        // class. No two of these indices share a class.
        layoutIds.put(R.layout.vellenor_airtime_consent_fragment, 66);
        layoutIds.put(R.layout.vellenor_airtime_policy_fragment, 67);
        layoutIds.put(R.layout.vellenor_airtime_presentation_fragment, 68);
        layoutIds.put(R.layout.vellenor_consent_fragment, 69);
        layoutIds.put(R.layout.vellenor_presentation_fragment, 70);
        layoutIds.put(R.layout.vellenor_privacy_policy_fragment, 71);
        layoutIds.put(R.layout.my_account_fragment, 72);
        layoutIds.put(R.layout.my_account_shared_accounts_adapter_list_item_header, 73);
        layoutIds.put(R.layout.my_account_shared_adapter_list_item, 74);
        layoutIds.put(R.layout.mypiggy_transfers_fragment, 75);
        layoutIds.put(R.layout.mypiggy_transfers_item, 76);
        layoutIds.put(R.layout.new_pairing_pinpad_layout, 77);
        layoutIds.put(R.layout.nmb_transfer_amount, 78);
        layoutIds.put(R.layout.offer_details_fragment, 79);
        layoutIds.put(R.layout.offer_list_fragment, 80);
        layoutIds.put(R.layout.offers_blocked_details_fragment, 81);
        layoutIds.put(R.layout.offers_insurance_details_fragment, 82);
        layoutIds.put(R.layout.offers_insurance_details_list_item, 83);
        layoutIds.put(R.layout.offers_section_header, 84);
        layoutIds.put(R.layout.offers_section_item, 85);
        layoutIds.put(R.layout.offers_section_upsell_footer, 86);
        layoutIds.put(R.layout.pairing_alias_error_fragment, 87);
        layoutIds.put(R.layout.pairing_alias_fragment, 88);
        layoutIds.put(R.layout.pairing_alias_info_fragment, 89);
        layoutIds.put(R.layout.pairing_alias_questions_answer, 90);
        layoutIds.put(R.layout.pairing_alias_questions_fragment, 91);
        layoutIds.put(R.layout.pairing_alias_questions_header, 92);
        layoutIds.put(R.layout.pairing_alias_questions_spinner, 93);
        layoutIds.put(R.layout.pairing_email_verification_fragment, 94);
        layoutIds.put(R.layout.pairing_enter_code_fragment, 95);
        layoutIds.put(R.layout.pairing_enter_phone_fragment, 96);
        layoutIds.put(R.layout.pairing_phone_prefix_item, 97);
        layoutIds.put(R.layout.pairing_select_pin_fragment, 98);
        layoutIds.put(R.layout.pairing_status_bar_layout, 99);
        layoutIds.put(R.layout.pairing_success_fragment, 100);
        layoutIds.put(R.layout.passwords_fragment, 101);
        // personal_fragment maps to 102, which builds the imported PersonalFragmentBinding. Most
        // neighbouring cases name their class with the full package instead.
        layoutIds.put(R.layout.personal_fragment, 102);
        layoutIds.put(R.layout.rib_details_fragment, 103);
        layoutIds.put(R.layout.rib_details_item, 104);
        layoutIds.put(R.layout.sponsorship_details_fragment, 105);
        layoutIds.put(R.layout.sponsorship_details_list_item, 106);
        layoutIds.put(R.layout.sponsorship_invitation_code_block, 107);
        layoutIds.put(R.layout.topup_fragment, 108);
        layoutIds.put(R.layout.topup_policy_fragment, 109);
        layoutIds.put(R.layout.topup_token_item, 110);
        layoutIds.put(R.layout.topup_token_management_fragment, 111);
        layoutIds.put(R.layout.topup_token_management_item, 112);
        layoutIds.put(R.layout.upsell_banner, 113);
        layoutIds.put(R.layout.upsell_fragment, 114);
        layoutIds.put(R.layout.upsell_section_header, 115);
        layoutIds.put(R.layout.upsell_section_item, 116);
        layoutIds.put(R.layout.upsell_section_price_banner, 117);
        layoutIds.put(R.layout.view_arrow_action_button, 118);
        layoutIds.put(R.layout.view_circle_button, 119);
        layoutIds.put(R.layout.view_upsell_banner_offer_2, 120);
        layoutIds.put(R.layout.voucher_card, 121);
        layoutIds.put(R.layout.voucher_confirmation_error_fragment, 122);
        layoutIds.put(R.layout.voucher_confirmation_success_fragment, 123);
        layoutIds.put(R.layout.voucher_limit_exceeded_error_fragment, 124);
        layoutIds.put(R.layout.voucher_list_fragment, 125);
        layoutIds.put(R.layout.voucher_list_header, 126);
        layoutIds.put(R.layout.voucher_list_item, 127);
        layoutIds.put(R.layout.voucher_prices_fragment, 128);
        layoutIds.put(R.layout.voucher_prices_item, 129);
        layoutIds.put(R.layout.voucher_purchase_fragment, 130);
        layoutIds.put(R.layout.vouchers_active_vouchers_fragment, 131);
        layoutIds.put(R.layout.vouchers_copy_item, 132);
        layoutIds.put(R.layout.vouchers_expired_vouchers_fragment, 133);
        layoutIds.put(R.layout.vouchers_faq_fragment, 134);
        layoutIds.put(R.layout.vouchers_item_button, 135);
        layoutIds.put(R.layout.vouchers_item_card, 136);
        layoutIds.put(R.layout.vouchers_user_voucher_details_fragment, 137);
        layoutIds.put(R.layout.vouchers_user_vouchers_fragment, 138);
        // The last index, 139, equals both the initial capacity given to layoutIds and the highest
        // case label, so the table and the switch cover the same 139 layouts.
        layoutIds.put(R.layout.with_friends_fragment, 139);
    }

    /**
     * Returns a new list on each call, naming the mappers of the libraries and packages whose
     * layouts are bound alongside this one. Under the data binding library's merged mapper, these
     * are the mappers asked about layouts for which this one returns null.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five adds below. A sixth add would still succeed, because
        // ArrayList grows past its initial capacity.
        ArrayList<DataBinderMapper> dataBinderMapperList = new ArrayList<DataBinderMapper>(5);
        // The base adapters mapper from the data binding library goes first. Each entry is a fresh
        // instance, so no mapper object is shared between calls.
        dataBinderMapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMapperList.add(new fr.lordatix.design.DataBinderMapperImpl());
        // The three bindingcollectionadapter2 mappers (core, paging and recyclerview) follow the
        // one from the design package. The list order is the order in which a caller walking it
        // meets them.
        dataBinderMapperList.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        dataBinderMapperList.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
        dataBinderMapperList.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        // The caller owns the returned list. Nothing here caches it, so changing it has no effect
        // on later calls.
        return dataBinderMapperList;
    }

    /**
     * Turns a bindable id into the variable name stored in BrLookup, where ids 0 through 26 are
     * defined. The first call triggers BrLookup's static initializer.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so convertBrIdToString(27) or any
        // negative id yields null instead of throwing. For example, convertBrIdToString(25) yields
        // viewmodel and convertBrIdToString(0) yields _all.
        return BrLookup.namesByBrId.get(localId);
    }

    /**
     * Builds the binding for a layout with a single root view in three steps. layoutId picks a
     * local index, the root's tag must equal the exact string expected for that index, and the
     * case then constructs the binding. It returns null when layoutId is not in layoutIds, and
     * throws when the tag is missing or does not match.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why no layout is stored at
        // index 0. For example, a layout id handled by one of the dependency mappers yields 0
        // here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive indices reach the tag check. A layout id this mapper does not hold
        // therefore returns null without ever reading the view's tag, even when the view has none.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in, and any Object may come back. The
            // switch compares it against one fixed string per layout.
            Object tag = view.getTag();
            if(tag == null) {
                // A missing tag on a view for a layout this mapper holds is treated as an error.
                // Raising it before the switch means no case needs its own null check.
                throw new RuntimeException("view must have a tag");
            }
            // Cases 1 to 139 cover every index layoutIds holds, so any positive index lands in a
            // case. Each case either returns a new binding or throws, and none falls through to
            // the next.
            switch(localizedLayoutId) {
                case 1: {
                    // The literal's equals is called with the tag, so a tag that is not a String
                    // fails the comparison instead of raising ClassCastException. The _0 suffix is
                    // part of the required text: a tag ending in _1 does not match.
                    if ("layout/account_closure_adapter_list_item_content_0".equals(tag)) {
                        // This form hands the root view and the component straight to the
                        // binding's constructor, which does its own view lookup. Most cases use
                        // it; ten cases build their binding inline instead.
                        return new AccountClosureItemBinding(view, bindingComponent);
                    }
                    // The exception's message is the result of q_2.i called with the fixed text
                    // and the received tag. The exception reaches the caller, for example when a
                    // view inflated from another layout is passed with the layout id for this one.
                    throw new IllegalArgumentException(q_2.i("The tag for account_closure_adapter_list_item_content is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/account_closure_adapter_list_item_header_0".equals(tag)) {
                        // This layout is built inline. mapBindings is asked for one slot, and slot
                        // 0 is cast to TextView; if the view placed there is not a TextView, the
                        // cast throws ClassCastException. The two null arguments pass no
                        // included-layout information and no id map.
                        TextView headerText = (TextView) ViewDataBindingAccess.mapBindings(bindingComponent, view, 1, null, null)[0];
                        // The argument order here is component, root view, then the mapped
                        // TextView. Other inline cases use other orders, so each call must follow
                        // its own class's constructor.
                        SingleTextBindingImpl binding = new SingleTextBindingImpl(bindingComponent, view, headerText);
                        // -1L sets all 64 bits of the dirty mask. It is set before invalidateAll
                        // so that every expression starts out marked as changed.
                        binding.mDirtyFlags = -1L;
                        // Clears the tag on label after mapBindings has used it, so any later
                        // getTag on that view returns null.
                        binding.label.setTag(null);
                        // Attaches the binding to its root view through ViewDataBindingAccess.
                        // Every inline case runs the same order: clear tags, set the root tag,
                        // then invalidateAll.
                        ViewDataBindingAccess.setRootTag(binding, view);
                        // Requests a full rebind, the last step before the binding is returned, so
                        // the values are applied on the next binding pass instead of inside this
                        // call.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the view was passed with this layout id but carries a different
                    // tag, for example the tag of account_closure_adapter_list_item_content.
                    throw new IllegalArgumentException(q_2.i("The tag for account_closure_adapter_list_item_header is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/account_closure_final_fragment_0".equals(tag)) {
                        return new AccountClosureFinalFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for account_closure_final_fragment is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/account_closure_fragment_0".equals(tag)) {
                        return new AccountClosureFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for account_closure_fragment is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/account_closure_iban_fragment_0".equals(tag)) {
                        return new AccountClosureIbanBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for account_closure_iban_fragment is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/account_closure_validation_fragment_0".equals(tag)) {
                        return new AccountClosureValidationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for account_closure_validation_fragment is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/account_closure_warning_fragment_0".equals(tag)) {
                        return new AccountClosureWarningBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for account_closure_warning_fragment is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/account_details_fragment_0".equals(tag)) {
                        return new AccountDetailsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for account_details_fragment is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/account_details_fragment_action_list_item_0".equals(tag)) {
                        // Three slots are mapped, and AccountDetailsActionBinding.sViewsWithIds
                        // supplies the id map so that views found by id can also be given slots.
                        Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 3, null, AccountDetailsActionBinding.sViewsWithIds);
                        LinearLayout container = (LinearLayout) bindings[0];
                        ImageView icon = (ImageView) bindings[1];
                        TextView label = (TextView) bindings[2];
                        // Arguments follow slot order 0, 1, 2 after the component and root.
                        // LinearLayout, ImageView and TextView are distinct types, so passing them
                        // in the wrong order would not compile.
                        AccountDetailsActionBinding binding = new AccountDetailsActionBinding(bindingComponent, view, container, icon, label);
                        binding.mDirtyFlags = -1L;
                        // In this class the field for slot 0 is named layout, where other cases
                        // use label, container or root. The tag is cleared through whichever field
                        // the class defines.
                        binding.layout.setTag(null);
                        ViewDataBindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for account_details_fragment_action_list_item is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/account_details_fragment_details_list_item_0".equals(tag)) {
                        // Five slots are read below out of numeric order. What matters is that
                        // each local gets the slot whose type its cast names.
                        Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 5, null, AccountDetailsItemBinding.VIEW_ID_MAP);
                        LinearLayout container = (LinearLayout) bindings[0];
                        ImageView imageView4 = (ImageView) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        // After the component and root, the constructor receives the views in slot
                        // order 0, 4, 3, 1, 2, so slot 4's ImageView is the first view after the
                        // container. Passing slot 1 where slot 4 belongs would still compile,
                        // because both are ImageViews, but it would give the binding the wrong
                        // view.
                        AccountDetailsItemBinding binding = new AccountDetailsItemBinding(bindingComponent, view, container, imageView4, textView3, imageView1, textView2);
                        // This class names its dirty mask dirtyFlags instead of mDirtyFlags; -1L
                        // has the same all-bits meaning.
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        ViewDataBindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for account_details_fragment_details_list_item is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/accounts_placeholder_item_0".equals(tag)) {
                        // accounts_placeholder_item is bound by UpsellItemBinding. The tag string,
                        // not the class name, decides which layout this case accepts.
                        return new UpsellItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for accounts_placeholder_item is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/alias_item_0".equals(tag)) {
                        return new AliasItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for alias_item is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/alias_modification_fragment_0".equals(tag)) {
                        // alias_modification_fragment is bound by
                        // app.databinding.AliasModificationBinding2, named with its full package.
                        // This class differs from the imported AliasModificationBinding.
                        return new app.databinding.AliasModificationBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for alias_modification_fragment is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/aliases_fragment_0".equals(tag)) {
                        return new AliasesBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for aliases_fragment is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/cashback_faq_fragment_0".equals(tag)) {
                        // cashback_faq_fragment is bound by ScrollButtonBinding. A view tagged for
                        // any other cashback layout but passed with this layout id throws below.
                        return new ScrollButtonBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_faq_fragment is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/cashback_fragment_0".equals(tag)) {
                        // cashback_fragment builds CashbackOffersBinding, while cashback_list_item
                        // in case 17 builds CashbackBinding2. The two layouts get different
                        // classes even though their names share a prefix.
                        return new CashbackOffersBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_fragment is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/cashback_list_item_0".equals(tag)) {
                        return new CashbackBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_list_item is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/cashback_offer_chip_item_0".equals(tag)) {
                        return new ItemTextBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_offer_chip_item is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/cashback_offer_details_fragment_0".equals(tag)) {
                        return new CashbackDetailsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_offer_details_fragment is invalid. Received: ", tag));
                }
                case 20: {
                    if ("layout/cashback_offer_details_header_item_0".equals(tag)) {
                        // cashback_offer_details_header_item is bound by SingleTextBinding2. The
                        // similarly named SingleTextBindingImpl, SingleTextBinding and
                        // SingleTextBinding3 serve cases 2, 84 and 126 as separate classes.
                        return new SingleTextBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_offer_details_header_item is invalid. Received: ", tag));
                }
                case 21: {
                    if ("layout/cashback_offers_details_text_item_0".equals(tag)) {
                        return new TextViewBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_offers_details_text_item is invalid. Received: ", tag));
                }
                case 22: {
                    if ("layout/cashback_offers_list_title_item_0".equals(tag)) {
                        // cashback_offers_list_title_item is bound by CashbackBindingImpl, a
                        // different class from the CashbackBinding2 used in case 17.
                        return new CashbackBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_offers_list_title_item is invalid. Received: ", tag));
                }
                case 23: {
                    if ("layout/cashback_offers_recommended_item_0".equals(tag)) {
                        return new CashBackTabsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_offers_recommended_item is invalid. Received: ", tag));
                }
                case 24: {
                    if ("layout/cashback_payout_account_item_0".equals(tag)) {
                        return new ItemTitlesBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_payout_account_item is invalid. Received: ", tag));
                }
                case 25: {
                    if ("layout/cashback_payout_confirmation_fragment_0".equals(tag)) {
                        return new CashbackPayoutConfirmationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_payout_confirmation_fragment is invalid. Received: ", tag));
                }
                case 26: {
                    if ("layout/cashback_payout_error_fragment_0".equals(tag)) {
                        // cashback_payout_error_fragment is bound by CashbackPayoutBinding2, while
                        // error_fragment in case 54 uses
                        // app.databinding.CashbackPayoutErrorBindingImpl. The two error layouts do
                        // not share a class.
                        return new CashbackPayoutBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_payout_error_fragment is invalid. Received: ", tag));
                }
                case 27: {
                    if ("layout/cashback_payout_fragment_0".equals(tag)) {
                        return new CashbackPayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_payout_fragment is invalid. Received: ", tag));
                }
                case 28: {
                    if ("layout/cashback_viewpager_fragment_0".equals(tag)) {
                        return new CashBackViewPagerBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for cashback_viewpager_fragment is invalid. Received: ", tag));
                }
                case 29: {
                    if ("layout/charity_commitments_fragment_0".equals(tag)) {
                        return new CommitmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for charity_commitments_fragment is invalid. Received: ", tag));
                }
                case 30: {
                    if ("layout/charity_donations_fragment_0".equals(tag)) {
                        return new DonationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for charity_donations_fragment is invalid. Received: ", tag));
                }
                case 31: {
                    if ("layout/charity_fragment_0".equals(tag)) {
                        return new CharityTabsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for charity_fragment is invalid. Received: ", tag));
                }
                case 32: {
                    if ("layout/charity_low_balance_fragment_0".equals(tag)) {
                        // Six slots are mapped with CharityBinding.sViewsWithIds, and each cast
                        // below checks a slot's view type as it is read from the array.
                        Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 6, null, CharityBinding.sViewsWithIds);
                        View boundView2 = (View) bindings[2];
                        ImageView imageView3 = (ImageView) bindings[3];
                        TextView textView5 = (TextView) bindings[5];
                        ConstraintLayout container = (ConstraintLayout) bindings[0];
                        Button button = (Button) bindings[1];
                        TextView textView4 = (TextView) bindings[4];
                        // CharityBinding receives the component, the root, the ConstraintLayout
                        // from slot 0 and the Button from slot 1.
                        CharityBinding binding = new CharityBinding(bindingComponent, view, container, button);
                        binding.mDirtyFlags = -1L;
                        // Both views the binding holds, rootLayout and actionButton, have their
                        // tags cleared before the root tag is set.
                        binding.rootLayout.setTag(null);
                        binding.actionButton.setTag(null);
                        ViewDataBindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for charity_low_balance_fragment is invalid. Received: ", tag));
                }
                case 33: {
                    if ("layout/charity_transfer_beneficiary_item_0".equals(tag)) {
                        return new BeneficiaryBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for charity_transfer_beneficiary_item is invalid. Received: ", tag));
                }
                case 34: {
                    if ("layout/charity_transfer_confirmation_fragment_0".equals(tag)) {
                        return new ConfirmationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for charity_transfer_confirmation_fragment is invalid. Received: ", tag));
                }
                case 35: {
                    if ("layout/charity_transfer_debit_account_item_0".equals(tag)) {
                        // charity_transfer_debit_account_item builds
                        // app.databinding.DebitAccountBindingImpl, named with its full package.
                        // This class differs from the imported DebitAccountBinding.
                        return new app.databinding.DebitAccountBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for charity_transfer_debit_account_item is invalid. Received: ", tag));
                }
                case 36: {
                    if ("layout/charity_transfer_fragment_0".equals(tag)) {
                        return new CharityTransferBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for charity_transfer_fragment is invalid. Received: ", tag));
                }
                case 37: {
                    if ("layout/charity_transfer_summary_fragment_0".equals(tag)) {
                        // charity_transfer_summary_fragment builds
                        // app.databinding.CharityTransferSummaryBinding2, which differs from the
                        // imported CharityTransferSummaryBinding.
                        return new app.databinding.CharityTransferSummaryBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for charity_transfer_summary_fragment is invalid. Received: ", tag));
                }
                case 38: {
                    if ("layout/consent_management_consent_withdrawal_list_item_0".equals(tag)) {
                        return new ConsentDialogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for consent_management_consent_withdrawal_list_item is invalid. Received: ", tag));
                }
                case 39: {
                    if ("layout/consent_management_fragment_0".equals(tag)) {
                        // One slot is mapped, a RecyclerView taken straight from index 0 of the
                        // returned array.
                        RecyclerView recyclerView = (RecyclerView) ViewDataBindingAccess.mapBindings(bindingComponent, view, 1, null, null)[0];
                        // ConsentManagementBinding2 takes the component, the root and the
                        // RecyclerView. It names its dirty mask dirtyFlags, as the next line
                        // shows.
                        ConsentManagementBinding2 binding = new ConsentManagementBinding2(bindingComponent, view, recyclerView);
                        binding.dirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        ViewDataBindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for consent_management_fragment is invalid. Received: ", tag));
                }
                case 40: {
                    if ("layout/consent_management_list_header_0".equals(tag)) {
                        // consent_management_list_header follows the single-TextView pattern of
                        // case 2, but with ConsentManagementBindingImpl, whose field for slot 0 is
                        // descriptionText.
                        TextView headerText = (TextView) ViewDataBindingAccess.mapBindings(bindingComponent, view, 1, null, null)[0];
                        ConsentManagementBindingImpl binding = new ConsentManagementBindingImpl(bindingComponent, view, headerText);
                        binding.mDirtyFlags = -1L;
                        binding.descriptionText.setTag(null);
                        ViewDataBindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for consent_management_list_header is invalid. Received: ", tag));
                }
                case 41: {
                    if ("layout/consent_management_list_item_0".equals(tag)) {
                        return new ConsentSwitchItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for consent_management_list_item is invalid. Received: ", tag));
                }
                case 42: {
                    if ("layout/contact_us_chat_fragment_0".equals(tag)) {
                        return new ContactUsChatBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for contact_us_chat_fragment is invalid. Received: ", tag));
                }
                case 43: {
                    if ("layout/contact_us_fragment_0".equals(tag)) {
                        return new ContactUsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for contact_us_fragment is invalid. Received: ", tag));
                }
                case 44: {
                    if ("layout/contact_us_phone_fragment_0".equals(tag)) {
                        // contact_us_phone_fragment builds RenroTraBindingImpl. Only this case
                        // names that class.
                        return new RenroTraBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for contact_us_phone_fragment is invalid. Received: ", tag));
                }
                case 45: {
                    if ("layout/documents_contracts_fragment_0".equals(tag)) {
                        return new ContractsListBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for documents_contracts_fragment is invalid. Received: ", tag));
                }
                case 46: {
                    if ("layout/documents_fragment_0".equals(tag)) {
                        return new DocumentsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for documents_fragment is invalid. Received: ", tag));
                }
                case 47: {
                    if ("layout/documents_list_item_0".equals(tag)) {
                        return new ListItemClickBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for documents_list_item is invalid. Received: ", tag));
                }
                case 48: {
                    if ("layout/documents_statements_fragment_0".equals(tag)) {
                        return new StatementsDatesBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for documents_statements_fragment is invalid. Received: ", tag));
                }
                case 49: {
                    if ("layout/jalrotor_fragment_0".equals(tag)) {
                        return new JalrotorBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for jalrotor_fragment is invalid. Received: ", tag));
                }
                case 50: {
                    if ("layout/jalrotor_initiation_fragment_0".equals(tag)) {
                        return new JalrotorInitiationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for jalrotor_initiation_fragment is invalid. Received: ", tag));
                }
                case 51: {
                    if ("layout/jalrotor_initiation_item_0".equals(tag)) {
                        // jalrotor_initiation_item is bound by
                        // app.databinding.ConsentSwitchBinding2, a different class from the
                        // ConsentSwitchItemBinding used for consent_management_list_item in case
                        // 41.
                        return new app.databinding.ConsentSwitchBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for jalrotor_initiation_item is invalid. Received: ", tag));
                }
                case 52: {
                    if ("layout/jalrotor_list_header_0".equals(tag)) {
                        return new app.databinding.JalrotorHeaderBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for jalrotor_list_header is invalid. Received: ", tag));
                }
                case 53: {
                    if ("layout/jalrotor_list_item_0".equals(tag)) {
                        return new app.databinding.JalrotorListItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for jalrotor_list_item is invalid. Received: ", tag));
                }
                case 54: {
                    if ("layout/error_fragment_0".equals(tag)) {
                        // error_fragment is bound by
                        // app.databinding.CashbackPayoutErrorBindingImpl.
                        return new app.databinding.CashbackPayoutErrorBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for error_fragment is invalid. Received: ", tag));
                }
                case 55: {
                    if ("layout/gains_fragment_0".equals(tag)) {
                        // gains_fragment mirrors case 39: a single RecyclerView slot, which this
                        // binding stores in a field named recycler and whose tag is cleared below.
                        RecyclerView recyclerView = (RecyclerView) ViewDataBindingAccess.mapBindings(bindingComponent, view, 1, null, null)[0];
                        app.databinding.GainsBinding2 binding = new app.databinding.GainsBinding2(bindingComponent, view, recyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.recycler.setTag(null);
                        ViewDataBindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for gains_fragment is invalid. Received: ", tag));
                }
                case 56: {
                    if ("layout/gains_header_0".equals(tag)) {
                        // gains_header builds the imported GainsHeaderBinding, which is
                        // app.databinding.GainsHeaderBinding.
                        return new GainsHeaderBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for gains_header is invalid. Received: ", tag));
                }
                case 57: {
                    if ("layout/gains_month_column_0".equals(tag)) {
                        return new app.databinding.CashbackChartBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for gains_month_column is invalid. Received: ", tag));
                }
                case 58: {
                    if ("layout/gains_section_header_0".equals(tag)) {
                        // This is the same class that case 56 imports, so gains_header and
                        // gains_section_header both produce app.databinding.GainsHeaderBinding,
                        // each behind its own tag check.
                        return new app.databinding.GainsHeaderBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for gains_section_header is invalid. Received: ", tag));
                }
                case 59: {
                    if ("layout/gains_section_item_0".equals(tag)) {
                        // gains_section_item is bound by app.databinding.VoucherItemBinding. Which
                        // class serves which layout is fixed by this switch alone.
                        return new app.databinding.VoucherItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for gains_section_item is invalid. Received: ", tag));
                }
                case 60: {
                    if ("layout/gains_top_item_0".equals(tag)) {
                        return new app.databinding.RecyclerListBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for gains_top_item is invalid. Received: ", tag));
                }
                case 61: {
                    if ("layout/help_hub_fragment_0".equals(tag)) {
                        return new app.databinding.IxnoZaBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for help_hub_fragment is invalid. Received: ", tag));
                }
                case 62: {
                    if ("layout/ib_password_recovery_fragment_0".equals(tag)) {
                        return new app.databinding.PasswordRecoveryBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for ib_password_recovery_fragment is invalid. Received: ", tag));
                }
                case 63: {
                    if ("layout/ib_password_recovery_success_fragment_0".equals(tag)) {
                        return new app.databinding.PrimaryButtonBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for ib_password_recovery_success_fragment is invalid. Received: ", tag));
                }
                case 64: {
                    if ("layout/in_app_review_prompt_fragment_0".equals(tag)) {
                        return new app.databinding.ReviewBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for in_app_review_prompt_fragment is invalid. Received: ", tag));
                }
                case 65: {
                    if ("layout/key_value_spinner_item_0".equals(tag)) {
                        return new app.databinding.InfoTextBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for key_value_spinner_item is invalid. Received: ", tag));
                }
                case 66: {
                    if ("layout/vellenor_airtime_consent_fragment_0".equals(tag)) {
                        return new app.databinding.VellenorAirtimeConsentBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vellenor_airtime_consent_fragment is invalid. Received: ", tag));
                }
                case 67: {
                    if ("layout/vellenor_airtime_policy_fragment_0".equals(tag)) {
                        // vellenor_airtime_policy_fragment uses ActionButtonBindingImpl, while
                        // cases 71 and 122 use ActionButtonBinding2 and ActionButtonBinding. These
                        // are three separate classes.
                        return new app.databinding.ActionButtonBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vellenor_airtime_policy_fragment is invalid. Received: ", tag));
                }
                case 68: {
                    if ("layout/vellenor_airtime_presentation_fragment_0".equals(tag)) {
                        return new app.databinding.VellenorAirtimeBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vellenor_airtime_presentation_fragment is invalid. Received: ", tag));
                }
                case 69: {
                    if ("layout/vellenor_consent_fragment_0".equals(tag)) {
                        return new app.databinding.VellenorConsentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vellenor_consent_fragment is invalid. Received: ", tag));
                }
                case 70: {
                    if ("layout/vellenor_presentation_fragment_0".equals(tag)) {
                        return new app.databinding.VellenorBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vellenor_presentation_fragment is invalid. Received: ", tag));
                }
                case 71: {
                    if ("layout/vellenor_privacy_policy_fragment_0".equals(tag)) {
                        return new app.databinding.ActionButtonBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vellenor_privacy_policy_fragment is invalid. Received: ", tag));
                }
                case 72: {
                    if ("layout/my_account_fragment_0".equals(tag)) {
                        return new app.databinding.NewAccountBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for my_account_fragment is invalid. Received: ", tag));
                }
                case 73: {
                    if ("layout/my_account_shared_accounts_adapter_list_item_header_0".equals(tag)) {
                        return new app.databinding.SharedListHeaderBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for my_account_shared_accounts_adapter_list_item_header is invalid. Received: ", tag));
                }
                case 74: {
                    if ("layout/my_account_shared_adapter_list_item_0".equals(tag)) {
                        // Five slots are mapped with MyAccountSharedListItemBinding.sViewsWithIds:
                        // a ConstraintLayout at 0, an ImageView at 1 and TextViews at 2, 3 and 4.
                        Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 5, null, MyAccountSharedListItemBinding.sViewsWithIds);
                        ConstraintLayout container = (ConstraintLayout) bindings[0];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        // This constructor takes the root first and the component last, with the
                        // views in slot order 1, 4, 3, 2, 0. The three TextViews share a type, so
                        // mixing them up would compile but bind the wrong views.
                        MyAccountSharedListItemBinding binding = new MyAccountSharedListItemBinding(view, imageView1, textView4, textView3, textView2, container, bindingComponent);
                        binding.mDirtyFlags = -1L;
                        // In this class the field for slot 0 is named root.
                        binding.root.setTag(null);
                        ViewDataBindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for my_account_shared_adapter_list_item is invalid. Received: ", tag));
                }
                case 75: {
                    if ("layout/mypiggy_transfers_fragment_0".equals(tag)) {
                        return new app.databinding.CharityPiggyBankBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for mypiggy_transfers_fragment is invalid. Received: ", tag));
                }
                case 76: {
                    if ("layout/mypiggy_transfers_item_0".equals(tag)) {
                        return new app.databinding.ArrowRowBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for mypiggy_transfers_item is invalid. Received: ", tag));
                }
                case 77: {
                    if ("layout/new_pairing_pinpad_layout_0".equals(tag)) {
                        return new app.databinding.PinpadBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for new_pairing_pinpad_layout is invalid. Received: ", tag));
                }
                case 78: {
                    if ("layout/nmb_transfer_amount_0".equals(tag)) {
                        return new app.databinding.TransferAmountBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for nmb_transfer_amount is invalid. Received: ", tag));
                }
                case 79: {
                    if ("layout/offer_details_fragment_0".equals(tag)) {
                        return new app.databinding.OfferDetailsBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for offer_details_fragment is invalid. Received: ", tag));
                }
                case 80: {
                    if ("layout/offer_list_fragment_0".equals(tag)) {
                        return new app.databinding.OfferListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for offer_list_fragment is invalid. Received: ", tag));
                }
                case 81: {
                    if ("layout/offers_blocked_details_fragment_0".equals(tag)) {
                        return new app.databinding.SyroVanDetailsBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for offers_blocked_details_fragment is invalid. Received: ", tag));
                }
                case 82: {
                    if ("layout/offers_insurance_details_fragment_0".equals(tag)) {
                        return new app.databinding.InsuranceDetailsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for offers_insurance_details_fragment is invalid. Received: ", tag));
                }
                case 83: {
                    if ("layout/offers_insurance_details_list_item_0".equals(tag)) {
                        return new app.databinding.OfferDetailsBinding4(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for offers_insurance_details_list_item is invalid. Received: ", tag));
                }
                case 84: {
                    if ("layout/offers_section_header_0".equals(tag)) {
                        return new app.databinding.SingleTextBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for offers_section_header is invalid. Received: ", tag));
                }
                case 85: {
                    if ("layout/offers_section_item_0".equals(tag)) {
                        return new app.databinding.TextsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for offers_section_item is invalid. Received: ", tag));
                }
                case 86: {
                    if ("layout/offers_section_upsell_footer_0".equals(tag)) {
                        return new app.databinding.TextOnlyBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for offers_section_upsell_footer is invalid. Received: ", tag));
                }
                case 87: {
                    if ("layout/pairing_alias_error_fragment_0".equals(tag)) {
                        return new app.databinding.SharedButtonBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_alias_error_fragment is invalid. Received: ", tag));
                }
                case 88: {
                    if ("layout/pairing_alias_fragment_0".equals(tag)) {
                        return new app.databinding.AliasBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_alias_fragment is invalid. Received: ", tag));
                }
                case 89: {
                    if ("layout/pairing_alias_info_fragment_0".equals(tag)) {
                        return new app.databinding.AliasInfoBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_alias_info_fragment is invalid. Received: ", tag));
                }
                case 90: {
                    if ("layout/pairing_alias_questions_answer_0".equals(tag)) {
                        return new app.databinding.AliasQuestionBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_alias_questions_answer is invalid. Received: ", tag));
                }
                case 91: {
                    if ("layout/pairing_alias_questions_fragment_0".equals(tag)) {
                        // pairing_alias_questions_fragment builds
                        // app.databinding.BraroDexBinding4, while the spinner layout in case 93
                        // builds BraroDexBindingImpl inline.
                        return new app.databinding.BraroDexBinding4(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_alias_questions_fragment is invalid. Received: ", tag));
                }
                case 92: {
                    if ("layout/pairing_alias_questions_header_0".equals(tag)) {
                        return new app.databinding.TwoLineTextBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_alias_questions_header is invalid. Received: ", tag));
                }
                case 93: {
                    if ("layout/pairing_alias_questions_spinner_0".equals(tag)) {
                        // One slot is mapped and cast to Spinner. BraroDexBindingImpl holds it as
                        // spinner, and that field's tag is the one cleared.
                        Spinner spinner = (Spinner) ViewDataBindingAccess.mapBindings(bindingComponent, view, 1, null, null)[0];
                        app.databinding.BraroDexBindingImpl binding = new app.databinding.BraroDexBindingImpl(bindingComponent, view, spinner);
                        binding.mDirtyFlags = -1L;
                        binding.spinner.setTag(null);
                        ViewDataBindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_alias_questions_spinner is invalid. Received: ", tag));
                }
                case 94: {
                    if ("layout/pairing_email_verification_fragment_0".equals(tag)) {
                        return new app.databinding.PairingEmailVerificationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_email_verification_fragment is invalid. Received: ", tag));
                }
                case 95: {
                    if ("layout/pairing_enter_code_fragment_0".equals(tag)) {
                        return new app.databinding.EnterCodeBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_enter_code_fragment is invalid. Received: ", tag));
                }
                case 96: {
                    if ("layout/pairing_enter_phone_fragment_0".equals(tag)) {
                        return new app.databinding.EnterPhoneBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_enter_phone_fragment is invalid. Received: ", tag));
                }
                case 97: {
                    if ("layout/pairing_phone_prefix_item_0".equals(tag)) {
                        return new app.databinding.StringTextBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_phone_prefix_item is invalid. Received: ", tag));
                }
                case 98: {
                    if ("layout/pairing_select_pin_fragment_0".equals(tag)) {
                        return new app.databinding.PairingSelectPinBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_select_pin_fragment is invalid. Received: ", tag));
                }
                case 99: {
                    if ("layout/pairing_status_bar_layout_0".equals(tag)) {
                        return new app.databinding.PairingBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_status_bar_layout is invalid. Received: ", tag));
                }
                case 100: {
                    if ("layout/pairing_success_fragment_0".equals(tag)) {
                        // pairing_success_fragment is bound by a class from the databinding
                        // package rather than app.databinding. vouchers_item_button in case 135
                        // uses that package too.
                        return new databinding.PairingSuccessFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for pairing_success_fragment is invalid. Received: ", tag));
                }
                case 101: {
                    if ("layout/passwords_fragment_0".equals(tag)) {
                        return new app.databinding.PasswordsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for passwords_fragment is invalid. Received: ", tag));
                }
                case 102: {
                    if ("layout/personal_fragment_0".equals(tag)) {
                        return new PersonalFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for personal_fragment is invalid. Received: ", tag));
                }
                case 103: {
                    if ("layout/rib_details_fragment_0".equals(tag)) {
                        return new app.databinding.JalneTraBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for rib_details_fragment is invalid. Received: ", tag));
                }
                case 104: {
                    if ("layout/rib_details_item_0".equals(tag)) {
                        return new app.databinding.CopyItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for rib_details_item is invalid. Received: ", tag));
                }
                case 105: {
                    if ("layout/sponsorship_details_fragment_0".equals(tag)) {
                        return new app.databinding.SponsorshipDetailsBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for sponsorship_details_fragment is invalid. Received: ", tag));
                }
                case 106: {
                    if ("layout/sponsorship_details_list_item_0".equals(tag)) {
                        return new app.databinding.SponsorshipItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for sponsorship_details_list_item is invalid. Received: ", tag));
                }
                case 107: {
                    if ("layout/sponsorship_invitation_code_block_0".equals(tag)) {
                        return new app.databinding.SponsorshipBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for sponsorship_invitation_code_block is invalid. Received: ", tag));
                }
                case 108: {
                    if ("layout/topup_fragment_0".equals(tag)) {
                        return new app.databinding.TopUpBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for topup_fragment is invalid. Received: ", tag));
                }
                case 109: {
                    if ("layout/topup_policy_fragment_0".equals(tag)) {
                        // Two slots are mapped with TopupPolicyBinding.sViewsWithIds: a
                        // NestedScrollView at 0 and a TextView at 1.
                        Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 2, null, app.databinding.TopupPolicyBinding.sViewsWithIds);
                        NestedScrollView scrollView = (NestedScrollView) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        // TopupPolicyBinding takes the root, the TextView, the NestedScrollView
                        // and then the component, so the component comes last here.
                        app.databinding.TopupPolicyBinding binding = new app.databinding.TopupPolicyBinding(view, textView1, scrollView, bindingComponent);
                        // Like cases 10 and 39, this class names its mask dirtyFlags, and its
                        // scrollView field is the one whose tag is cleared.
                        binding.dirtyFlags = -1L;
                        binding.scrollView.setTag(null);
                        ViewDataBindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for topup_policy_fragment is invalid. Received: ", tag));
                }
                case 110: {
                    if ("layout/topup_token_item_0".equals(tag)) {
                        return new app.databinding.TopUpCardBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for topup_token_item is invalid. Received: ", tag));
                }
                case 111: {
                    if ("layout/topup_token_management_fragment_0".equals(tag)) {
                        return new app.databinding.MeldeFenBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for topup_token_management_fragment is invalid. Received: ", tag));
                }
                case 112: {
                    if ("layout/topup_token_management_item_0".equals(tag)) {
                        return new app.databinding.CardBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for topup_token_management_item is invalid. Received: ", tag));
                }
                case 113: {
                    if ("layout/upsell_banner_0".equals(tag)) {
                        return new app.databinding.BannerBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for upsell_banner is invalid. Received: ", tag));
                }
                case 114: {
                    if ("layout/upsell_fragment_0".equals(tag)) {
                        return new UpsellFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for upsell_fragment is invalid. Received: ", tag));
                }
                case 115: {
                    if ("layout/upsell_section_header_0".equals(tag)) {
                        return new app.databinding.UpsellSectionHeaderBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for upsell_section_header is invalid. Received: ", tag));
                }
                case 116: {
                    if ("layout/upsell_section_item_0".equals(tag)) {
                        return new app.databinding.UpsellSectionBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for upsell_section_item is invalid. Received: ", tag));
                }
                case 117: {
                    if ("layout/upsell_section_price_banner_0".equals(tag)) {
                        return new app.databinding.UpsellBinding3(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for upsell_section_price_banner is invalid. Received: ", tag));
                }
                case 118: {
                    if ("layout/view_arrow_action_button_0".equals(tag)) {
                        return new app.databinding.ArrowActionButtonBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for view_arrow_action_button is invalid. Received: ", tag));
                }
                case 119: {
                    if ("layout/view_circle_button_0".equals(tag)) {
                        return new app.databinding.CircleButtonBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for view_circle_button is invalid. Received: ", tag));
                }
                case 120: {
                    if ("layout/view_upsell_banner_offer_2_0".equals(tag)) {
                        return new app.databinding.UpsellBannerOffer2Binding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for view_upsell_banner_offer_2 is invalid. Received: ", tag));
                }
                case 121: {
                    if ("layout/voucher_card_0".equals(tag)) {
                        return new VoucherCardBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_card is invalid. Received: ", tag));
                }
                case 122: {
                    if ("layout/voucher_confirmation_error_fragment_0".equals(tag)) {
                        // voucher_confirmation_error_fragment is bound by
                        // app.databinding.ActionButtonBinding, one of three ActionButton classes
                        // in this switch.
                        return new app.databinding.ActionButtonBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_confirmation_error_fragment is invalid. Received: ", tag));
                }
                case 123: {
                    if ("layout/voucher_confirmation_success_fragment_0".equals(tag)) {
                        return new app.databinding.VoucherBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_confirmation_success_fragment is invalid. Received: ", tag));
                }
                case 124: {
                    if ("layout/voucher_limit_exceeded_error_fragment_0".equals(tag)) {
                        return new app.databinding.ScrollTextButtonBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_limit_exceeded_error_fragment is invalid. Received: ", tag));
                }
                case 125: {
                    if ("layout/voucher_list_fragment_0".equals(tag)) {
                        return new VoucherListFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_list_fragment is invalid. Received: ", tag));
                }
                case 126: {
                    if ("layout/voucher_list_header_0".equals(tag)) {
                        // voucher_list_header is bound by SingleTextBinding3, the fourth
                        // single-text class in this switch.
                        return new app.databinding.SingleTextBinding3(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_list_header is invalid. Received: ", tag));
                }
                case 127: {
                    if ("layout/voucher_list_item_0".equals(tag)) {
                        return new app.databinding.IconRowBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_list_item is invalid. Received: ", tag));
                }
                case 128: {
                    if ("layout/voucher_prices_fragment_0".equals(tag)) {
                        return new app.databinding.EvdaZoBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_prices_fragment is invalid. Received: ", tag));
                }
                case 129: {
                    if ("layout/voucher_prices_item_0".equals(tag)) {
                        return new app.databinding.SelectableItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_prices_item is invalid. Received: ", tag));
                }
                case 130: {
                    if ("layout/voucher_purchase_fragment_0".equals(tag)) {
                        return new app.databinding.VoucherPurchaseBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for voucher_purchase_fragment is invalid. Received: ", tag));
                }
                case 131: {
                    if ("layout/vouchers_active_vouchers_fragment_0".equals(tag)) {
                        return new app.databinding.ListButtonBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vouchers_active_vouchers_fragment is invalid. Received: ", tag));
                }
                case 132: {
                    if ("layout/vouchers_copy_item_0".equals(tag)) {
                        return new app.databinding.ImageTextItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vouchers_copy_item is invalid. Received: ", tag));
                }
                case 133: {
                    if ("layout/vouchers_expired_vouchers_fragment_0".equals(tag)) {
                        return new app.databinding.OfferListItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vouchers_expired_vouchers_fragment is invalid. Received: ", tag));
                }
                case 134: {
                    if ("layout/vouchers_faq_fragment_0".equals(tag)) {
                        return new app.databinding.VoucherFaqBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vouchers_faq_fragment is invalid. Received: ", tag));
                }
                case 135: {
                    if ("layout/vouchers_item_button_0".equals(tag)) {
                        // vouchers_item_button builds the imported VouchersItemButtonBinding from
                        // the databinding package.
                        return new VouchersItemButtonBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vouchers_item_button is invalid. Received: ", tag));
                }
                case 136: {
                    if ("layout/vouchers_item_card_0".equals(tag)) {
                        return new app.databinding.UserVoucherCardBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vouchers_item_card is invalid. Received: ", tag));
                }
                case 137: {
                    if ("layout/vouchers_user_voucher_details_fragment_0".equals(tag)) {
                        return new app.databinding.UserVoucherDetailsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vouchers_user_voucher_details_fragment is invalid. Received: ", tag));
                }
                case 138: {
                    if ("layout/vouchers_user_vouchers_fragment_0".equals(tag)) {
                        return new app.databinding.UserVouchersBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.i("The tag for vouchers_user_vouchers_fragment is invalid. Received: ", tag));
                }
                case 139: {
                    if ("layout/with_friends_fragment_0".equals(tag)) {
                        // Case 139, the highest index, builds app.databinding.WithFriendsBinding
                        // for a view tagged layout/with_friends_fragment_0.
                        return new app.databinding.WithFriendsBinding(view, bindingComponent);
                    }
                    // Like every case, this one throws instead of returning null when the tag
                    // differs. A caller can therefore tell "not a layout of this mapper" (null)
                    // from "wrong view for this layout" (exception).
                    throw new IllegalArgumentException(q_2.i("The tag for with_friends_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, since every positive index
        // returns or throws inside the switch. For example, a layout id from a dependency mapper
        // yields index 0 and comes back as null here.
        return null;
    }

    /**
     * Handles layouts inflated as several root views. After rejecting an empty array and checking
     * the tag on views[0] for layouts this mapper holds, it returns null in every path.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null array throws NullPointerException at views.length. An empty array returns null
        // before any lookup or tag read.
        if(views.length == 0) {
            return null;
        }
        // Same index lookup as the single-view overload, used here only to decide whether the tag
        // check applies.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; tags on views[1] onward are never read.
            Object tag = views[0].getTag();
            if(tag == null) {
                // A missing tag on the first view throws even though the method would return null
                // anyway. The tag rule is enforced the same way in both overloads.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a layout tag back to its layout resource id, which a caller can then pass to
     * getDataBinder. For example, layout/with_friends_fragment_0 gives
     * R.layout.with_friends_fragment, which layoutIds turns into case 139 and WithFriendsBinding.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before LayoutTags is touched, so it never triggers that class's
        // static initializer.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown key. Tags are matched exactly and
        // case-sensitively, so layout/with_friends_fragment_1 misses.
        Integer tmpVal = LayoutTags.tagsByLayoutName.get(tag);
        // An unknown tag maps to 0, the same value that getDataBinder's table lookup treats as
        // absent. A found Integer is unboxed to an int.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids.
    public static final class LayoutTags {
        /**
         * 139 is an initial size hint, not a limit. HashMap rounds it up to 256 buckets, which
         * hold 192 entries at the default load factor before the table resizes.
         */
        public static final HashMap<String, Integer> tagsByLayoutName = new HashMap<String, Integer>(139);

        static {
            // The arguments are a layout id, the map, that layout's tag, then a second layout id
            // and its tag. The calls take layouts in the order of layoutIds, this one starting
            // with indices 1 and 2.
            androidx.activity.result.d_2.q(R.layout.account_closure_adapter_list_item_content, tagsByLayoutName,
                    "layout/account_closure_adapter_list_item_content_0",
                    R.layout.account_closure_adapter_list_item_header,
                    "layout/account_closure_adapter_list_item_header_0");
            androidx.activity.result.d_2.q(R.layout.account_closure_final_fragment, tagsByLayoutName,
                    "layout/account_closure_final_fragment_0", R.layout.account_closure_fragment,
                    "layout/account_closure_fragment_0");
            androidx.activity.result.d_2.q(R.layout.account_closure_iban_fragment, tagsByLayoutName,
                    "layout/account_closure_iban_fragment_0", R.layout.account_closure_validation_fragment,
                    "layout/account_closure_validation_fragment_0");
            androidx.activity.result.d_2.q(R.layout.account_closure_warning_fragment, tagsByLayoutName,
                    "layout/account_closure_warning_fragment_0", R.layout.account_details_fragment,
                    "layout/account_details_fragment_0");
            // The pair here is indices 9 and 10, the two account_details list items that
            // getDataBinder builds inline. Their tags must stay identical to the literals in cases
            // 9 and 10.
            androidx.activity.result.d_2.q(R.layout.account_details_fragment_action_list_item, tagsByLayoutName,
                    "layout/account_details_fragment_action_list_item_0",
                    R.layout.account_details_fragment_details_list_item,
                    "layout/account_details_fragment_details_list_item_0");
            androidx.activity.result.d_2.q(R.layout.accounts_placeholder_item, tagsByLayoutName,
                    "layout/accounts_placeholder_item_0", R.layout.alias_item, "layout/alias_item_0");
            androidx.activity.result.d_2.q(R.layout.alias_modification_fragment, tagsByLayoutName,
                    "layout/alias_modification_fragment_0", R.layout.aliases_fragment, "layout/aliases_fragment_0");
            androidx.activity.result.d_2.q(R.layout.cashback_faq_fragment, tagsByLayoutName,
                    "layout/cashback_faq_fragment_0", R.layout.cashback_fragment, "layout/cashback_fragment_0");
            androidx.activity.result.d_2.q(R.layout.cashback_list_item, tagsByLayoutName,
                    "layout/cashback_list_item_0", R.layout.cashback_offer_chip_item,
                    "layout/cashback_offer_chip_item_0");
            androidx.activity.result.d_2.q(R.layout.cashback_offer_details_fragment, tagsByLayoutName,
                    "layout/cashback_offer_details_fragment_0", R.layout.cashback_offer_details_header_item,
                    "layout/cashback_offer_details_header_item_0");
            androidx.activity.result.d_2.q(R.layout.cashback_offers_details_text_item, tagsByLayoutName,
                    "layout/cashback_offers_details_text_item_0", R.layout.cashback_offers_list_title_item,
                    "layout/cashback_offers_list_title_item_0");
            androidx.activity.result.d_2.q(R.layout.cashback_offers_recommended_item, tagsByLayoutName,
                    "layout/cashback_offers_recommended_item_0", R.layout.cashback_payout_account_item,
                    "layout/cashback_payout_account_item_0");
            androidx.activity.result.d_2.q(R.layout.cashback_payout_confirmation_fragment, tagsByLayoutName,
                    "layout/cashback_payout_confirmation_fragment_0", R.layout.cashback_payout_error_fragment,
                    "layout/cashback_payout_error_fragment_0");
            androidx.activity.result.d_2.q(R.layout.cashback_payout_fragment, tagsByLayoutName,
                    "layout/cashback_payout_fragment_0", R.layout.cashback_viewpager_fragment,
                    "layout/cashback_viewpager_fragment_0");
            androidx.activity.result.d_2.q(R.layout.charity_commitments_fragment, tagsByLayoutName,
                    "layout/charity_commitments_fragment_0", R.layout.charity_donations_fragment,
                    "layout/charity_donations_fragment_0");
            androidx.activity.result.d_2.q(R.layout.charity_fragment, tagsByLayoutName, "layout/charity_fragment_0",
                    R.layout.charity_low_balance_fragment, "layout/charity_low_balance_fragment_0");
            androidx.activity.result.d_2.q(R.layout.charity_transfer_beneficiary_item, tagsByLayoutName,
                    "layout/charity_transfer_beneficiary_item_0", R.layout.charity_transfer_confirmation_fragment,
                    "layout/charity_transfer_confirmation_fragment_0");
            androidx.activity.result.d_2.q(R.layout.charity_transfer_debit_account_item, tagsByLayoutName,
                    "layout/charity_transfer_debit_account_item_0", R.layout.charity_transfer_fragment,
                    "layout/charity_transfer_fragment_0");
            androidx.activity.result.d_2.q(R.layout.charity_transfer_summary_fragment, tagsByLayoutName,
                    "layout/charity_transfer_summary_fragment_0",
                    R.layout.consent_management_consent_withdrawal_list_item,
                    "layout/consent_management_consent_withdrawal_list_item_0");
            androidx.activity.result.d_2.q(R.layout.consent_management_fragment, tagsByLayoutName,
                    "layout/consent_management_fragment_0", R.layout.consent_management_list_header,
                    "layout/consent_management_list_header_0");
            androidx.activity.result.d_2.q(R.layout.consent_management_list_item, tagsByLayoutName,
                    "layout/consent_management_list_item_0", R.layout.contact_us_chat_fragment,
                    "layout/contact_us_chat_fragment_0");
            androidx.activity.result.d_2.q(R.layout.contact_us_fragment, tagsByLayoutName,
                    "layout/contact_us_fragment_0", R.layout.contact_us_phone_fragment,
                    "layout/contact_us_phone_fragment_0");
            androidx.activity.result.d_2.q(R.layout.documents_contracts_fragment, tagsByLayoutName,
                    "layout/documents_contracts_fragment_0", R.layout.documents_fragment, "layout/documents_fragment_0");
            androidx.activity.result.d_2.q(R.layout.documents_list_item, tagsByLayoutName,
                    "layout/documents_list_item_0", R.layout.documents_statements_fragment,
                    "layout/documents_statements_fragment_0");
            androidx.activity.result.d_2.q(R.layout.jalrotor_fragment, tagsByLayoutName, "layout/jalrotor_fragment_0",
                    R.layout.jalrotor_initiation_fragment, "layout/jalrotor_initiation_fragment_0");
            androidx.activity.result.d_2.q(R.layout.jalrotor_initiation_item, tagsByLayoutName,
                    "layout/jalrotor_initiation_item_0", R.layout.jalrotor_list_header, "layout/jalrotor_list_header_0");
            // This call pairs jalrotor_list_item with error_fragment, indices 53 and 54. The
            // pairing follows the layoutIds numbering across group boundaries.
            androidx.activity.result.d_2.q(R.layout.jalrotor_list_item, tagsByLayoutName, "layout/jalrotor_list_item_0",
                    R.layout.error_fragment, "layout/error_fragment_0");
            androidx.activity.result.d_2.q(R.layout.gains_fragment, tagsByLayoutName, "layout/gains_fragment_0",
                    R.layout.gains_header, "layout/gains_header_0");
            androidx.activity.result.d_2.q(R.layout.gains_month_column, tagsByLayoutName, "layout/gains_month_column_0",
                    R.layout.gains_section_header, "layout/gains_section_header_0");
            androidx.activity.result.d_2.q(R.layout.gains_section_item, tagsByLayoutName, "layout/gains_section_item_0",
                    R.layout.gains_top_item, "layout/gains_top_item_0");
            androidx.activity.result.d_2.q(R.layout.help_hub_fragment, tagsByLayoutName, "layout/help_hub_fragment_0",
                    R.layout.ib_password_recovery_fragment, "layout/ib_password_recovery_fragment_0");
            androidx.activity.result.d_2.q(R.layout.ib_password_recovery_success_fragment, tagsByLayoutName,
                    "layout/ib_password_recovery_success_fragment_0", R.layout.in_app_review_prompt_fragment,
                    "layout/in_app_review_prompt_fragment_0");
            androidx.activity.result.d_2.q(R.layout.key_value_spinner_item, tagsByLayoutName,
                    "layout/key_value_spinner_item_0", R.layout.vellenor_airtime_consent_fragment,
                    "layout/vellenor_airtime_consent_fragment_0");
            androidx.activity.result.d_2.q(R.layout.vellenor_airtime_policy_fragment, tagsByLayoutName,
                    "layout/vellenor_airtime_policy_fragment_0", R.layout.vellenor_airtime_presentation_fragment,
                    "layout/vellenor_airtime_presentation_fragment_0");
            androidx.activity.result.d_2.q(R.layout.vellenor_consent_fragment, tagsByLayoutName,
                    "layout/vellenor_consent_fragment_0", R.layout.vellenor_presentation_fragment,
                    "layout/vellenor_presentation_fragment_0");
            androidx.activity.result.d_2.q(R.layout.vellenor_privacy_policy_fragment, tagsByLayoutName,
                    "layout/vellenor_privacy_policy_fragment_0", R.layout.my_account_fragment,
                    "layout/my_account_fragment_0");
            androidx.activity.result.d_2.q(R.layout.my_account_shared_accounts_adapter_list_item_header, tagsByLayoutName,
                    "layout/my_account_shared_accounts_adapter_list_item_header_0",
                    R.layout.my_account_shared_adapter_list_item, "layout/my_account_shared_adapter_list_item_0");
            androidx.activity.result.d_2.q(R.layout.mypiggy_transfers_fragment, tagsByLayoutName,
                    "layout/mypiggy_transfers_fragment_0", R.layout.mypiggy_transfers_item,
                    "layout/mypiggy_transfers_item_0");
            androidx.activity.result.d_2.q(R.layout.new_pairing_pinpad_layout, tagsByLayoutName,
                    "layout/new_pairing_pinpad_layout_0", R.layout.nmb_transfer_amount, "layout/nmb_transfer_amount_0");
            androidx.activity.result.d_2.q(R.layout.offer_details_fragment, tagsByLayoutName,
                    "layout/offer_details_fragment_0", R.layout.offer_list_fragment, "layout/offer_list_fragment_0");
            androidx.activity.result.d_2.q(R.layout.offers_blocked_details_fragment, tagsByLayoutName,
                    "layout/offers_blocked_details_fragment_0", R.layout.offers_insurance_details_fragment,
                    "layout/offers_insurance_details_fragment_0");
            androidx.activity.result.d_2.q(R.layout.offers_insurance_details_list_item, tagsByLayoutName,
                    "layout/offers_insurance_details_list_item_0", R.layout.offers_section_header,
                    "layout/offers_section_header_0");
            androidx.activity.result.d_2.q(R.layout.offers_section_item, tagsByLayoutName,
                    "layout/offers_section_item_0", R.layout.offers_section_upsell_footer,
                    "layout/offers_section_upsell_footer_0");
            androidx.activity.result.d_2.q(R.layout.pairing_alias_error_fragment, tagsByLayoutName,
                    "layout/pairing_alias_error_fragment_0", R.layout.pairing_alias_fragment,
                    "layout/pairing_alias_fragment_0");
            androidx.activity.result.d_2.q(R.layout.pairing_alias_info_fragment, tagsByLayoutName,
                    "layout/pairing_alias_info_fragment_0", R.layout.pairing_alias_questions_answer,
                    "layout/pairing_alias_questions_answer_0");
            androidx.activity.result.d_2.q(R.layout.pairing_alias_questions_fragment, tagsByLayoutName,
                    "layout/pairing_alias_questions_fragment_0", R.layout.pairing_alias_questions_header,
                    "layout/pairing_alias_questions_header_0");
            // This call pairs pairing_alias_questions_spinner (93) with
            // pairing_email_verification_fragment (94). Case 93 compares against the same spinner
            // tag string given here.
            androidx.activity.result.d_2.q(R.layout.pairing_alias_questions_spinner, tagsByLayoutName,
                    "layout/pairing_alias_questions_spinner_0", R.layout.pairing_email_verification_fragment,
                    "layout/pairing_email_verification_fragment_0");
            androidx.activity.result.d_2.q(R.layout.pairing_enter_code_fragment, tagsByLayoutName,
                    "layout/pairing_enter_code_fragment_0", R.layout.pairing_enter_phone_fragment,
                    "layout/pairing_enter_phone_fragment_0");
            androidx.activity.result.d_2.q(R.layout.pairing_phone_prefix_item, tagsByLayoutName,
                    "layout/pairing_phone_prefix_item_0", R.layout.pairing_select_pin_fragment,
                    "layout/pairing_select_pin_fragment_0");
            androidx.activity.result.d_2.q(R.layout.pairing_status_bar_layout, tagsByLayoutName,
                    "layout/pairing_status_bar_layout_0", R.layout.pairing_success_fragment,
                    "layout/pairing_success_fragment_0");
            androidx.activity.result.d_2.q(R.layout.passwords_fragment, tagsByLayoutName, "layout/passwords_fragment_0",
                    R.layout.personal_fragment, "layout/personal_fragment_0");
            androidx.activity.result.d_2.q(R.layout.rib_details_fragment, tagsByLayoutName,
                    "layout/rib_details_fragment_0", R.layout.rib_details_item, "layout/rib_details_item_0");
            androidx.activity.result.d_2.q(R.layout.sponsorship_details_fragment, tagsByLayoutName,
                    "layout/sponsorship_details_fragment_0", R.layout.sponsorship_details_list_item,
                    "layout/sponsorship_details_list_item_0");
            androidx.activity.result.d_2.q(R.layout.sponsorship_invitation_code_block, tagsByLayoutName,
                    "layout/sponsorship_invitation_code_block_0", R.layout.topup_fragment, "layout/topup_fragment_0");
            // This call pairs topup_policy_fragment (109) with topup_token_item (110). The first
            // of these is the last inline case in getDataBinder.
            androidx.activity.result.d_2.q(R.layout.topup_policy_fragment, tagsByLayoutName,
                    "layout/topup_policy_fragment_0", R.layout.topup_token_item, "layout/topup_token_item_0");
            androidx.activity.result.d_2.q(R.layout.topup_token_management_fragment, tagsByLayoutName,
                    "layout/topup_token_management_fragment_0", R.layout.topup_token_management_item,
                    "layout/topup_token_management_item_0");
            androidx.activity.result.d_2.q(R.layout.upsell_banner, tagsByLayoutName, "layout/upsell_banner_0",
                    R.layout.upsell_fragment, "layout/upsell_fragment_0");
            androidx.activity.result.d_2.q(R.layout.upsell_section_header, tagsByLayoutName,
                    "layout/upsell_section_header_0", R.layout.upsell_section_item, "layout/upsell_section_item_0");
            androidx.activity.result.d_2.q(R.layout.upsell_section_price_banner, tagsByLayoutName,
                    "layout/upsell_section_price_banner_0", R.layout.view_arrow_action_button,
                    "layout/view_arrow_action_button_0");
            androidx.activity.result.d_2.q(R.layout.view_circle_button, tagsByLayoutName, "layout/view_circle_button_0",
                    R.layout.view_upsell_banner_offer_2, "layout/view_upsell_banner_offer_2_0");
            androidx.activity.result.d_2.q(R.layout.voucher_card, tagsByLayoutName, "layout/voucher_card_0",
                    R.layout.voucher_confirmation_error_fragment, "layout/voucher_confirmation_error_fragment_0");
            androidx.activity.result.d_2.q(R.layout.voucher_confirmation_success_fragment, tagsByLayoutName,
                    "layout/voucher_confirmation_success_fragment_0", R.layout.voucher_limit_exceeded_error_fragment,
                    "layout/voucher_limit_exceeded_error_fragment_0");
            androidx.activity.result.d_2.q(R.layout.voucher_list_fragment, tagsByLayoutName,
                    "layout/voucher_list_fragment_0", R.layout.voucher_list_header, "layout/voucher_list_header_0");
            androidx.activity.result.d_2.q(R.layout.voucher_list_item, tagsByLayoutName, "layout/voucher_list_item_0",
                    R.layout.voucher_prices_fragment, "layout/voucher_prices_fragment_0");
            androidx.activity.result.d_2.q(R.layout.voucher_prices_item, tagsByLayoutName,
                    "layout/voucher_prices_item_0", R.layout.voucher_purchase_fragment,
                    "layout/voucher_purchase_fragment_0");
            androidx.activity.result.d_2.q(R.layout.vouchers_active_vouchers_fragment, tagsByLayoutName,
                    "layout/vouchers_active_vouchers_fragment_0", R.layout.vouchers_copy_item,
                    "layout/vouchers_copy_item_0");
            androidx.activity.result.d_2.q(R.layout.vouchers_expired_vouchers_fragment, tagsByLayoutName,
                    "layout/vouchers_expired_vouchers_fragment_0", R.layout.vouchers_faq_fragment,
                    "layout/vouchers_faq_fragment_0");
            androidx.activity.result.d_2.q(R.layout.vouchers_item_button, tagsByLayoutName,
                    "layout/vouchers_item_button_0", R.layout.vouchers_item_card, "layout/vouchers_item_card_0");
            // The 69th call, covering indices 137 and 138, so the calls above handle 138 layouts
            // in pairs.
            androidx.activity.result.d_2.q(R.layout.vouchers_user_voucher_details_fragment, tagsByLayoutName,
                    "layout/vouchers_user_voucher_details_fragment_0", R.layout.vouchers_user_vouchers_fragment,
                    "layout/vouchers_user_vouchers_fragment_0");
            // with_friends_fragment, index 139, appears in none of the 69 calls, so its tag goes
            // in directly as the key with its layout id as the value.
            tagsByLayoutName.put("layout/with_friends_fragment_0", R.layout.with_friends_fragment);
        }
    }

    // Maps binding resource ids to variable names.
    public static final class BrLookup {
        /**
         * Capacity 27 matches ids 0 through 26 below. SparseArray keeps its keys sorted and finds
         * them by binary search.
         */
        public static final SparseArray<String> namesByBrId = new SparseArray<String>(27);

        static {
            // Id 0, _all, is the id the data binding library uses to mean every property of an
            // observable.
            namesByBrId.put(0, "_all");
            namesByBrId.put(1, "accountNumber");
            namesByBrId.put(2, "bannerPromoConditions");
            namesByBrId.put(3, "bannerPromoText");
            namesByBrId.put(4, "beneficiaryName");
            namesByBrId.put(5, "chartBinding");
            namesByBrId.put(6, "chipsItemBinding");
            namesByBrId.put(7, "deleteAndAddListener");
            // deleteListener at 8 and deleteAndAddListener at 7 are separate ids, and
            // convertBrIdToString returns whichever name matches the exact id.
            namesByBrId.put(8, "deleteListener");
            namesByBrId.put(9, "elementText");
            namesByBrId.put(10, "elementTitle");
            namesByBrId.put(11, "iconUrl");
            namesByBrId.put(12, "index");
            namesByBrId.put(13, "isBannerVisible");
            namesByBrId.put(14, "isCardCarouselArrowVisible");
            namesByBrId.put(15, "item");
            // item at 15 and itemBinding at 16 are distinct entries; each id holds exactly one
            // name.
            namesByBrId.put(16, "itemBinding");
            namesByBrId.put(17, "listener");
            namesByBrId.put(18, "onBannerClick");
            namesByBrId.put(19, "question");
            namesByBrId.put(20, "showConditions");
            namesByBrId.put(21, "showXIcon");
            namesByBrId.put(22, "title");
            // viewModel at 23, viewmodel at 25 and vm at 26 are three distinct ids. Names differ
            // by case, so convertBrIdToString never treats them as one.
            namesByBrId.put(23, "viewModel");
            namesByBrId.put(24, "viewPagerAdapter");
            namesByBrId.put(25, "viewmodel");
            // 26 is the highest id, and convertBrIdToString returns null for any id above it.
            namesByBrId.put(26, "vm");
        }
    }
}
