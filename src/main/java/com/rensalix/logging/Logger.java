package com.rensalix.logging;

/**
 * Writes tagged lines to standard output; arguments are formatted with String.format.
 */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message, Object... args) {
        // Without args the message prints raw, so a lone % is fine.
        System.out.println(tag + ": " + (args.length == 0 ? message : String.format(message, args)));
    }
}
