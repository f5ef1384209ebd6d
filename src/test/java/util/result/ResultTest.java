/*
 * Tests small result helpers: an Event is consumed by the first observer call, Result2 values give
 * their data or a default, and ArrayFlattener flattens nested arrays.
 */
package util.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import app.util.arrays.ArrayFlattener;

import org.junit.Test;

public class ResultTest {
    @Test
    public void anEventIsHandledOnce() {
        List<String> seen = new ArrayList<>();
        EventObserver<String> observer = new EventObserver<>(value -> {
            seen.add(value);
            // The observer takes a Kotlin function returning Unit, so a Java lambda has to return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        Event<String> event = new Event<>("saved");

        observer.onChanged(event);
        // The second call sees content already handled and does nothing. The null call is ignored
        // as well.
        observer.onChanged(event);
        observer.onChanged(null);

        assertEquals(List.of("saved"), seen);
        // After handling, the event gives no content again.
        assertNull(event.getContentIfNotHandled());
    }

    @Test
    public void resultsGiveTheirDataOrTheDefault() {
        assertEquals("x", ResultKtKt.getOrDefault(new Result2.Success<>("x"), "d"));
        // A Success with null data still falls back to the default.
        assertEquals("d", ResultKtKt.getOrDefault(new Result2.Success<String>(null), "d"));
        assertEquals("d", ResultKtKt.getOrDefault(new Result2.Error(new Exception("e")), "d"));
        // Loading carries no data, so getOrNull gives null.
        assertNull(ResultKtKt.getOrNull(Result2.Loading.INSTANCE));
    }

    @Test
    public void nestedArraysFlattenInOrder() {
        Object[] nested = {1, new Object[] {2, new Object[] {3}}, null};
        // Flattening goes depth first in order, and a null element is kept as an element.
        assertArrayEquals(new Object[] {1, 2, 3, null}, ArrayFlattener.flatten(nested));
        // A null array gives an empty array.
        assertArrayEquals(new Object[0], ArrayFlattener.flatten(null));
    }
}
