package com.rensalix.strings;

import java.util.List;

/**
 * Wraps a list of strings in a public final field, keeping the passed reference.
 */
public final class StringList {
    public final List<String> items;

    public StringList(final List<String> items) {
        this.items = items;
    }
}
