/*
 * Extract Success data from a Result2; Error and Loading give null or the default, which also
 * replaces null Success data.
 */
package util.result

fun <T> Result2<T>.getOrNull(): T? {
    return when (this) {
        is Result2.Success -> data
        is Result2.Error -> null
        Result2.Loading -> null
    }
}

fun <T> Result2<T>.getOrDefault(default: T): T {
    return when (this) {
        is Result2.Success -> data ?: default
        is Result2.Error -> default
        Result2.Loading -> default
    }
}
