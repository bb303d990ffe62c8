package com.teldevik.pscashout;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int aadhaar_number_hint = 2131886201;
        public static final int authentication_icon_desc = 2131886281;
        public static final int daily_authentication_subtitle = 2131886391;
        public static final int daily_authentication_title = 2131886392;
        public static final int error_aadhaar_empty = 2131886446;
        public static final int error_aadhaar_invalid_checksum = 2131886447;
        public static final int error_aadhaar_invalid_format = 2131886448;
        public static final int error_aadhaar_invalid_length = 2131886449;
        public static final int hello_blank_fragment = 2131886488;
        public static final int ps_upi_2fa_subtitle = 2131886699;
        public static final int ps_upi_2fa_title = 2131886700;
        public static final int ps_upi_aadhaar_label = 2131886701;
        public static final int ps_upi_amount_label = 2131886702;
        public static final int ps_upi_ask_customer_scan = 2131886703;
        public static final int ps_upi_btn_check_status = 2131886704;
        public static final int ps_upi_btn_generate_qr = 2131886705;
        public static final int ps_upi_btn_proceed = 2131886706;
        public static final int ps_upi_btn_scan = 2131886707;
        public static final int ps_upi_btn_withdraw_cash = 2131886708;
        public static final int ps_upi_cashout_title = 2131886709;
        public static final int ps_upi_checking_status = 2131886710;
        public static final int ps_upi_customer_mobile_label = 2131886711;
        public static final int ps_upi_customer_name_label = 2131886712;
        public static final int ps_upi_device_subtitle = 2131886713;
        public static final int ps_upi_device_title = 2131886714;
        public static final int ps_upi_disclaimer_title = 2131886715;
        public static final int ps_upi_enter_amount_label = 2131886716;
        public static final int ps_upi_generate_qr_subtitle = 2131886717;
        public static final int ps_upi_generate_qr_title = 2131886718;
        public static final int ps_upi_logo_desc = 2131886719;
        public static final int ps_upi_please_wait = 2131886720;
        public static final int ps_upi_powered_by = 2131886721;
        public static final int ps_upi_quick_1000 = 2131886722;
        public static final int ps_upi_quick_2000 = 2131886723;
        public static final int ps_upi_quick_3000 = 2131886724;
        public static final int ps_upi_quick_5000 = 2131886725;
        public static final int ps_upi_supported_apps_title = 2131886726;
        public static final int ps_upi_supported_banks_title = 2131886727;
        public static final int ps_upi_transaction_expires_in = 2131886728;
        public static final int submit_button = 2131886894;

        private string() {
        }
    }

    public static final class layout {
        public static final int activity_ps_upi_cashout = 2131558485;
        public static final int fragment_check_merchant_status = 2131558595;
        public static final int fragment_ps_upi_daily_authentication = 2131558604;
        public static final int fragment_ps_upi_device = 2131558605;
        public static final int fragment_ps_upi_generate_qr = 2131558606;

        private layout() {
        }
    }

    public static final class id {
        public static final int bottomActionLayout = 2131362048;
        public static final int btnGenerateQr = 2131362062;
        public static final int btnProceedDeviceLayout = 2131362065;
        public static final int btnQuick1000 = 2131362066;
        public static final int btnQuick2000 = 2131362067;
        public static final int btnQuick3000 = 2131362068;
        public static final int btnQuick5000 = 2131362069;
        public static final int btnSubmit = 2131362070;
        public static final int cardContainer = 2131362153;
        public static final int divider_face_rd_mantra = 2131362291;
        public static final int divider_mantra_morpho = 2131362292;
        public static final int divider_marc11_mantra_iris = 2131362293;
        public static final int divider_morpho_startek = 2131362294;
        public static final int divider_startek_marc11 = 2131362295;
        public static final int etAadhaarNumber = 2131362379;
        public static final int etAmount = 2131362380;
        public static final int etCustomerMobile = 2131362381;
        public static final int etCustomerName = 2131362382;
        public static final int formLayout = 2131362433;
        public static final int imgQr = 2131362535;
        public static final int img_device = 2131362537;
        public static final int ivAuthentication = 2131362566;
        public static final int iv_partner_logo = 2131362569;
        public static final int locationLoadingOverlay = 2131362654;
        public static final int locationProgressIndicator = 2131362655;
        public static final int lyCustomerMobile = 2131362666;
        public static final int lyCustomerName = 2131362667;
        public static final int lyDisclaimer = 2131362668;
        public static final int lyInfoSection = 2131362669;
        public static final int lyProcessingSection = 2131362670;
        public static final int lySupportedApps = 2131362671;
        public static final int lySupportedBanks = 2131362672;
        public static final int main = 2131362675;
        public static final int mantraDevice = 2131362680;
        public static final int mantraIrisDevice = 2131362681;
        public static final int morphoDevice = 2131362752;
        public static final int progressCircular = 2131362930;
        public static final int progress_circular = 2131362932;
        public static final int psUpiCircularProgress = 2131362934;
        public static final int qrResultLayout = 2131362936;
        public static final int radioGroupDeviceList = 2131362943;
        public static final int rb_face_rd = 2131362955;
        public static final int rb_marc_11 = 2131362956;
        public static final int rb_startek = 2131362960;
        public static final int tilAadhaarNumber = 2131363263;
        public static final int tilAmount = 2131363264;
        public static final int tilCustomerMobile = 2131363265;
        public static final int tilCustomerName = 2131363266;
        public static final int titleTv = 2131363274;
        public static final int tvAmountRangeHint = 2131363339;
        public static final int tvDisclaimerNote = 2131363345;
        public static final int tvProcessingTimer = 2131363352;
        public static final int tvQrAmount = 2131363353;
        public static final int tvSupportedApps = 2131363355;
        public static final int tvSupportedBanks = 2131363356;
        public static final int tvTimer = 2131363357;
        public static final int tv_status_message = 2131363391;
        public static final int tv_sub_heading = 2131363392;

        private id() {
        }
    }

    public static final class color {
        public static final int base_color = 2131099685;
        public static final int ps_upi_border_color = 2131100286;
        public static final int ps_upi_green = 2131100287;
        public static final int ps_upi_grey = 2131100288;
        public static final int ps_upi_grey_text_color = 2131100289;
        public static final int ps_upi_hint_color = 2131100290;
        public static final int ps_upi_key_color_left = 2131100291;
        public static final int ps_upi_light_sky_blue = 2131100292;
        public static final int ps_upi_offwhite = 2131100293;
        public static final int ps_upi_orange = 2131100294;
        public static final int ps_upi_primary = 2131100295;
        public static final int ps_upi_primary_dark = 2131100296;
        public static final int ps_upi_red = 2131100297;
        public static final int ps_upi_text_grey = 2131100298;
        public static final int ps_upi_text_primary = 2131100299;
        public static final int ps_upi_toolbar_color = 2131100300;
        public static final int ps_upi_underline_color = 2131100301;
        public static final int ps_upi_white = 2131100302;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ps_upi_10dp = 2131166467;
        public static final int ps_upi_11sp = 2131166468;
        public static final int ps_upi_12dp = 2131166469;
        public static final int ps_upi_12sp = 2131166470;
        public static final int ps_upi_13sp = 2131166471;
        public static final int ps_upi_14sp = 2131166472;
        public static final int ps_upi_15dp = 2131166473;
        public static final int ps_upi_16dp = 2131166474;
        public static final int ps_upi_16sp = 2131166475;
        public static final int ps_upi_18dp = 2131166476;
        public static final int ps_upi_18sp = 2131166477;
        public static final int ps_upi_20dp = 2131166478;
        public static final int ps_upi_24dp = 2131166479;
        public static final int ps_upi_25dp = 2131166480;
        public static final int ps_upi_30dp = 2131166481;
        public static final int ps_upi_3dp = 2131166482;
        public static final int ps_upi_45dp = 2131166483;
        public static final int ps_upi_4dp = 2131166484;
        public static final int ps_upi_55dp = 2131166485;
        public static final int ps_upi_5dp = 2131166486;
        public static final int ps_upi_60dp = 2131166487;
        public static final int ps_upi_6dp = 2131166488;
        public static final int ps_upi_8dp = 2131166489;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ps_bhim_upi = 2131231177;
        public static final int ps_upi_amount_card_bg = 2131231178;
        public static final int ps_upi_button_border = 2131231179;
        public static final int ps_upi_button_primary = 2131231180;
        public static final int ps_upi_card_gradient = 2131231181;
        public static final int ps_upi_card_inside_gradient = 2131231182;
        public static final int ps_upi_device_setting = 2131231183;
        public static final int ps_upi_divider_blue = 2131231184;
        public static final int ps_upi_face_rd = 2131231185;
        public static final int ps_upi_ic_device = 2131231186;
        public static final int ps_upi_ic_device_setting = 2131231187;
        public static final int ps_upi_ic_fingerprint = 2131231188;
        public static final int ps_upi_ic_qr = 2131231189;
        public static final int ps_upi_jio_payment_bank = 2131231190;
        public static final int ps_upi_logo = 2131231191;
        public static final int ps_upi_mantra_iris = 2131231192;
        public static final int ps_upi_mantra_mfs = 2131231193;
        public static final int ps_upi_marc11 = 2131231194;
        public static final int ps_upi_morpho = 2131231195;
        public static final int ps_upi_quick_amount_bg = 2131231196;
        public static final int ps_upi_startek = 2131231197;

        private drawable() {
        }
    }

    public static final class font {
        public static final int montserrat_medium = 2131296257;
        public static final int montserrat_regular = 2131296258;
        public static final int montserrat_semibold = 2131296260;

        private font() {
        }
    }

    public static final class style {
        public static final int PsUpiEditTextTheme = 2131951943;
        public static final int PsUpiRadioButton = 2131951944;
        public static final int PsUpiToolbarStyle = 2131951945;
        public static final int Theme_PsUpiCashout = 2131952259;

        private style() {
        }
    }
}
