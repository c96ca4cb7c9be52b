/*
 * Builds the window, button and label styles that dialogs share, from one window image, three
 * button images and a given font. Each image is loaded synchronously through the AssetManager
 * before it is used. The nested ConfirmDialog runs its callback only when the chosen button's
 * object is that same callback.
 */
package com.rensalix.skin;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The styles of dialogs and their buttons, from the button and window images and a font.
 */
public final class DialogResources {
    public final Window.WindowStyle windowStyle;
    public final TextButton.TextButtonStyle buttonStyle;
    public final Label.LabelStyle labelStyle;

    public DialogResources(AssetManager assets, BitmapFont font) {
        // The window image is nine-patched with a 2-pixel border on every side, so the corners
        // keep their size while the middle stretches; titles are drawn in dark gray.
        windowStyle = new Window.WindowStyle(font, Color.DARK_GRAY,
                new NinePatchDrawable(new NinePatch(texture(assets, "Window.png"), 2, 2, 2, 2)));
        // Up and down images are set, with no checked image.
        buttonStyle = new TextButton.TextButtonStyle(drawable(assets, "ButtonUp.png"), drawable(assets, "ButtonDown.png"),
                null, font);
        buttonStyle.over = drawable(assets, "ButtonOver.png");
        labelStyle = new Label.LabelStyle(font, Color.DARK_GRAY);
    }

    private static Texture texture(AssetManager assets, String fileName) {
        // load only queues the file; finishLoadingAsset blocks until this one is loaded, so get
        // below finds it instead of failing.
        assets.load(fileName, Texture.class);
        assets.finishLoadingAsset(fileName);
        return assets.get(fileName, Texture.class);
    }

    /** A button background that keeps the text off its edges. */
    private static TextureRegionDrawable drawable(AssetManager assets, String fileName) {
        final TextureRegionDrawable drawable = new TextureRegionDrawable(texture(assets, fileName));
        // Left and right get 12 pixels and top and bottom get 4, as the drawable's minimum
        // padding.
        drawable.setLeftWidth(12);
        drawable.setRightWidth(12);
        drawable.setTopHeight(4);
        drawable.setBottomHeight(4);
        return drawable;
    }

    /** A dialog whose OK button runs onConfirm; any other choice only closes it. */
    public static final class ConfirmDialog extends Dialog {
        private final Runnable onConfirm;

        public ConfirmDialog(DialogResources resources, String title, Window.WindowStyle style, Runnable onConfirm) {
            super(title, style);
            this.onConfirm = onConfirm;
            // Sets 16 pixels around the content, and 4 pixels vertically and 12 horizontally
            // around each button.
            pad(16);
            getButtonTable().defaults().pad(4, 12, 4, 12);
        }

        @Override
        protected void result(Object choice) {
            // Compared by identity: the OK button must be added with this very runnable as its
            // object. Any other object, null included, leaves onConfirm unrun.
            if (choice == onConfirm) {
                onConfirm.run();
            }
        }
    }
}
