/*
 * One integer metric, read through getScale, for a skin's scale setting.
 */
package com.rensalix.skin;

public interface SingleMetric {
    int getScale();
}
