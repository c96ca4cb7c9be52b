/*
 * Checks small chess parts apart from the window: the move factory and the checked king it
 * reports, the catalog that maps each piece type to its side, image and side names,
 * difficulty-based choices, and the replaceable random source.
 */
package com.rensalix.chess;

import com.rensalix.chess.move.ChessMoveFactory;
import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.chess.board.ChessBoardProvider;
import com.rensalix.chess.catalog.PieceSideResolverFactory;
import com.rensalix.chess.images.PieceImageName;
import com.rensalix.chess.sides.SideLabelsProvider;
import com.rensalix.piece.TypeMap;
import com.rensalix.random.RandomUtils;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.sidenames.SideNameProvider;
import org.junit.Test;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ChessPartsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theMoveFactoryBuildsMovesAndReadsTheCheckedKing() {
        // The board is built from a provider given the catalog's type map, and resetBoard sets the
        // starting position before any move.
        ChessBoardState board = (ChessBoardState) new ChessBoardProvider(
                () -> (TypeMap<ChessPieceType>) PieceSideResolverFactory.getInstance().get()).get();
        board.resetBoard();
        ChessMoveFactory factory = new ChessMoveFactory(board);
        assertEquals(ChessPieceMove.of(Cell.of(1, 4), Cell.of(3, 4)), factory.createMove(Cell.of(1, 4), Cell.of(3, 4)));
        // At the start currentCell is null; after fool's mate below, it names the mated white
        // king's cell.
        assertNull(factory.currentCell());
        for (String move : new String[] {"f2f3", "e7e5", "g2g4", "d8h4"}) {
            // Algebraic names become Cell.of(row, column) by subtracting '1' and 'a': f2 is row 1,
            // column 5.
            board.applyMove((ChessPieceMove) factory.createMove(
                    Cell.of(move.charAt(1) - '1', move.charAt(0) - 'a'),
                    Cell.of(move.charAt(3) - '1', move.charAt(2) - 'a')));
        }
        assertEquals("e1", factory.currentCell().toString());
    }

    @Test
    public void theCatalogGivesEachPieceItsSide() {
        TypeMap<?> catalog = (TypeMap<?>) PieceSideResolverFactory.getInstance().get();
        for (ChessPieceType type : ChessPieceType.values()) {
            // Types named WHITE belong to the first side and the rest to the second; a null type
            // has no side.
            assertEquals(type.name(), type.name().startsWith("WHITE") ? GameSide.FIRST : GameSide.SECOND,
                    catalog.sideOf(type));
        }
        assertNull(catalog.sideOf(null));
    }

    @Test
    public void piecesNameTheirImagesAndSidesTheirLabels() {
        assertEquals("WhiteKing.png", new PieceImageName().name(ChessPieceType.WHITE_KING));
        assertEquals("BlackPawn.png", new PieceImageName().name(ChessPieceType.BLACK_PAWN));
        SideNameProvider labels = SideLabelsProvider.getInstance().get();
        assertEquals("White", labels.displayName(GameSide.FIRST));
        assertEquals("Black", labels.displayName(GameSide.SECOND));
        assertEquals("Black won!", labels.shortName(GameSide.SECOND));
    }

    @Test
    public void difficultiesChooseTheirValueAndStars() {
        // get returns the argument at the difficulty's position, from EASY the first to EXPERT the
        // fourth; getObject does the same for objects.
        assertEquals(1, AIDifficulty.get(AIDifficulty.EASY, 1, 2, 3, 4));
        assertEquals(2, AIDifficulty.get(AIDifficulty.MEDIUM, 1, 2, 3, 4));
        assertEquals(3, AIDifficulty.get(AIDifficulty.HARD, 1, 2, 3, 4));
        assertEquals(4, AIDifficulty.get(AIDifficulty.EXPERT, 1, 2, 3, 4));
        assertEquals("c", AIDifficulty.getObject(AIDifficulty.HARD, "a", "b", "c", "d"));
        assertEquals("★★★", AIDifficulty.HARD.getStarDescription());
    }

    @Test
    public void randomValuesComeFromTheSourceTheCallerSets() {
        // RandomUtils.random is a settable supplier; a fixed seed makes randomInt(6) equal to the
        // first draw of a fresh Random(7).
        RandomUtils.random = () -> new Random(7);
        String letters = RandomUtils.randomLetters();
        assertTrue(letters.matches("[a-z]{10}"));
        assertEquals(new Random(7).nextInt(6), RandomUtils.randomInt(6));
        assertTrue(RandomUtils.rollPercent(100));
        assertFalse(RandomUtils.rollPercent(0));
    }
}
