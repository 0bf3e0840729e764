/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package com.raldeto.ufsacademy.features.model;

public class QuizAnswerModel {
}
