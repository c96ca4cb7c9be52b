/*
 * Defines how a TwoPlayerBoardGameState is written to JSON and rebuilt from it. The constructor
 * gives the base translator a list of named fields and an ObjectCreator that wraps the state's
 * constructor. Each field has a getter plus the class or translator used for its value. The caller
 * supplies the concrete dimension class and a move translator, because the type parameters are
 * erased at run time.
 */
package com.rensalix.serializable.state;

import json.CollectionFieldTranslator;
import json.JsonField;
import json.ObjectCreator;
import json.ObjectTranslator;
import json.TypeTranslator;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.util.functions.StateConstructor;

import java.util.Collection;
import java.util.List;

public final class TwoPlayerBoardGameStateJsonTranslator<
    COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove
    > extends ObjectTranslator<TwoPlayerBoardGameState<COORD, DIM, MOVE>> {

    /**
     * dimensionClass becomes the value class of the dimension field. moveTranslator handles the
     * moves field, the only entry built with CollectionFieldTranslator instead of JsonField.
     */
    public TwoPlayerBoardGameStateJsonTranslator(
        final Class<DIM> dimensionClass,
        final TypeTranslator<MOVE> moveTranslator
    ) {
        // The six fields are listed in the same order as the state constructor's parameters. The
        // constructor reference is cast to a StateConstructor typed with the bounds Coordinate,
        // DimensionType<Coordinate> and PieceMove, not with COORD, DIM and MOVE.
        super(
            ImmutableList.of(
                JsonField.of(
                    "gameSettings",
                    (TwoPlayerBoardGameState<COORD, DIM, MOVE> t) -> t.getGameSettings(),
                    TwoPlayerBoardGameSettings.class
                ),
                JsonField.of(
                    "timeProfile",
                    (TwoPlayerBoardGameState<COORD, DIM, MOVE> t) -> t.getTimeProfile(),
                    TwoPlayerImmutableTimeProfile.class
                ),
                JsonField.of(
                    "dimension",
                    (TwoPlayerBoardGameState<COORD, DIM, MOVE> t) -> t.getDimension(),
                    dimensionClass
                ),
                new CollectionFieldTranslator<>(
                    "moves",
                    (Function<TwoPlayerBoardGameState<COORD, DIM, MOVE>, Collection<MOVE>>) t -> t.getMoves(),
                    moveTranslator
                ),
                JsonField.of("gameId", (TwoPlayerBoardGameState<COORD, DIM, MOVE> t) -> t.getGameId(), String.class),
                JsonField.of("extraMovesInfo", (TwoPlayerBoardGameState<COORD, DIM, MOVE> t) -> t.getExtraMovesInfo(), String.class)
            ),
            new ObjectCreator(
                (
                    StateConstructor<TwoPlayerBoardGameSettings,
                        TwoPlayerImmutableTimeProfile,
                        DimensionType<Coordinate>,
                        List<PieceMove>,
                        String,
                        String,
                        TwoPlayerBoardGameState<Coordinate, DimensionType<Coordinate>,
                            PieceMove>
                        >
                ) TwoPlayerBoardGameState::new
            )
        );
    }

}
