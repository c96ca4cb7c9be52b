package com.rensalix.boardview;

/**
 * Empty marker interface with no methods; implementing it only tags a type.
 */
public interface RenderMarker {
}
