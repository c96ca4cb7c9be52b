package com.rensalix.render.context;

/**
 * What rendering shares.
 */
public final class RenderContext {
}
