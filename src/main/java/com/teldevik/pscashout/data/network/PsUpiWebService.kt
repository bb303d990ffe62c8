/*
 * Declares the UPI cash-out endpoints as suspending, form-encoded POST calls. Each call sends the
 * token as a header and the device id as a form field. Each returns the raw Retrofit Response with
 * a Gson JsonObject body, so callers must check the HTTP status and read result fields by name
 * themselves.
 */
package com.teldevik.pscashout.data.network

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface PsUpiWebService {
    @FormUrlEncoded
    @POST("api/v1/service/upi/cashout/check_merchant")
    suspend fun checkMerchant(
        @Header("token") token: String,
        @Field("deviceid") deviceId: String,
        @Field("sdkVersion") sdkVersion: String
    ): Response<JsonObject>

    /**
     * Every value, including the coordinates and the is_iris and isMockLocation flags, is sent as
     * a string, so callers convert numbers and booleans before calling.
     */
    @FormUrlEncoded
    @POST("api/v1/service/upi/cashout/authentication")
    suspend fun dailyAuthentication(
        @Header("token") token: String,
        @Field("aadhaar") aadhaar: String,
        @Field("piddata") piddata: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("accessmode") accessmode: String,
        @Field("is_iris") isIris: String,
        @Field("isMockLocation") isMockLocation: String,
        @Field("deviceid") deviceId: String,
        @Field("devicetype") deviceType: String
    ): Response<JsonObject>

    /**
     * The amount is passed as a string, so its formatting is whatever the caller produces, with no
     * conversion here.
     */
    @FormUrlEncoded
    @POST("api/v1/service/upi/cashout/generate_qr")
    suspend fun generateQr(
        @Header("token") token: String,
        @Field("amount") amount: String,
        @Field("customer_name") customerName: String,
        @Field("mobile") mobile: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("accessmode") accessmode: String,
        @Field("deviceid") deviceId: String
    ): Response<JsonObject>

    /**
     * Takes the transaction id as a string and returns the status body unparsed.
     */
    @FormUrlEncoded
    @POST("api/v1/service/upi/cashout/get_txn_status")
    suspend fun getTxnStatus(
        @Header("token") token: String,
        @Field("txnid") txnId: String,
        @Field("deviceid") deviceId: String
    ): Response<JsonObject>
}
