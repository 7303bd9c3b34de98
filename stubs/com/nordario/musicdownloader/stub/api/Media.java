/*
 * Stand-in for the music API server's files (see MusicApiServer): the bytes it serves for a
 * song's audio URLs (silent MPEG-1 Layer III frames) and for cover images (a solid-colour PNG),
 * both made here in code.
 */
package com.nordario.musicdownloader.stub.api;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {
    private Media() {
    }

    /**
     * size bytes of back-to-back silent MP3 frames (44.1 kHz mono; 128 kbit/s for low quality,
     * 320 kbit/s for high), so size / (bitrate / 8) gives the playing time. The last frame is cut
     * at size.
     */
    static byte[] mp3(int size, boolean high) {
        int frame = high ? 1044 : 417;
        byte[] header = {(byte) 0xFF, (byte) 0xFB, (byte) (high ? 0xE0 : 0x90), (byte) 0xC4};
        byte[] out = new byte[size];
        for (int at = 0; at < size; at += frame) {
            System.arraycopy(header, 0, out, at, Math.min(header.length, size - at));
        }
        return out;
    }

    /** A width x height PNG filled with one colour (0xRRGGBB). */
    static byte[] png(int width, int height, int rgb) {
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                z.write(row);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(name, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
