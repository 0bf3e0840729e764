package com.raldeto.ufsacademy.features.coursevideo.pojomodel;

/**
 * Gson body of the master class transaction post (UnileverApi.postTransactionDetails). Callers only
 * test it for null (a body arrived: the purchase is recorded), so it maps no fields.
 */
public class PostTransactionResponse {
}
