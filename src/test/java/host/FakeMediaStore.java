package host;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Stands in for the platform's MediaStore provider (authority "media"), which Robolectric lacks:
 * rows of videos and pictures kept in memory, each with a file under the external storage folder
 * of its RELATIVE_PATH. Like the platform it hides pending and trashed rows from listings, and
 * answers a trash or delete request with a PendingIntent whose change confirmRequest() applies, as
 * the user's answer in the system dialog would.
 */
public class FakeMediaStore extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();
    private long nextId = 1;
    private Bundle request;
    private String requestMethod;

    /** Registers the provider with the test's content resolver and returns it. */
    public static FakeMediaStore install() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private static String kind(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    private ContentValues row(Uri uri) {
        long id = ContentUris.parseId(uri);
        for (ContentValues row : rows) {
            if (row.getAsLong(MediaStore.MediaColumns._ID) == id && row.getAsString("kind").equals(kind(uri))) {
                return row;
            }
        }
        return null;
    }

    private static boolean isItem(Uri uri) {
        return uri.getPathSegments().size() > 3;
    }

    /** The rows of one kind ("video" or "images") that a listing shows, newest first. */
    public List<ContentValues> listed(String kind) {
        List<ContentValues> shown = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            ContentValues row = rows.get(i);
            if (row.getAsString("kind").equals(kind) && row.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0
                    && row.getAsInteger(MediaStore.MediaColumns.IS_TRASHED) == 0) {
                shown.add(row);
            }
        }
        return shown;
    }

    public ContentValues get(Uri uri) {
        return row(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        String volume = uri.getPathSegments().get(0);
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) name = "media" + id;
        String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : kind(uri).equals("video") ? "Movies" : "Pictures";
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        row.put("kind", kind(uri));
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.VOLUME_NAME, volume);
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        if (!row.containsKey(MediaStore.MediaColumns.TITLE)) row.put(MediaStore.MediaColumns.TITLE, name.replaceFirst("\\.[^.]*$", ""));
        row.put("bucket_display_name", new File(folder).getName());
        row.put(MediaStore.MediaColumns.DATE_ADDED, id);
        row.put(MediaStore.Video.VideoColumns.DURATION, 0L);
        if (!row.containsKey(MediaStore.MediaColumns.IS_PENDING)) row.put(MediaStore.MediaColumns.IS_PENDING, 0);
        row.put(MediaStore.MediaColumns.IS_TRASHED, 0);
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        if (isItem(uri)) {
            if (row(uri) != null) found.add(row(uri));
        } else {
            found = listed(kind(uri));
        }
        if (projection == null) projection = new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = row(uri);
        if (row == null) return 0;
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues row = row(uri);
        if (row == null) return 0;
        rows.remove(row);
        new File(row.getAsString(MediaStore.MediaColumns.DATA)).delete();
        return 1;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) throw new FileNotFoundException(uri.toString());
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = row(uri);
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    /** A trash or delete request: answered with the intent of the system's confirmation dialog. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        request = extras;
        requestMethod = method;
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0,
                new Intent("host.media.CONFIRM_" + method), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The user allowed the last request: its rows are trashed (or deleted). */
    public void confirmRequest() {
        ClipData uris = request.getParcelable(MediaStore.EXTRA_CLIP_DATA);
        for (int i = 0; i < uris.getItemCount(); i++) {
            Uri uri = uris.getItemAt(i).getUri();
            if (requestMethod.contains("trash")) {
                row(uri).put(MediaStore.MediaColumns.IS_TRASHED, 1);
            } else {
                delete(uri, null, null);
            }
        }
    }
}
