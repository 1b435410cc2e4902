/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.mellano.stock.api;

public class EmptyData {
}
