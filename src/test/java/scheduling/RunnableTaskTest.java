/*
 * Tests RunnableTask with a context that logs its afterTask into the shared steps list. A task
 * runs its block and then always calls afterTask, even when the block throws. Its toString names
 * the block, the time and the context.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RunnableTaskTest {
    private final List<String> steps = new ArrayList<>();

    private final TaskContext context = new TaskContext() {
        @Override public int getTaskMode() { return 1; }
        @Override public void afterTask() { steps.add("after"); }
        // This text stands for the context inside the task's toString.
        @Override public String toString() { return "blocking"; }
    };

    @Test
    public void aTaskRunsItsBlockThenItsContextsAfterTaskEvenWhenTheBlockThrows() {
        new RunnableTask(() -> steps.add("block"), 7, context).run();
        RunnableTask failing = new RunnableTask(() -> { throw new IllegalStateException("boom"); }, 8, context);
        assertThrows(IllegalStateException.class, failing::run);
        // Two "after" entries show that afterTask ran after the block and also after the block
        // that threw.
        assertEquals(List.of("block", "after", "after"), steps);
    }

    @Test
    public void aTaskNamesItsBlockTimeAndContext() {
        Runnable block = () -> { };
        String text = new RunnableTask(block, 42, context).toString();
        // The expected form is Task[block, time, context]. The block is matched by its identity
        // hash, the part of Object.toString that follows the "@".
        assertTrue(text, text.matches("Task\\[.*@" + Integer.toHexString(System.identityHashCode(block)) + ", 42, blocking]"));
        // The cast reaches the taskContext field, and the default context reports mode 0.
        assertEquals(0, ((Task) new RunnableTask(block, 0, TaskConstants.defaultTaskContext)).taskContext.getTaskMode());
    }
}
