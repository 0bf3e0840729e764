/*
 * Declares no fields, methods or constructors beyond the implicit default constructor.
 */
package com.raldeto.ufsacademy.features.utilities.views;

public final class ViewsPlaceholder {
}
