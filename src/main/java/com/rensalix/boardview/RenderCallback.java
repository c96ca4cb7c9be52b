package com.rensalix.boardview;

/**
 * Render step that takes a target and a Runnable callback for implementers to call.
 */
public interface RenderCallback<RENDER extends RenderTarget> {
    void render(RENDER renderTarget, Runnable callback);
}
