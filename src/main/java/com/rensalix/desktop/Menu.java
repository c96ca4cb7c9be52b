/*
 * Holds a menu's title and its entries exactly as given, with no copying or checks.
 */
package com.rensalix.desktop;

import java.util.List;

/**
 * A titled menu of entries.
 */
public final class Menu {
    public final String title;
    public final List<MenuItem> items;

    public Menu(String title, List<MenuItem> items) {
        this.title = title;
        this.items = items;
    }
}
