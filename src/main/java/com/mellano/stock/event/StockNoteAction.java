/*
 * Defines five action name constants and per-instance message and code fields, with no success
 * flag or toString.
 */
package com.mellano.stock.event;

public class StockNoteAction {

    public static final String ADD_STOCK = "add_stock";
    public static final String EDIT_STOCK = "edit_stock";
    public static final String DEAL = "deal";
    public static final String FAVORITE = "favorite";
    public static final String MEMO = "memo";

    public String message;
    public String code;
}
