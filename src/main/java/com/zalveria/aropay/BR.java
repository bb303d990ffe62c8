/*
 * Holds 57 public integer constants numbered 0 to 56 with no gaps or repeats, one per name, and no
 * code or state. After _all, the names run in case-sensitive character order, with capitalized
 * names first, so each number follows from a name's position: Query_Remitter is the sixth
 * capitalized name and gets 6.
 */
package com.zalveria.aropay;

public class BR {
  /**
   * Zero is kept for _all, so every named key is 1 or more.
   */
  public static final int _all = 0;

  public static final int CommDataModel = 1;

  /**
   * Differs from dmtbankViewModel (29) only by letter case; the two are separate keys, so callers
   * must use the exact spelling.
   */
  public static final int DmtBankViewModel = 2;

  public static final int MyBankModel = 3;

  public static final int NameNumber = 4;

  public static final int ProfileViewModel = 5;

  public static final int Query_Remitter = 6;

  public static final int accountModel = 7;

  public static final int aeps_home_view_model = 8;

  public static final int analyticDataModel = 9;

  public static final int analyticsViewModel = 10;

  public static final int arifchangviewmodel = 11;

  public static final int arifresetviewmodel = 12;

  public static final int arifviewmodel = 13;

  public static final int balanceEnquiryViewModel = 14;

  public static final int bankListModel = 15;

  public static final int bbpsOperatorResponse = 16;

  public static final int bbpsViewModel = 17;

  public static final int bbpsfetchViewModel = 18;

  public static final int beneficiaryModel = 19;

  public static final int beneficiaryViewModel = 20;

  public static final int cashWithdrawalViewModel = 21;

  public static final int collectionViewModel = 22;

  public static final int commResponse = 23;

  public static final int commViewModel = 24;

  public static final int dmtNewViewModel = 25;

  public static final int dmtViewModel = 26;

  /**
   * Sorts after dmtViewModel because in case-sensitive order the underscore comes after capital V,
   * which is why it gets 27 rather than a number before 26.
   */
  public static final int dmt_UserData = 27;

  public static final int dmtaddbeneViewModel = 28;

  public static final int dmtbankViewModel = 29;

  public static final int dmtnewViewModel = 30;

  public static final int dmtregisterRemitter = 31;

  public static final int homeViewModel = 32;

  public static final int mainViewModel = 33;

  /**
   * mainViewModel (33) and mainviewmodel (34) are distinct keys, and uppercase V sorts before
   * lowercase v.
   */
  public static final int mainviewmodel = 34;

  public static final int minSatementModel = 35;

  public static final int miniStatementViewModel = 36;

  public static final int models = 37;

  public static final int myMenus = 38;

  public static final int passupdateviewmodel = 39;

  public static final int payoutViewModel = 40;

  public static final int profileDetailsModel = 41;

  public static final int qrViewModel = 42;

  public static final int rechargeViewModel = 43;

  public static final int regularDetailModel = 44;

  public static final int regulardmtDetailModel = 45;

  public static final int regularqrDetailModel = 46;

  public static final int sendAmountViewModel = 47;

  public static final int sliderItem = 48;

  public static final int tpinViewModel = 49;

  public static final int tpinupdateviewmodel = 50;

  public static final int upiViewModel = 51;

  public static final int userDataModel = 52;

  public static final int userModel = 53;

  public static final int userProfile = 54;

  public static final int userProfileModel = 55;

  /**
   * Highest key; as static final int constants these values are copied into compiled callers, so
   * renumbering needs those callers rebuilt.
   */
  public static final int walletViewModel = 56;
}
