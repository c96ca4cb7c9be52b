/*
 * Lists the platforms the app runs on, each with a display label and a family name.
 */
package com.rensalix.platform;

public enum AppPlatform {
    GOOGLE("Google", "android"),
    AMAZON("Amazon", "android"),
    IOS("IOS", "ios"),
    OSX("OSX", "desktop"),
    WINDOWS("Windows", "desktop"),

    HTML("Html", "html");

    public final String label;
    private final String family;

    AppPlatform(String label, String family) {
        this.label = label;
        this.family = family;
    }

    /**
     * Checks the constants directly. IOS and HTML are neither Android nor desktop.
     */
    public final boolean isAndroid() {
        return this == GOOGLE || this == AMAZON;
    }

    /**
     * True only for OSX and WINDOWS.
     */
    public final boolean isDesktop() {
        return this == OSX || this == WINDOWS;
    }
}
