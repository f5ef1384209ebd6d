/*
 * Checks the generated Moshi adapters for the encode setting models by building each adapter
 * directly. A destination writes a fixed key order and parses back equal. A resolution falls back
 * to an empty name and skips unknown keys. Missing or null required values throw
 * JsonDataException.
 */
package com.dralatia.videoeditor.screenrecorder.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class EncodeParamJsonTest {
    /**
     * One plain Moshi with no added adapters is passed to each adapter constructor in these tests.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void destinationRoundTripsThroughItsAdapter() throws Exception {
        FBLiveDestinationJsonAdapter adapter = new FBLiveDestinationJsonAdapter(moshi);
        FBLiveDestination page = new FBLiveDestination("42", "My page", "tok", FBDestinationType.PAGE);

        String json = adapter.toJson(page);

        // The expected string fixes the key order id, name, token, type, and shows that the enum
        // is written by its constant name.
        assertEquals("{\"id\":\"42\",\"name\":\"My page\",\"token\":\"tok\",\"type\":\"PAGE\"}", json);
        assertEquals(page, adapter.fromJson(json));
    }

    @Test
    public void resolutionNameFallsBackToItsDefaultAndUnknownKeysAreSkipped() throws Exception {
        ResolutionJsonAdapter adapter = new ResolutionJsonAdapter(moshi);

        assertEquals(new Resolution("", 1280, 720),
                adapter.fromJson("{\"width\":1280,\"extra\":[1],\"height\":720}"));
        assertEquals(new Resolution("HD", 1280, 720),
                adapter.fromJson("{\"name\":\"HD\",\"width\":1280,\"height\":720}"));
    }

    @Test
    public void missingOrNullRequiredValuesFailTheParse() {
        assertThrows(JsonDataException.class,
                () -> new ResolutionJsonAdapter(moshi).fromJson("{\"name\":\"HD\",\"height\":720}"));
        assertThrows(JsonDataException.class,
                () -> new BitRateJsonAdapter(moshi).fromJson("{\"name\":null,\"value\":8}"));
        assertThrows(JsonDataException.class,
                () -> new FrameRateJsonAdapter(moshi).fromJson("{\"name\":\"30\"}"));
    }
}
