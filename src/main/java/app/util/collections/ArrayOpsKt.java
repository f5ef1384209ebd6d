/*
 * Gathers array helpers behind one static class. Each method forwards its arguments unchanged to
 * ArrayOpsJvmKt or ArrayOpsKt__ArrayOpsKt and returns that result, so behaviour and exceptions
 * come from those classes. Extending ArrayOpsKt__ArrayOpsKt also makes any of its other public
 * statics reachable through this name.
 */
package app.util.collections;

import java.util.List;

public final class ArrayOpsKt extends ArrayOpsKt__ArrayOpsKt {
    public static List asList(Object[] objArr) {
        return ArrayOpsJvmKt.asList(objArr);
    }

    public static byte[] plusBytes(byte[] bArr, byte[] bArr2, int i, int i2, int i3) {
        return ArrayOpsJvmKt.plusBytes(bArr, bArr2, i, i2, i3);
    }

    /**
     * The trailing int and Object go through as given; this class reads neither.
     */
    public static byte[] copyInto(byte[] bArr, byte[] bArr2, int i, int i2, int i3, int i4, Object obj) {
        return ArrayOpsJvmKt.copyInto(bArr, bArr2, i, i2, i3, i4, obj);
    }

    public static byte[] copyOfRange(byte[] bArr, int i, int i2) {
        return ArrayOpsJvmKt.copyOfRange(bArr, i, i2);
    }

    /**
     * From here on, every call goes to the parent class rather than ArrayOpsJvmKt.
     */
    public static boolean contains(Object[] objArr, Object obj) {
        return ArrayOpsKt__ArrayOpsKt.contains(objArr, obj);
    }

    public static List chunked(Object[] objArr, int i) {
        return ArrayOpsKt__ArrayOpsKt.chunked(objArr, i);
    }

    public static List toList(Object[] objArr) {
        return ArrayOpsKt__ArrayOpsKt.toList(objArr);
    }

    public static char single(char[] chars) {
        return ArrayOpsKt__ArrayOpsKt.single(chars);
    }

    public static Object singleOrNull(Object[] objArr) {
        return ArrayOpsKt__ArrayOpsKt.singleOrNull(objArr);
    }

    public static List filterNotNull(Object[] objArr) {
        return ArrayOpsKt__ArrayOpsKt.filterNotNull(objArr);
    }

    public static List filterNotNullTo(Object[] objArr) {
        return ArrayOpsKt__ArrayOpsKt.filterNotNullTo(objArr);
    }
}
