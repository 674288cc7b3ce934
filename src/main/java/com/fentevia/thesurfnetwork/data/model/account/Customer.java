/*
 * Gson model nested under MyAccount.customer. Gson fills each private field from the snake_case
 * key named in its annotation, and the getters only return those values, so an absent key leaves
 * null.
 */
package com.fentevia.thesurfnetwork.data.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in customer with the membership and payment method the account pages show.
 */
public class Customer {
    /**
     * Only the annotation decides the JSON key, so renaming the Java field keeps the mapping.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("billing_country")
    @Expose
    private String billingCountry;

    /**
     * The account screens read it without a null check.
     */
    @SerializedName("membership")
    @Expose
    private Membership membership;

    /**
     * Null when the answer has no payment_method key.
     */
    @SerializedName("payment_method")
    @Expose
    private PaymentMethod paymentMethod;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getBillingCountry() {
        return billingCountry;
    }

    public Membership getMembership() {
        return membership;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
}
