package com.fentevia.thesurfnetwork.data.model;

/**
 * Answer to saving a rating. The app reads no field of it: any parsed body counts as saved.
 */
public class RatingsResponse {
}
