package com.raldeto.ufsacademy.features.model;

/**
 * Reply to the team status update. Callers only check that a reply arrived, so no field of the
 * body is read.
 */
public class TeamStatusResponseModel {
}
