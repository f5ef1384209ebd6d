/*
 * Emulates the platform's media provider for Robolectric tests, using an in-memory SQLite table
 * "files" with one row per item. query, update and delete build their filter with where() from the
 * uri's collection and id plus the caller's selection. install registers the provider. add and
 * insert create rows that point at real files on disk. query also hides trashed rows unless asked,
 * and hides pending rows in collection listings. call hands out one pending intent per consent
 * request; grant or refuse later plays the user's answer by applying the saved request and
 * delivering onActivityResult to the activity.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part that Robolectric lacks: the platform's media provider ("media" authority), with
 * the collections the app reads (video, images, audio, file), pending rows hidden from listings, the
 * trash (is_trashed, date_expires, QUERY_ARG_MATCH_TRASHED), renames through _display_name that
 * move the file, and the user-consent
 * requests of MediaStore.createTrashRequest/createDeleteRequest, answered by grant or refuse as the
 * system's dialog would.
 */
public class MediaStoreHost extends ContentProvider {
    /**
     * The index of a collection name is the media_type value stored and filtered on: images 1,
     * audio 2, video 3, as in MediaStore's media type codes. Collections not listed here, such as
     * "file", map to 0, which means no type filter.
     */
    private static final String[] TYPES = {"", "images", "audio", "video"};
    private SQLiteDatabase db;
    /**
     * Counts consent requests so that each pending intent gets its own request code; the first is
     * 1.
     */
    private int requests;

    /** Registers a fresh provider for this test's application. */
    public static MediaStoreHost install() {
        // Robolectric creates the provider, runs onCreate and registers it under the "media"
        // authority, so the app's ContentResolver calls reach this class.
        return Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each installed provider starts with no rows
        // and its rows go away with it.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
                + " _display_name TEXT, bucket_display_name TEXT, relative_path TEXT,"
                + " volume_name TEXT DEFAULT 'external_primary', mime_type TEXT, media_type INTEGER,"
                + " duration INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " date_expires INTEGER, is_pending INTEGER DEFAULT 0, is_trashed INTEGER DEFAULT 0)");
        return true;
    }

    /** Adds a real file as the user's camera or downloads would: type is "video" or "images". */
    public Uri add(String type, File file, long durationMs) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DURATION, durationMs);
        return insert(Uri.parse("content://media/external/" + type + "/media"), values);
    }

    private static int mediaType(Uri uri) {
        List<String> path = uri.getPathSegments();
        for (int i = 0; i < TYPES.length; i++) {
            if (path.size() > 1 && path.get(1).equals(TYPES[i])) return i;
        }
        return 0;
    }

    /**
     * Only an all-digit last segment counts as an id, so a collection uri ending in "media" gives
     * null.
     */
    private static Long id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : null;
    }

    /** The rows that the uri and selection name, whatever their trash state. */
    private String where(Uri uri, String selection, List<String> args) {
        // Starts from the always-true "1" so that each clause can be appended with " AND "
        // whichever clauses are present.
        StringBuilder where = new StringBuilder("1");
        if (mediaType(uri) != 0) {
            where.append(" AND media_type = ?");
            // The type's argument goes first because its "?" comes first in the clause, ahead of
            // any in the caller's selection.
            args.add(0, String.valueOf(mediaType(uri)));
        }
        if (id(uri) != null) {
            where.append(" AND _id = ?");
            // The id argument goes just before the selection's own arguments. For example, video/7
            // with selection "title = ?" and args ["a"]: ["a"] becomes ["3","a"], then inserting
            // at 2 - 1 = 1 gives ["3","7","a"]. That matches media_type, _id, title in order.
            args.add(args.size() - countArgs(selection), String.valueOf(id(uri)));
        }
        if (selection != null) where.append(" AND (").append(selection).append(")");
        return where.toString();
    }

    private static int countArgs(String selection) {
        // Counts the "?" characters in the selection; the count must equal the caller's own
        // arguments for the id to land in place.
        return selection == null ? 0 : selection.length() - selection.replace("?", "").length();
    }

    private static List<String> list(String[] args) {
        List<String> list = new ArrayList<>();
        // Null arguments give an empty list, and the list is mutable so that where() can insert
        // into it.
        if (args != null) for (String arg : args) list.add(arg);
        return list;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        // Null query arguments are read as an empty bundle, so a null selection, null arguments
        // and the default trash match apply.
        Bundle q = queryArgs == null ? Bundle.EMPTY : queryArgs;
        List<String> args = list(q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS));
        String where = where(uri, q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), args);
        // The default is MATCH_EXCLUDE, so trashed rows stay out unless the caller asks for them.
        // MATCH_INCLUDE adds no clause at all.
        int trashed = q.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_EXCLUDE);
        if (trashed != MediaStore.MATCH_INCLUDE) {
            where += trashed == MediaStore.MATCH_ONLY ? " AND is_trashed = 1" : " AND is_trashed = 0";
        }
        // Pending rows are hidden only from collection queries. A uri naming one id still finds
        // its row while it is pending.
        if (id(uri) == null) {
            where += " AND is_pending = 0";
        }
        // A null sort order leaves SQLite's own order.
        return db.query("files", projection, where, args.toArray(new String[0]), null, null,
                q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The older overload folds its arguments into a bundle, so both overloads share the same
        // trash, pending and id filtering.
        Bundle args = new Bundle();
        args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, args, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues given) {
        // Works on a copy, so the caller's values are left unchanged.
        ContentValues values = new ContentValues(given);
        // Seconds since the epoch, the unit of MediaStore's date columns.
        long now = System.currentTimeMillis() / 1000;
        // Without DATA, a path is built under the app's external files directory: in RELATIVE_PATH
        // if given, else "Movies" for video and "Pictures" for the rest. The name is
        // _display_name, or "media" plus the current seconds.
        if (!values.containsKey(MediaStore.MediaColumns.DATA)) {
            String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File dir = new File(getContext().getExternalFilesDir(null), folder != null ? folder : mediaType(uri) == 3 ? "Movies" : "Pictures");
            // Only the folder is created; the file itself is left for the caller to write.
            dir.mkdirs();
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            values.put(MediaStore.MediaColumns.DATA, new File(dir, name != null ? name : "media" + now).getPath());
        }
        File file = new File(values.getAsString(MediaStore.MediaColumns.DATA));
        String name = file.getName();
        // media_type always comes from the uri, overwriting any value given.
        values.put("media_type", mediaType(uri));
        if (!values.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The title drops the last extension: "clip.mp4" gives "clip", "a.b.mp4" gives "a.b", and
        // a name with no dot stays as it is.
        if (!values.containsKey(MediaStore.MediaColumns.TITLE)) values.put(MediaStore.MediaColumns.TITLE, name.replaceFirst("\\.[^.]*$", ""));
        values.put("bucket_display_name", file.getParentFile() == null ? null : file.getParentFile().getName());
        if (!values.containsKey(MediaStore.MediaColumns.DATE_ADDED)) values.put(MediaStore.MediaColumns.DATE_ADDED, now);
        // The size is read once, here: a file not yet written gives 0, and update does not refresh
        // it.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // SQLiteDatabase.insert returns -1 on failure, which would give a uri ending in -1.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    /** Renaming through _display_name moves the file beside its old place, as Android 10 on does. */
    @Override
    public int update(Uri uri, ContentValues given, String selection, String[] selectionArgs) {
        ContentValues values = new ContentValues(given);
        List<String> args = list(selectionArgs);
        String where = where(uri, selection, args);
        String newName = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (newName != null) {
            try (Cursor rows = db.query("files", new String[]{"_data"}, where, args.toArray(new String[0]), null, null, null)) {
                // Only the first matching row's file is moved, but the update below writes the
                // values, including the new _data, to every matching row.
                if (rows.moveToFirst()) {
                    File old = new File(rows.getString(0));
                    File renamed = new File(old.getParentFile(), newName);
                    // Nothing changes and 0 is returned when the new name is taken or the move
                    // fails, for example when the old file is missing. Renaming /x/a.mp4 to
                    // "b.mp4" moves it to /x/b.mp4.
                    if (renamed.exists() || !old.renameTo(renamed)) return 0;
                    // _data follows the file so that later opens find it. title and
                    // bucket_display_name keep their old values.
                    values.put(MediaStore.MediaColumns.DATA, renamed.getPath());
                }
            }
        }
        return db.update("files", values, where, args.toArray(new String[0]));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = list(selectionArgs);
        String where = where(uri, selection, args);
        // The files are removed while their rows can still be read. Deleting the rows first would
        // lose the paths. where() adds no trash or pending filter, so rows in any state are
        // deleted.
        try (Cursor rows = db.query("files", new String[]{"_data"}, where, args.toArray(new String[0]), null, null, null)) {
            while (rows.moveToNext()) new File(rows.getString(0)).delete();
        }
        return db.delete("files", where, args.toArray(new String[0]));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Trashed rows are included, and a uri with an id also sees pending rows, so any row can
        // be opened by its id. A collection uri opens the first row listed.
        try (Cursor row = query(uri, new String[]{"_data"}, matchAll(), null)) {
            if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // parseMode turns a mode such as "r" or "rw" into open flags.
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    private static Bundle matchAll() {
        Bundle args = new Bundle();
        args.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_INCLUDE);
        return args;
    }

    /** The row of uri, whatever its state; null when there is none. */
    public ContentValues get(Uri uri) {
        // Reads the table directly, bypassing query's trash and pending filters.
        try (Cursor row = db.query("files", null, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null)) {
            if (!row.moveToFirst()) return null;
            ContentValues values = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(row, values);
            return values;
        }
    }

    /** The rows of a collection ("video", "images") that listings show, newest first. */
    public List<ContentValues> listed(String type) {
        List<ContentValues> rows = new ArrayList<>();
        // Goes through query, so trashed and pending rows are left out. Ids only grow under
        // AUTOINCREMENT, so "_id DESC" puts the newest first.
        try (Cursor row = query(Uri.parse("content://media/external/" + type + "/media"), null, null, null, "_id DESC")) {
            while (row.moveToNext()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(row, values);
                rows.add(values);
            }
        }
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME types are given for any uri.
        return null;
    }

    /**
     * The consent requests: the answer is a pending intent for the system's dialog, each its own
     * (the same request code would hand back the first request's intent).
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The method name becomes the action and the extras travel along, so grant can tell a
        // delete from a trash and can read back the uris.
        Intent dialog = new Intent(method).putExtras(extras);
        Bundle result = new Bundle();
        // ++requests gives each request a distinct code, since a repeated code would return the
        // first request's pending intent.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), ++requests, dialog, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The user allows the activity's last request: the host applies it and answers RESULT_OK. */
    public void grant(Activity activity) {
        // This needs the activity to have started the pending intent for result; without such a
        // request there is nothing to read.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        Intent dialog = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        ClipData uris = dialog.getParcelableExtra("clip_data");
        ContentValues values = dialog.getParcelableExtra("content_values");
        // Each uri in the request's clip data is handled on its own. Actions other than delete and
        // trash change nothing but are still answered with RESULT_OK.
        for (int i = 0; i < uris.getItemCount(); i++) {
            Uri uri = uris.getItemAt(i).getUri();
            if ("create_delete_request".equals(dialog.getAction())) {
                delete(uri, null, null);
            } else if ("create_trash_request".equals(dialog.getAction())) {
                ContentValues trash = new ContentValues(values);
                // The row expires 30 × 86400 = 2,592,000 seconds, that is 30 days, after now. The
                // request's own values are copied in with it for each uri.
                trash.put(MediaStore.MediaColumns.DATE_EXPIRES, System.currentTimeMillis() / 1000 + 30 * 86400);
                update(uri, trash, null, null);
            }
        }
        // The result is delivered only after the rows have changed, so the activity's handler
        // already sees the new state.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
    }

    /** The user refuses the activity's last request. */
    public void refuse(Activity activity) {
        // No row changes; the activity is simply answered with RESULT_CANCELED for its last
        // request.
        shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
    }
}
