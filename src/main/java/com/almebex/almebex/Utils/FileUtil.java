/*
 * Reads a picked file's display name, its size in megabytes, and its bytes as a multipart form
 * part. file: uris are read through java.io.File; other uris go through the content resolver.
 */
package com.almebex.almebex.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.almebex.almebex.Application.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Name, size and upload part of a picked file, whether a file: or a content: address.
 */
public class FileUtil {

    public static String getFileName(Context context, Uri uri) {
        // A file: uri is read from its path; the resolver query below serves content: uris.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).getName();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        }
        // When the query returns no row, the uri's last path segment stands in as the name.
        return uri.getLastPathSegment();
    }

    /**
     * The size in megabytes.
     */
    public static double getFileSize(Context context, Uri uri) {
        // Stays 0 when the query returns no row, so such a file counts as empty against the upload
        // limit.
        long bytes = 0;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            bytes = new File(uri.getPath()).length();
        } else {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    bytes = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
                }
            }
        }
        // Bytes to megabytes: 5,242,880 / 1,048,576 = 5.0.
        return bytes / (1024.0 * 1024.0);
    }

    /**
     * The file as a form part, with the mime type its name gives.
     */
    public static MultipartBody.Part toPart(Context context, String partName, Uri uri, String fileName) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole file is buffered in memory in 8 KB reads before the part is built.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String mimeType = Constants.getMimeType(fileName);
        // When the name gives no mime type, the body is created without a media type.
        RequestBody body = RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), bytes.toByteArray());
        return MultipartBody.Part.createFormData(partName, fileName, body);
    }
}
