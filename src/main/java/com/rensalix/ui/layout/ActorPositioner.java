package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.board.Point;
import com.rensalix.board.Size;

/**
 * Sizes and places images on the board.
 */
public final class ActorPositioner {

    /** Gives the image the size, scaling about its centre. */
    public static void place(Image image, Size size) {
        image.setSize(size.width, size.height);
        // The origin at the centre makes scaling and rotation pivot there; 64 by 64 gives an
        // origin of 32, 32.
        image.setOrigin(size.width / 2, size.height / 2);
    }

    public static void place(Image image, Point position) {
        // Sets the lower left corner, regardless of the origin.
        image.setPosition(position.x, position.y);
    }
}
