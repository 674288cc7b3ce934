/*
 * Holds one membership record that Gson reads from a JSON response, matching each field to the key
 * in its @SerializedName; the setters let other code change or build the object without parsing.
 * Every value, including price, dates and auto_renew, is kept as the raw JSON text, so any parsing
 * or formatting happens in the caller.
 */
package com.fentevia.thesurfnetwork.data.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class that represents response from API for Membership call.
 */

public class Membership {
    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Kept as a String, so no number or currency parsing happens here; a key missing from the JSON
     * leaves this field, like every other one, null.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("next_billing")
    @Expose
    private String nextBilling;

    /**
     * Read from a different key than nextBilling; the two are filled independently and nothing
     * here keeps them consistent.
     */
    @SerializedName("next_billing_long")
    @Expose
    private String nextBillingLong;

    @SerializedName("expires")
    @Expose
    private String expires;

    @SerializedName("level")
    @Expose
    private String level;

    @SerializedName("auto_renew")
    @Expose
    private String autoRenew;

    @SerializedName("sub_renewal_length")
    @Expose
    private String subRenewalLength;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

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

    public String getNextBillingLong() {
        return nextBillingLong;
    }

    public void setNextBillingLong(String nextBillingLong) {
        this.nextBillingLong = nextBillingLong;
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

}
