/*
 * Scans three fixed font directories and reads each file's full font name from its sfnt name
 * table. scanFonts fills the static fontPaths map from path to name, getFontMap runs that scan
 * only while the map is null, and listFonts wraps the map's pairs in FontEntry objects;
 * findFirstFont walks the same directories but stops at the first file with a name. FontNameReader
 * opens each file, checks the version, finds the name table through the table directory and
 * returns the first suitable full-name string, or null.
 */
package app.fonts;

import android.graphics.Typeface;

import androidx.core.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FontScanner {
    public static HashMap<String, String> fontPaths;
    public static List<Typeface> typefaces;

    /**
     * Returns the first file, in directory order, whose name table gives a platform 1 full name,
     * or null when none does.
     */
    public static Pair<String, String> findFirstFont() {
        FontScanner.FontNameReader fontNameReader = new FontScanner.FontNameReader();
        String[] fontDirs = new String[]{"/system/fonts", "/system/font", "/data/fonts"};

        for(int i = 0; i < fontDirs.length; ++i) {
            File fontDir = new File(fontDirs[i]);
            if (fontDir.exists()) {
                File[] fontFiles = fontDir.listFiles();
                // listFiles gives null when the directory cannot be listed.
                if (fontFiles != null) {
                    for (File fontFile : fontFiles) {
                        String fontName = fontNameReader.readFontName(fontFile.getAbsolutePath());
                        if (fontName != null) {
                            return new Pair<>(fontFile.getAbsolutePath(), fontName);
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Entry order follows HashMap iteration, so the list is unsorted.
     */
    public static ArrayList<FontEntry> listFonts() {
        HashMap<String, String> fontMap = getFontMap();
        ArrayList<FontEntry> fontEntries = new ArrayList<>();
        for (String path : fontMap.keySet()) {
            String fontName = fontMap.get(path);
            fontEntries.add(new FontEntry(path, fontName));
        }
        return fontEntries;
    }

    /**
     * Scans only on first use; after that it returns the cached map until scanFonts runs again.
     */
    public static HashMap<String, String> getFontMap() {
        return fontPaths == null ? scanFonts() : fontPaths;
    }

    public static HashMap<String, String> scanFonts() {
        // Both statics are replaced before scanning, so a rescan drops the results of earlier
        // ones.
        fontPaths = new HashMap<>();
        typefaces = new ArrayList<>();
        FontScanner.FontNameReader fontNameReader = new FontScanner.FontNameReader();
        String[] fontDirs = new String[]{"/system/fonts", "/system/font", "/data/fonts"};

        for(int i = 0; i < fontDirs.length; ++i) {
            File fontDir = new File(fontDirs[i]);
            if (fontDir.exists()) {
                File[] fontFiles = fontDir.listFiles();
                if (fontFiles != null) {
                    for (File fontFile : fontFiles) {
                        String fontName = fontNameReader.readFontName(fontFile.getAbsolutePath());
                        if (fontName != null) {
                            // Keys are paths, so two files with the same font name both stay.
                            fontPaths.put(fontFile.getAbsolutePath(), fontName);
                        }
                    }
                }
            }
        }

        return fontPaths;
    }

    private static final class FontNameReader {
        private RandomAccessFile file = null;

        /**
         * Big-endian: bytes 0x01 and 0x02 give 258.
         */
        private int readUnsignedShortAt(byte[] b, int offset) {
            return ((b[offset] & 255) << 8) | (b[offset + 1] & 255);
        }

        private void readFully(byte[] b) throws IOException {
            // A short read counts as failure and ends the parse through the catch.
            if (file.read(b) != b.length) {
                throw new IOException();
            }
        }

        private int readUnsignedByte() throws IOException {
            // At end of file read returns -1, which the mask turns into 255 rather than an error.
            return file.read() & 255;
        }

        private int readInt() throws IOException {
            return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
        }

        private int readUnsignedShort() throws IOException {
            return (readUnsignedByte() << 8) | readUnsignedByte();
        }

        String readFontName(String fontPath) {
            try {
                // Each call reopens the shared file field; the finally block closes it.
                file = new RandomAccessFile(fontPath, "r");
                int version = readInt();
                // sfnt version: "true" or 1.0
                if (version != 0x74727565 && version != 0x00010000) {
                    return null;
                }
                int numTables = readUnsignedShort();
                // skip searchRange, entrySelector and rangeShift
                readUnsignedShort();
                readUnsignedShort();
                readUnsignedShort();

                // Each directory record is 16 bytes: tag, checksum, offset and length.
                for (int i = 0; i < numTables; i++) {
                    int tag = readInt();
                    // skip checksum
                    readInt();
                    int offset = readInt();
                    int length = readInt();

                    // only the "name" table is of interest
                    if (tag != 0x6e616d65) {
                        continue;
                    }

                    byte[] nameTable = new byte[length];
                    // The offset counts from the start of the file.
                    file.seek(offset);
                    readFully(nameTable);

                    // Name table header: record count at byte 2 and string storage offset at byte
                    // 4; records start at byte 6, 12 bytes each.
                    int count = readUnsignedShortAt(nameTable, 2);
                    int stringOffset = readUnsignedShortAt(nameTable, 4);

                    for (int j = 0; j < count; j++) {
                        // For j = 2 the record starts at 6 + 24 = 30; nameID sits at +6, length at
                        // +8 and string offset at +10.
                        int offset12 = 6 + j * 12;
                        int platformId = readUnsignedShortAt(nameTable, offset12);
                        int nameId = readUnsignedShortAt(nameTable, offset12 + 6);

                        // name id 4 is the full font name
                        if (nameId != 4) continue;

                        int nameLength = readUnsignedShortAt(nameTable, offset12 + 8);
                        int nameOffset = readUnsignedShortAt(nameTable, offset12 + 10) + stringOffset;

                        // Only platform 1 records are taken, and only when the string lies inside
                        // the table; the bytes decode with the default charset.
                        if (platformId == 1 && nameOffset >= 0 && nameOffset + nameLength <= length) {
                            return new String(nameTable, nameOffset, nameLength);
                        }
                    }
                }

                return null;
            } catch (IOException e) {
                // Failures are logged to Crashlytics and the method then returns null.
                FirebaseCrashlytics.getInstance().recordException(e);
            } finally {
                if (file != null) {
                    try {
                        file.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }
}
