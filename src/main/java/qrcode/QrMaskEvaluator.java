/*
 * Scores a module matrix in which 1 is dark and 0 is light, using four penalty rules plus a test
 * for whether a mask pattern flips a given module. Each rule reads the raw array from ByteMatrix
 * and returns an integer. Lower scores mean fewer of the counted shapes. totalPenalty sums only
 * the row and column run penalties.
 */
package qrcode;

/**
 * 评估QR码掩模的函数
 */

final class QrMaskEvaluator {

	/**
	 * 连续同色模块惩罚分数:
	 * 每一段长度不小于5的同色模块，罚分为 3 + (长度 - 5)。
	 * isHorizontal 为 true 时按行统计，否则按列统计。
	 */
	private static int runPenalty(ByteMatrix matrix, boolean isHorizontal) {
		int count = isHorizontal ? matrix.getHeight() : matrix.getWidth();
		int width = isHorizontal ? matrix.getWidth() : matrix.getHeight();
		byte[][] matr = matrix.getMatrix();
		int result = 0;
		for (int i = 0; i < count; ++i) {
			// alias starts at -1, which neither 0 nor 1 equals, so the first cell of each line
			// opens a new run.
			int alias = -1;
			int for3 = 0;
			for (int j = 0; j < width; ++j) {
				byte val = isHorizontal ? matr[i][j] : matr[j][i];
				if (val == alias) {
					for3++;
				} else {
					if (for3 >= 5) {
						for3 -= 5;
						result += 3 + for3;
					}
					alias = val;
					for3 = 1;
				}
			}
			// A run that reaches the end of a line has no differing cell to close it, so it is
			// scored here; e.g. a row ending in seven dark modules adds 3 + 2 = 5.
			if (for3 >= 5) {
				for3 -= 5;
				result += 3 + for3;
			}
		}
		return result;
	}

	/**
	 * 同色方块惩罚分数:
	 * 每个2x2的同色模块方块罚3分。
	 *
	 * @param matrix QR模块存入其中的矩阵
	 * @return 方块惩罚分数
	 */

	static int blockPenalty(ByteMatrix matrix) {
		byte[][] array = matrix.getMatrix();
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int result = 0;
		// The loops stop one short of each edge so the 2x2 window stays inside. Overlapping
		// squares each count, so a 3x3 single-colour area scores 4 × 3 = 12.
		for (int y = 0; y < height - 1; y++) {
			for (int x = 0; x < width - 1; x++) {
				byte val = array[y][x];
				if (val == array[y][x + 1] &&
						val == array[y + 1][x] &&
						val == array[y + 1][x + 1]) {
					result++;
				}
			}
		}
		return 3 * result;
	}

	/**
	 * 在行或列中检测 1：1：3：1：1 比例（黑：白：黑：白：黑）的图案，
	 * 且其一侧有4个白色模块。罚分为检测到的图案数乘以40。
	 * @param matrix QR码的模块矩阵
	 * @return 搜索模式惩罚分数
	 */
	static int finderPenalty(ByteMatrix matrix) {
		byte[][] matr = matrix.getMatrix();
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int result = 0;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				byte[] rowY = matr[y];
				// x + 6 < width keeps the seven-module pattern in bounds. The white check on each
				// side is clipped at the row edge, so a pattern starting at x = 0 always counts,
				// because its left range is empty.
				if (x + 6 < width &&
						rowY[x] == 1 &&
						rowY[x + 1] == 0 &&
						rowY[x + 2] == 1 &&
						rowY[x + 3] == 1 &&
						rowY[x + 4] == 1 &&
						rowY[x + 5] == 0 &&
						rowY[x + 6] == 1 &&
						(isWhiteRow(rowY, x - 4, x)
								|| isWhiteRow(rowY, x + 7, x + 11))) {
					result++;
				}
				if (y + 6 < height &&
						matr[y][x] == 1 &&
						matr[y + 1][x] == 0 &&
						matr[y + 2][x] == 1 &&
						matr[y + 3][x] == 1 &&
						matr[y + 4][x] == 1 &&
						matr[y + 5][x] == 0 &&
						matr[y + 6][x] == 1 &&
						(isWhiteColumn(matr, x, y - 4, y)
								|| isWhiteColumn(matr, x, y + 7, y + 11))) {
					result++;
				}
			}
		}
		return result * 40;
	}

	/**
	 * 黑白块平衡量比的惩罚分。
	 * 黑色模块比例偏离50%越多，罚分越高：每偏离5%罚10分（向下取整）。
	 * @param matrix 二维码中的模块矩阵
	 * @return 平衡惩罚分数
	 */
	static int balancePenalty(ByteMatrix matrix) {
		int blackCount = 0;
		byte[][] matr = matrix.getMatrix();
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		for (int y = 0; y < height; y++) {
			byte[] rowY = matr[y];
			for (int x = 0; x < width; x++) {
				if (rowY[x] == 1) {
					blackCount++;
				}
			}
		}
		int moduleNum = matrix.getHeight() * matrix.getWidth();
		// Integer division floors to whole 5% steps before the final multiply; e.g. 60 dark of 100
		// gives |120 − 100| = 20, then 20 × 10 / 100 = 2, then × 10 = 20.
		return Math.abs(blackCount * 2 - moduleNum) * 10 / moduleNum * 10;
	}

	/**
	 * 判断在八种掩模图案之一下，(x, y)处的模块是否被掩模
	 */
	static boolean isMasked(int pattern, int x, int y) {
		int inter;
		switch (pattern) {
			case 0:  inter = (y + x) & 0x1;                        break;
			case 1:  inter = y & 0x1;                              break;
			case 2:  inter = x % 3;                                break;
			case 3:  inter = (y + x) % 3;                          break;
			case 4:  inter = ((y / 2) + (x / 3)) & 0x1;            break;
			case 5:  inter = (((y * x) & 0x1) + ((y * x) % 3));    break;
			case 6:  inter = (((y * x) & 0x1) + ((y * x) % 3)) & 1;break;
			case 7:  inter = (((y + x) & 0x1) + ((y * x) % 3)) & 1;break;
			default:
				throw new IllegalArgumentException("Invalid mask pattern: " + pattern);
		}
		// A module is masked when the chosen expression is zero; for pattern 2, x = 3 gives 0 and
		// is masked, while x = 4 gives 1 and is not.
		return inter == 0;
	}

	private static boolean isWhiteRow(byte[] array, int from, int to) {
		// Clamping lets callers pass ranges that run past either end of the row; a range clamped
		// to nothing counts as white.
		from = Math.max(from, 0);
		to = Math.min(to, array.length);
		for (int i = from; i < to; i++) {
			if (array[i] == 1) {
				return false;
			}
		}
		return true;
	}

	private static boolean isWhiteColumn(byte[][] array, int col, int from, int to) {
		from = Math.max(from, 0);
		// to is clamped to the number of rows, so ranges below the last row are cut short.
		to = Math.min(to, array.length);
		for (int i = from; i < to; i++) {
			if (array[i][col] == 1) {
				return false;
			}
		}
		return true;
	}

	static int totalPenalty(ByteMatrix matrix) {
		return runPenalty(matrix, true) + runPenalty(matrix, false);
	}
}
