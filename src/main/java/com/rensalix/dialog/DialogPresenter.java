package com.rensalix.dialog;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Shows a message with a choice to confirm.
 */
public interface DialogPresenter {
    /**
     * text is the shown message; onConfirm is the action tied to confirming it.
     */
    void show(Stage stage, String text, Runnable onConfirm);
}
