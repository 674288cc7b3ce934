/*
 * Carries a payment method's label, cc4_digit and cc_brand values from a JSON response, each kept
 * as the text Gson reads under the key in its @SerializedName and left null when that key is
 * missing, with plain getters and setters.
 */
package com.fentevia.thesurfnetwork.data.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod {
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("cc4_digit")
    @Expose
    private String cc4Digit;
    @SerializedName("cc_brand")
    @Expose
    private String ccBrand;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCc4Digit() {
        return cc4Digit;
    }

    public void setCc4Digit(String cc4Digit) {
        this.cc4Digit = cc4Digit;
    }

    public String getCcBrand() {
        return ccBrand;
    }

    public void setCcBrand(String ccBrand) {
        this.ccBrand = ccBrand;
    }
}
