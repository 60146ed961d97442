/*
 * Copies a document from a content Uri into a local folder on a background thread and reports the
 * saved path. copyPdfFromUri reads the provider's display name, deletes any file of that name in
 * the folder, then copies the bytes through copyStream. isExists records whether a file was
 * replaced, and onPostExecute passes its inverse as isNewFile. The path is null when the Uri is
 * null, the query returns no row, opening fails, or no bytes were copied.
 */
package com.pelvelix.newlabelprint.document.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImportDocumentTask extends AsyncTask<Void, Void, String> {
    private Uri uri;
    private ContentResolver resolver;
    private String savePath;
    private Callback callback;
    /**
     * Written during the background copy and read in onPostExecute on the main thread.
     */
    private boolean isExists = false;

    public ImportDocumentTask(Uri uri, ContentResolver resolver, String savePath, Callback callback) {
        this.uri = uri;
        this.resolver = resolver;
        this.savePath = savePath;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return copyPdfFromUri(resolver, uri, savePath);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // isNewFile is false when a same-named file was deleted and overwritten.
        if (callback != null) {
            callback.onResult(!isExists, s);
        }
    }

    /**
     * Copies any file type; folder is created with mkdir, so its parent must already exist.
     */
    public String copyPdfFromUri(ContentResolver resolver, Uri uri, String folder) {
        isExists = false;
        if (uri == null) return null;
        String path = null;
        String displayName = null;
        if (resolver != null) {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            // Only the first row is read; with no row nothing is copied and null is returned.
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                try {
                    InputStream inputStream = resolver.openInputStream(uri);
                    File mFolder = new File(folder);
                    if (!mFolder.exists()) {
                        mFolder.mkdir();
                    }

                    // keep only the last path segment so the provider's name cannot leave the folder
                    File file = new File(mFolder.getPath(), new File(displayName).getName());
                    if (file.exists()) {
                        isExists = true;
                        file.delete();
                    }
                    OutputStream outputStream;
                    try {
                        outputStream = new FileOutputStream(file);
                    } catch (IOException e) {
                        if (inputStream != null) inputStream.close();
                        throw e;
                    }

                    // An empty source copies 0 bytes, so the path stays null even though the file
                    // was created.
                    if (copyStream(inputStream, outputStream) > 0) {
                        path = file.getPath();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The cursor is closed after the copy attempt.
            if (cursor != null) cursor.close();
        }
        return path;
    }

    /**
     * Returns the number of bytes copied and closes both streams. Errors are printed and
     * swallowed, so a broken copy returns 0.
     */
    public int copyStream(InputStream inputStream, OutputStream outputStream) {
        int read;
        int bytes = 0;
        // Each read takes at most 2048 bytes, e.g. 5000 bytes may arrive as 2048, 2048 and 904.
        byte[] buffers = new byte[2048];
        BufferedInputStream in = new BufferedInputStream(inputStream, 2048);
        BufferedOutputStream out = new BufferedOutputStream(outputStream, 2048);
        try {
            while ((read = in.read(buffers, 0, 2048)) != -1) {
                out.write(buffers, 0, read);
                bytes += read;
            }
            out.flush();
        } catch (Exception e) {
            // A failure partway through resets the count, so the caller treats a partial copy like
            // a failed one.
            bytes = 0;
            e.printStackTrace();
        } finally {
            try {
                out.close();
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return bytes;
    }

    /**
     * Called on the main thread; path may be null when nothing was saved.
     */
    public interface Callback {
        void onResult(boolean isNewFile, String path);
    }
}
