/*
 * Stand-in for the music API server's data (see MusicApiServer): the songs, genres, charts and
 * tags read from catalogue.json beside this class, held in memory, and the queries each
 * MusicRestService endpoint answers from them. Paths in the file ("/audio/...", "/img/...") are
 * made absolute with the server's own URL when they are sent.
 *
 * Orderings: newest = created_at descending; recent = last download time descending (songs never
 * downloaded are left out; a download-count call sets it to now); search and genre lists keep
 * catalogue order; a chart takes the songs created within its "days" of the newest song (all
 * songs when it has none), ranked by its "rank_by" count descending, at most "limit" songs.
 */
package com.nordario.musicdownloader.stub.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

final class Catalogue {
    static final int PAGE_SIZE = 20;
    static final int HOME_SIZE = 10;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Track {
        int id;
        String title;
        String artist;
        int length;
        @SerializedName("created_at") String createdAt;
        @SerializedName("download_count") int downloadCount;
        @SerializedName("love_count") int loveCount;
        @SerializedName("low_quality_url") String lowQualityUrl;
        @SerializedName("low_quality_size_mb") double lowQualitySizeMb;
        @SerializedName("high_quality_url") String highQualityUrl;
        @SerializedName("high_quality_size_mb") double highQualitySizeMb;
        List<Integer> genres = new ArrayList<>();
        @SerializedName("last_download_at") String lastDownloadAt;
    }

    static final class Genre {
        int id;
        String name;
        String cover;
        boolean home;
    }

    static final class Chart {
        int id;
        @SerializedName("order_number") int orderNumber;
        String name;
        String cover;
        String path;
        Integer days;
        @SerializedName("rank_by") String rankBy;
        int limit;
    }

    static final class Tag {
        int id;
        String tag;
        @SerializedName("created_at") String createdAt;
    }

    List<Track> songs;
    List<Genre> genres;
    List<Chart> charts;
    List<Tag> tags;

    static Catalogue load() {
        try (Reader reader = new InputStreamReader(
                Catalogue.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Catalogue.class);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    Track find(int id) {
        for (Track t : songs) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    Chart chart(String path) {
        for (Chart c : charts) {
            if (c.path.equals(path)) {
                return c;
            }
        }
        return null;
    }

    /** Page 1 is the first PAGE_SIZE songs; a page before 1 or after the last is empty. */
    static List<Track> page(List<Track> all, int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (page < 1 || from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList(from, Math.min(from + PAGE_SIZE, all.size()));
    }

    /** A song matches when any word of the query is in its title, artist or one of its genres' names. */
    List<Track> search(String query) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        return songs.stream()
                .filter(t -> java.util.Arrays.stream(words).anyMatch(w -> t.title.toLowerCase(Locale.ROOT).contains(w)
                        || t.artist.toLowerCase(Locale.ROOT).contains(w)
                        || genres.stream().anyMatch(g -> t.genres.contains(g.id) && g.name.toLowerCase(Locale.ROOT).contains(w))))
                .collect(Collectors.toList());
    }

    List<Track> newest() {
        return songs.stream()
                .sorted(Comparator.comparing((Track t) -> t.createdAt).thenComparingInt(t -> t.id).reversed())
                .collect(Collectors.toList());
    }

    List<Track> recent() {
        return songs.stream()
                .filter(t -> t.lastDownloadAt != null)
                .sorted(Comparator.comparing((Track t) -> t.lastDownloadAt).thenComparingInt(t -> t.id).reversed())
                .collect(Collectors.toList());
    }

    List<Track> genreSongs(int genreId) {
        return songs.stream().filter(t -> t.genres.contains(genreId)).collect(Collectors.toList());
    }

    List<Track> chartSongs(Chart chart) {
        String since = "";
        if (chart.days != null && !songs.isEmpty()) {
            String newest = newest().get(0).createdAt;
            since = LocalDateTime.parse(newest, DATE).toLocalDate().minusDays(chart.days - 1)
                    .atStartOfDay().format(DATE);
        }
        Comparator<Track> rank = "love_count".equals(chart.rankBy)
                ? Comparator.comparingInt(t -> t.loveCount)
                : Comparator.comparingInt(t -> t.downloadCount);
        String from = since;
        return songs.stream()
                .filter(t -> t.createdAt.compareTo(from) >= 0)
                .sorted(rank.reversed().thenComparingInt(t -> t.id))
                .limit(chart.limit)
                .collect(Collectors.toList());
    }

    List<Genre> homeGenres() {
        return genres.stream().filter(g -> g.home).collect(Collectors.toList());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    // ---- JSON in the form the app's models read (model/Song, Genres, Chart, SuggestTag) ----

    static JsonObject json(Track t, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("title", t.title);
        o.addProperty("artist", t.artist);
        o.addProperty("length", t.length);
        o.addProperty("created_at", t.createdAt);
        o.addProperty("download_count", t.downloadCount);
        o.addProperty("love_count", t.loveCount);
        o.addProperty("low_quality_url", absolute(base, t.lowQualityUrl));
        o.addProperty("low_quality_size_mb", t.lowQualitySizeMb);
        o.addProperty("high_quality_url", absolute(base, t.highQualityUrl));
        o.addProperty("high_quality_size_mb", t.highQualitySizeMb);
        return o;
    }

    static JsonArray songsJson(List<Track> tracks, String base) {
        JsonArray a = new JsonArray();
        tracks.forEach(t -> a.add(json(t, base)));
        return a;
    }

    static JsonArray genresJson(List<Genre> list, String base) {
        JsonArray a = new JsonArray();
        for (Genre g : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", g.id);
            o.addProperty("name", g.name);
            o.addProperty("cover", absolute(base, g.cover));
            a.add(o);
        }
        return a;
    }

    JsonArray chartsJson(String base) {
        JsonArray a = new JsonArray();
        for (Chart c : charts) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("order_number", c.orderNumber);
            o.addProperty("name", c.name);
            o.addProperty("cover", absolute(base, c.cover));
            o.addProperty("path", c.path);
            o.addProperty("count", chartSongs(c).size());
            a.add(o);
        }
        return a;
    }

    JsonArray tagsJson() {
        JsonArray a = new JsonArray();
        tags.stream().sorted(Comparator.comparing((Tag t) -> t.createdAt).reversed()).forEach(t -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("tag", t.tag);
            o.addProperty("created_at", t.createdAt);
            a.add(o);
        });
        return a;
    }

    private static String absolute(String base, String path) {
        return path != null && path.startsWith("/") ? base + path : path;
    }
}
