/*
 * Empty details model: Gson skips every key of a JSON object parsed into it.
 */
package com.fentevia.thesurfnetwork.data.model.details;

public class PrimaryCategory {
}
