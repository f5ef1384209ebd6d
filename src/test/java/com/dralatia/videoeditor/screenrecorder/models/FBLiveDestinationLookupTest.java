/*
 * Checks that a Moshi built with no added factories still reads a destination, including its enum
 * type by constant name, into a value equal to one built by hand.
 */
package com.dralatia.videoeditor.screenrecorder.models;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;

import org.junit.Test;

/** A plain Moshi finds FBLiveDestinationJsonAdapter through the model's @JsonClass. */
public class FBLiveDestinationLookupTest {
    @Test
    public void plainMoshiUsesTheGeneratedAdapter() throws Exception {
        String json = "{\"id\":\"7\",\"name\":\"Me\",\"token\":\"t\",\"type\":\"WALL_EVERYONE\"}";
        FBLiveDestination destination =
                new Moshi.Builder().build().adapter(FBLiveDestination.class).fromJson(json);
        assertEquals(new FBLiveDestination("7", "Me", "t", FBDestinationType.WALL_EVERYONE), destination);
    }
}
