/*
 * Tests how PhenotypeFlags caches flag rows that it reads through a ContentResolver, what happens
 * when the provider refuses the query, and how FlagMap looks up an override, first by URI and then
 * by version. FlagsProvider is registered under the flags.test authority. Its static fields let a
 * test choose which rows the provider returns and count how many queries it gets. The @After hook
 * clears the PhenotypeFlags cache, so an instance from one test is not reused in the next.
 */
package com.google.android.gms.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.collection.SimpleArrayMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeFlagsTest {
    /** A flags provider whose rows the test sets; a null row list makes it refuse. */
    public static class FlagsProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. Each row is added to a
         * cursor whose columns are the query's projection, so a row needs one value per projected
         * column.
         */
        static String[][] rows;
        /**
         * Lets a test tell a cached read from a new query.
         */
        static int queries;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            queries++;
            // Throws before any cursor is made, the way a provider does when it denies access.
            if (rows == null) throw new SecurityException("not allowed");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) cursor.addRow(row);
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static final Uri URI = Uri.parse("content://flags.test/app");

    @After
    public void forget() {
        // getInstance returns the same object for the same resolver and URI (as asserted below),
        // so without this a later test would get an instance holding an earlier test's rows.
        PhenotypeFlags.clearCache();
    }

    @Test
    public void flagsAreReadOnceFromTheProviderUntilTheyAreInvalidated() {
        // The authority matches the host of URI, so the resolver sends this test's queries to
        // FlagsProvider.
        Robolectric.setupContentProvider(FlagsProvider.class, "flags.test");
        FlagsProvider.rows = new String[][] {{"dark_mode", "true"}, {"limit", "5"}};
        // Reset because the static counter keeps its value from earlier tests.
        FlagsProvider.queries = 0;
        PhenotypeFlags flags = PhenotypeFlags.getInstance(RuntimeEnvironment.getApplication().getContentResolver(), URI, null);
        assertSame(flags, PhenotypeFlags.getInstance(RuntimeEnvironment.getApplication().getContentResolver(), URI, null));
        assertEquals("true", flags.read("dark_mode"));
        assertEquals("5", flags.read("limit"));
        assertNull(flags.read("missing"));
        // Three reads, including one for a missing key, made only one query: the whole table is
        // loaded once, and a key that isn't in it reads as null from the cache.
        assertEquals(1, FlagsProvider.queries);

        FlagsProvider.rows = new String[][] {{"limit", "9"}};
        flags.invalidate();
        assertEquals("9", flags.read("limit"));
        // After invalidate the next read queries again, so it sees the new rows and the counter
        // goes to 2.
        assertEquals(2, FlagsProvider.queries);
    }

    @Test
    public void aProviderThatRefusesLeavesEveryFlagUnset() {
        Robolectric.setupContentProvider(FlagsProvider.class, "flags.test");
        FlagsProvider.rows = null;
        PhenotypeFlags flags = PhenotypeFlags.getInstance(RuntimeEnvironment.getApplication().getContentResolver(), URI, null);
        assertNull(flags.read("limit"));
    }

    @Test
    public void anOverrideIsLookedUpByUriThenByVersion() {
        SimpleArrayMap<String, String> versions = new SimpleArrayMap<>();
        versions.put("42", "on");
        SimpleArrayMap<String, Object> byUri = new SimpleArrayMap<>();
        // Two levels: the outer map is keyed by the URI string and the inner map by the version
        // string, which leads to the value.
        byUri.put(URI.toString(), versions);
        FlagMap map = new FlagMap(byUri);
        assertEquals("on", map.getFlag(URI, "app", "dark_mode", "42"));
        assertNull(map.getFlag(URI, "app", "dark_mode", "41"));
        assertNull(map.getFlag(Uri.parse("content://other"), "app", "dark_mode", "42"));
        // Only the URI and the version change across these calls; a null URI gives null, not an
        // exception.
        assertNull(map.getFlag(null, "app", "dark_mode", "42"));
    }
}
