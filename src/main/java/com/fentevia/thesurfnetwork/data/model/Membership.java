/*
 * Gson data holder for a customer's membership: status, level, price, billing and expiry,
 * auto-renew, renewal length and a device id. Every value, even price and auto_renew, arrives and
 * stays as a String.
 */
package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Membership {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Price is a String, not a number, so any arithmetic needs explicit parsing and handling of
     * malformed text.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * next_billing and expires are unparsed text, so ordering or comparing them needs date parsing
     * elsewhere.
     */
    @SerializedName("next_billing")
    @Expose
    private String nextBilling;
    @SerializedName("expires")
    @Expose
    private String expires;
    @SerializedName("level")
    @Expose
    private String level;
    /**
     * auto_renew is a String, so it cannot be tested directly as a boolean; callers must compare
     * its text.
     */
    @SerializedName("auto_renew")
    @Expose
    private String autoRenew;
    /**
     * The renewal length is free text, with no unit attached in this class.
     */
    @SerializedName("sub_renewal_length")
    @Expose
    private String subRenewalLength;
    @SerializedName("roku_id")
    @Expose
    private String rokuId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNextBilling() {
        return nextBilling;
    }

    public void setNextBilling(String nextBilling) {
        this.nextBilling = nextBilling;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(String autoRenew) {
        this.autoRenew = autoRenew;
    }

    public String getSubRenewalLength() {
        return subRenewalLength;
    }

    public void setSubRenewalLength(String subRenewalLength) {
        this.subRenewalLength = subRenewalLength;
    }

    public String getRokuId() {
        return rokuId;
    }

    public void setRokuId(String rokuId) {
        this.rokuId = rokuId;
    }

}
