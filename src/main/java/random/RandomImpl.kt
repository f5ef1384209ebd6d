package random

import kotlin.random.Random

/**
 * The default generator that ThrowableHelper hands out: a java.util.Random for each thread.
 */
class RandomImpl : Random() {
    private val perThread = ThreadLocal.withInitial { java.util.Random() }

    override fun nextBits(bitCount: Int): Int = perThread.get().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
