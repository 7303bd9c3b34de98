/*
 * Stand-in for the music API server that data/api/base/MusicRestService calls: an HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver, free port) that answers every MusicRestService endpoint
 * from the catalogue in catalogue.json (see Catalogue), and serves the audio files and cover
 * images its URLs name (see Media). Point the app at it with the system properties
 * musicdownloader.api.url and musicdownloader.image.url set to url(), before MusicServiceFactory
 * and ViewUtils load.
 *
 * Lists answer {"results":[...]}, pages hold 20 songs counted from 1, and the page after the last
 * is empty. The download-count, love-count, delete and length calls change the catalogue held in
 * memory; an unknown song id answers 404. The search "suggest" segment is accepted and does not
 * change the match (any word of the query in the title, artist or a genre name, ignoring case; the
 * app adds " edm" to typed queries, and its tags name genres).
 */
package com.nordario.musicdownloader.stub.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class MusicApiServer {
    private HttpServer server;
    private final Catalogue catalogue = Catalogue.load();

    private MusicApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port, with a fresh copy of the catalogue. */
    public static MusicApiServer start() {
        try {
            MusicApiServer api = new MusicApiServer(
                    HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
            api.server.createContext("/", api::handle);
            api.server.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, e.g. http://127.0.0.1:41234, with no trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves again on the same port after stop, with the catalogue as it was. */
    public void restart() {
        try {
            server = HttpServer.create(server.getAddress(), 0);
            server.createContext("/", this::handle);
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start().url());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            route(ex, ex.getRequestMethod(), segments(ex.getRequestURI().getRawPath()));
        } catch (NumberFormatException e) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, List<String> s) throws IOException {
        String base = url();
        String path = String.join("/", s);
        int n = s.size();
        if ("GET".equals(method)) {
            if (n == 6 && path.startsWith("get/search/track/")) {
                results(ex, Catalogue.songsJson(
                        Catalogue.page(catalogue.search(s.get(3)), Integer.parseInt(s.get(4))), base));
            } else if (path.equals("get/genres")) {
                results(ex, Catalogue.genresJson(catalogue.genres, base));
            } else if (path.equals("get/charts")) {
                results(ex, catalogue.chartsJson(base));
            } else if (n == 3 && path.startsWith("get/recent/")) {
                results(ex, Catalogue.songsJson(Catalogue.page(catalogue.recent(), Integer.parseInt(s.get(2))), base));
            } else if (n == 4 && path.startsWith("get/genres/")) {
                results(ex, Catalogue.songsJson(Catalogue.page(
                        catalogue.genreSongs(Integer.parseInt(s.get(2))), Integer.parseInt(s.get(3))), base));
            } else if (n == 3 && path.startsWith("get/chart/") && catalogue.chart(s.get(2)) != null) {
                results(ex, Catalogue.songsJson(catalogue.chartSongs(catalogue.chart(s.get(2))), base));
            } else if (n == 3 && path.startsWith("get/newest/")) {
                results(ex, Catalogue.songsJson(Catalogue.page(catalogue.newest(), Integer.parseInt(s.get(2))), base));
            } else if (path.equals("get/home/recent")) {
                results(ex, Catalogue.songsJson(head(catalogue.recent()), base));
            } else if (path.equals("get/home/genres")) {
                results(ex, Catalogue.genresJson(catalogue.homeGenres(), base));
            } else if (path.equals("get/home/latest")) {
                results(ex, Catalogue.songsJson(head(catalogue.newest()), base));
            } else if (path.equals("get/v2/suggest/tags")) {
                JsonObject o = new JsonObject();
                o.addProperty("error", false);
                o.add("result", catalogue.tagsJson());
                json(ex, 200, o);
            } else if (n == 3 && s.get(0).equals("audio") && catalogue.find(Integer.parseInt(s.get(1))) != null
                    && (s.get(2).equals("low.mp3") || s.get(2).equals("high.mp3"))) {
                Catalogue.Track t = catalogue.find(Integer.parseInt(s.get(1)));
                boolean high = s.get(2).equals("high.mp3");
                audio(ex, Media.mp3((int) Math.round((high ? t.highQualitySizeMb : t.lowQualitySizeMb) * 1048576), high));
            } else if (n > 1 && (s.get(0).equals("img") || s.get(0).equals("Uploads"))
                    && path.matches(".*\\.(png|jpe?g)")) {
                send(ex, 200, "image/png", Media.png(64, 64, path.hashCode() & 0xFFFFFF));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } else if ("PUT".equals(method) && path.equals("put/track/length")) {
            JsonObject body = new Gson().fromJson(
                    new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            Catalogue.Track t = catalogue.find(body.get("id").getAsInt());
            if (t == null) {
                common(ex, 404);
                return;
            }
            t.length = body.get("length").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("error", false);
            o.add("result", Catalogue.json(t, base));
            json(ex, 200, o);
        } else if ("PUT".equals(method) && n == 4 && s.get(0).equals("put") && s.get(1).equals("track")
                && (s.get(3).equals("download_count") || s.get(3).equals("love_count"))) {
            Catalogue.Track t = catalogue.find(Integer.parseInt(s.get(2)));
            if (t != null && s.get(3).equals("download_count")) {
                t.downloadCount++;
                t.lastDownloadAt = Catalogue.now();
            } else if (t != null) {
                t.loveCount++;
            }
            common(ex, t == null ? 404 : 200);
        } else if ("DELETE".equals(method) && n == 2 && s.get(0).equals("delete")) {
            common(ex, catalogue.songs.remove(catalogue.find(Integer.parseInt(s.get(1)))) ? 200 : 404);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static List<Catalogue.Track> head(List<Catalogue.Track> list) {
        return list.subList(0, Math.min(Catalogue.HOME_SIZE, list.size()));
    }

    private static List<String> segments(String rawPath) throws IOException {
        List<String> out = new ArrayList<>();
        for (String part : rawPath.split("/")) {
            if (!part.isEmpty()) {
                out.add(URLDecoder.decode(part.replace("+", "%2B"), "UTF-8"));
            }
        }
        return out;
    }

    private static void results(HttpExchange ex, JsonElement list) throws IOException {
        JsonObject o = new JsonObject();
        o.add("results", list);
        json(ex, 200, o);
    }

    /** The CommonResponse form: error is true and error_code the status when the song is unknown. */
    private static void common(HttpExchange ex, int status) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("error", status != 200);
        o.addProperty("error_code", status == 200 ? 0 : status);
        json(ex, status, o);
    }

    private static void json(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Answers a "Range: bytes=a-[b]" request with that part (206), else the whole file. */
    private static void audio(HttpExchange ex, byte[] data) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.matches("bytes=\\d+-\\d*")) {
            send(ex, 200, "audio/mpeg", data);
            return;
        }
        String[] ends = range.substring(6).split("-", -1);
        int from = Integer.parseInt(ends[0]);
        int to = ends[1].isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(ends[1]), data.length - 1);
        if (from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(data, from, part, 0, part.length);
        send(ex, 206, "audio/mpeg", part);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
