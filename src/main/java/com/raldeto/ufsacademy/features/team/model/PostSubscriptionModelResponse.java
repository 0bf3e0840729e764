package com.raldeto.ufsacademy.features.team.model;

/**
 * Reply to posting a free trial or an offer/purchase subscription. Callers only check it for null,
 * so no field of the body is read.
 */
public class PostSubscriptionModelResponse {
}
