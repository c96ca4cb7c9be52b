/*
 * Checks how tasks run and chain. A ParallelTask finishes only after all its ActionTasks finish,
 * and then() starts the next tasks in order after it. A task started twice runs once and refuses
 * listeners once started, and an ActionTask with no actor ends at once.
 */
package com.rensalix.tasks;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.google.common.collect.ImmutableList;
import com.rensalix.task.Tasks;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class TaskTest {

    @Test
    public void parallelMovesFinishBeforeWhatFollowsThem() {
        List<String> done = new ArrayList<>();
        Actor quick = new Actor();
        Actor slow = new Actor();
        // Two moves on separate actors, 0.1 s and 0.3 s long, so the group must wait for the
        // slower one.
        Task moves = new ParallelTask(ImmutableList.of(
                ActionTask.of(() -> quick, () -> Actions.moveTo(10, 0, 0.1f), "quick"),
                ActionTask.of(() -> slow, () -> Actions.moveTo(0, 10, 0.3f), "slow")));
        moves.addListener(() -> done.add("moves"));
        moves.then(Tasks.fromRunnable(() -> done.add("removal"), "removal"))
                .then(Tasks.fromRunnable(() -> done.add("completed"), "completed"))
                .start();
        assertEquals(ImmutableList.of(), done);
        // The stage acts every frame; a sequence reaches its next action on the frame after.
        for (int frame = 0; frame < 2; frame++) {
            // After two frames quick has acted 0.4 s and is done, but slow has had only 0.2 s of
            // its 0.3 s, so nothing has finished yet.
            quick.act(0.2f);
            slow.act(0.1f);
        }
        assertEquals(ImmutableList.of(), done);
        // This frame takes slow past its duration. The tiny frame after it lets the finish run,
        // and then the listener and both chained tasks fire in order.
        slow.act(0.2f);
        slow.act(0.01f);
        assertEquals(ImmutableList.of("moves", "removal", "completed"), done);
        assertEquals(10, quick.getX(), 0);
        assertEquals(10, slow.getY(), 0);
    }

    @Test
    public void anEmptyParallelTaskFinishesAtOnce() {
        List<String> done = new ArrayList<>();
        // With no children the group finishes as soon as it starts, so the chained task runs
        // inside start.
        new ParallelTask(ImmutableList.of()).then(Tasks.fromRunnable(() -> done.add("next"), "next")).start();
        assertEquals(ImmutableList.of("next"), done);
    }

    @Test
    public void aTaskRunsOnceAndTakesNoListenerOnceStarted() {
        List<String> done = new ArrayList<>();
        Task task = Tasks.fromRunnable(() -> done.add("run"), "run");
        task.start();
        // The second start is ignored.
        task.start();
        assertEquals(ImmutableList.of("run"), done);
        try {
            // Adding a listener to a started task throws IllegalArgumentException.
            task.addListener(() -> done.add("late"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void anActionWithNoActorFinishesAtOnce() {
        List<String> done = new ArrayList<>();
        // The actor supplier gives null, so the fade never runs and the task ends on start.
        ActionTask.of(() -> null, () -> Actions.fadeOut(0.3f), "capture")
                .then(Tasks.fromRunnable(() -> done.add("next"), "next")).start();
        assertEquals(ImmutableList.of("next"), done);
    }
}
