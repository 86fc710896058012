/*
 * A mutable data holder whose public fields and accessors cover three groups: the profile values
 * the backend returns, the input for sign-in by OTP, and the long registration form with permanent
 * and current addresses, GST and bank details. No accessor validates, converts or derives
 * anything, so every getter returns exactly what was last stored. Fields of a group that is not in
 * use stay null, or 0 for addDiff. Several profile fields have their getter here and their setter
 * much further down. The ids are a mix of Integer, Long and String.
 */
package com.valbelix.vguardrishta.models;

/** The member's profile as the backend sends it; kept in Paper ("key_calnevik_user") once signed in. */
public final class VguardCalnevikUser {
    /**
     * A String, not a Boolean; no value of it is interpreted in this class.
     */
    public String active;
    public String name;
    /**
     * Boxed, so null when the backend omits it; unboxing it without a check throws
     * NullPointerException.
     */
    public Integer professionId;
    public String referralCode;
    /**
     * Kept as a String even though it is an id; BankTransferActivity copies it unchanged into a
     * ProductOrder.
     */
    public String roleId;
    /**
     * A boxed Integer with a getter only; null means the field was absent, not zero.
     */
    public Integer welcomePointsErrorCode;
    /**
     * Text as received; BankTransferActivity shows it unchanged as the balance, so any formatting
     * is the backend's.
     */
    public String pointsBalance;
    public String appVersionCode;
    /**
     * Write-only in this class: it has a setter and no getter, so it is read only through the
     * public field.
     */
    public String fcmToken;
    /**
     * The getter is here and the setter is far below, next to the bank detail; both pass the same
     * reference through.
     */
    public KycDetails kycDetails;
    /**
     * Only a getter; null when no banner was sent, so callers must check it before reading
     * videoPath.
     */
    public WelcomeBanner welcomeBanner;
    /**
     * A boxed Long that BankTransferActivity copies into a ProductOrder; null if absent.
     */
    public Long userId;
    public String mobileNo;
    /**
     * A String with a getter only, independent of pointsBalance; nothing keeps the two consistent.
     */
    public String redeemedPoints;

    public final String getActive() {
        return this.active;
    }

    public final String getReferralCode() {
        return this.referralCode;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getProfessionId() {
        return this.professionId;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    /**
     * The one profile setter placed next to its getter; the value is stored unchanged.
     */
    public final void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public final Integer getWelcomePointsErrorCode() {
        return this.welcomePointsErrorCode;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getPointsBalance() {
        return this.pointsBalance;
    }

    public final String getAppVersionCode() {
        return this.appVersionCode;
    }

    public final void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public final KycDetails getKycDetails() {
        return this.kycDetails;
    }

    public final WelcomeBanner getWelcomeBanner() {
        return this.welcomeBanner;
    }

    public final String getRedeemedPoints() {
        return this.redeemedPoints;
    }

    // Sign-in by OTP: the mobile number, how the OTP is sent ("SMS"), and the OTP typed.
    public String loginOtpUserName;
    public String otpType;
    /**
     * The OTP as typed, held as text so that leading zeros are kept.
     */
    public String otp;
    /**
     * Stored apart from userId; nothing here relates the two.
     */
    public String userCode;
    public String emailId;
    /**
     * A String; no date format is parsed or checked here.
     */
    public String dob;
    /**
     * genderPos and gender are set separately; changing one never updates the other.
     */
    public String genderPos;
    public String gender;
    /**
     * Not filled from mobileNo when whatsAppSame is true; any copying is left to the caller.
     */
    public String whatsappNo;
    public Integer maritalStatusId;
    /**
     * Independent of professionId: setting one does not look up or change the other.
     */
    public String professionName;
    public Integer subProfessionId;
    /**
     * The permanent address group; its ids (stateId, distId, cityId) are Strings, unlike the Long
     * ids of ShippingAddress.
     */
    public String permanentAddress;
    public String streetAndLocality;
    public String pinCode;
    public String stateId;
    public String state;
    public String distId;
    public String dist;
    public String cityId;
    public String city;
    /**
     * Stored next to city, with no rule here about which of the two is used.
     */
    public String otherCity;
    /**
     * A primitive int, so an unset value reads as 0 rather than null, unlike the boxed fields
     * around it.
     */
    public int addDiff;
    /**
     * The current address group mirrors the permanent one under a curr prefix; no setter copies
     * values between the two groups.
     */
    public String currentAddress;
    public String currStreetAndLocality;
    public String currPinCode;
    public String currStateId;
    public String currState;
    public String currDistId;
    public String currDist;
    public String currCityId;
    public String currCity;
    public String otherCurrCity;
    /**
     * A boxed Integer; null when unanswered, which is distinct from any number stored.
     */
    public Integer enrolledOtherScheme;
    public String otherSchemeBrand;
    public String abtOtherSchemeLiked;
    public String annualBusinessPotential;
    public String firmName;
    /**
     * Kept as text, and gstNo and gstPic are not checked against it here.
     */
    public String gstYesNo;
    public String gstNo;
    /**
     * A String only; what it refers to is not checked here.
     */
    public String gstPic;
    public String categoryDealIn;
    /**
     * BankTransferActivity treats a null bankDetail, or one whose account number is null or empty,
     * as no account on file and offers the update dialog instead.
     */
    public BankDetail bankDetail;

    public final String getLoginOtpUserName() {
        return this.loginOtpUserName;
    }

    public final void setLoginOtpUserName(String loginOtpUserName) {
        this.loginOtpUserName = loginOtpUserName;
    }

    public final String getOtpType() {
        return this.otpType;
    }

    public final void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    // Whether the WhatsApp number is the mobile number (null: not answered).
    public Boolean whatsAppSame;

    /**
     * Returns the boxed value, so using it directly as an if condition throws NullPointerException
     * when the question was not answered.
     */
    public final Boolean isWhatsAppSame() {
        return this.whatsAppSame;
    }

    public final void setWhatsAppSame(Boolean whatsAppSame) {
        this.whatsAppSame = whatsAppSame;
    }

    public final String getUserCode() {
        return this.userCode;
    }

    public final void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * The setter for mobileNo, placed apart from its getter; it stores the number unchanged, with
     * no format check.
     */
    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final String getEmailId() {
        return this.emailId;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final String getDob() {
        return this.dob;
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final String getGenderPos() {
        return this.genderPos;
    }

    public final void setGenderPos(String genderPos) {
        this.genderPos = genderPos;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final String getWhatsappNo() {
        return this.whatsappNo;
    }

    public final void setWhatsappNo(String whatsappNo) {
        this.whatsappNo = whatsappNo;
    }

    public final Integer getMaritalStatusId() {
        return this.maritalStatusId;
    }

    public final void setMaritalStatusId(Integer maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    public final String getProfessionName() {
        return this.professionName;
    }

    public final void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public final Integer getSubProfessionId() {
        return this.subProfessionId;
    }

    public final void setSubProfessionId(Integer subProfessionId) {
        this.subProfessionId = subProfessionId;
    }

    public final String getPermanentAddress() {
        return this.permanentAddress;
    }

    public final void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public final String getStreetAndLocality() {
        return this.streetAndLocality;
    }

    public final void setStreetAndLocality(String streetAndLocality) {
        this.streetAndLocality = streetAndLocality;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public final String getStateId() {
        return this.stateId;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final String getDistId() {
        return this.distId;
    }

    public final void setDistId(String distId) {
        this.distId = distId;
    }

    public final String getDist() {
        return this.dist;
    }

    public final void setDist(String dist) {
        this.dist = dist;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getOtherCity() {
        return this.otherCity;
    }

    public final void setOtherCity(String otherCity) {
        this.otherCity = otherCity;
    }

    /**
     * Returns 0 when never set.
     */
    public final int getAddDiff() {
        return this.addDiff;
    }

    public final void setAddDiff(int addDiff) {
        this.addDiff = addDiff;
    }

    public final String getCurrentAddress() {
        return this.currentAddress;
    }

    public final void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public final String getCurrStreetAndLocality() {
        return this.currStreetAndLocality;
    }

    public final void setCurrStreetAndLocality(String currStreetAndLocality) {
        this.currStreetAndLocality = currStreetAndLocality;
    }

    public final String getCurrPinCode() {
        return this.currPinCode;
    }

    public final void setCurrPinCode(String currPinCode) {
        this.currPinCode = currPinCode;
    }

    public final String getCurrStateId() {
        return this.currStateId;
    }

    public final void setCurrStateId(String currStateId) {
        this.currStateId = currStateId;
    }

    public final String getCurrState() {
        return this.currState;
    }

    public final void setCurrState(String currState) {
        this.currState = currState;
    }

    public final String getCurrDistId() {
        return this.currDistId;
    }

    public final void setCurrDistId(String currDistId) {
        this.currDistId = currDistId;
    }

    public final String getCurrDist() {
        return this.currDist;
    }

    public final void setCurrDist(String currDist) {
        this.currDist = currDist;
    }

    public final String getCurrCityId() {
        return this.currCityId;
    }

    public final void setCurrCityId(String currCityId) {
        this.currCityId = currCityId;
    }

    public final String getCurrCity() {
        return this.currCity;
    }

    public final void setCurrCity(String currCity) {
        this.currCity = currCity;
    }

    public final String getOtherCurrCity() {
        return this.otherCurrCity;
    }

    public final void setOtherCurrCity(String otherCurrCity) {
        this.otherCurrCity = otherCurrCity;
    }

    public final Integer getEnrolledOtherScheme() {
        return this.enrolledOtherScheme;
    }

    public final void setEnrolledOtherScheme(Integer enrolledOtherScheme) {
        this.enrolledOtherScheme = enrolledOtherScheme;
    }

    public final String getOtherSchemeBrand() {
        return this.otherSchemeBrand;
    }

    public final void setOtherSchemeBrand(String otherSchemeBrand) {
        this.otherSchemeBrand = otherSchemeBrand;
    }

    public final String getAbtOtherSchemeLiked() {
        return this.abtOtherSchemeLiked;
    }

    public final void setAbtOtherSchemeLiked(String abtOtherSchemeLiked) {
        this.abtOtherSchemeLiked = abtOtherSchemeLiked;
    }

    public final String getAnnualBusinessPotential() {
        return this.annualBusinessPotential;
    }

    public final void setAnnualBusinessPotential(String annualBusinessPotential) {
        this.annualBusinessPotential = annualBusinessPotential;
    }

    public final String getFirmName() {
        return this.firmName;
    }

    public final void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public final String getGstYesNo() {
        return this.gstYesNo;
    }

    public final void setGstYesNo(String gstYesNo) {
        this.gstYesNo = gstYesNo;
    }

    public final String getGstNo() {
        return this.gstNo;
    }

    public final void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public final String getGstPic() {
        return this.gstPic;
    }

    public final void setGstPic(String gstPic) {
        this.gstPic = gstPic;
    }

    public final String getCategoryDealIn() {
        return this.categoryDealIn;
    }

    public final void setCategoryDealIn(String categoryDealIn) {
        this.categoryDealIn = categoryDealIn;
    }

    /**
     * Replaces the reference held in kycDetails; passing null clears it.
     */
    public final void setKycDetails(KycDetails kycDetails) {
        this.kycDetails = kycDetails;
    }

    public final BankDetail getBankDetail() {
        return this.bankDetail;
    }

    /**
     * Setting null here makes BankTransferActivity treat the bank account as missing.
     */
    public final void setBankDetail(BankDetail bankDetail) {
        this.bankDetail = bankDetail;
    }

    /**
     * The setters for name and professionId sit here, far from their getters; each stores the
     * value unchanged.
     */
    public final void setName(String name) {
        this.name = name;
    }

    public final void setProfessionId(Integer professionId) {
        this.professionId = professionId;
    }

    // Registration: the referral code given and the referee it names.

    public final void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
    /**
     * Set apart from referralCode: storing a code never fills this name.
     */
    public String nameOfReferee;

    public final String getNameOfReferee() {
        return this.nameOfReferee;
    }

    public final void setNameOfReferee(String nameOfReferee) {
        this.nameOfReferee = nameOfReferee;
    }
}
