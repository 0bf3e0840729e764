/*
 * Declares a final class with no fields or methods of its own.
 */
package com.raldeto.ufsacademy.features.utilities;

public final class EmptyUtilities {
}
