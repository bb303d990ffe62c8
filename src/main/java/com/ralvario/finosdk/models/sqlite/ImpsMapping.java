/*
 * Holds one row of the IMPS_MAPPING table, with a bank's IFSC, its name, and several status and
 * NBIN values. Every field uses a boxed type, so a missing column value can stay null instead of
 * turning into 0 or false. Values come in through the full constructor or the setters and go out
 * unchanged through the getters, with no checks.
 */
package com.ralvario.finosdk.models.sqlite;

/**
 * Entity mapped to table "IMPS_MAPPING"
 */
public class ImpsMapping {

    private String IFSC;
    /**
     * These are boxed types, so a getter can return null; unboxing that into an int or a boolean
     * throws a NullPointerException.
     */
    private Integer ImpsStatus;
    private Integer DefaultIFSCStatus;
    private String BankName;
    private Boolean IsActive;
    private Integer VerifyStatus;
    private String DefaultIIFSCCode;
    private Boolean AEPSStatus;
    private Integer NBIN;
    private Boolean NBINStatus;
    private Integer IMPSNBIN;

    public ImpsMapping() {
    }

    /**
     * Arguments are assigned in the declared field order, which differs from the alphabetical
     * order of the accessors below.
     */
    public ImpsMapping(String IFSC, Integer ImpsStatus, Integer DefaultIFSCStatus, String BankName, Boolean IsActive, Integer VerifyStatus, String DefaultIIFSCCode, Boolean AEPSStatus, Integer NBIN, Boolean NBINStatus, Integer IMPSNBIN) {
        this.IFSC = IFSC;
        this.ImpsStatus = ImpsStatus;
        this.DefaultIFSCStatus = DefaultIFSCStatus;
        this.BankName = BankName;
        this.IsActive = IsActive;
        this.VerifyStatus = VerifyStatus;
        this.DefaultIIFSCCode = DefaultIIFSCCode;
        this.AEPSStatus = AEPSStatus;
        this.NBIN = NBIN;
        this.NBINStatus = NBINStatus;
        this.IMPSNBIN = IMPSNBIN;
    }

    /**
     * Returns null when no AEPS value was set, which is different from false.
     */
    public Boolean getAEPSStatus() {
        return AEPSStatus;
    }

    public String getBankName() {
        return BankName;
    }

    public Integer getDefaultIFSCStatus() {
        return DefaultIFSCStatus;
    }

    public String getDefaultIIFSCCode() {
        return DefaultIIFSCCode;
    }

    public String getIFSC() {
        return IFSC;
    }

    public Integer getIMPSNBIN() {
        return IMPSNBIN;
    }

    public Integer getImpsStatus() {
        return ImpsStatus;
    }

    public Boolean getIsActive() {
        return IsActive;
    }

    public Integer getNBIN() {
        return NBIN;
    }

    public Boolean getNBINStatus() {
        return NBINStatus;
    }

    public Integer getVerifyStatus() {
        return VerifyStatus;
    }

    public void setAEPSStatus(Boolean AEPSStatus) {
        this.AEPSStatus = AEPSStatus;
    }

    public void setBankName(String bankName) {
        // The parameter name differs from the field only in case, so the assignment needs no this
        // prefix; several setters below follow the same pattern.
        BankName = bankName;
    }

    public void setDefaultIFSCStatus(Integer defaultIFSCStatus) {
        DefaultIFSCStatus = defaultIFSCStatus;
    }

    public void setDefaultIIFSCCode(String defaultIIFSCCode) {
        DefaultIIFSCCode = defaultIIFSCCode;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public void setIMPSNBIN(Integer IMPSNBIN) {
        this.IMPSNBIN = IMPSNBIN;
    }

    public void setImpsStatus(Integer impsStatus) {
        ImpsStatus = impsStatus;
    }

    public void setIsActive(Boolean isActive) {
        IsActive = isActive;
    }

    public void setNBIN(Integer NBIN) {
        this.NBIN = NBIN;
    }

    public void setNBINStatus(Boolean NBINStatus) {
        this.NBINStatus = NBINStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        VerifyStatus = verifyStatus;
    }

}
