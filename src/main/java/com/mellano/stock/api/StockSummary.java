/*
 * Plain holder for an id, name and description, with no JSON annotations or toString.
 */
package com.mellano.stock.api;

public class StockSummary {

	public int id;
	public String name;
	public String description;
}
