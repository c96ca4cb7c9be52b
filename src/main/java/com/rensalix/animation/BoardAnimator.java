/*
 * Keeps a libGDX Image on the board group for each piece, keyed by the running number the board
 * stores in that piece's cell, along with the cell the piece stands on. place rebuilds both maps
 * from a board, and layout sizes and places every image from the cell map, both after place and on
 * each change the board group reports. The animation methods return tasks and jobs that read these
 * maps when they run: a move records its new cell at once, a capture only fades its image, and a
 * later removal drops the image from the maps and the stage.
 */
package com.rensalix.animation;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.assets.manager.AssetManagerFacade;
import com.rensalix.board.Point;
import com.rensalix.board2.Board;
import com.rensalix.boardui.BoardGroup;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.task.Tasks;
import com.rensalix.tasks.ActionTask;
import com.rensalix.tasks.Job;
import com.rensalix.tasks.Task;
import com.rensalix.ui.layout.ActorPositioner;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps an image for each piece on the board group and animates them.
 */
public final class BoardAnimator<TYPE extends HasId, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        implements PieceAnimator<TYPE> {

    /**
     * Seconds that each move and each capture fade last.
     */
    private static final float DURATION = 0.3f;

    private final BoardGroup<TYPE> board;
    private final AssetManagerFacade assets;
    private final Map<Integer, Image> images = new HashMap<>();
    private final Map<Integer, Cell> cells = new HashMap<>();

    public BoardAnimator(BoardGroup<TYPE> board, AssetManagerFacade assets) {
        this.board = board;
        this.assets = assets;
        // Registered here, so every change the board group reports runs layout again for all
        // images.
        board.addChangeListener(this::layout);
    }

    /** Shows the pieces of a board, each under its running number. */
    public void place(Board<TYPE, Cell, Dimension> pieces) {
        // Images of the previous board come off the stage before the maps are cleared; otherwise
        // they would stay drawn with no entry left to reach them.
        for (Image image : images.values()) {
            image.remove();
        }
        images.clear();
        cells.clear();
        for (Cell cell : pieces.dimension()) {
            if (!pieces.isEmpty(cell)) {
                // The texture comes from the asset facade, and the image and its cell are both
                // keyed by the running number the board keeps in that cell.
                final Image image = new Image(assets.texture(pieces.pieceAt(cell)));
                images.put(pieces.valueAt(cell), image);
                cells.put(pieces.valueAt(cell), cell);
                board.addActor(image);
            }
        }
        layout();
    }

    private void layout() {
        for (Map.Entry<Integer, Image> entry : images.entrySet()) {
            // Size first, then position, both read from the board group at this moment, so a
            // change to the group moves every image to its cell's current spot.
            ActorPositioner.place(entry.getValue(), board.getCellSize());
            ActorPositioner.place(entry.getValue(), board.getCellPosition(cells.get(entry.getKey())));
        }
    }

    @Override
    public Task animate(int index, Cell cell) {
        // The cell is recorded when the task is built, not when it runs, so a layout in between
        // already puts the image at its target; the target position is also read now.
        cells.put(index, cell);
        final Point position = board.getCellPosition(cell);
        return ActionTask.of(() -> images.get(index), () -> Actions.moveTo(position.x, position.y, DURATION), "move " + index);
    }

    @Override
    public Task animateCapture(Integer index) {
        // The faded image stays in both maps until animateRemoval drops it.
        return ActionTask.of(() -> images.get(index), () -> Actions.fadeOut(DURATION), "capture " + index);
    }

    @Override
    public Job animateRemoval(Integer index) {
        return Tasks.fromRunnable(() -> {
            images.remove(index).remove();
            cells.remove(index);
        }, "remove " + index);
    }

    @Override
    public Job animate(int index, TYPE piece) {
        // Only the drawable changes; the image keeps its place and its number.
        return Tasks.fromRunnable(() -> images.get(index).setDrawable(new TextureRegionDrawable(assets.texture(piece))),
                "promote " + index);
    }
}
