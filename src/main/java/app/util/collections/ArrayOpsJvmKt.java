package app.util.collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The array views and copies behind {@link ArrayOpsKt}, handed on to the Kotlin standard library.
 */
public class ArrayOpsJvmKt {
    public static List asList(Object[] objArr) {
        return ArraysKt.asList(objArr);
    }

    /** Copies source[start, end) into destination at offset, and returns destination. */
    public static byte[] plusBytes(byte[] source, byte[] destination, int offset, int start, int end) {
        return ArraysKt.copyInto(source, destination, offset, start, end);
    }

    /**
     * plusBytes where the mask marks the arguments left out: bit 2 takes offset 0, bit 4 start 0,
     * bit 8 the end of source.
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int offset, int start, int end, int mask, Object unused) {
        return plusBytes(source, destination, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 0 : start,
                (mask & 8) != 0 ? source.length : end);
    }

    public static byte[] copyOfRange(byte[] bArr, int from, int to) {
        return ArraysKt.copyOfRange(bArr, from, to);
    }
}
