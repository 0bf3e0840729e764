/*
 * Declares a final class with no members or behaviour.
 */
package com.raldeto.ufsacademy.features.productdetail.view;

public final class ProductDetailViewHelper {
}
