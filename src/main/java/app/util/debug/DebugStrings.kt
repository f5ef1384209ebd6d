package app.util.debug

/** The simple name of this object's class, as debug strings show it. */
val Any.classSimpleName: String get() = this::class.java.simpleName

/** This object's identity hash in hex, as debug strings show it. */
val Any.hexIdentity: String get() = Integer.toHexString(System.identityHashCode(this))
