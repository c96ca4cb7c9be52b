/*
 * Holds one fixed build number and version string, shared through the single CURRENT instance.
 */
package com.rensalix.buildtools;

final class BuildInfo {
    final String buildNumber;
    final String version;

    private BuildInfo(final String buildNumber, final String version) {
        this.buildNumber = buildNumber;
        this.version = version;
    }

    static final BuildInfo CURRENT = new BuildInfo("124", "3.9.0034");
}
