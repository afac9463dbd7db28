/*
 * Declares an empty public class with no fields or methods.
 */
package com.almebex.almebex;

public class DataBindingInfo {
}
