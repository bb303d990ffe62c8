/*
 * Part of the backend stand-in (see BackendStandIn): the backend's Eko agent onboarding endpoints ("Gateway 2" AEPS
 * and DMT), answered from the stand-in's state kept per user and service. A user is NotRegistered until registered
 * with Eko, then KycPending until the Aadhaar eKYC is done (an OTP sent to the user's mobile and verified, then a
 * biometric capture of the merchant's own Aadhaar), then ServicePending: DMT is activated at once, AEPS with the
 * biometric device and the PAN and Aadhaar documents goes to ServiceChecking until a status check finds it active.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class EkoEndpoints {
    private EkoEndpoints() {
    }

    private static final class Onboarding {
        String stage = "KycPending";
        String otpRefId = "";
        String referenceTid = "";
    }

    /** user id + service -> onboarding, per running stand-in. */
    private static final Map<BackendStandIn, Map<String, Onboarding>> STATES = new WeakHashMap<>();

    /** The reply to an Eko onboarding endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        switch (path) {
            case "Check_Eko_Onboard":
            case "Eko_Agent_Onboard_User":
            case "Eko_Agent_Kyc_Send_Otp":
            case "Eko_Agent_Kyc_Verify_Otp":
            case "Eko_Agent_Kyc_Biometric":
            case "Eko_Agent_Service_Activate":
            case "Eko_Agent_Service_Status":
                return onboarding(backend, path, form);
            default:
                return null;
        }
    }

    private static JsonObject onboarding(BackendStandIn backend, String path, Map<String, String> form) {
        JsonObject u = backend.users.get(form.getOrDefault("mobile", ""));
        String type = form.getOrDefault("type", "");
        if (u == null || !BackendStandIn.s(u, "id").equals(form.get("id"))) {
            return BackendStandIn.result(false, "Invalid user");
        }
        if (!type.equals("AEPS") && !type.equals("DMT")) {
            return BackendStandIn.result(false, "Unknown service");
        }
        Map<String, Onboarding> onboardings = STATES.computeIfAbsent(backend, b -> new HashMap<>());
        String key = BackendStandIn.s(u, "id") + "/" + type;
        Onboarding o = onboardings.get(key);
        if (path.equals("Check_Eko_Onboard")) {
            return check(o, type);
        }
        if (path.equals("Eko_Agent_Onboard_User")) {
            if (o != null) {
                return BackendStandIn.result(false, "Already registered with Gateway 2 for " + type);
            }
            onboardings.put(key, new Onboarding());
            return BackendStandIn.result(true, "Registered with Gateway 2, complete the Aadhaar eKYC");
        }
        if (o == null) {
            return BackendStandIn.result(false, "Register with Gateway 2 first");
        }
        switch (path) {
            case "Eko_Agent_Kyc_Send_Otp":
            case "Eko_Agent_Kyc_Verify_Otp":
            case "Eko_Agent_Kyc_Biometric":
                return kyc(backend, path, u, o, form);
            case "Eko_Agent_Service_Activate":
                return activate(o, type, form);
            default:
                if (o.stage.equals("ServiceChecking")) {
                    o.stage = "Onboarded";
                }
                return BackendStandIn.result(true, message(o.stage, type));
        }
    }

    private static JsonObject check(Onboarding o, String type) {
        String stage = o == null ? "NotRegistered" : o.stage;
        JsonObject reply = BackendStandIn.result(true, message(stage, type));
        reply.addProperty("onboarded", stage.equals("Onboarded"));
        reply.addProperty("stage", stage);
        return reply;
    }

    private static String message(String stage, String type) {
        switch (stage) {
            case "NotRegistered": return "Not registered with Gateway 2 for " + type;
            case "KycPending": return "Aadhaar eKYC pending";
            case "ServicePending": return type + " service activation pending";
            case "ServiceChecking": return type + " activation under review";
            default: return "Onboarded for " + type;
        }
    }

    /** The eKYC: OTP sent, OTP verified (giving the reference the capture carries), then the biometric capture. */
    private static JsonObject kyc(BackendStandIn backend, String path, JsonObject u, Onboarding o, Map<String, String> f) {
        if (!o.stage.equals("KycPending")) {
            return BackendStandIn.result(false, "Aadhaar eKYC already completed");
        }
        if (!BackendStandIn.s(u, "aadhaar").equals(f.get("aadhaar"))) {
            return BackendStandIn.result(false, "Aadhaar does not match the registered merchant");
        }
        JsonObject data = new JsonObject();
        JsonObject reply;
        if (path.equals("Eko_Agent_Kyc_Send_Otp")) {
            o.otpRefId = "OTPREF" + BackendStandIn.randomHex(6).toUpperCase();
            o.referenceTid = "";
            backend.issueOtp(BackendStandIn.s(u, "mobile"));
            data.addProperty("otp_ref_id", o.otpRefId);
            reply = BackendStandIn.result(true, "OTP sent to the mobile number linked with Aadhaar");
        } else if (o.otpRefId.isEmpty() || !o.otpRefId.equals(f.get("otp_ref_id"))) {
            return BackendStandIn.result(false, "Send the Aadhaar OTP first");
        } else if (path.equals("Eko_Agent_Kyc_Verify_Otp")) {
            if (!backend.takeOtp(BackendStandIn.s(u, "mobile"), f.get("otp"))) {
                return BackendStandIn.result(false, "Invalid OTP");
            }
            o.referenceTid = "TID" + BackendStandIn.randomHex(6).toUpperCase();
            data.addProperty("reference_tid", o.referenceTid);
            reply = BackendStandIn.result(true, "OTP verified");
        } else {
            if (o.referenceTid.isEmpty() || !o.referenceTid.equals(f.get("reference_tid"))) {
                return BackendStandIn.result(false, "Verify the Aadhaar OTP first");
            }
            if (AepsEndpoints.bankName(f.get("bank")) == null) {
                return BackendStandIn.result(false, "Invalid bank selected");
            }
            if (!AepsEndpoints.capturedPid(f.get("fingerData"))) {
                return BackendStandIn.result(false, "Biometric data missing or invalid, please capture again");
            }
            o.stage = "ServicePending";
            o.otpRefId = "";
            o.referenceTid = "";
            return BackendStandIn.result(true, "Aadhaar eKYC completed");
        }
        reply.add("data", data);
        return reply;
    }

    /** Service 24 is DMT, activated at once; 43 is AEPS, which needs the device and the three documents. */
    private static JsonObject activate(Onboarding o, String type, Map<String, String> f) {
        if (!o.stage.equals("ServicePending")) {
            return BackendStandIn.result(false, o.stage.equals("KycPending") ? "Complete the Aadhaar eKYC first"
                    : type + " service already activated");
        }
        if (!f.getOrDefault("service", "").equals(type.equals("DMT") ? "24" : "43")) {
            return BackendStandIn.result(false, "Invalid service code");
        }
        if (type.equals("DMT")) {
            o.stage = "Onboarded";
            return BackendStandIn.result(true, "DMT service activated");
        }
        if (f.getOrDefault("model", "").trim().isEmpty() || f.getOrDefault("serial", "").trim().isEmpty()) {
            return BackendStandIn.result(false, "Biometric device model and serial number are required");
        }
        if (f.getOrDefault("pan", "").isEmpty() || f.getOrDefault("uidf", "").isEmpty() || f.getOrDefault("uidb", "").isEmpty()) {
            return BackendStandIn.result(false, "PAN and Aadhaar front and back documents are required");
        }
        o.stage = "ServiceChecking";
        return BackendStandIn.result(true, "AEPS activation request submitted");
    }
}
