package com.fentevia.thesurfnetwork.data.model.signup;

/**
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
public class PaymentMethod {
}
