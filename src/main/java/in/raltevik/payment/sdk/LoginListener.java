package in.raltevik.payment.sdk;

/** Outcomes of login, change password, forgot password and OTP verification. */
public interface LoginListener {
    void onSuccess();

    void onFailure(String error);

    void requestChangePassword(boolean isFirstLogin);

    void onChangePasswordSuccess();

    void onChangePasswordFailure(String error);

    void requestVerifyOtp();

    void onVerifyOtpFailure(String error);
}
