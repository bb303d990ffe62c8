/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method is one POST to a
 * relative path, resolved against the base URL of the Retrofit instance that creates it, and its
 * arguments become form fields or multipart parts under the exact keys in the annotations. All
 * methods but userSignup return an RxJava Observable, so nothing is sent until subscription, and
 * each subscription sends its own request. Replies become the declared model, a list, an Integer
 * or a raw String, depending on the converters registered on that Retrofit instance. Many flows
 * come as near-identical Teldevik and Eko variants, and three paths are reached by two methods
 * each. The interface holds no state, so session values such as id and token are passed on every
 * call.
 */
package com.zalveria.aropay.network;

import com.zalveria.aropay.model.AEPSBanksModel;
import com.zalveria.aropay.model.AccountModel;
import com.zalveria.aropay.model.BankModel;
import com.zalveria.aropay.model.SliderItemModel;
import com.zalveria.aropay.responses.AddBeneficiaryResponse;
import com.zalveria.aropay.responses.AepsBalanceEnquiryResponse;
import com.zalveria.aropay.responses.AnalyticsResponseModel;
import com.zalveria.aropay.responses.BbpsFetchResponse;
import com.zalveria.aropay.responses.BbpsOperatorResponse;
import com.zalveria.aropay.responses.BbpsPayResponse;
import com.zalveria.aropay.responses.BeneficiaryBank;
import com.zalveria.aropay.responses.BeneficiaryDeleteResponse;
import com.zalveria.aropay.responses.BeneficiaryVerifyResponse;
import com.zalveria.aropay.responses.CommissionResponseDetails;
import com.zalveria.aropay.responses.DMTSendMoneyResponse;
import com.zalveria.aropay.responses.DetailResponse;
import com.zalveria.aropay.responses.DetailedHistoryResponse;
import com.zalveria.aropay.responses.Dmt_UserData;
import com.zalveria.aropay.responses.GetMatmUserResponse;
import com.zalveria.aropay.responses.LoginResponse;
import com.zalveria.aropay.responses.MiniStatementResponse;
import com.zalveria.aropay.responses.OperatorFetchResponse;
import com.zalveria.aropay.responses.TeldeVikMerchant;
import com.zalveria.aropay.responses.PayoutResponse;
import com.zalveria.aropay.responses.PlanType;
import com.zalveria.aropay.responses.QRGeneratorResponse;
import com.zalveria.aropay.responses.QueryRemitterResponse;
import com.zalveria.aropay.responses.RechargeResponse;
import com.zalveria.aropay.responses.RegisterRemitterResponse;
import com.zalveria.aropay.responses.Today_Details;
import com.zalveria.aropay.responses.UpdateResponse;
import com.zalveria.aropay.responses.UpiCashoutTokenResponse;
import com.zalveria.aropay.responses.ViewPlanResponse;
import com.zalveria.aropay.roomdb.entities.TeldeVikApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface RetrofitAPIServices {
    /**
     * Unlike the rest, this returns a plain Call, which the caller runs with execute or enqueue. A
     * Call runs once and must be cloned to retry. The reply comes back as a raw String, so any
     * status inside it has to be parsed by the caller, and a converter able to yield String must
     * be registered.
     */
    @FormUrlEncoded
    @POST("Signup_User")
    Call<String> userSignup(@Field("fname") String fname, @Field("lname") String lname, @Field("mobile") String mobile,
                            @Field("email") String email, @Field("address") String address, @Field("city") String city, @Field("state") String state,
                            @Field("pin") String pin, @Field("aadhaar") String aadhaar, @Field("pan") String pan, @Field("password") String password);

    /**
     * Sends only mobile and email, yet the reply is decoded as LoginResponse, the same type used
     * by the login, logout and token calls below.
     */
    @FormUrlEncoded
    @POST("SendSignup_OTP")
    Observable<LoginResponse> SendSignupotp_Request(@Field("mobile") String mobile, @Field("email") String email);

    /**
     * Sends the otp with mobile and password, plus the ip_address and device strings. The same
     * pair recurs in LoginWithTpin, userLogin, ExchangeWallet, payouts, recharges and bill pay.
     */
    @POST("LoginWithOtp")
    @FormUrlEncoded
    Observable<LoginResponse> Loginwithotp(@Field("mobile") String mobile, @Field("password") String password, @Field("otp") String otp
            , @Field("ip_address") String ip_address, @Field("device") String device);

    /**
     * Arguments bind by position to the annotated keys, not by their Java names: token_key goes
     * out as token and usertype_id_key as pan.
     */
    @POST("SendOtpForTpin")
    @FormUrlEncoded
    Observable<LoginResponse> SendotpforTpin(@Field("id") String id_key, @Field("token") String token_key,
                                             @Field("password") String password, @Field("pan") String usertype_id_key);

    /**
     * Same five keys as Loginwithotp except that tpin replaces otp. The path differs, and both
     * decode into LoginResponse.
     */
    @POST("LoginWithTpin")
    @FormUrlEncoded
    Observable<LoginResponse> LoginWithTpin(@Field("mobile") String mobile, @Field("password") String password, @Field("tpin") String tpin,
                                            @Field("ip_address") String ip_address, @Field("device") String device);

    @POST("Login_Request")
    @FormUrlEncoded
    Observable<LoginResponse> userLogin(@Field("mobile") String mobile, @Field("password") String password,
                                        @Field("ip_address") String ip_address, @Field("device") String device);

    /**
     * Pairs the existing token with mobile and password. Token_Check below pairs it with id
     * instead.
     */
    @POST("Reauth_Request")
    @FormUrlEncoded
    Observable<LoginResponse> reAuthCheck(@Field("mobile") String mobile, @Field("password") String password,
                                          @Field("token") String token);


    /**
     * amount, lat and long travel as strings, so their format (decimal separator, precision) is
     * whatever the caller builds. The Java parameter aLong is sent under the key long, since long
     * is a Java keyword. The same gateway key also goes out with payout_get_list, payout_add_bank
     * and payout_upload_document.
     */
    @POST("Payout_Do_Transaction")
    @FormUrlEncoded
    Observable<PayoutResponse> payout_do_transaction(@Field("id") String id, @Field("mobile") String mobile, @Field("user_type") String user_type,
                                                     @Field("token") String token,
                                                     @Field("bene_id") String bene_id, @Field("amount") String amount, @Field("otp") String otp,
                                                     @Field("ip_address") String ip_address, @Field("device") String device, @Field("lat") String lat,
                                                     @Field("long") String aLong, @Field("gateway") String gateway);


    /**
     * The reply must convert into an ArrayList of AccountModel. A conversion failure reaches the
     * subscriber through onError rather than as an empty list.
     */
    @POST("Payout_Get_List")
    @FormUrlEncoded
    Observable<ArrayList<AccountModel>> payout_get_list(@Field("mobile") String mobile, @Field("gateway") String gateway);


    /**
     * Sends bankid, name, account and ifsc as given. Nothing here checks the account or ifsc
     * format, so validation must happen before the call or on the server.
     */
    @POST("Payout_Add_Bank")
    @FormUrlEncoded
    Observable<PayoutResponse> payout_add_bank(@Field("id") String id, @Field("mobile") String mobile, @Field("bankid") String bankid,
                                               @Field("name") String name,
                                               @Field("account") String account, @Field("ifsc") String ifsc, @Field("gateway") String gateway);

    /**
     * Although it carries document fields, this is form-urlencoded, not multipart. pan, passbook,
     * frontaadhaar and backaadhaar must already be String values and are URL-encoded into the
     * body. Eko_Agent_Service_Activate, by contrast, sends files as parts.
     */
    @POST("Payout_Upload_Document")
    @FormUrlEncoded
    Observable<PayoutResponse> payout_upload_document(@Field("id") String id, @Field("mobile") String mobile, @Field("doctype") String doctype,
                                                      @Field("bene_id") String
                                                              bene_id, @Field("pan") String pan, @Field("passbook") String passbook, @Field("frontaadhaar") String frontaadhaar, @Field("backaadhaar") String backaadhaar, @Field("gateway") String gateway);


    /**
     * Sends only id and mobile, with no token.
     */
    @POST("Payout_Send_Otp")
    @FormUrlEncoded
    Observable<PayoutResponse> Payout_Send_otp(@Field("id") String id, @Field("mobile") String mobile);


    /**
     * The Eko agent calls from here through Eko_Agent_Service_Status all return raw String bodies,
     * so the caller parses the text itself. Retrofit uses the first converter that accepts a type,
     * so a String-capable converter has to come before any JSON converter that also accepts
     * String.
     */
    @POST("Eko_Agent_Onboard_User")
    @FormUrlEncoded
    Observable<String> Eko_Agent_Onboard_User(@Field("id") String id, @Field("mobile") String mobile, @Field("type") String type);

    /**
     * The Java parameters carry a _key suffix but go out under the plain keys id, mobile, type and
     * aadhaar.
     */
    @POST("Eko_Agent_Kyc_Send_Otp")
    @FormUrlEncoded
    Observable<String> Eko_Agent_Kyc_Send_Otp(@Field("id") String id_key, @Field("mobile") String mobile_key, @Field("type") String type_key,
                                              @Field("aadhaar") String aadhaar_key);

    /**
     * Adds otp and otp_ref_id to the fields of Eko_Agent_Kyc_Send_Otp. Both values come from the
     * caller, since the interface keeps nothing between calls.
     */
    @POST("Eko_Agent_Kyc_Verify_Otp")
    @FormUrlEncoded
    Observable<String> Eko_Agent_Kyc_Verify_Otp(@Field("id") String id_key, @Field("mobile") String mobile_key, @Field("type") String type_key,
                                                @Field("aadhaar") String aadhaar_key, @Field("otp") String otp_key, @Field("otp_ref_id") String otp_ref_id_key);

    /**
     * fingerData is a form field, so the captured payload must already be a String; URL-encoding
     * enlarges it in the body. is_iris is a string flag beside it, and refernce_tid_key goes out
     * under reference_tid.
     */
    @POST("Eko_Agent_Kyc_Biometric")
    @FormUrlEncoded
    Observable<String> Eko_Agent_Kyc_Biometric(@Field("id") String id_key,
                                               @Field("mobile") String mobile_key,
                                               @Field("type") String type_key,
                                               @Field("aadhaar") String aadhaar_key,
                                               @Field("otp_ref_id") String otp_ref_id_key,
                                               @Field("reference_tid") String refernce_tid_key,
                                               @Field("bank") String bank_key,
                                               @Field("fingerData") String fingerData,
                                               @Field("lat") String lat_key,
                                               @Field("long") String long_key,
                                               @Field("is_iris") String is_iris);

    /**
     * Posts to the same path as the multipart Eko_Agent_Service_Activate below, but form-encoded
     * and with no document parts. The argument str is sent as type.
     */
    @POST("Eko_Agent_Service_Activate")
    @FormUrlEncoded
    Observable<String> Eko_Agent_Service_Activate_No_Doc(@Field("id") String id, @Field("mobile") String mobile, @Field("service") String service,
                                                         @Field("type") String str);


    @Multipart
    @POST("Eko_Agent_Service_Activate")
    Observable<String> Eko_Agent_Service_Activate(@PartMap Map<String, RequestBody> map,
                                                  @Part MultipartBody.Part pan,
                                                  @Part MultipartBody.Part aadhaar_front,
                                                  @Part MultipartBody.Part aadhaar_back);


    /**
     * The argument str is sent under type, the key the other Eko agent calls use for their type
     * argument.
     */
    @POST("Eko_Agent_Service_Status")
    @FormUrlEncoded
    Observable<String> Eko_Agent_Service_Status(@Field("id") String id, @Field("mobile") String mobile, @Field("type") String str);


    /**
     * Sends id, token and the mobile number. Plans, by contrast, are fetched by operator alone
     * through getviewplan and Operator_Plan_DTH.
     */
    @POST("Recharge_Operator_Fetch")
    @FormUrlEncoded
    Observable<OperatorFetchResponse> Recharge_Operator_Fetch(@Field("id") String id, @Field("token") String token, @Field("mobile") String mobile);

    /**
     * Form keys are sent exactly as written, so Server goes out capitalised. The same capital key
     * appears in bbps_bill_pay, Get_Bbps_Operator and both recharge requests. amount is sent with
     * the fetch as well as with the pay.
     */
    @POST("Bbps_Bill_Fetch")
    @FormUrlEncoded
    Observable<BbpsFetchResponse> bbps_bill_fetch(@Field("id") String id, @Field("token") String token,
                                                  @Field("mobile") String mobile, @Field("operator") String operator,
                                                  @Field("account") String account, @Field("amount") String amount,
                                                  @Field("lat") String lat, @Field("long") String aLong, @Field("service") String service, @Field("Server") String Server);


    /**
     * Carries customername, bilduedate, billdate, fetchbillid and amount from the caller along
     * with the tpin. The keys keep the spellings written here, and the Java parameter server still
     * goes out as Server.
     */
    @POST("Bbps_Bill_Pay")
    @FormUrlEncoded
    Observable<BbpsPayResponse> bbps_bill_pay(@Field("id") String id, @Field("token") String token,
                                              @Field("operator") String operator, @Field("mobile") String mobile,
                                              @Field("account") String account, @Field("customername") String customername,
                                              @Field("bilduedate") String bilduedate, @Field("billdate") String billdate, @Field("amount") String amount,
                                              @Field("fetchbillid") String fetchbillid, @Field("tpin") String tpin, @Field("type") String type,
                                              @Field("ip_address") String ip_address, @Field("device") String device, @Field("lat") String lat,
                                              @Field("long") String aLong, @Field("Server") String server
    );

    /**
     * usertype_id_key is sent under type, and the reply is a raw String.
     */
    @POST("Check_Eko_Onboard")
    @FormUrlEncoded
    Observable<String> Check_Eko_Onboard(@Field("id") String id_key, @Field("mobile") String mobile_key, @Field("type") String usertype_id_key);

    /**
     * Sends the same two keys as Token_Check, and both replies decode into LoginResponse; the two
     * differ only by path.
     */
    @POST("Logout_Request")
    @FormUrlEncoded
    Observable<LoginResponse> Logout_Request(@Field("id") String id_key, @Field("token") String token_key);

    /**
     * Checks a session by id and token rather than by mobile and password, as reAuthCheck does.
     */
    @POST("Token_Check")
    @FormUrlEncoded
    Observable<LoginResponse> Token_Check(@Field("id") String id_key, @Field("token") String token_key);

    /**
     * The path App_Tpin_check, with its lowercase c, is sent exactly as written. password_key goes
     * out as password.
     */
    @POST("App_Tpin_check")
    @FormUrlEncoded
    Observable<LoginResponse> Tpin_Check(@Field("id") String id_key, @Field("password") String password_key, @Field("token") String token_key);


    /**
     * Fetches the profile by mobile and password rather than by id and token, like the login
     * calls.
     */
    @POST("User_Profile")
    @FormUrlEncoded
    Observable<DetailResponse> getUserProfileData(@Field("mobile") String mobile, @Field("password") String password);


    /**
     * tpin_key is sent under token, not tpin. DQR_Generator_Request sends the same two fields plus
     * an amount.
     */
    @POST("QR_Generator_Request")
    @FormUrlEncoded
    Observable<QRGeneratorResponse> QR_Generator_Request(@Field("id") String id_key, @Field("token") String tpin_key);

    /**
     * Sends one field: id_key goes out as operator, with no id or token. The reply is a single
     * PlanType, while Operator_Plan_DTH returns a list.
     */
    @POST("Recharge_Viewplan")
    @FormUrlEncoded
    Observable<PlanType> getviewplan(@Field("operator") String id_key);

    /**
     * amount is a String, so its format is set by the caller. Without it, this is the same id and
     * token pair as QR_Generator_Request on another path.
     */
    @POST("DQR_Generator_Request")
    @FormUrlEncoded
    Observable<QRGeneratorResponse> DQR_Generator_Request(@Field("id") String id_key, @Field("token") String tpin_key, @Field("amount") String amount_key);

    /**
     * bene_delete is sent as its own field beside bene_id and bene_acc, and the Java dmt_moble
     * goes out as dmt_mobile.
     */
    @FormUrlEncoded
    @POST("Teldevik_Delete_Beneficiary")
    Observable<BeneficiaryDeleteResponse> deleteBeneficiary(@Field("id") String user_id_key,
                                                            @Field("usertype_id") String usertype_id,
                                                            @Field("bene_id") String bene_id,
                                                            @Field("bene_acc") String bene_acc,
                                                            @Field("bene_delete") String bene_delete,
                                                            @Field("dmt_mobile") String dmt_moble);


    /**
     * Takes the otp in a single registration call. The Eko flow splits this across
     * ekodmtregisterRemittersendotp and ekodmtregisterRemitter, the second also sending
     * otp_ref_id. dob is a plain String whose format the caller sets, and otp_id is sent as otp.
     */
    @FormUrlEncoded
    @POST("Teldevik_Dmt_Registration")
    Observable<RegisterRemitterResponse> dmtregisterRemitter(@Field("id") String user_id_key,
                                                             @Field("usertype_id") String usertype_id,
                                                             @Field("otp") String otp_id,
                                                             @Field("dob") String dob,
                                                             @Field("str") String str,
                                                             @Field("pin_code") String pin_code,
                                                             @Field("remitter_first_name") String first_name,
                                                             @Field("remitter_last_name") String last_name,
                                                             @Field("remitter_mobile") String remitter_mobile,
                                                             @Field("remitter_address") String address);

    /**
     * Sends every field of ekodmtregisterRemittersendotp plus otp and otp_ref_id, so the caller
     * has to supply the personal details again for this step.
     */
    @FormUrlEncoded
    @POST("Eko_Dmt_Registration")
    Observable<RegisterRemitterResponse> ekodmtregisterRemitter(@Field("id") String user_id_key,
                                                                @Field("usertype_id") String usertype_id,
                                                                @Field("otp") String otp_id,
                                                                @Field("otp_ref_id") String otp_ref_id_key,
                                                                @Field("dob") String dob,
                                                                @Field("str") String str,
                                                                @Field("pin_code") String pin_code,
                                                                @Field("remitter_first_name") String first_name,
                                                                @Field("remitter_last_name") String last_name,
                                                                @Field("remitter_mobile") String remitter_mobile,
                                                                @Field("remitter_address") String address);

    /**
     * Carries every registration field except otp and otp_ref_id.
     */
    @FormUrlEncoded
    @POST("Eko_Dmt_Registration_Send_Otp")
    Observable<RegisterRemitterResponse> ekodmtregisterRemittersendotp(@Field("id") String user_id_key,
                                                                       @Field("usertype_id") String usertype_id,
                                                                       @Field("dob") String dob,
                                                                       @Field("str") String str,
                                                                       @Field("pin_code") String pin_code,
                                                                       @Field("remitter_first_name") String first_name,
                                                                       @Field("remitter_last_name") String last_name,
                                                                       @Field("remitter_mobile") String remitter_mobile,
                                                                       @Field("remitter_address") String address);

    /**
     * Uses the keys user_type and mobile. queryRemitter below posts usertype_id and an uppercase
     * MOBILE to a different path. send_otp is a String the caller sets.
     */
    @FormUrlEncoded
    @POST("DmtNew_QueryRemitter")
    Observable<QueryRemitterResponse> dmtqueryRemitter(@Field("id") String user_id_key,
                                                       @Field("user_type") String usertype_id,
                                                       @Field("pin_code") String pin_code,
                                                       @Field("mobile") String mobile,
                                                       @Field("dob") String dob,
                                                       @Field("send_otp") String send_otp);


    /**
     * Same six keys as dmtqueryRemitter, posted to the Eko path.
     */
    @FormUrlEncoded
    @POST("Eko_Dmt_User_Check_Method")
    Observable<QueryRemitterResponse> eko_dmtqueryRemitter(@Field("id") String user_id_key,
                                                           @Field("user_type") String usertype_id,
                                                           @Field("pin_code") String pin_code,
                                                           @Field("mobile") String mobile,
                                                           @Field("dob") String dob,
                                                           @Field("send_otp") String send_otp);

    @POST("Teldevik_Dmt_Bank_List")
    Observable<ArrayList<BankModel>> getAllBanks();

    /**
     * Like getAllBanks, this posts an empty body to the Eko bank list path.
     */
    @POST("Eko_Dmt_Bank_List")
    Observable<ArrayList<BankModel>> getekoAllBanks();


    /**
     * Sends twelve keys, identical to ekoregisterBeneficiary. op_mobile and dmt_mobile are
     * separate keys, each filled from its own argument.
     */
    @POST("Teldevik_Dmt_Register_Bene")
    @FormUrlEncoded
    Observable<AddBeneficiaryResponse> registerBeneficiary(@Field("id") String id,
                                                           @Field("usertype_id") String usertype_id,
                                                           @Field("nick_name") String nick_name,
                                                           @Field("op_mobile") String op_mobile,
                                                           @Field("bene_name") String bene_name,
                                                           @Field("bene_acc") String bene_acc,
                                                           @Field("bene_ifsc") String bene_ifsc,
                                                           @Field("bene_bank") String bene_bank,
                                                           @Field("dob") String dob,
                                                           @Field("address") String address,
                                                           @Field("pin_code") String pin_code,
                                                           @Field("dmt_mobile") String dmt_mobile);

    /**
     * Same twelve keys as registerBeneficiary, posted to the Eko path.
     */
    @POST("Eko_Dmt_Register_Bene")
    @FormUrlEncoded
    Observable<AddBeneficiaryResponse> ekoregisterBeneficiary(@Field("id") String id,
                                                              @Field("usertype_id") String usertype_id,
                                                              @Field("nick_name") String nick_name,
                                                              @Field("op_mobile") String op_mobile,
                                                              @Field("bene_name") String bene_name,
                                                              @Field("bene_acc") String bene_acc,
                                                              @Field("bene_ifsc") String bene_ifsc,
                                                              @Field("bene_bank") String bene_bank,
                                                              @Field("dob") String dob,
                                                              @Field("address") String address,
                                                              @Field("pin_code") String pin_code,
                                                              @Field("dmt_mobile") String dmt_mobile);

    /**
     * Binds by position: id_key goes out as mobile, userid_key as id and instant_pay_subid_key as
     * usertype.
     */
    @FormUrlEncoded
    @POST("Teldevik_Dmt_Beneficiary_List")
    Observable<List<BeneficiaryBank>> GetBeneficiarylist(@Field("mobile") String id_key,
                                                         @Field("id") String userid_key,
                                                         @Field("usertype") String instant_pay_subid_key);


    /**
     * Uses the same positional binding as GetBeneficiarylist on the Eko path.
     */
    @FormUrlEncoded
    @POST("Eko_Dmt_Beneficiary_List")
    Observable<List<BeneficiaryBank>> GetEkoBeneficiarylist(@Field("mobile") String id_key,
                                                            @Field("id") String userid_key,
                                                            @Field("usertype") String instant_pay_subid_key);


    /**
     * Identifies the user under user_id rather than id, and sends ip rather than ip_address.
     */
    @POST("Dmt_Verify_Beneficiary")
    @FormUrlEncoded
    Observable<BeneficiaryVerifyResponse> verifybeneficiary(@Field("user_id") String id_key, @Field("bene_name") String bene_name,
                                                            @Field("bene_ifsc") String bene_ifsc, @Field("bene_acc") String bene_acc,
                                                            @Field("dmt_mobile") String dmt_mobile,
                                                            @Field("ip") String ip,
                                                            @Field("device") String device
    );


    /**
     * Same seven keys as verifybeneficiary, posted to the Eko path.
     */
    @POST("Eko_Dmt_Verify_Beneficiary")
    @FormUrlEncoded
    Observable<BeneficiaryVerifyResponse> verifyekobeneficiary(@Field("user_id") String id_key, @Field("bene_name") String bene_name,
                                                               @Field("bene_ifsc") String bene_ifsc, @Field("bene_acc") String bene_acc,
                                                               @Field("dmt_mobile") String dmt_mobile,
                                                               @Field("ip") String ip,
                                                               @Field("device") String device
    );


    /**
     * MOBILE is uppercase, and keys are sent case-sensitively as written. Otherwise the fields
     * match dmtqueryRemitter, with usertype_id in place of user_type.
     */
    @POST("Dmt_User_Check_Method")
    @FormUrlEncoded
    Observable<QueryRemitterResponse> queryRemitter(@Field("id") String id_key, @Field("usertype_id") String usertype_id,
                                                    @Field("pin_code") String pin_code, @Field("MOBILE") String mobile,
                                                    @Field("dob") String dob,
                                                    @Field("send_otp") String send_otp
    );

    /**
     * The reply is a raw String for the caller to parse.
     */
    @FormUrlEncoded
    @POST("GetLatestNews")
    Observable<String> getlatestnews(@Field("id") String user_id_key,
                                     @Field("user_type") String user_type
    );

    /**
     * send_amount, send_am_acc and bank_limit are all Strings. bank_limit comes from the caller
     * and is not compared with send_amount here. The session token goes out under token_id, unlike
     * the plain token key used elsewhere.
     */
    @FormUrlEncoded
    @POST("TELDEVIK_SEND_MONEY")
    Observable<DMTSendMoneyResponse> sendmoneyDMT(@Field("id") String id, @Field("usertype_id") String usertype_id,
                                                  @Field("token_id") String token_id, @Field("bene_id") String bene_id,
                                                  @Field("bank") String bank, @Field("send_amount") String send_amount,
                                                  @Field("send_am_acc") String send_am_acc, @Field("txn_type") String txn_type,
                                                  @Field("device") String device, @Field("ip") String ip,
                                                  @Field("ifsc") String ifsc, @Field("dmt_mobile") String dmt_mobile,
                                                  @Field("bank_limit") String bank_limit,
                                                  @Field("tpin") String tpin
    );

    /**
     * Sends the fourteen keys of sendmoneyDMT plus lat and long; the Java longt goes out as long.
     */
    @FormUrlEncoded
    @POST("EKO_SEND_MONEY")
    Observable<DMTSendMoneyResponse> sendmoneyEKODMT(@Field("id") String id, @Field("usertype_id") String usertype_id,
                                                     @Field("token_id") String token_id, @Field("bene_id") String bene_id,
                                                     @Field("bank") String bank, @Field("send_amount") String send_amount,
                                                     @Field("send_am_acc") String send_am_acc, @Field("txn_type") String txn_type,
                                                     @Field("device") String device, @Field("ip") String ip,
                                                     @Field("ifsc") String ifsc, @Field("dmt_mobile") String dmt_mobile,
                                                     @Field("bank_limit") String bank_limit,
                                                     @Field("tpin") String tpin,
                                                     @Field("lat") String lat,
                                                     @Field("long") String longt);

    /**
     * mobileee is sent as mobile and longv as long. tpin, ip_address and device travel with every
     * recharge.
     */
    @FormUrlEncoded
    @POST("Recharge_Request")
    Observable<RechargeResponse> recharge_request_api_call(@Field("id") String id,
                                                           @Field("token") String token,
                                                           @Field("Server") String Server,
                                                           @Field("operator") String operator,
                                                           @Field("mobile") String mobileee,
                                                           @Field("amount") String amount,
                                                           @Field("tpin") String tpin,
                                                           @Field("type") String type, @Field("ip_address") String ip_address,
                                                           @Field("device") String device, @Field("lat") String lat, @Field("long") String longv);


    /**
     * Sends the same twelve keys as recharge_request_api_call but posts them to Recharge_Request2,
     * so the caller chooses the path by which method it calls.
     */
    @FormUrlEncoded
    @POST("Recharge_Request2")
    Observable<RechargeResponse> recharge_request_api2_call(@Field("id") String id,
                                                            @Field("token") String token,
                                                            @Field("Server") String Server,
                                                            @Field("operator") String operator,
                                                            @Field("mobile") String mobileee,
                                                            @Field("amount") String amount,
                                                            @Field("tpin") String tpin,
                                                            @Field("type") String type, @Field("ip_address") String ip_address,
                                                            @Field("device") String device, @Field("lat") String lat, @Field("long") String longv);


    /**
     * The argument named mobile is sent under ref_id, and usertype goes out as user_type.
     */
    @FormUrlEncoded
    @POST("Recharge_Status_Method")
    Observable<RechargeResponse> recharge_status_check(@Field("id") String id,
                                                       @Field("user_type") String usertype,
                                                       @Field("ref_id") String mobile
                                                       );


    /**
     * The reply must convert into a List of Dmt_UserData. get_dmtnewusers returns a single one
     * looked up by mobile.
     */
    @FormUrlEncoded
    @POST("Get_DmtUsers")
    Observable<List<Dmt_UserData>> Get_DmtUsers(@Field("id") String id,
                                                @Field("user_type") String usertype
    );


    /**
     * Adds mobile to the id and user_type pair and decodes a single Dmt_UserData.
     */
    @FormUrlEncoded
    @POST("Get_DmtNewUser")
    Observable<Dmt_UserData> get_dmtnewusers(@Field("id") String id,
                                             @Field("user_type") String usertype,
                                             @Field("mobile") String mobile
    );


    /**
     * Same three keys as get_dmtnewusers, posted to the Eko path.
     */
    @FormUrlEncoded
    @POST("Eko_Get_DmtNewUser")
    Observable<Dmt_UserData> get_ekodmtnewusers(@Field("id") String id,
                                                @Field("user_type") String usertype,
                                                @Field("mobile") String mobile
    );


    /**
     * Sends id and user_type and expects a list of SliderItemModel back.
     */
    @FormUrlEncoded
    @POST("app_slider_images")
    Observable<List<SliderItemModel>> getSliderImage(@Field("id") String login_user_id,
                                                     @Field("user_type") String user_type);


    /**
     * The reply decodes into TeldeVikApi from the roomdb entities package, so the object parsed
     * from the network has that entity's shape. Only the check field is sent.
     */
    @POST("Teldevik_Api")
    @FormUrlEncoded
    Observable<TeldeVikApi> getTeldeVikApi(@Field("check") String check);


    /**
     * Sends mobile, uid and pan with no otp.
     */
    @FormUrlEncoded
    @POST("User_Forgot_Password")
    Observable<LoginResponse> forgotPassword(@Field("mobile") String mobile, @Field("uid") String uid, @Field("pan") String pan);


    /**
     * Repeats the three keys of forgotPassword and adds otp and password; password_new is sent as
     * password.
     */
    @FormUrlEncoded
    @POST("User_Change_Password")
    Observable<LoginResponse> changePasswordStart(@Field("mobile") String mobile, @Field("uid") String uid, @Field("pan") String pan,
                                                  @Field("otp") String otp, @Field("password") String password_new);

    /**
     * Binds by position: mobile goes out as id, uid as token, pan as password, otp as pan and
     * password as tpin. Only verifyotp keeps its own name.
     */
    @FormUrlEncoded
    @POST("ResetTpin")
    Observable<LoginResponse> resetTpin(@Field("id") String mobile, @Field("token") String uid, @Field("password") String pan,
                                        @Field("pan") String otp, @Field("tpin") String password, @Field("verifyotp") String verifyotp);


    /**
     * mobile goes out as id, uid as token and pan as type.
     */
    @FormUrlEncoded
    @POST("GetMyCommission")
    Observable<List<CommissionResponseDetails>> getcommisonplan(@Field("id") String mobile, @Field("token") String uid, @Field("type") String pan);


    /**
     * uid is sent under user_id beside report_id.
     */
    @FormUrlEncoded
    @POST("Get_FullAnalytics_Details")
    Observable<DetailedHistoryResponse> getMyAnalyticDetailed(@Field("report_id") String report_id, @Field("user_id") String uid);


    /**
     * The reply body must convert to an Integer, so a non-numeric body reaches the subscriber
     * through onError.
     */
    @FormUrlEncoded
    @POST("Delete_Dmtuser")
    Observable<Integer> deleteDmtUser(@Field("mobile") String mobile);


    /**
     * Binds by position: pan goes out as password, otp as new_tpin, password as cnf_tpin and
     * verifyotp as otp. Only mobile and old_tpin keep their own names.
     */
    @FormUrlEncoded
    @POST("User_Update_Tpin")
    Observable<UpdateResponse> updateTpin(@Field("mobile") String mobile, @Field("password") String pan,
                                          @Field("old_tpin") String old_tpin, @Field("new_tpin") String otp,
                                          @Field("cnf_tpin") String password, @Field("otp") String verifyotp);

    /**
     * Binds by position: pan goes out as old_pass, old_tpin as new_pass, otp as cnf_pass and
     * password as otp.
     */
    @FormUrlEncoded
    @POST("User_Update_Password")
    Observable<UpdateResponse> updatePassword(@Field("mobile") String mobile, @Field("old_pass") String pan,
                                              @Field("new_pass") String old_tpin, @Field("cnf_pass") String otp,
                                              @Field("otp") String password);


    /**
     * mobile goes out as id, uid as token, pan as service and old_tpin as Server.
     */
    @FormUrlEncoded
    @POST("Get_Bbps_Operator")
    Observable<ArrayList<BbpsOperatorResponse>> Get_Bbps_Operator(@Field("id") String mobile,
                                                                  @Field("token") String uid,
                                                                  @Field("service") String pan,
                                                                  @Field("Server") String old_tpin);

    /**
     * indexing, fromDate, toDate, transType and result are Strings in the caller's format. Both
     * user_type_id and id are sent; id takes the last argument, user_type_id1.
     */
    @FormUrlEncoded
    @POST("Get_Analytics_Data")
    Observable<List<AnalyticsResponseModel>> Get_Analytics_Data(@Field("user_id") String user_id,
                                                                @Field("user_type_id") String user_type_id,
                                                                @Field("indexing") String indexing,

                                                                @Field("fromDate") String fromDate,
                                                                @Field("toDate") String toDate,
                                                                @Field("transType") String transType,
                                                                @Field("result") String result,
                                                                @Field("id") String user_type_id1);

    /**
     * This reply also maps onto the same class used for getTeldeVikApi.
     */
    @FormUrlEncoded
    @POST("Upi_Cashout_Settings")
    Observable<TeldeVikApi> upiCashoutSettings(
            @Field("id") String id,
            @Field("token") String token
    );

    /**
     * redirect_url is a form field that Retrofit URL-encodes, because encoded defaults to false.
     * The caller therefore passes it unencoded; encoding it first would encode it twice.
     */
    @FormUrlEncoded
    @POST("Upi_Cashout_Token")
    Observable<UpiCashoutTokenResponse> upiCashoutToken(
            @Field("id") String id,
            @Field("token") String token,
            @Field("merchant_code") String merchant_code,
            @Field("redirect_url") String redirect_url
    );

    /**
     * mc goes out as merchant_code. data is a String, so any structured result must be serialised
     * before the call. refid is the same key that upiCashoutStatus sends.
     */
    @FormUrlEncoded
    @POST("Upi_Cashout_Sdk_Result")
    Observable<UpdateResponse> upiCashoutSdkResult(
            @Field("id") String id,
            @Field("token") String token,
            @Field("merchant_code") String mc,
            @Field("refid") String refid,
            @Field("data") String data
    );

    /**
     * Sends id, token, merchant_code and refid, and returns the status reply as a raw String.
     */
    @FormUrlEncoded
    @POST("Upi_Cashout_Status")
    Observable<String> upiCashoutStatus(
            @Field("id") String id,
            @Field("token") String token,
            @Field("merchant_code") String mc,
            @Field("refid") String refid
    );

    /**
     * pipe is sent with the AEPS calls that follow, except Aeps_Ekyc. getBankList sends its pipe
     * argument under id instead.
     */
    @FormUrlEncoded
    @POST("Check_Aeps_User")
    Observable<TeldeVikMerchant> Check_Aeps_User(
            @Field("mobile") String mobile,
            @Field("pipe") String pipe
    );

    /**
     * Binds by position: owner_id goes out as owner, owner_type as owner_id. The reply is a raw
     * String.
     */
    @FormUrlEncoded
    @POST("Aeps_Onboard_User")
    Observable<String> onSuccessOnBoarding(
            @Field("mobile") String mobile,
            @Field("owner") String owner_id,
            @Field("owner_id") String owner_type,
            @Field("partner_id") String partner_id,
            @Field("merchant_code") String merchant_code,
            @Field("pipe") String pipe,
            @Field("code") String code
    );

    /**
     * The only field is id, filled from the argument named pipe.
     */
    @FormUrlEncoded
    @POST("Aeps_Bank_List")
    Observable<List<AEPSBanksModel>> getBankList(
            @Field("id") String pipe
    );

    /**
     * Sends the same nine keys as Aeps_Two_Factor_Authentication, with only the path differing.
     * aadhar is spelled as written, unlike aadhaar in the Eko agent calls.
     */
    @FormUrlEncoded
    @POST("Aeps_Two_Factor_Registration")
    Observable<String> Aeps_Two_Factor_Registration(
            @Field("type") String type,
            @Field("aadhar") String aadhar,
            @Field("fingerData") String fingerData,
            @Field("mobile") String mobile,
            @Field("lat") String lat,
            @Field("long") String aLong,
            @Field("id") String id,
            @Field("is_iris") String is_iris,
            @Field("pipe") String pipe
    );

    /**
     * Only the path differs from Aeps_Two_Factor_Registration; fingerData and is_iris are again
     * Strings.
     */
    @FormUrlEncoded
    @POST("Aeps_Two_Factor_Authentication")
    Observable<String> Aeps_Two_Factor_Authentication(
            @Field("type") String type,
            @Field("aadhar") String aadhar,
            @Field("fingerData") String fingerData,
            @Field("mobile") String mobile,
            @Field("lat") String lat,
            @Field("long") String aLong,
            @Field("id") String id,
            @Field("is_iris") String is_iris,
            @Field("pipe") String pipe
    );

    /**
     * Unlike the two-factor calls, this sends dob, annual_income and nature_of_bussiness but no
     * mobile or pipe. natureOfBussiness goes out under the key nature_of_bussiness as spelled.
     */
    @FormUrlEncoded
    @POST("Aeps_Ekyc")
    Observable<String> Aeps_Ekyc(
            @Field("type") String type,
            @Field("aadhar") String aadhar,
            @Field("dob") String dob,
            @Field("fingerData") String fingerData,
            @Field("lat") String lat,
            @Field("long") String aLong,
            @Field("id") String id,
            @Field("is_iris") String is_iris,
            @Field("annual_income") String annualIncome,
            @Field("nature_of_bussiness") String natureOfBussiness
    );

    /**
     * Binds by position: the argument aLong goes out as lat and aLongggg as long, so the caller
     * passes latitude first. user_id is sent as id.
     */
    @FormUrlEncoded
    @POST("Eko_Aeps_Daily_2fa")
    Observable<String> Eko_Aeps_Daily_2fa(
            @Field("id") String user_id,
            @Field("status") String status,
            @Field("aadhar") String aadhar,
            @Field("fingerData") String fingerData,
            @Field("lat") String aLong,
            @Field("long") String aLongggg,
            @Field("mobile") String mobile,
            @Field("is_iris") String is_iris,
            @Field("bankName") String bankName,
            @Field("pipe") String pipe
    );

    /**
     * Sends only mobile, lat, long and pipe, and returns a raw String.
     */
    @FormUrlEncoded
    @POST("Aeps_Location_Update")
    Observable<String> Aeps_Location_Update(
            @Field("mobile") String mobile,
            @Field("lat") String lat,
            @Field("long") String aLong,
            @Field("pipe") String pipe
    );

    /**
     * Decodes into GetMatmUserResponse, the same type getmatmuserdetails returns. amount and
     * txntype are Strings.
     */
    @FormUrlEncoded
    @POST("finomatmreportinsert")
    Observable<GetMatmUserResponse> finomatmreportinsert(
            @Field("ref_id") String refid,
            @Field("user_id") String userId,
            @Field("amount") String amount,
            @Field("txntype") String txntype
    );

    /**
     * Looks the user up by mobile alone.
     */
    @FormUrlEncoded
    @POST("credopaygetmatmuser")
    Observable<GetMatmUserResponse> getmatmuserdetails(
            @Field("mobile") String mobile);

    /**
     * Sends ref_id and user_id, the keys finomatmreportinsert also sends, with status and
     * response. response is a String, so any object must be serialised before the call.
     */
    @FormUrlEncoded
    @POST("finomatmthreewayupdate")
    Observable<String> finomatmthreewayupdate(
            @Field("ref_id") String refid,
            @Field("user_id") String userId,
            @Field("status") String status,
            @Field("response") String response
    );

    /**
     * Authenticates with mobile, password and token together. amount is a String, and the reply
     * decodes as LoginResponse.
     */
    @FormUrlEncoded
    @POST("App_Wallet_Exchange")
    Observable<LoginResponse> ExchangeWallet(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("token") String token,
            @Field("amount") String amount,
            @Field("ip_address") String ip_address,
            @Field("device") String device
    );

    /**
     * Posts to the same path with the same fourteen keys as AEPSEKOResponse, differing only in the
     * reply type, MiniStatementResponse here. The key ipaddress has no underscore, unlike
     * ip_address elsewhere.
     */
    @FormUrlEncoded
    @POST("Aeps_Eko_Trans_Do_Request")
    Observable<MiniStatementResponse> startAepsEkoResponseMiniStatement(
            @Field("userTypeId") String userTypeId,
            @Field("id") String id,
            @Field("aadhar") String aadhar,
            @Field("fingerData") String fingerData,
            @Field("mobile") String mobile,
            @Field("transType") String transType,
            @Field("bankName") String bankName,
            @Field("long") String longt,
            @Field("lat") String lat,
            @Field("amount") String amount,
            @Field("ipaddress") String ipaddress,
            @Field("device") String device,
            @Field("is_iris") String is_iris,
            @Field("pipe") String pipe);

    /**
     * Posts to the same path with the same fifteen keys as AEPSResponse. Beyond the Eko variant it
     * adds MerAuthTxnId.
     */
    @FormUrlEncoded
    @POST("Aeps_Trans_Request")
    Observable<MiniStatementResponse> startAepsResponseMiniStatement(
            @Field("userTypeId") String userTypeId,
            @Field("id") String id,
            @Field("aadhar") String aadhar,
            @Field("fingerData") String fingerData,
            @Field("mobile") String mobile,
            @Field("transType") String transType,
            @Field("bankName") String bankName,
            @Field("long") String longt,
            @Field("lat") String lat,
            @Field("amount") String amount,
            @Field("ipaddress") String ipaddress,
            @Field("device") String device,
            @Field("is_iris") String is_iris,
            @Field("MerAuthTxnId") String MerAuthTxnId,
            @Field("pipe") String pipe);

    /**
     * Sends a body identical to startAepsResponseMiniStatement but decodes the reply as
     * AepsBalanceEnquiryResponse, so the choice between the two affects only conversion.
     */
    @FormUrlEncoded
    @POST("Aeps_Trans_Request")
    Observable<AepsBalanceEnquiryResponse> AEPSResponse(
            @Field("userTypeId") String userTypeId,
            @Field("id") String id,
            @Field("aadhar") String aadhar,
            @Field("fingerData") String fingerData,
            @Field("mobile") String mobile,
            @Field("transType") String transType,
            @Field("bankName") String bankName,
            @Field("long") String longt,
            @Field("lat") String lat,
            @Field("amount") String amount,
            @Field("ipaddress") String ipaddress,
            @Field("device") String device,
            @Field("is_iris") String is_iris,
            @Field("MerAuthTxnId") String MerAuthTxnId,
            @Field("pipe") String pipe);

    /**
     * Sends the same request as startAepsEkoResponseMiniStatement, without MerAuthTxnId, and
     * decodes the reply as AepsBalanceEnquiryResponse.
     */
    @FormUrlEncoded
    @POST("Aeps_Eko_Trans_Do_Request")
    Observable<AepsBalanceEnquiryResponse> AEPSEKOResponse(
            @Field("userTypeId") String userTypeId,
            @Field("id") String id,
            @Field("aadhar") String aadhar,
            @Field("fingerData") String fingerData,
            @Field("mobile") String mobile,
            @Field("transType") String transType,
            @Field("bankName") String bankName,
            @Field("long") String longt,
            @Field("lat") String lat,
            @Field("amount") String amount,
            @Field("ipaddress") String ipaddress,
            @Field("device") String device,
            @Field("is_iris") String is_iris,
            @Field("pipe") String pipe);

    /**
     * Sends only operator and expects a list of ViewPlanResponse, where getviewplan decodes a
     * single PlanType.
     */
    @FormUrlEncoded
    @POST("Operator_Plan_DTH")
    Observable<List<ViewPlanResponse>> Operator_Plan_DTH(
            @Field("operator") String operator
    );

    /**
     * Posts id to Finance_Details and decodes the reply into Today_Details.
     */
    @FormUrlEncoded
    @POST("Finance_Details")
    Observable<Today_Details> Get_Today_Details(
            @Field("id") String id
    );

    /**
     * Sends twenty String fields. Nothing here checks that the note counts and coins add up to
     * cash_amount: for two 500 notes, three 100 notes and 40 in coins, the caller sends count_500
     * as 2, count_100 as 3 and coins_amount as 40, and cash_amount reads 1340 only if the caller
     * computed it. transfer_screenshot is a form String, not a file part.
     */
    @FormUrlEncoded
    @POST("Submit_Cash_Collection")
    Observable<UpdateResponse> submitCashCollection(
            @Field("agent_id") String agent_id,
            @Field("customer_ref") String customer_ref,
            @Field("amount") String amount,
            @Field("cash_amount") String cash_amount,
            @Field("payment_mode") String payment_mode,
            @Field("book_number") String book_number,
            @Field("receipt_number") String receipt_number,
            @Field("count_500") String count_500,
            @Field("count_200") String count_200,
            @Field("count_100") String count_100,
            @Field("count_50") String count_50,
            @Field("count_20") String count_20,
            @Field("count_10") String count_10,
            @Field("coins_amount") String coins_amount,
            @Field("transfer_reference") String transfer_reference,
            @Field("transfer_screenshot") String transfer_screenshot,
            @Field("lat") String lat,
            @Field("long") String aLong,
            @Field("remarks") String remarks,
            @Field("local_uuid") String local_uuid
    );

}
