/*
 * Maps each data-bound layout of the app to the binding class that wraps an inflated view of it.
 * The androidx data binding runtime calls these overrides. A resource layout id is first turned
 * into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then
 * checks the root view's tag against an exact string and builds the matching BindingImpl.
 * getLayoutId goes the other way, from a tag to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric BR variable id into its name through InnerBrLookup. All
 * three tables are static, filled once in static initializers, and nothing in this class writes to
 * them afterwards.
 */
package com.zalveria.aropay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.databinding.AccountListLayoutBindingImpl;
import com.zalveria.aropay.databinding.ActivityAddBeneficiaryBindingImpl;
import com.zalveria.aropay.databinding.ActivityAepsDetailedAnalyticBindingImpl;
import com.zalveria.aropay.databinding.ActivityAepsFailureBindingImpl;
import com.zalveria.aropay.databinding.ActivityAepsHomeBindingImpl;
import com.zalveria.aropay.databinding.ActivityAepsSuccessBindingImpl;
import com.zalveria.aropay.databinding.ActivityAepsSuccessMiniStatementBindingImpl;
import com.zalveria.aropay.databinding.ActivityBalanceEnquiryBindingImpl;
import com.zalveria.aropay.databinding.ActivityBbpsBindingImpl;
import com.zalveria.aropay.databinding.ActivityBbpsDetailsAnalyticsBindingImpl;
import com.zalveria.aropay.databinding.ActivityCashCollectionBindingImpl;
import com.zalveria.aropay.databinding.ActivityCashWithdrawalBindingImpl;
import com.zalveria.aropay.databinding.ActivityRaltevikMatmBindingImpl;
import com.zalveria.aropay.databinding.ActivityDefaultAnalyticBindingImpl;
import com.zalveria.aropay.databinding.ActivityDmtAccountBindingImpl;
import com.zalveria.aropay.databinding.ActivityDmtAddBeneficiaryBindingImpl;
import com.zalveria.aropay.databinding.ActivityDmtQueueryRemitterBindingImpl;
import com.zalveria.aropay.databinding.ActivityDmtdetaitedAnalyticBindingImpl;
import com.zalveria.aropay.databinding.ActivityDmtmainBindingImpl;
import com.zalveria.aropay.databinding.ActivityDmtnewUserbeneListBindingImpl;
import com.zalveria.aropay.databinding.ActivityDynamicQrRequestBindingImpl;
import com.zalveria.aropay.databinding.ActivityFinoMatmBindingImpl;
import com.zalveria.aropay.databinding.ActivityForgotTpinBindingImpl;
import com.zalveria.aropay.databinding.ActivityFragmentBindingImpl;
import com.zalveria.aropay.databinding.ActivityHistoryAnalyticsBindingImpl;
import com.zalveria.aropay.databinding.ActivityMainBindingImpl;
import com.zalveria.aropay.databinding.ActivityMiniStatementAnalyticBindingImpl;
import com.zalveria.aropay.databinding.ActivityMiniStatementBindingImpl;
import com.zalveria.aropay.databinding.ActivityPayoutAddbankBindingImpl;
import com.zalveria.aropay.databinding.ActivityPayoutBindingImpl;
import com.zalveria.aropay.databinding.ActivityPayoutDetailsAnalyticsBindingImpl;
import com.zalveria.aropay.databinding.ActivityProfileBindingImpl;
import com.zalveria.aropay.databinding.ActivityProfileDetailsBindingImpl;
import com.zalveria.aropay.databinding.ActivityQrCodeBindingImpl;
import com.zalveria.aropay.databinding.ActivityQrdetaitedAnalyticBindingImpl;
import com.zalveria.aropay.databinding.ActivityQueueryRemitterBindingImpl;
import com.zalveria.aropay.databinding.ActivityRechargeBindingImpl;
import com.zalveria.aropay.databinding.ActivityRechargeDetailsAnalyticsBindingImpl;
import com.zalveria.aropay.databinding.ActivityRegisterRemitterBindingImpl;
import com.zalveria.aropay.databinding.ActivitySelectAccountBindingImpl;
import com.zalveria.aropay.databinding.ActivitySelectBankBindingImpl;
import com.zalveria.aropay.databinding.ActivitySelectOperatorBindingImpl;
import com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl;
import com.zalveria.aropay.databinding.ActivitySendMoneyDmtNewBindingImpl;
import com.zalveria.aropay.databinding.ActivityUploadDocumentBindingImpl;
import com.zalveria.aropay.databinding.ActivityViewplanBindingImpl;
import com.zalveria.aropay.databinding.ActivityWalletExchangeBindingImpl;
import com.zalveria.aropay.databinding.ActivityWebviewBindingImpl;
import com.zalveria.aropay.databinding.ActivtiyMyCommssionBindingImpl;
import com.zalveria.aropay.databinding.AepsBankListLayoutBindingImpl;
import com.zalveria.aropay.databinding.AnalyticDesignLayoutBindingImpl;
import com.zalveria.aropay.databinding.BankListLayoutBindingImpl;
import com.zalveria.aropay.databinding.BbpsFetchResponseBindingImpl;
import com.zalveria.aropay.databinding.BbpsListLayoutBindingImpl;
import com.zalveria.aropay.databinding.BeneConfirmationModalBindingImpl;
import com.zalveria.aropay.databinding.BeneficiaryListLayoutBindingImpl;
import com.zalveria.aropay.databinding.BottomBeneficiaryMoreSheetBindingImpl;
import com.zalveria.aropay.databinding.BottomCommissionTypeBindingImpl;
import com.zalveria.aropay.databinding.BottomSheetTransactionTypeBindingImpl;
import com.zalveria.aropay.databinding.CommDesignLayoutBindingImpl;
import com.zalveria.aropay.databinding.ConfirmPaymentDetailedBindingImpl;
import com.zalveria.aropay.databinding.CustomAlertDialogBindingImpl;
import com.zalveria.aropay.databinding.CustomToolbarBindingImpl;
import com.zalveria.aropay.databinding.DmtRegisterRemitterLayoutBindingImpl;
import com.zalveria.aropay.databinding.DmtTpinLayoutBindingImpl;
import com.zalveria.aropay.databinding.DmtUserLayoutBindingImpl;
import com.zalveria.aropay.databinding.FragmentAnalyticsBindingImpl;
import com.zalveria.aropay.databinding.FragmentChangePasswordBindingImpl;
import com.zalveria.aropay.databinding.FragmentForgotPasswordBindingImpl;
import com.zalveria.aropay.databinding.FragmentLoginBindingImpl;
import com.zalveria.aropay.databinding.FragmentMainMenuBindingImpl;
import com.zalveria.aropay.databinding.FragmentOtpBindingImpl;
import com.zalveria.aropay.databinding.FragmentSignUpBindingImpl;
import com.zalveria.aropay.databinding.FragmentSliderBindingImpl;
import com.zalveria.aropay.databinding.FragmentUpdatePasswordBindingImpl;
import com.zalveria.aropay.databinding.FragmentUpdateTpinBindingImpl;
import com.zalveria.aropay.databinding.JustVerifiedModalBindingImpl;
import com.zalveria.aropay.databinding.MiniStatementLayoutBindingImpl;
import com.zalveria.aropay.databinding.MyRecyclerSpinnerBindingImpl;
import com.zalveria.aropay.databinding.OtpScreenLayoutBindingImpl;
import com.zalveria.aropay.databinding.ProfileEditLayoutBindingImpl;
import com.zalveria.aropay.databinding.ProfileTopToolbarBindingImpl;
import com.zalveria.aropay.databinding.RecyclerviewMenusOptionBindingImpl;
import com.zalveria.aropay.databinding.SendMoneyNewDmtBindingImpl;
import com.zalveria.aropay.databinding.SliderImageBindingImpl;
import com.zalveria.aropay.databinding.SliderPopupBindingImpl;
import com.zalveria.aropay.databinding.TPinLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so the runtime can send binding, tag and BR-name
 * requests here. The class declares no instance fields; every instance reads the same static
 * tables and returns the same answers, and the runtime may keep whichever instance it holds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats 0 as "not one of these layouts". A constant of 0 would make its
   * layout unreachable. Each index serves only as a registration value and a switch label, must be
   * unique, and carries no meaning outside this class.
   */
  private static final int LAYOUT_ACCOUNTLISTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYADDBENEFICIARY = 2;

  private static final int LAYOUT_ACTIVITYAEPSDETAILEDANALYTIC = 3;

  private static final int LAYOUT_ACTIVITYAEPSFAILURE = 4;

  private static final int LAYOUT_ACTIVITYAEPSHOME = 5;

  private static final int LAYOUT_ACTIVITYAEPSSUCCESS = 6;

  private static final int LAYOUT_ACTIVITYAEPSSUCCESSMINISTATEMENT = 7;

  private static final int LAYOUT_ACTIVITYBALANCEENQUIRY = 8;

  private static final int LAYOUT_ACTIVITYBBPS = 9;

  private static final int LAYOUT_ACTIVITYBBPSDETAILSANALYTICS = 10;

  private static final int LAYOUT_ACTIVITYCASHCOLLECTION = 11;

  private static final int LAYOUT_ACTIVITYCASHWITHDRAWAL = 12;

  /**
   * Value 13 is registered below for R.layout.activity_raltevik_matm, and the case with this label
   * checks that layout's tag and builds ActivityRaltevikMatmBindingImpl. Only the number links the
   * three at runtime; the constant's own name is never compared with anything.
   */
  private static final int LAYOUT_ACTIVITYCREDOPAYMATM = 13;

  private static final int LAYOUT_ACTIVITYDEFAULTANALYTIC = 14;

  private static final int LAYOUT_ACTIVITYDMTACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYDMTADDBENEFICIARY = 16;

  private static final int LAYOUT_ACTIVITYDMTQUEUERYREMITTER = 17;

  private static final int LAYOUT_ACTIVITYDMTDETAITEDANALYTIC = 18;

  private static final int LAYOUT_ACTIVITYDMTMAIN = 19;

  private static final int LAYOUT_ACTIVITYDMTNEWUSERBENELIST = 20;

  private static final int LAYOUT_ACTIVITYDYNAMICQRREQUEST = 21;

  private static final int LAYOUT_ACTIVITYFINOMATM = 22;

  private static final int LAYOUT_ACTIVITYFORGOTTPIN = 23;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 24;

  private static final int LAYOUT_ACTIVITYHISTORYANALYTICS = 25;

  /**
   * Index 26 belongs to activity_main. Renumbering any of these values is harmless as long as the
   * put in the static block and the case label still refer to the same constant, since both sides
   * read the value from here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMINISTATEMENT = 27;

  private static final int LAYOUT_ACTIVITYMINISTATEMENTANALYTIC = 28;

  private static final int LAYOUT_ACTIVITYPAYOUT = 29;

  private static final int LAYOUT_ACTIVITYPAYOUTADDBANK = 30;

  private static final int LAYOUT_ACTIVITYPAYOUTDETAILSANALYTICS = 31;

  private static final int LAYOUT_ACTIVITYPROFILE = 32;

  private static final int LAYOUT_ACTIVITYPROFILEDETAILS = 33;

  private static final int LAYOUT_ACTIVITYQRCODE = 34;

  private static final int LAYOUT_ACTIVITYQRDETAITEDANALYTIC = 35;

  private static final int LAYOUT_ACTIVITYQUEUERYREMITTER = 36;

  private static final int LAYOUT_ACTIVITYRECHARGE = 37;

  private static final int LAYOUT_ACTIVITYRECHARGEDETAILSANALYTICS = 38;

  private static final int LAYOUT_ACTIVITYREGISTERREMITTER = 39;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNT = 40;

  private static final int LAYOUT_ACTIVITYSELECTBANK = 41;

  private static final int LAYOUT_ACTIVITYSELECTOPERATOR = 42;

  private static final int LAYOUT_ACTIVITYSENDMONEYDMT = 43;

  private static final int LAYOUT_ACTIVITYSENDMONEYDMTNEW = 44;

  private static final int LAYOUT_ACTIVITYUPLOADDOCUMENT = 45;

  private static final int LAYOUT_ACTIVITYVIEWPLAN = 46;

  private static final int LAYOUT_ACTIVITYWALLETEXCHANGE = 47;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 48;

  /**
   * The spelling activtiy_my_commssion is carried verbatim into the constant, the resource name,
   * the tag literal, the error message and the binding class. The tag check compares the literal
   * exactly, so all of them must keep this spelling together.
   */
  private static final int LAYOUT_ACTIVTIYMYCOMMSSION = 49;

  private static final int LAYOUT_AEPSBANKLISTLAYOUT = 50;

  private static final int LAYOUT_ANALYTICDESIGNLAYOUT = 51;

  private static final int LAYOUT_BANKLISTLAYOUT = 52;

  private static final int LAYOUT_BBPSFETCHRESPONSE = 53;

  private static final int LAYOUT_BBPSLISTLAYOUT = 54;

  private static final int LAYOUT_BENECONFIRMATIONMODAL = 55;

  private static final int LAYOUT_BENEFICIARYLISTLAYOUT = 56;

  private static final int LAYOUT_BOTTOMBENEFICIARYMORESHEET = 57;

  private static final int LAYOUT_BOTTOMCOMMISSIONTYPE = 58;

  private static final int LAYOUT_BOTTOMSHEETTRANSACTIONTYPE = 59;

  private static final int LAYOUT_COMMDESIGNLAYOUT = 60;

  private static final int LAYOUT_CONFIRMPAYMENTDETAILED = 61;

  private static final int LAYOUT_CUSTOMALERTDIALOG = 62;

  private static final int LAYOUT_CUSTOMTOOLBAR = 63;

  private static final int LAYOUT_DMTREGISTERREMITTERLAYOUT = 64;

  private static final int LAYOUT_DMTTPINLAYOUT = 65;

  private static final int LAYOUT_DMTUSERLAYOUT = 66;

  private static final int LAYOUT_FRAGMENTANALYTICS = 67;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 68;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 69;

  /**
   * fragment_login's index 70 is the value the lookup returns in the trace at getDataBinder, where
   * the tag layout/fragment_login_0 selects FragmentLoginBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 70;

  private static final int LAYOUT_FRAGMENTMAINMENU = 71;

  private static final int LAYOUT_FRAGMENTOTP = 72;

  private static final int LAYOUT_FRAGMENTSIGNUP = 73;

  private static final int LAYOUT_FRAGMENTSLIDER = 74;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 75;

  private static final int LAYOUT_FRAGMENTUPDATETPIN = 76;

  private static final int LAYOUT_JUSTVERIFIEDMODAL = 77;

  private static final int LAYOUT_MINISTATEMENTLAYOUT = 78;

  private static final int LAYOUT_MYRECYCLERSPINNER = 79;

  private static final int LAYOUT_OTPSCREENLAYOUT = 80;

  private static final int LAYOUT_PROFILEEDITLAYOUT = 81;

  private static final int LAYOUT_PROFILETOPTOOLBAR = 82;

  private static final int LAYOUT_RECYCLERVIEWMENUSOPTION = 83;

  private static final int LAYOUT_SENDMONEYNEWDMT = 84;

  private static final int LAYOUT_SLIDERIMAGE = 85;

  private static final int LAYOUT_SLIDERPOPUP = 86;

  /**
   * The highest index, 87, equals the number of layouts handled here. A further layout needs the
   * next free value, a put in the static block below, a case in getDataBinder and an entry in
   * InnerLayoutIdLookup; without all four, one lookup direction misses it.
   */
  private static final int LAYOUT_TPINLAYOUT = 87;

  /**
   * Translates an R.layout resource id into one of the indices above, so the switch below works on
   * small fixed numbers instead of resource ids. The constructor argument 87 only presizes the
   * array for the 87 puts that follow. It is not a limit, and a further put would grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once, when the class is initialised and before any lookup can reach the table. Each put
    // pairs one resource id with its index. If two puts used the same resource id, the later one
    // would overwrite the earlier, and the first layout would quietly stop being recognised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_list_layout, LAYOUT_ACCOUNTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_beneficiary, LAYOUT_ACTIVITYADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_detailed_analytic, LAYOUT_ACTIVITYAEPSDETAILEDANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_failure, LAYOUT_ACTIVITYAEPSFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_home, LAYOUT_ACTIVITYAEPSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_success, LAYOUT_ACTIVITYAEPSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_success_mini_statement, LAYOUT_ACTIVITYAEPSSUCCESSMINISTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_enquiry, LAYOUT_ACTIVITYBALANCEENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps, LAYOUT_ACTIVITYBBPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps_details_analytics, LAYOUT_ACTIVITYBBPSDETAILSANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_collection, LAYOUT_ACTIVITYCASHCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_withdrawal, LAYOUT_ACTIVITYCASHWITHDRAWAL);
    // The activity_raltevik_matm resource id is paired with LAYOUT_ACTIVITYCREDOPAYMATM, value 13.
    // That is the index whose case later demands the tag layout/activity_raltevik_matm_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raltevik_matm, LAYOUT_ACTIVITYCREDOPAYMATM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_analytic, LAYOUT_ACTIVITYDEFAULTANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt_account, LAYOUT_ACTIVITYDMTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt_add_beneficiary, LAYOUT_ACTIVITYDMTADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt_queuery_remitter, LAYOUT_ACTIVITYDMTQUEUERYREMITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmtdetaited_analytic, LAYOUT_ACTIVITYDMTDETAITEDANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmtmain, LAYOUT_ACTIVITYDMTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmtnew_userbene_list, LAYOUT_ACTIVITYDMTNEWUSERBENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_qr_request, LAYOUT_ACTIVITYDYNAMICQRREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fino_matm, LAYOUT_ACTIVITYFINOMATM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_tpin, LAYOUT_ACTIVITYFORGOTTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_analytics, LAYOUT_ACTIVITYHISTORYANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_statement, LAYOUT_ACTIVITYMINISTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_statement_analytic, LAYOUT_ACTIVITYMINISTATEMENTANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout, LAYOUT_ACTIVITYPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout_addbank, LAYOUT_ACTIVITYPAYOUTADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout_details_analytics, LAYOUT_ACTIVITYPAYOUTDETAILSANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_details, LAYOUT_ACTIVITYPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrdetaited_analytic, LAYOUT_ACTIVITYQRDETAITEDANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_queuery_remitter, LAYOUT_ACTIVITYQUEUERYREMITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_details_analytics, LAYOUT_ACTIVITYRECHARGEDETAILSANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_remitter, LAYOUT_ACTIVITYREGISTERREMITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, LAYOUT_ACTIVITYSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank, LAYOUT_ACTIVITYSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_operator, LAYOUT_ACTIVITYSELECTOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money_dmt, LAYOUT_ACTIVITYSENDMONEYDMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money_dmt_new, LAYOUT_ACTIVITYSENDMONEYDMTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_document, LAYOUT_ACTIVITYUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewplan, LAYOUT_ACTIVITYVIEWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_exchange, LAYOUT_ACTIVITYWALLETEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_my_commssion, LAYOUT_ACTIVTIYMYCOMMSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aeps_bank_list_layout, LAYOUT_AEPSBANKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analytic_design_layout, LAYOUT_ANALYTICDESIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_list_layout, LAYOUT_BANKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_fetch_response, LAYOUT_BBPSFETCHRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_list_layout, LAYOUT_BBPSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bene_confirmation_modal, LAYOUT_BENECONFIRMATIONMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficiary_list_layout, LAYOUT_BENEFICIARYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_beneficiary_more_sheet, LAYOUT_BOTTOMBENEFICIARYMORESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_commission_type, LAYOUT_BOTTOMCOMMISSIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_transaction_type, LAYOUT_BOTTOMSHEETTRANSACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_design_layout, LAYOUT_COMMDESIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_payment_detailed, LAYOUT_CONFIRMPAYMENTDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt_register_remitter_layout, LAYOUT_DMTREGISTERREMITTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt_tpin_layout, LAYOUT_DMTTPINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt_user_layout, LAYOUT_DMTUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analytics, LAYOUT_FRAGMENTANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider, LAYOUT_FRAGMENTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_tpin, LAYOUT_FRAGMENTUPDATETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.just_verified_modal, LAYOUT_JUSTVERIFIEDMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_statement_layout, LAYOUT_MINISTATEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_recycler_spinner, LAYOUT_MYRECYCLERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_screen_layout, LAYOUT_OTPSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_layout, LAYOUT_PROFILEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_top_toolbar, LAYOUT_PROFILETOPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_menus_option, LAYOUT_RECYCLERVIEWMENUSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_money_new_dmt, LAYOUT_SENDMONEYNEWDMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_image, LAYOUT_SLIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_popup, LAYOUT_SLIDERPOPUP);
    // Last of the 87 registrations. Any layout id not put here gets 0 from the lookup, and
    // getDataBinder returns null for it without looking at the view at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_pin_layout, LAYOUT_TPINLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view, in three outcomes. A registered layout whose
   * root carries the exact expected tag gets its BindingImpl. A registered layout with a missing
   * or different tag throws. An unregistered layout returns null, which tells the runtime that
   * this mapper has no binding for that id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never registered comes back as 0, the SparseIntArray default. Example:
    // R.layout.fragment_login gives 70, R.layout.t_pin_layout gives 87, and the id of a layout
    // without data binding gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index reaches the tag checks. For 0 the method goes straight to returning
    // null, so an untagged view of an unknown layout does not throw. view is dereferenced only
    // inside this branch, so a null view fails with NullPointerException only when the layout id
    // is registered.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file the view was inflated from. It is read once
      // here and compared with the literal of whichever case the index selects.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched by any case, so a plain
      // RuntimeException is thrown before the switch. The IllegalArgumentException in each case is
      // kept for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with a "layout/<name>_0" literal and,
      // on a match, constructs the binding class from component and view. Otherwise it throws, so
      // no case falls through to the next and none returns null.
      switch(localizedLayoutId) {
        // Example trace: layoutId R.layout.account_list_layout maps to 1, the view's tag must be
        // exactly layout/account_list_layout_0, and the result is a new
        // AccountListLayoutBindingImpl. A tag of layout/bank_list_layout_0 here throws instead,
        // with that tag in the message.
        case  LAYOUT_ACCOUNTLISTLAYOUT: {
          // The literal is the receiver of equals, so the comparison cannot throw even though tag
          // has only been checked for null. A tag that is not a String compares unequal and leads
          // to the throw.
          if ("layout/account_list_layout_0".equals(tag)) {
            // component is passed to the constructor as the caller supplied it; this method
            // neither inspects it nor replaces a null with anything.
            return new AccountListLayoutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation. This shows which layout the view really came from when the id passed in
          // does not belong to it.
          throw new IllegalArgumentException("The tag for account_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBENEFICIARY: {
          if ("layout/activity_add_beneficiary_0".equals(tag)) {
            return new ActivityAddBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAEPSDETAILEDANALYTIC: {
          if ("layout/activity_aeps_detailed_analytic_0".equals(tag)) {
            return new ActivityAepsDetailedAnalyticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_detailed_analytic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAEPSFAILURE: {
          if ("layout/activity_aeps_failure_0".equals(tag)) {
            return new ActivityAepsFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAEPSHOME: {
          if ("layout/activity_aeps_home_0".equals(tag)) {
            return new ActivityAepsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_home is invalid. Received: " + tag);
        }
        // equals is exact, not a prefix test. The tag
        // layout/activity_aeps_success_mini_statement_0 therefore fails this shorter
        // activity_aeps_success literal, and each of the two layouts matches only its own case.
        case  LAYOUT_ACTIVITYAEPSSUCCESS: {
          if ("layout/activity_aeps_success_0".equals(tag)) {
            return new ActivityAepsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAEPSSUCCESSMINISTATEMENT: {
          if ("layout/activity_aeps_success_mini_statement_0".equals(tag)) {
            return new ActivityAepsSuccessMiniStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_success_mini_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEENQUIRY: {
          if ("layout/activity_balance_enquiry_0".equals(tag)) {
            return new ActivityBalanceEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBBPS: {
          if ("layout/activity_bbps_0".equals(tag)) {
            return new ActivityBbpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bbps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBBPSDETAILSANALYTICS: {
          if ("layout/activity_bbps_details_analytics_0".equals(tag)) {
            return new ActivityBbpsDetailsAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bbps_details_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCOLLECTION: {
          if ("layout/activity_cash_collection_0".equals(tag)) {
            return new ActivityCashCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHWITHDRAWAL: {
          if ("layout/activity_cash_withdrawal_0".equals(tag)) {
            return new ActivityCashWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_withdrawal is invalid. Received: " + tag);
        }
        // Case 13 is reached through the activity_raltevik_matm registration. Its tag literal and
        // binding class both use the raltevik name, so this check stays in step with that layout
        // file and not with the constant's name.
        case  LAYOUT_ACTIVITYCREDOPAYMATM: {
          if ("layout/activity_raltevik_matm_0".equals(tag)) {
            return new ActivityRaltevikMatmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raltevik_matm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTANALYTIC: {
          if ("layout/activity_default_analytic_0".equals(tag)) {
            return new ActivityDefaultAnalyticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_analytic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMTACCOUNT: {
          if ("layout/activity_dmt_account_0".equals(tag)) {
            return new ActivityDmtAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmt_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMTADDBENEFICIARY: {
          if ("layout/activity_dmt_add_beneficiary_0".equals(tag)) {
            return new ActivityDmtAddBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmt_add_beneficiary is invalid. Received: " + tag);
        }
        // activity_dmt_queuery_remitter here and activity_queuery_remitter at index 36 are
        // separate layouts with separate tags and binding classes. The spelling queuery is part of
        // both literals and must match their resource names exactly.
        case  LAYOUT_ACTIVITYDMTQUEUERYREMITTER: {
          if ("layout/activity_dmt_queuery_remitter_0".equals(tag)) {
            return new ActivityDmtQueueryRemitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmt_queuery_remitter is invalid. Received: " + tag);
        }
        // The name activity_dmtdetaited_analytic is used verbatim, as is
        // activity_qrdetaited_analytic at index 35. Changing the spelling in one place but not in
        // the resource name, the tag literal and the reverse table breaks the match.
        case  LAYOUT_ACTIVITYDMTDETAITEDANALYTIC: {
          if ("layout/activity_dmtdetaited_analytic_0".equals(tag)) {
            return new ActivityDmtdetaitedAnalyticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmtdetaited_analytic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMTMAIN: {
          if ("layout/activity_dmtmain_0".equals(tag)) {
            return new ActivityDmtmainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmtmain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMTNEWUSERBENELIST: {
          if ("layout/activity_dmtnew_userbene_list_0".equals(tag)) {
            return new ActivityDmtnewUserbeneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmtnew_userbene_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICQRREQUEST: {
          if ("layout/activity_dynamic_qr_request_0".equals(tag)) {
            return new ActivityDynamicQrRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_qr_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINOMATM: {
          if ("layout/activity_fino_matm_0".equals(tag)) {
            return new ActivityFinoMatmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fino_matm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTTPIN: {
          if ("layout/activity_forgot_tpin_0".equals(tag)) {
            return new ActivityForgotTpinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_tpin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYANALYTICS: {
          if ("layout/activity_history_analytics_0".equals(tag)) {
            return new ActivityHistoryAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_analytics is invalid. Received: " + tag);
        }
        // activity_main at index 26. As in every case, a view inflated from one registered file
        // but passed in with another registered layout id reaches the other layout's case and
        // fails its tag test there, so the id and the view must belong to the same layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_mini_statement, activity_mini_statement_analytic at index 28 and
        // mini_statement_layout at index 78 are three distinct layouts, each matched by its own
        // literal.
        case  LAYOUT_ACTIVITYMINISTATEMENT: {
          if ("layout/activity_mini_statement_0".equals(tag)) {
            return new ActivityMiniStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINISTATEMENTANALYTIC: {
          if ("layout/activity_mini_statement_analytic_0".equals(tag)) {
            return new ActivityMiniStatementAnalyticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_statement_analytic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYOUT: {
          if ("layout/activity_payout_0".equals(tag)) {
            return new ActivityPayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYOUTADDBANK: {
          if ("layout/activity_payout_addbank_0".equals(tag)) {
            return new ActivityPayoutAddbankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payout_addbank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYOUTDETAILSANALYTICS: {
          if ("layout/activity_payout_details_analytics_0".equals(tag)) {
            return new ActivityPayoutDetailsAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payout_details_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEDETAILS: {
          if ("layout/activity_profile_details_0".equals(tag)) {
            return new ActivityProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRDETAITEDANALYTIC: {
          if ("layout/activity_qrdetaited_analytic_0".equals(tag)) {
            return new ActivityQrdetaitedAnalyticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrdetaited_analytic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUEUERYREMITTER: {
          if ("layout/activity_queuery_remitter_0".equals(tag)) {
            return new ActivityQueueryRemitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_queuery_remitter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEDETAILSANALYTICS: {
          if ("layout/activity_recharge_details_analytics_0".equals(tag)) {
            return new ActivityRechargeDetailsAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_details_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERREMITTER: {
          if ("layout/activity_register_remitter_0".equals(tag)) {
            return new ActivityRegisterRemitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_remitter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTACCOUNT: {
          if ("layout/activity_select_account_0".equals(tag)) {
            return new ActivitySelectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBANK: {
          if ("layout/activity_select_bank_0".equals(tag)) {
            return new ActivitySelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTOPERATOR: {
          if ("layout/activity_select_operator_0".equals(tag)) {
            return new ActivitySelectOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_operator is invalid. Received: " + tag);
        }
        // activity_send_money_dmt, activity_send_money_dmt_new at index 44 and send_money_new_dmt
        // at index 84 are three separate layouts. Because equals is exact, no tag of one can
        // satisfy another's case.
        case  LAYOUT_ACTIVITYSENDMONEYDMT: {
          if ("layout/activity_send_money_dmt_0".equals(tag)) {
            return new ActivitySendMoneyDmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_money_dmt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMONEYDMTNEW: {
          if ("layout/activity_send_money_dmt_new_0".equals(tag)) {
            return new ActivitySendMoneyDmtNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_money_dmt_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDOCUMENT: {
          if ("layout/activity_upload_document_0".equals(tag)) {
            return new ActivityUploadDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPLAN: {
          if ("layout/activity_viewplan_0".equals(tag)) {
            return new ActivityViewplanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewplan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETEXCHANGE: {
          if ("layout/activity_wallet_exchange_0".equals(tag)) {
            return new ActivityWalletExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // The name activtiy_my_commssion appears verbatim in the tag literal, the message and the
        // class name. A layout resource spelt any other way would register a different id and
        // never reach this case.
        case  LAYOUT_ACTIVTIYMYCOMMSSION: {
          if ("layout/activtiy_my_commssion_0".equals(tag)) {
            return new ActivtiyMyCommssionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_my_commssion is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPSBANKLISTLAYOUT: {
          if ("layout/aeps_bank_list_layout_0".equals(tag)) {
            return new AepsBankListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aeps_bank_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ANALYTICDESIGNLAYOUT: {
          if ("layout/analytic_design_layout_0".equals(tag)) {
            return new AnalyticDesignLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for analytic_design_layout is invalid. Received: " + tag);
        }
        // bank_list_layout and aeps_bank_list_layout (index 50) are separate entries with separate
        // tags. An item view of one passed in with the other's layout id throws here instead of
        // producing a binding of the wrong type.
        case  LAYOUT_BANKLISTLAYOUT: {
          if ("layout/bank_list_layout_0".equals(tag)) {
            return new BankListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BBPSFETCHRESPONSE: {
          if ("layout/bbps_fetch_response_0".equals(tag)) {
            return new BbpsFetchResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbps_fetch_response is invalid. Received: " + tag);
        }
        case  LAYOUT_BBPSLISTLAYOUT: {
          if ("layout/bbps_list_layout_0".equals(tag)) {
            return new BbpsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbps_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BENECONFIRMATIONMODAL: {
          if ("layout/bene_confirmation_modal_0".equals(tag)) {
            return new BeneConfirmationModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bene_confirmation_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFICIARYLISTLAYOUT: {
          if ("layout/beneficiary_list_layout_0".equals(tag)) {
            return new BeneficiaryListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beneficiary_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBENEFICIARYMORESHEET: {
          if ("layout/bottom_beneficiary_more_sheet_0".equals(tag)) {
            return new BottomBeneficiaryMoreSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_beneficiary_more_sheet is invalid. Received: " + tag);
        }
        // bottom_commission_type and bottom_sheet_transaction_type (index 59) are mapped like
        // every other layout. Nothing in this mapper handles any layout differently from the rest,
        // whatever its name suggests.
        case  LAYOUT_BOTTOMCOMMISSIONTYPE: {
          if ("layout/bottom_commission_type_0".equals(tag)) {
            return new BottomCommissionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_commission_type is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTRANSACTIONTYPE: {
          if ("layout/bottom_sheet_transaction_type_0".equals(tag)) {
            return new BottomSheetTransactionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_transaction_type is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDESIGNLAYOUT: {
          if ("layout/comm_design_layout_0".equals(tag)) {
            return new CommDesignLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_design_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMPAYMENTDETAILED: {
          if ("layout/confirm_payment_detailed_0".equals(tag)) {
            return new ConfirmPaymentDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_payment_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTDIALOG: {
          if ("layout/custom_alert_dialog_0".equals(tag)) {
            return new CustomAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DMTREGISTERREMITTERLAYOUT: {
          if ("layout/dmt_register_remitter_layout_0".equals(tag)) {
            return new DmtRegisterRemitterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt_register_remitter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DMTTPINLAYOUT: {
          if ("layout/dmt_tpin_layout_0".equals(tag)) {
            return new DmtTpinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt_tpin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DMTUSERLAYOUT: {
          if ("layout/dmt_user_layout_0".equals(tag)) {
            return new DmtUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYTICS: {
          if ("layout/fragment_analytics_0".equals(tag)) {
            return new FragmentAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        // Index 70: with R.layout.fragment_login and a root tagged layout/fragment_login_0, the
        // method returns a FragmentLoginBindingImpl. With the same id but a null tag, it has
        // already thrown RuntimeException before the switch.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMENU: {
          if ("layout/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDER: {
          if ("layout/fragment_slider_0".equals(tag)) {
            return new FragmentSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slider is invalid. Received: " + tag);
        }
        // fragment_update_password and fragment_update_tpin (index 76) differ only in the last
        // word of the literal, which is enough for equals to tell their tags apart.
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATETPIN: {
          if ("layout/fragment_update_tpin_0".equals(tag)) {
            return new FragmentUpdateTpinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_tpin is invalid. Received: " + tag);
        }
        case  LAYOUT_JUSTVERIFIEDMODAL: {
          if ("layout/just_verified_modal_0".equals(tag)) {
            return new JustVerifiedModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for just_verified_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_MINISTATEMENTLAYOUT: {
          if ("layout/mini_statement_layout_0".equals(tag)) {
            return new MiniStatementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_statement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRECYCLERSPINNER: {
          if ("layout/my_recycler_spinner_0".equals(tag)) {
            return new MyRecyclerSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_recycler_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPSCREENLAYOUT: {
          if ("layout/otp_screen_layout_0".equals(tag)) {
            return new OtpScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEEDITLAYOUT: {
          if ("layout/profile_edit_layout_0".equals(tag)) {
            return new ProfileEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILETOPTOOLBAR: {
          if ("layout/profile_top_toolbar_0".equals(tag)) {
            return new ProfileTopToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_top_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWMENUSOPTION: {
          if ("layout/recyclerview_menus_option_0".equals(tag)) {
            return new RecyclerviewMenusOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_menus_option is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMONEYNEWDMT: {
          if ("layout/send_money_new_dmt_0".equals(tag)) {
            return new SendMoneyNewDmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_money_new_dmt is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERIMAGE: {
          if ("layout/slider_image_0".equals(tag)) {
            return new SliderImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERPOPUP: {
          if ("layout/slider_popup_0".equals(tag)) {
            return new SliderPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_popup is invalid. Received: " + tag);
        }
        // Index 87, the last case. The switch has exactly 87 case labels, one for each index 1 to
        // 87, and the lookup yields only those values or 0. So every registered layout ends in a
        // return or a throw inside the switch and never falls out of it.
        case  LAYOUT_TPINLAYOUT: {
          if ("layout/t_pin_layout_0".equals(tag)) {
            return new TPinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_pin_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id with no registration, where the index is 0. null means this
    // mapper has no binding for the id; for registered layouts the method has either returned or
    // thrown above.
    return null;
  }

  /**
   * Variant for a binding built from several root views. Only the first view's tag is examined,
   * and the null-array and empty-array cases are answered before any table is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is never read from a
    // missing array or out of bounds. An unregistered layout id gives the same null by the later
    // path.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-index translation as the single-view method; an unregistered id gives 0 and
    // the method returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the other elements are not examined. A null first element
      // throws NullPointerException here for a registered layout, and a null tag throws
      // RuntimeException, as with a single view.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For every registered layout whose first view has a tag,
      // control passes through it and the method returns null, so none of the 87 layouts gets a
      // binding from this method.
      switch(localizedLayoutId) {
      }
    }
    // null is returned alike for unknown layout ids, for empty input and for every registered
    // layout that passed the tag check above.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, backed by InnerLayoutIdLookup
   * instead of the switch in getDataBinder. A result of 0 means the tag is not known here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the map. HashMap.get(null) would return null for this
    // table, so the result is the same 0 a missing key produces.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, since unboxing a missing entry would throw
    // NullPointerException. Example: layout/fragment_otp_0 returns R.layout.fragment_otp, while
    // fragment_otp without the prefix and suffix, or any string not put below, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id into the variable's name through InnerBrLookup. An id with no entry
   * returns null because SparseArray.get yields null for missing keys. For example, 0 gives _all,
   * 9 gives analyticDataModel, 56 gives walletViewModel and 57 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers get null for any id outside 0 to 56 and for negative
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the runtime should consult alongside this one. A new list and a new
   * mapper instance are built on every call, so callers may keep or change the list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is named by its full package because it shares the simple name
    // DataBinderMapperImpl with this class, and an import of it would clash with this class's own
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested class, it is initialised on the first
   * access to sKeys, so the 57 names are built only when a BR id is first converted, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 57 entries, ids 0 to 56, each holding one name. The constructor argument only presizes the
     * array and is not a limit.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Puts need not come in id order, since SparseArray keeps its keys sorted; here 0 is put
      // after 6 and lookups are unaffected. Each id is put once, so no entry overwrites another.
      sKeys.put(1, "CommDataModel");
      sKeys.put(2, "DmtBankViewModel");
      sKeys.put(3, "MyBankModel");
      sKeys.put(4, "NameNumber");
      sKeys.put(5, "ProfileViewModel");
      sKeys.put(6, "Query_Remitter");
      sKeys.put(0, "_all");
      sKeys.put(7, "accountModel");
      sKeys.put(8, "aeps_home_view_model");
      sKeys.put(9, "analyticDataModel");
      sKeys.put(10, "analyticsViewModel");
      sKeys.put(11, "arifchangviewmodel");
      sKeys.put(12, "arifresetviewmodel");
      sKeys.put(13, "arifviewmodel");
      sKeys.put(14, "balanceEnquiryViewModel");
      sKeys.put(15, "bankListModel");
      sKeys.put(16, "bbpsOperatorResponse");
      sKeys.put(17, "bbpsViewModel");
      sKeys.put(18, "bbpsfetchViewModel");
      sKeys.put(19, "beneficiaryModel");
      sKeys.put(20, "beneficiaryViewModel");
      sKeys.put(21, "cashWithdrawalViewModel");
      sKeys.put(22, "collectionViewModel");
      sKeys.put(23, "commResponse");
      sKeys.put(24, "commViewModel");
      // dmtNewViewModel (25) and dmtnewViewModel (30) differ only in letter case and are separate
      // entries, as are DmtBankViewModel (2) and dmtbankViewModel (29). Names are returned exactly
      // as stored, so the id decides which casing comes back.
      sKeys.put(25, "dmtNewViewModel");
      sKeys.put(26, "dmtViewModel");
      sKeys.put(27, "dmt_UserData");
      sKeys.put(28, "dmtaddbeneViewModel");
      sKeys.put(29, "dmtbankViewModel");
      sKeys.put(30, "dmtnewViewModel");
      sKeys.put(31, "dmtregisterRemitter");
      sKeys.put(32, "homeViewModel");
      // mainViewModel (33) and mainviewmodel (34) are likewise two ids whose names differ only in
      // case. convertBrIdToString(33) and convertBrIdToString(34) return different strings.
      sKeys.put(33, "mainViewModel");
      sKeys.put(34, "mainviewmodel");
      sKeys.put(35, "minSatementModel");
      sKeys.put(36, "miniStatementViewModel");
      sKeys.put(37, "models");
      sKeys.put(38, "myMenus");
      sKeys.put(39, "passupdateviewmodel");
      sKeys.put(40, "payoutViewModel");
      sKeys.put(41, "profileDetailsModel");
      sKeys.put(42, "qrViewModel");
      sKeys.put(43, "rechargeViewModel");
      sKeys.put(44, "regularDetailModel");
      sKeys.put(45, "regulardmtDetailModel");
      sKeys.put(46, "regularqrDetailModel");
      sKeys.put(47, "sendAmountViewModel");
      sKeys.put(48, "sliderItem");
      sKeys.put(49, "tpinViewModel");
      sKeys.put(50, "tpinupdateviewmodel");
      sKeys.put(51, "upiViewModel");
      sKeys.put(52, "userDataModel");
      sKeys.put(53, "userModel");
      sKeys.put(54, "userProfile");
      sKeys.put(55, "userProfileModel");
      // The highest id, 56. A BR id beyond it has no entry here, and convertBrIdToString returns
      // null for it.
      sKeys.put(56, "walletViewModel");
    }
  }

  /**
   * Table behind getLayoutId, mapping each root tag string to its R.layout id. It is the inverse
   * of the tag checks in getDataBinder and must use the same literals; a tag accepted there but
   * spelt differently here would map to 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 87 up to a table of 128 slots. With the default 0.75 load
     * factor that holds 96 entries before resizing, so the 87 puts below never trigger a resize.
     * Like InnerBrLookup, this class is initialised only when getLayoutId first reads sKeys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Keys are the full tag literals, including the layout/ prefix and the _0 suffix. A string
      // missing either part is not found, and getLayoutId returns 0.
      sKeys.put("layout/account_list_layout_0", com.zalveria.aropay.R.layout.account_list_layout);
      sKeys.put("layout/activity_add_beneficiary_0", com.zalveria.aropay.R.layout.activity_add_beneficiary);
      sKeys.put("layout/activity_aeps_detailed_analytic_0", com.zalveria.aropay.R.layout.activity_aeps_detailed_analytic);
      sKeys.put("layout/activity_aeps_failure_0", com.zalveria.aropay.R.layout.activity_aeps_failure);
      sKeys.put("layout/activity_aeps_home_0", com.zalveria.aropay.R.layout.activity_aeps_home);
      sKeys.put("layout/activity_aeps_success_0", com.zalveria.aropay.R.layout.activity_aeps_success);
      sKeys.put("layout/activity_aeps_success_mini_statement_0", com.zalveria.aropay.R.layout.activity_aeps_success_mini_statement);
      sKeys.put("layout/activity_balance_enquiry_0", com.zalveria.aropay.R.layout.activity_balance_enquiry);
      sKeys.put("layout/activity_bbps_0", com.zalveria.aropay.R.layout.activity_bbps);
      sKeys.put("layout/activity_bbps_details_analytics_0", com.zalveria.aropay.R.layout.activity_bbps_details_analytics);
      sKeys.put("layout/activity_cash_collection_0", com.zalveria.aropay.R.layout.activity_cash_collection);
      sKeys.put("layout/activity_cash_withdrawal_0", com.zalveria.aropay.R.layout.activity_cash_withdrawal);
      // Round trip for one layout: getLayoutId("layout/activity_raltevik_matm_0") returns
      // R.layout.activity_raltevik_matm. Passing that id to getDataBinder yields index 13, and
      // with the same tag on the view it builds ActivityRaltevikMatmBindingImpl.
      sKeys.put("layout/activity_raltevik_matm_0", com.zalveria.aropay.R.layout.activity_raltevik_matm);
      sKeys.put("layout/activity_default_analytic_0", com.zalveria.aropay.R.layout.activity_default_analytic);
      sKeys.put("layout/activity_dmt_account_0", com.zalveria.aropay.R.layout.activity_dmt_account);
      sKeys.put("layout/activity_dmt_add_beneficiary_0", com.zalveria.aropay.R.layout.activity_dmt_add_beneficiary);
      sKeys.put("layout/activity_dmt_queuery_remitter_0", com.zalveria.aropay.R.layout.activity_dmt_queuery_remitter);
      sKeys.put("layout/activity_dmtdetaited_analytic_0", com.zalveria.aropay.R.layout.activity_dmtdetaited_analytic);
      sKeys.put("layout/activity_dmtmain_0", com.zalveria.aropay.R.layout.activity_dmtmain);
      sKeys.put("layout/activity_dmtnew_userbene_list_0", com.zalveria.aropay.R.layout.activity_dmtnew_userbene_list);
      sKeys.put("layout/activity_dynamic_qr_request_0", com.zalveria.aropay.R.layout.activity_dynamic_qr_request);
      sKeys.put("layout/activity_fino_matm_0", com.zalveria.aropay.R.layout.activity_fino_matm);
      sKeys.put("layout/activity_forgot_tpin_0", com.zalveria.aropay.R.layout.activity_forgot_tpin);
      sKeys.put("layout/activity_fragment_0", com.zalveria.aropay.R.layout.activity_fragment);
      sKeys.put("layout/activity_history_analytics_0", com.zalveria.aropay.R.layout.activity_history_analytics);
      sKeys.put("layout/activity_main_0", com.zalveria.aropay.R.layout.activity_main);
      sKeys.put("layout/activity_mini_statement_0", com.zalveria.aropay.R.layout.activity_mini_statement);
      sKeys.put("layout/activity_mini_statement_analytic_0", com.zalveria.aropay.R.layout.activity_mini_statement_analytic);
      sKeys.put("layout/activity_payout_0", com.zalveria.aropay.R.layout.activity_payout);
      sKeys.put("layout/activity_payout_addbank_0", com.zalveria.aropay.R.layout.activity_payout_addbank);
      sKeys.put("layout/activity_payout_details_analytics_0", com.zalveria.aropay.R.layout.activity_payout_details_analytics);
      sKeys.put("layout/activity_profile_0", com.zalveria.aropay.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_details_0", com.zalveria.aropay.R.layout.activity_profile_details);
      sKeys.put("layout/activity_qr_code_0", com.zalveria.aropay.R.layout.activity_qr_code);
      sKeys.put("layout/activity_qrdetaited_analytic_0", com.zalveria.aropay.R.layout.activity_qrdetaited_analytic);
      sKeys.put("layout/activity_queuery_remitter_0", com.zalveria.aropay.R.layout.activity_queuery_remitter);
      sKeys.put("layout/activity_recharge_0", com.zalveria.aropay.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_details_analytics_0", com.zalveria.aropay.R.layout.activity_recharge_details_analytics);
      sKeys.put("layout/activity_register_remitter_0", com.zalveria.aropay.R.layout.activity_register_remitter);
      sKeys.put("layout/activity_select_account_0", com.zalveria.aropay.R.layout.activity_select_account);
      sKeys.put("layout/activity_select_bank_0", com.zalveria.aropay.R.layout.activity_select_bank);
      sKeys.put("layout/activity_select_operator_0", com.zalveria.aropay.R.layout.activity_select_operator);
      sKeys.put("layout/activity_send_money_dmt_0", com.zalveria.aropay.R.layout.activity_send_money_dmt);
      sKeys.put("layout/activity_send_money_dmt_new_0", com.zalveria.aropay.R.layout.activity_send_money_dmt_new);
      sKeys.put("layout/activity_upload_document_0", com.zalveria.aropay.R.layout.activity_upload_document);
      sKeys.put("layout/activity_viewplan_0", com.zalveria.aropay.R.layout.activity_viewplan);
      sKeys.put("layout/activity_wallet_exchange_0", com.zalveria.aropay.R.layout.activity_wallet_exchange);
      sKeys.put("layout/activity_webview_0", com.zalveria.aropay.R.layout.activity_webview);
      sKeys.put("layout/activtiy_my_commssion_0", com.zalveria.aropay.R.layout.activtiy_my_commssion);
      sKeys.put("layout/aeps_bank_list_layout_0", com.zalveria.aropay.R.layout.aeps_bank_list_layout);
      sKeys.put("layout/analytic_design_layout_0", com.zalveria.aropay.R.layout.analytic_design_layout);
      sKeys.put("layout/bank_list_layout_0", com.zalveria.aropay.R.layout.bank_list_layout);
      sKeys.put("layout/bbps_fetch_response_0", com.zalveria.aropay.R.layout.bbps_fetch_response);
      sKeys.put("layout/bbps_list_layout_0", com.zalveria.aropay.R.layout.bbps_list_layout);
      sKeys.put("layout/bene_confirmation_modal_0", com.zalveria.aropay.R.layout.bene_confirmation_modal);
      sKeys.put("layout/beneficiary_list_layout_0", com.zalveria.aropay.R.layout.beneficiary_list_layout);
      sKeys.put("layout/bottom_beneficiary_more_sheet_0", com.zalveria.aropay.R.layout.bottom_beneficiary_more_sheet);
      sKeys.put("layout/bottom_commission_type_0", com.zalveria.aropay.R.layout.bottom_commission_type);
      sKeys.put("layout/bottom_sheet_transaction_type_0", com.zalveria.aropay.R.layout.bottom_sheet_transaction_type);
      sKeys.put("layout/comm_design_layout_0", com.zalveria.aropay.R.layout.comm_design_layout);
      sKeys.put("layout/confirm_payment_detailed_0", com.zalveria.aropay.R.layout.confirm_payment_detailed);
      sKeys.put("layout/custom_alert_dialog_0", com.zalveria.aropay.R.layout.custom_alert_dialog);
      sKeys.put("layout/custom_toolbar_0", com.zalveria.aropay.R.layout.custom_toolbar);
      sKeys.put("layout/dmt_register_remitter_layout_0", com.zalveria.aropay.R.layout.dmt_register_remitter_layout);
      sKeys.put("layout/dmt_tpin_layout_0", com.zalveria.aropay.R.layout.dmt_tpin_layout);
      sKeys.put("layout/dmt_user_layout_0", com.zalveria.aropay.R.layout.dmt_user_layout);
      sKeys.put("layout/fragment_analytics_0", com.zalveria.aropay.R.layout.fragment_analytics);
      sKeys.put("layout/fragment_change_password_0", com.zalveria.aropay.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_forgot_password_0", com.zalveria.aropay.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_login_0", com.zalveria.aropay.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_menu_0", com.zalveria.aropay.R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_otp_0", com.zalveria.aropay.R.layout.fragment_otp);
      sKeys.put("layout/fragment_sign_up_0", com.zalveria.aropay.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_slider_0", com.zalveria.aropay.R.layout.fragment_slider);
      sKeys.put("layout/fragment_update_password_0", com.zalveria.aropay.R.layout.fragment_update_password);
      sKeys.put("layout/fragment_update_tpin_0", com.zalveria.aropay.R.layout.fragment_update_tpin);
      sKeys.put("layout/just_verified_modal_0", com.zalveria.aropay.R.layout.just_verified_modal);
      sKeys.put("layout/mini_statement_layout_0", com.zalveria.aropay.R.layout.mini_statement_layout);
      sKeys.put("layout/my_recycler_spinner_0", com.zalveria.aropay.R.layout.my_recycler_spinner);
      sKeys.put("layout/otp_screen_layout_0", com.zalveria.aropay.R.layout.otp_screen_layout);
      sKeys.put("layout/profile_edit_layout_0", com.zalveria.aropay.R.layout.profile_edit_layout);
      sKeys.put("layout/profile_top_toolbar_0", com.zalveria.aropay.R.layout.profile_top_toolbar);
      sKeys.put("layout/recyclerview_menus_option_0", com.zalveria.aropay.R.layout.recyclerview_menus_option);
      sKeys.put("layout/send_money_new_dmt_0", com.zalveria.aropay.R.layout.send_money_new_dmt);
      sKeys.put("layout/slider_image_0", com.zalveria.aropay.R.layout.slider_image);
      sKeys.put("layout/slider_popup_0", com.zalveria.aropay.R.layout.slider_popup);
      // Last of the 87 entries, matching index 87 in getDataBinder. Each tag literal here is the
      // one the corresponding case accepts, so the forward and reverse tables cover the same 87
      // layouts.
      sKeys.put("layout/t_pin_layout_0", com.zalveria.aropay.R.layout.t_pin_layout);
    }
  }
}
