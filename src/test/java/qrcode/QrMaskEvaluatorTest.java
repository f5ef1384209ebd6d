/*
 * Checks QrMaskEvaluator's penalty scores on a small 7 × 3 matrix, before and after one cell
 * changes, and spot-checks its mask formulas.
 */
package qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QrMaskEvaluatorTest {
    @Test
    public void aPlainMatrixScoresItsRunsBlocksAndBalance() {
        ByteMatrix matrix = new ByteMatrix(7, 3);
        matrix.fill((byte) 0);

        // Three rows of 7 score 5 each; columns of 3 are too short.
        assertEquals(15, QrMaskEvaluator.totalPenalty(matrix));
        // 6 x 2 overlapping blocks of one colour.
        assertEquals(36, QrMaskEvaluator.blockPenalty(matrix));
        // All white is 100% off balance.
        assertEquals(100, QrMaskEvaluator.balancePenalty(matrix));

        // Setting the middle cell splits the middle row's run of 7 into two runs of 3, each under
        // 5, so that row's 5 is lost: 15 - 5 = 10. The cell lies in 4 of the 12 blocks, leaving 8
        // × 3 = 24.
        matrix.set(3, 1, 1);
        assertEquals(10, QrMaskEvaluator.totalPenalty(matrix));
        assertEquals(24, QrMaskEvaluator.blockPenalty(matrix));
    }

    @Test
    public void maskPatternsFollowTheirFormulas() {
        assertTrue(QrMaskEvaluator.isMasked(0, 1, 1));
        assertFalse(QrMaskEvaluator.isMasked(0, 1, 2));
        assertTrue(QrMaskEvaluator.isMasked(2, 3, 5));
        // Patterns are numbered 0 to 7, so pattern 8 is refused.
        assertThrows(IllegalArgumentException.class, () -> QrMaskEvaluator.isMasked(8, 0, 0));
    }
}
