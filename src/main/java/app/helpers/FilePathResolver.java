/*
 * Turns a content Uri into a filesystem path string, and separately reports whether a Uri's
 * content can be opened and holds data. resolveFilePath handles only document Uris from the
 * external-storage, downloads and media providers. The first of these builds the path from the
 * document id, and the other two look it up through queryDataColumn. It returns a Bundle with keys
 * "success", "primary" and "path", where "path" is "unknown" when no path was produced.
 */
package app.helpers;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileNotFoundException;

import storage.StoragePaths;
import timber.log.Timber;

public class FilePathResolver {
    /**
     * Returns the "_data" value of the first row, or null when the provider returns no cursor or
     * no rows. The finally block closes the cursor on every exit, including when
     * getColumnIndexOrThrow throws because the column is absent.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] fileColumn = {"_data"};
        Cursor cur = null;
        try {
            cur = context.getContentResolver().query(uri, fileColumn, selection, selectionArgs, null);
            if (cur != null && cur.moveToFirst()) {
                int columnIndex = cur.getColumnIndexOrThrow("_data");
                return cur.getString(columnIndex);
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return null;
    }

    // Returns 0 if the content is readable, 1 if it is empty, 2 if it is missing, 3 on any other error
    public static int getFileStatus(Context context, Uri uri) {
        try {
            // A Uri that the resolver cannot open throws FileNotFoundException here, which maps to
            // status 2.
            AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            long length;
            try {
                // getLength can report AssetFileDescriptor.UNKNOWN_LENGTH (-1), which falls to the
                // non-zero branch below and so counts as readable.
                length = afd.getLength();
            } catch (Throwable throwable) {
                if (afd != null) {
                    try {
                        afd.close();
                    } catch (Throwable t) {
                        throwable.addSuppressed(t);
                    }
                }
                // The rethrow hands the failure to the outer catches, and a Throwable that is not
                // an Exception escapes the method instead of becoming 3.
                throw throwable;
            }
            if (length == 0) {
                afd.close();
                return 1;
            } else {
                afd.close();
                return 0;
            }
        } catch (FileNotFoundException e) {
            return 2;
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return 3;
        }
    }

    public static Bundle resolveFilePath(Context context, Uri uri) {
        String filePath = null;
        // isPathFound stays true whenever any path string is produced, even one whose file was not
        // found on disk. It only takes the value of fileExists when the path is still null at the
        // end.
        boolean isPathFound = true;
        boolean fileExists = false;
        boolean isPrimary = false;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // ExternalStorageProvider
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");

                // For document id "primary:DCIM/a.mp4", split gives ["primary", "DCIM/a.mp4"] and
                // the path becomes primaryStoragePath + "/DCIM/a.mp4". Only the text between the
                // first and second colon is appended, and no file check is made.
                if ("primary".equalsIgnoreCase(split[0])) {
                    filePath = StoragePaths.primaryStoragePath;
                    if (split.length > 1) {
                        filePath = filePath + "/" + split[1];
                    }
                    isPrimary = true;
                    fileExists = true;
                } else {
                    // Non-primary storage volume
                    filePath = FileUtils.getExternalStoragePath(context);
                    if (filePath != null) {
                        if (split.length > 1) {
                            filePath = filePath + "/" + split[1];
                        }
                        File file = new File(filePath);
                        if (file.exists()) {
                            fileExists = true;
                        }
                    } else {
                        // When no external storage path is available, the raw document id itself
                        // becomes the path.
                        filePath = docId;
                    }
                }
            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                String id = DocumentsContract.getDocumentId(uri);
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                    filePath = queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    filePath = null;
                }
            } else if (isMediaDocument(uri)) {
                // MediaProvider
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];

                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = "_id=?";
                String[] selectionArgs = {split[1]};
                // Types other than image, video and audio leave contentUri null, so no query runs
                // and the path stays null.
                if (contentUri != null) {
                    filePath = queryDataColumn(context, contentUri, selection, selectionArgs);
                }
            }
        }

        Bundle bundle = new Bundle();
        // A Uri that is not a document Uri, or one from another provider, reaches here with a null
        // path and reports success false with path "unknown".
        if (filePath == null) {
            filePath = "unknown";
            isPathFound = fileExists;
        }
        bundle.putBoolean("success", isPathFound);
        bundle.putBoolean("primary", isPrimary);
        bundle.putString("path", filePath);
        return bundle;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
