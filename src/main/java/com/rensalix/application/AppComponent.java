/*
 * Component contract whose empty ModuleMarker class is passed to several providers.
 */
package com.rensalix.application;

public interface AppComponent extends ApplicationEvents {
    final class ModuleMarker {
    }
}
