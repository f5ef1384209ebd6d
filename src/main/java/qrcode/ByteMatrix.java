/*
 * Holds a fixed-size grid of bytes stored by row, so every accessor takes (x, y) but indexes the
 * array as [y][x]. getMatrix returns the live array, which the evaluator reads directly.
 */
package qrcode;

/**
 * A class which wraps a 2D Array of bytes.
 * The underlying array is exposed.
 */
public final class ByteMatrix {

  private final byte[][] matrix;
  private final int width;
  private final int height;

  public ByteMatrix(int width, int height) {
    // Rows come first: height arrays of width bytes each, and a new matrix starts at zero.
    matrix = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  /**
   * A way to fill the whole ByteMatrix with a consistent value.
   */
  public void fill(byte value) {
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        matrix[y][x] = value;
      }
    }
  }

	public byte get(int x, int y) {
		return matrix[y][x];
	}

	public byte[][] getMatrix() {
		return matrix;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public void set(int x, int y, int value) {
		matrix[y][x] = (byte) value;
	}

	public void setBoolean(int x, int y, boolean value) {
		matrix[y][x] = (byte) (value ? 1 : 0);
	}
	
	@Override
	public String toString() {
	  // Each cell writes two characters: 0 and 1 become " 0" and " 1", any other value two spaces.
	  // Each row ends with a newline.
	  StringBuilder result = new StringBuilder(2 * width * height + 2);
	  for (int y = 0; y < height; ++y) {
	    byte[] bytesY = matrix[y];
	    for (int x = 0; x < width; ++x) {
	      switch (bytesY[x]) {
	        case 0:  result.append(" 0"); break;
	        case 1:  result.append(" 1"); break;
	        default: result.append("  "); break;
	      }
	    }
	    result.append('\n');
	  }
	  return result.toString();
	}	
}
