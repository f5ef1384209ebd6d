/*
 * Holds one font file's path and the name read from it; listFonts builds these from the scanned
 * map.
 */
package app.fonts;

public class FontEntry {
    private String path,name;
    public FontEntry(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
