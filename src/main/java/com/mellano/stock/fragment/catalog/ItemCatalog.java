/*
 * Builds a fixed set of placeholder items once, when the class loads, and exposes them both as an
 * ordered list and as a map keyed by id. The static block makes each item through createItem and
 * makeDetails and registers it through addItem, so the list and the map hold the same Item
 * objects.
 */
package com.mellano.stock.fragment.catalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class for providing sample content for user interfaces.
 */

public class ItemCatalog {
    /**
     * 临时写写N个占位的Items list.
     */
    public static final List<Item> ITEMS = new ArrayList<Item>();

    /**
     * A map of sample (Item catalog) items, by ID.
     */
    public static final Map<String, Item> ITEMS_BY_ID = new HashMap<String, Item>();

    private static final int ITEM_COUNT = 25;

    static {
            // Add some sample items.
        for (int i = 1; i <= ITEM_COUNT; i++) {
            // Positions start at 1, giving ids "1" through "25" in list order.
            addItem(createItem(i));
        }
    }

    private static void addItem(Item item) {
        ITEMS.add(item);
        ITEMS_BY_ID.put(item.id, item);
    }

    private static Item createItem(int position) {
        return new Item(String.valueOf(position), "Item " + position, makeDetails(position));
    }

    private static String makeDetails(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("Details about Item: ").append(position);
        // One extra line per position: item 3 gets the header plus three repeated lines.
        for (int i = 0; i < position; i++) {
            builder.append("\nMore details information here.");
        }
        return builder.toString();
    }

    /**
     * 占位 item. (N个占位)
     */
    public static class Item {
        public final String id;
        public final String title;
        public final String details;

        public Item(String id, String title, String details) {
            this.id = id;
            this.title = title;
            this.details = details;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
