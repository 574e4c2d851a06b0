/*
 * Stream helpers. readText drains a stream into memory in 8 KB chunks and decodes it with the
 * named charset. closeQuietly closes any Closeable, ignoring null and swallowing IOException.
 */
package support.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtils {

    public static String readText(InputStream in, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        // readText does not close the stream; the caller owns it. An unknown charset name throws
        // UnsupportedEncodingException, which is an IOException.
        return out.toString(charset);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
