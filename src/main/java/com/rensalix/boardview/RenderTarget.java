/*
 * Empty interface with no methods that types the targets a RenderCallback draws into.
 */
package com.rensalix.boardview;

public interface RenderTarget {
}
