/*
 * Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer), which no registry serves. Reads an .svga file
 * from the app's assets on a worker thread and reports on the main thread: the movie header (canvas size, frame
 * rate, frame count) of a 2.x file (zlib-deflated protobuf) or a 1.x file (zip holding movie.spec JSON) reaches
 * onComplete; a missing or unreadable file reaches onError. Images and shapes are skipped: no renderer is rebuilt.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                try (InputStream in = context.getAssets().open(name)) {
                    entity = parse(readAll(in));
                } catch (Exception e) {
                    entity = null;
                }
                final SVGAVideoEntity result = entity;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (result != null) {
                            callback.onComplete(result);
                        } else {
                            callback.onError();
                        }
                    }
                });
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    // A zip is read only for its movie.spec JSON here, so a zip that holds a
                    // movie.binary but no movie.spec reaches onError, while the library also reads
                    // movie.binary from a zip.
                    if (entry.getName().endsWith("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                        JSONObject viewBox = movie.getJSONObject("viewBox");
                        return new SVGAVideoEntity((float) viewBox.getDouble("width"), (float) viewBox.getDouble("height"),
                                movie.getInt("fps"), movie.getInt("frames"));
                    }
                }
            }
            throw new IOException("no movie.spec");
        }
        byte[] movie = readAll(new InflaterInputStream(new ByteArrayInputStream(data)));
        ByteBuffer params = field(ByteBuffer.wrap(movie), 2);
        if (params == null) {
            throw new IOException("no movie params");
        }
        float width = 0, height = 0;
        int fps = 0, frames = 0;
        while (params.hasRemaining()) {
            long key = varint(params);
            int number = (int) (key >>> 3), type = (int) (key & 7);
            if (number == 1 && type == 5) {
                width = params.order(ByteOrder.LITTLE_ENDIAN).getFloat();
            } else if (number == 2 && type == 5) {
                height = params.order(ByteOrder.LITTLE_ENDIAN).getFloat();
            } else if (number == 3 && type == 0) {
                fps = (int) varint(params);
            } else if (number == 4 && type == 0) {
                frames = (int) varint(params);
            } else {
                skip(params, type);
            }
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    /** The bytes of the first length-delimited protobuf field with that number, or null. */
    private static ByteBuffer field(ByteBuffer buffer, int wanted) throws IOException {
        while (buffer.hasRemaining()) {
            long key = varint(buffer);
            int number = (int) (key >>> 3), type = (int) (key & 7);
            if (number == wanted && type == 2) {
                int length = (int) varint(buffer);
                ByteBuffer slice = buffer.slice();
                slice.limit(length);
                return slice;
            }
            skip(buffer, type);
        }
        return null;
    }

    private static long varint(ByteBuffer buffer) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = buffer.get();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        return value;
    }

    private static void skip(ByteBuffer buffer, int type) throws IOException {
        switch (type) {
            case 0:
                varint(buffer);
                break;
            case 1:
                buffer.position(buffer.position() + 8);
                break;
            case 2:
                int length = (int) varint(buffer);
                buffer.position(buffer.position() + length);
                break;
            case 5:
                buffer.position(buffer.position() + 4);
                break;
            default:
                throw new IOException("bad protobuf wire type " + type);
        }
    }
}
