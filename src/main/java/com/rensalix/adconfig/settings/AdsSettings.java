package com.rensalix.adconfig.settings;

/**
 * The ad settings of the app.
 */
public final class AdsSettings {
}
