/*
 * Shows a confirm dialog with OK and Cancel buttons on a libGDX stage, styled from the shared
 * DialogResources. The caller's Runnable is tied to the OK button.
 */
package com.rensalix.dialog;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.rensalix.skin.DialogResources;

public final class ConfirmDialogPresenter implements DialogPresenter {

    private final DialogResources dialogResources;

    public ConfirmDialogPresenter(DialogResources dialogResources) {
        this.dialogResources = dialogResources;
    }

    @Override
    public final void show(Stage stage, String text, final Runnable onConfirm) {
        // The dialog subclass declared inside DialogResources
        final Dialog dialog = new DialogResources.ConfirmDialog(dialogResources, "", dialogResources.windowStyle, onConfirm);
        // libGDX hands a button's object to the dialog's result method on click. OK hands over
        // onConfirm, while Cancel hands over a new Object that equals nothing else.
        dialog.button("OK", onConfirm, dialogResources.buttonStyle);
        dialog.button("Cancel", new Object(), dialogResources.buttonStyle);

        dialog.text(text, dialogResources.labelStyle);
        // Adds the dialog to the given stage and displays it.
        dialog.show(stage);
    }
}
