package platformrandom

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * The generator that SdkAwareRandom chooses where the platform allows: the thread's ThreadLocalRandom.
 */
class PlatformRandom : Random() {
    override fun nextBits(bitCount: Int): Int =
        ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
