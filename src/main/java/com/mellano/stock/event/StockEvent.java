/*
 * Declares no fields or methods, so instances carry nothing beyond their type.
 */
package com.mellano.stock.event;

public class StockEvent {
}
