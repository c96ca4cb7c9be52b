/*
 * Holds one app variant of a catalog in final fields copied from a mutable builder. Every static
 * factory starts a builder for a family through the (family, locale) form, then sets the name,
 * possibly a store id, and at most one of the flags titled, localized, plain or alternate. The
 * with methods then chain optional settings, and the package-private constructor copies every
 * builder field. Builder fields without a with method, such as packageSuffix, locales,
 * gameServicesType, title and edition, can only be set through the fields themselves by code in
 * this package.
 */
package com.rensalix.buildtools;

import com.rensalix.platform.AppPlatform;

import java.util.List;

/**
 * One app variant of the catalog, made from its builder's fields.
 */
public final class GameEntry {

    public final GameFamily family;
    public final AppLocale locale;
    public final AppPlatform platform;
    public final String name;
    public final String storeId;
    public final boolean titled;
    public final boolean localized;
    public final boolean plain;
    public final boolean alternate;
    public final boolean defaults;
    public final String packageSuffix;
    public final List<AppLocale> locales;
    public final GoogleGameServicesType gameServicesType;
    public final String title;
    public final String edition;
    public final GameServiceKey serviceKey;
    public final String font;
    public final String secondFont;
    public final String resource;

    /**
     * Copies each builder field once, so later changes to the builder do not reach this entry,
     * except through the locales list, which is the same list object.
     */
    GameEntry(GameEntryBuilder builder) {
        family = builder.family;
        locale = builder.locale;
        platform = builder.platform;
        name = builder.name;
        storeId = builder.storeId;
        titled = builder.titled;
        localized = builder.localized;
        plain = builder.plain;
        alternate = builder.alternate;
        defaults = builder.defaults;
        packageSuffix = builder.packageSuffix;
        locales = builder.locales;
        gameServicesType = builder.gameServicesType;
        title = builder.title;
        edition = builder.edition;
        serviceKey = builder.serviceKey;
        font = builder.font;
        secondFont = builder.secondFont;
        resource = builder.resource;
    }

    /**
     * The name-bearing base that the flagged factories build on before setting their one flag.
     */
    static GameEntryBuilder of(GameFamily family, AppLocale locale, String name) {
        final GameEntryBuilder builder = of(family, locale);
        builder.name = name;
        return builder;
    }

    /**
     * The root of every factory here; it leaves the name null.
     */
    static GameEntryBuilder of(GameFamily family, AppLocale locale) {
        final GameEntryBuilder builder = new GameEntryBuilder(family);
        builder.locale = locale;
        return builder;
    }

    static GameEntryBuilder of(GameFamily family, String name) {
        // The cast selects the (family, locale, name) overload; a bare null would be ambiguous
        // with the (family, name, storeId) form.
        return of(family, (AppLocale) null, name);
    }

    /**
     * A variant with no locale but with a store id.
     */
    static GameEntryBuilder of(GameFamily family, String name, String storeId) {
        final GameEntryBuilder builder = of(family, name);
        builder.storeId = storeId;
        return builder;
    }

    static GameEntryBuilder ofTitled(GameFamily family, AppLocale locale, String name) {
        final GameEntryBuilder builder = of(family, locale, name);
        builder.titled = true;
        return builder;
    }

    static GameEntryBuilder ofTitled(GameFamily family, String name) {
        // Passes no locale, so the entry is titled without a locale.
        return ofTitled(family, (AppLocale) null, name);
    }

    static GameEntryBuilder ofLocalized(GameFamily family, AppLocale locale, String name) {
        final GameEntryBuilder builder = of(family, locale, name);
        builder.localized = true;
        return builder;
    }

    static GameEntryBuilder ofLocalized(GameFamily family, String name) {
        // Only one three-argument ofLocalized exists, so a bare null selects it without a cast.
        return ofLocalized(family, null, name);
    }

    static GameEntryBuilder ofPlain(GameFamily family, AppLocale locale, String name) {
        final GameEntryBuilder builder = of(family, locale, name);
        builder.plain = true;
        return builder;
    }

    static GameEntryBuilder ofPlain(GameFamily family, String name) {
        return ofPlain(family, null, name);
    }

    static GameEntryBuilder ofAlternate(GameFamily family, AppLocale locale, String name) {
        final GameEntryBuilder builder = of(family, locale, name);
        builder.alternate = true;
        return builder;
    }

    static GameEntryBuilder ofAlternate(GameFamily family, String name) {
        return ofAlternate(family, null, name);
    }

    /**
     * The fields of an entry while the catalog sets them up; the platform is Google's.
     */
    static final class GameEntryBuilder {
        /**
         * The only field fixed at construction; the others stay null or false until they are set.
         */
        final GameFamily family;
        AppLocale locale;
        /**
         * Starts as Google; none of the builder's methods changes it.
         */
        AppPlatform platform = AppPlatform.GOOGLE;
        String name;
        String storeId;
        boolean titled;
        boolean localized;
        boolean plain;
        boolean alternate;
        boolean defaults;
        String packageSuffix;
        List<AppLocale> locales;
        GoogleGameServicesType gameServicesType;
        String title;
        String edition;
        GameServiceKey serviceKey;
        String font;
        String secondFont;
        String resource;

        GameEntryBuilder(GameFamily family) {
            this.family = family;
        }

        GameEntryBuilder withServiceKey(GameServiceKey serviceKey) {
            this.serviceKey = serviceKey;
            return this;
        }

        /**
         * Sets both fonts at once, so a second call replaces any second font set before.
         */
        GameEntryBuilder withFonts(String font, String secondFont) {
            this.font = font;
            this.secondFont = secondFont;
            return this;
        }

        /**
         * Only turns defaults on; no method here turns it off again.
         */
        GameEntryBuilder withDefaults() {
            this.defaults = true;
            return this;
        }

        GameEntryBuilder withResource(String resource) {
            // Returning the builder lets the settings chain after a factory call.
            this.resource = resource;
            return this;
        }
    }
}
