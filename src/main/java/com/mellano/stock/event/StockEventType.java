/*
 * Pairs seven string constants with two per-instance fields, stockCode and type; the class itself
 * neither checks nor restricts what value type holds.
 */
package com.mellano.stock.event;

public class StockEventType {

    public static final String STOCK_STATUS = "stock_status";
    public static final String SELECT_STOCK = "select_stock";
    public static final String FIND_STOCK = "find_stock";
    public static final String PROPTERTY_STATUS = "propterty_status";
    public static final String SELECT_SUB_GROUP = "select_sub_group";
    public static final String SELECT_SUB_DECISION = "select_sub_decision";
    public static final String SELECT_SUB_SENIOR_SEARCH = "select_sub_senior_search";
    public String stockCode;
    public String type;
}
