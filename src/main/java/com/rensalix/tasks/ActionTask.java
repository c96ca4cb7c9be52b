/*
 * Task that plays a scene2d Action on an Actor and finishes when that action completes. Actor and
 * action are read from their Value suppliers only when execute runs. A RunnableAction calling
 * finish is sequenced right after the action, optionally followed by removing the actor.
 */
package com.rensalix.tasks;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.rensalix.util.functions.Value;

public final class ActionTask extends Task {

    private final Value<? extends Actor> actor;
    private final Value<Action> action;
    private final String description;
    private final boolean removeAfter;

    /**
     * Tasks made through of never remove the actor.
     */
    public static ActionTask of(Value<? extends Actor> actor, Value<Action> action, String description) {
        return new ActionTask(actor, action, description, false);
    }

    public ActionTask(Value<? extends Actor> actor, Value<Action> action, String description, boolean removeAfter) {
        // Null suppliers are rejected at construction with NullPointerException naming the
        // argument.
        this.actor = Preconditions.checkNotNull(actor, "actor");
        this.action = Preconditions.checkNotNull(action, "action");
        this.description = description;
        this.removeAfter = removeAfter;
    }

    @Override
    protected final void execute() {
        RunnableAction finishRunnable = Actions.run(this::finish);

        Action a = action.get();
        Actor actorInstance = actor.get();
        // With no actor there is nothing to act on, so the task finishes at once.
        if(actorInstance != null) {
            // finish runs only as the actor acts the sequence to the end; with removeAfter,
            // removal comes after finish, so listeners run while the actor is still attached.
            actorInstance.addAction(removeAfter ? Actions.sequence(a, finishRunnable, Actions.removeActor()) : Actions.sequence(a, finishRunnable));
        } else {
            finish();
        }
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("description", description).toString();
    }

}
