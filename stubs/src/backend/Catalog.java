package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The backend stand-in's data set (stubs/data/catalog.json and config.json, read from the classpath) and the
 * answers computed from it: pages, sorting, genre/network/cast filters, search, details, related titles,
 * seasons and episodes, home rows, TMDB-shaped credits and ids, subtitle search, and the media files.
 */
final class Catalog {

    private static final String[] KINDS = {"movies", "series", "animes", "streaming"};
    private final JsonObject data;
    private final JsonObject config;
    private final Random random = new Random();

    private Catalog(JsonObject data, JsonObject config) {
        this.data = data;
        this.config = config;
        // The series screen's episode list reads an episode's videos as its "sources" and its season
        // as "season_id"; the player's episode list and media list read its first video's link as
        // its "link", and the media list its "title".
        for (String kind : new String[]{"series", "animes"}) {
            for (JsonObject title : items(kind)) {
                for (JsonElement season : array(title, "seasons")) {
                    for (JsonElement episode : array(season.getAsJsonObject(), "episodes")) {
                        episode.getAsJsonObject().add("sources", array(episode.getAsJsonObject(), "videos").deepCopy());
                        episode.getAsJsonObject().add("link", array(episode.getAsJsonObject(), "videos").get(0).getAsJsonObject().get("link"));
                        episode.getAsJsonObject().add("season_id", season.getAsJsonObject().get("id"));
                        episode.getAsJsonObject().add("title", episode.getAsJsonObject().get("name"));
                    }
                }
            }
        }
    }

    /** Reads the data files; "@BASE@" in them becomes the server's base URL. */
    static Catalog load(String baseUrl) throws IOException {
        return new Catalog(read("catalog.json", baseUrl), read("config.json", baseUrl));
    }

    private static JsonObject read(String name, String baseUrl) throws IOException {
        String text = new String(resource(name), StandardCharsets.UTF_8).replace("@BASE@", baseUrl);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = Catalog.class.getResourceAsStream("/backend/data/" + name)) {
            if (in == null) throw new BackendServer.HttpError(404, "No file " + name);
            return BackendServer.readAll(in);
        }
    }

    // ---- lookups

    List<JsonObject> items(String kind) {
        String key = kind.equals("media") || kind.equals("movie") ? "movies" : kind;
        if (!data.has(key)) throw new BackendServer.HttpError(404, "No such kind: " + kind);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    List<JsonObject> allTitles() {
        List<JsonObject> all = new ArrayList<>(items("movies"));
        all.addAll(items("series"));
        all.addAll(items("animes"));
        return all;
    }

    /** The item of a kind whose id or tmdb_id is the given one, or a 404. */
    JsonObject byId(String kind, String id) {
        for (JsonObject item : items(kind)) {
            if (id.equals(text(item, "id")) || id.equals(text(item, "tmdb_id"))) return item;
        }
        throw new BackendServer.HttpError(404, "No " + kind + " " + id);
    }

    Object random() {
        List<JsonObject> movies = items("movies");
        return movies.get(random.nextInt(movies.size()));
    }

    JsonElement config(String key) {
        return config.get(key);
    }

    void setSetting(String answer, String key, String value) {
        config.getAsJsonObject(answer).addProperty(key, value);
    }

    void setEpisodeVideo(String kind, String episodeId, String key, String value) {
        for (JsonObject title : items(kind))
            for (JsonElement s : array(title, "seasons"))
                for (JsonElement e : array(s.getAsJsonObject(), "episodes"))
                    if (episodeId.equals(text(e.getAsJsonObject(), "id")))
                        for (String list : new String[]{"videos", "sources"})
                            array(e.getAsJsonObject(), list).get(0).getAsJsonObject().addProperty(key, value);
    }

    String accessCode() {
        return text(config, "access_code");
    }

    // ---- lists

    /** Sorts by a list route's order: byviews, byyear, latestadded or byrating, highest first. */
    List<JsonObject> sorted(List<JsonObject> items, String order) {
        Comparator<JsonObject> by;
        switch (order) {
            case "byviews": by = Comparator.comparingDouble(i -> number(i, "views")); break;
            case "byrating": by = Comparator.comparingDouble(i -> number(i, "vote_average")); break;
            case "byyear": by = Comparator.comparing(Catalog::date); break;
            default: by = Comparator.comparing(i -> String.valueOf(text(i, "created_at")));
        }
        return items.stream().sorted(by.reversed()).collect(Collectors.toList());
    }

    /** The items whose list field (genres, networks, casterslist) holds an entry with the given id. */
    List<JsonObject> filter(List<JsonObject> items, String field, String id) {
        return items.stream().filter(i -> i.has(field) && i.getAsJsonArray(field).asList().stream()
                .anyMatch(e -> id.equals(text(e.getAsJsonObject(), "id")))).collect(Collectors.toList());
    }

    /** One page of a list, in the paginator shape MediaPage reads. */
    JsonObject page(List<? extends JsonElement> items, int page, String url) {
        int perPage = config.get("per_page").getAsInt();
        int total = items.size();
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        int from = (page - 1) * perPage;
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(total, from + perPage); i++) slice.add(items.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("current_page", page);
        result.add("data", slice);
        result.addProperty("first_page_url", url + "?page=1");
        result.addProperty("from", slice.size() == 0 ? null : from + 1);
        result.addProperty("last_page", lastPage);
        result.addProperty("last_page_url", url + "?page=" + lastPage);
        result.addProperty("next_page_url", page < lastPage ? url + "?page=" + (page + 1) : null);
        result.addProperty("path", url);
        result.addProperty("per_page", perPage);
        result.addProperty("prev_page_url", page > 1 ? url + "?page=" + (page - 1) : null);
        result.addProperty("to", slice.size() == 0 ? null : from + slice.size());
        result.addProperty("total", total);
        return result;
    }

    JsonObject named(String key) {
        return wrap(key, data.getAsJsonArray(key));
    }

    JsonObject plans() {
        return wrap("plans", config.getAsJsonArray("plans"));
    }

    /** Titles and streams whose title or name holds the text, case aside. */
    JsonObject search(String query) {
        String needle = query.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (String kind : KINDS) {
            for (JsonObject item : items(kind)) {
                for (String field : new String[]{"title", "name", "original_name"}) {
                    String value = text(item, field);
                    if (value != null && value.toLowerCase(Locale.ROOT).contains(needle)) {
                        found.add(item);
                        break;
                    }
                }
            }
        }
        return wrap("search", found);
    }

    // ---- home and related

    /** The home rows (PlansResponse keys, one per row of the home screen), each computed from the data set. */
    JsonObject home() {
        List<JsonObject> titles = allTitles();
        JsonObject home = new JsonObject();
        JsonArray featured = new JsonArray();
        for (JsonObject title : titles) {
            if (number(title, "featured") != 1) continue;
            JsonObject slide = new JsonObject();
            // The card's requests and the watchlist read the title by id and featured_id alike.
            slide.add("id", title.get("id"));
            slide.add("featured_id", title.get("id"));
            slide.addProperty("title", text(title, "title") != null ? text(title, "title") : text(title, "name"));
            // The card's kind as the featured adapters compare it: Movie, Serie, Anime, Streaming.
            String type = text(title, "type");
            slide.addProperty("type", Character.toUpperCase(type.charAt(0)) + type.substring(1));
            slide.add("poster_path", title.get("poster_path"));
            featured.add(slide);
        }
        home.add("featured", featured);
        home.add("popular", array(sorted(items("movies"), "byviews").stream()));
        home.add("latest", array(sorted(items("movies"), "latestadded").stream()));
        home.add("top10", array(sorted(titles, "byrating").stream().limit(10)));
        home.add("popular_series", array(sorted(items("series"), "byviews").stream()));
        home.add("anime", array(sorted(items("animes"), "latestadded").stream()));
        home.add("latest_series", array(homeList("latestseries").stream()));
        home.add("this_week", array(homeList("thisweek").stream()));
        home.add("trending", array(homeList("trending").stream()));
        home.add("recommended", array(homeList("recommended").stream()));
        home.add("choosed", array(homeList("choosed").stream()));
        home.add("latest_episodes", array(latestEpisodes("series").stream()));
        home.add("latest_episodes_animes", array(latestEpisodes("animes").stream()));
        home.add("upcoming", data.get("upcoming"));
        // The app shows this row with its live-TV card adapter (a channel's genre under its poster).
        home.add("genres", array(items("streaming").stream()));
        home.add("casters", data.get("casts"));
        return home;
    }

    JsonObject suggested() {
        return wrap("search", sorted(allTitles(), "byrating").stream().limit(5).collect(Collectors.toList()));
    }

    JsonObject upcoming() {
        return wrap("upcoming", data.getAsJsonArray("upcoming"));
    }

    /** Titles of the same kind that share a genre with the given one, itself left out. */
    JsonObject related(String kind, String id) {
        JsonObject title = byId(kind, id);
        List<String> genres = ids(title, "genres");
        Predicate<JsonObject> shares = i -> ids(i, "genres").stream().anyMatch(genres::contains);
        return wrap("relateds", items(kind).stream().filter(i -> i != title && shares.test(i)).collect(Collectors.toList()));
    }

    // ---- seasons and episodes

    List<JsonObject> seasonEpisodes(String kind, String seasonId) {
        for (JsonObject title : items(kind)) {
            for (JsonElement season : array(title, "seasons")) {
                if (seasonId.equals(text(season.getAsJsonObject(), "id"))) {
                    return array(season.getAsJsonObject(), "episodes").asList().stream()
                            .map(JsonElement::getAsJsonObject).collect(Collectors.toList());
                }
            }
        }
        throw new BackendServer.HttpError(404, "No season " + seasonId);
    }

    JsonObject season(String kind, String seasonId) {
        return wrap("episodes", seasonEpisodes(kind, seasonId));
    }

    /**
     * A home "see all" list (media/{type}): the titles of that row; for a genre's id (the player's series panel
     * asks its picked genre's titles so), that genre's series, latest added first; or else the latest episodes.
     */
    List<JsonObject> homeList(String type) {
        if (type.matches("\\d+")) return sorted(filter(items("series"), "genres", type), "latestadded");
        switch (type) {
            case "popularmovies": return sorted(items("movies"), "byviews");
            case "new": case "thisweek": return sorted(items("movies"), "latestadded");
            case "popularseries": return sorted(items("series"), "byviews");
            case "latestseries": return sorted(items("series"), "latestadded");
            case "latestanimes": return sorted(items("animes"), "latestadded");
            case "trending": return sorted(allTitles(), "byviews");
            case "recommended": case "choosed": return sorted(allTitles(), "byrating");
            case "topteen": return sorted(allTitles(), "byrating").stream().limit(10).collect(Collectors.toList());
            default: return latestEpisodes(type);
        }
    }

    /** Every episode of a kind as a latest-episodes row (with its title's and season's fields), latest first. */
    List<JsonObject> latestEpisodes(String type) {
        String kind = type.toLowerCase(Locale.ROOT).contains("anime") ? "animes" : "series";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject title : items(kind)) {
            for (JsonElement s : array(title, "seasons")) {
                for (JsonElement e : array(s.getAsJsonObject(), "episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    JsonObject video = array(episode, "videos").get(0).getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("id", title.get("id"));
                    row.add("episode_id", episode.get("id"));
                    row.add("name", title.get("name"));
                    row.add("poster_path", title.get("poster_path"));
                    row.add("season_id", s.getAsJsonObject().get("id"));
                    row.add("season_name", s.getAsJsonObject().get("name"));
                    row.add("season_number", s.getAsJsonObject().get("season_number"));
                    row.add("episode_number", episode.get("episode_number"));
                    row.add("episode_name", episode.get("name"));
                    row.add("still_path", episode.get("still_path"));
                    row.add("type", title.get("type"));
                    row.add("premuim", title.get("premuim"));
                    row.add("genres", title.get("genres"));
                    for (String key : new String[]{"link", "embed", "supported_hosts", "header", "useragent"}) row.add(key, video.get(key));
                    row.add("videos", episode.get("videos"));
                    row.add("created_at", episode.get("created_at"));
                    rows.add(row);
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject e) -> String.valueOf(text(e, "created_at"))).reversed());
        return rows;
    }

    /**
     * The episode with the given id or tmdb_id, in a PlansResponse's episodes, data, items and entries (the latest-episode
     * quality list shows its videos from the first and plays the picked row's source from the second; the recent
     * episodes row's server list reads the third; the details screens' source picker plays the picked source of the fourth).
     */
    JsonObject episodeWithMedia(String kind, String id) {
        JsonObject answer = wrap("episodes", List.of(findEpisode(kind, e -> id.equals(text(e, "id")) || id.equals(text(e, "tmdb_id")))));
        answer.add("data", answer.get("episodes"));
        answer.add("items", answer.get("episodes"));
        answer.add("entries", answer.get("episodes"));
        return answer;
    }

    JsonObject episode(String kind, String imdb) {
        return findEpisode(kind, e -> imdb.equals(text(e, "imdb_external_id")));
    }

    JsonObject subtitles(String kind, String imdb) {
        return wrap("substitles", array(episode(kind, imdb), "substitles"));
    }

    /** The first episode that passes the test, with its season's id and number and its first video's link. */
    private JsonObject findEpisode(String kind, Predicate<JsonObject> test) {
        for (JsonObject title : items(kind)) {
            for (JsonElement s : array(title, "seasons")) {
                for (JsonElement e : array(s.getAsJsonObject(), "episodes")) {
                    if (!test.test(e.getAsJsonObject())) continue;
                    JsonObject episode = e.getAsJsonObject().deepCopy();
                    episode.add("season_id", s.getAsJsonObject().get("id"));
                    episode.add("season_number", s.getAsJsonObject().get("season_number"));
                    episode.add("link", array(episode, "videos").get(0).getAsJsonObject().get("link"));
                    return episode;
                }
            }
        }
        throw new BackendServer.HttpError(404, "No such episode");
    }

    // ---- TMDB-shaped answers and subtitle search

    JsonObject credits(String type, String tmdbId) {
        JsonObject title = type.equals("movie") ? byId("movies", tmdbId) : seriesOrAnime(tmdbId);
        JsonObject credits = new JsonObject();
        credits.addProperty("id", Integer.parseInt(tmdbId));
        credits.add("cast", array(title, "casterslist"));
        credits.add("crew", new JsonArray());
        return credits;
    }

    JsonObject personIds(String id) {
        JsonObject cast = byId("casts", id);
        JsonObject ids = new JsonObject();
        ids.add("id", cast.get("id"));
        for (String key : new String[]{"imdb_id", "twitter_id", "facebook_id", "instagram_id"}) ids.add(key, cast.get(key));
        return ids;
    }

    JsonObject seriesIds(String tmdbId) {
        JsonObject ids = new JsonObject();
        ids.addProperty("id", Integer.parseInt(tmdbId));
        ids.add("imdb_id", seriesOrAnime(tmdbId).get("imdb_external_id"));
        return ids;
    }

    private JsonObject seriesOrAnime(String tmdbId) {
        try {
            return byId("series", tmdbId);
        } catch (BackendServer.HttpError e) {
            return byId("animes", tmdbId);
        }
    }

    /** Subtitle files of a title (by its imdb id), or of one of its episodes, in the search result shape. */
    JsonArray subtitleSearch(String imdb, String seasonNumber, String episodeNumber) {
        String id = imdb.startsWith("tt") ? imdb : "tt" + imdb;
        JsonArray results = new JsonArray();
        for (JsonObject title : allTitles()) {
            if (!id.equals(text(title, "imdb_external_id"))) continue;
            List<JsonObject> sources = new ArrayList<>();
            if (seasonNumber == null) sources.add(title);
            for (JsonElement s : array(title, "seasons")) {
                if (!String.valueOf(seasonNumber).equals(text(s.getAsJsonObject(), "season_number"))) continue;
                for (JsonElement e : array(s.getAsJsonObject(), "episodes")) {
                    if (episodeNumber.equals(text(e.getAsJsonObject(), "episode_number"))) sources.add(e.getAsJsonObject());
                }
            }
            for (JsonObject source : sources) {
                for (JsonElement sub : array(source, "substitles")) {
                    JsonObject s = sub.getAsJsonObject();
                    JsonObject result = new JsonObject();
                    result.addProperty("id", String.valueOf(results.size() + 1));
                    result.add("language", s.get("iso"));
                    result.add("language_name", s.get("lang"));
                    result.addProperty("name", text(source, text(source, "title") != null ? "title" : "name"));
                    // the search hands out the subtitle zipped, as one part with its hash
                    result.addProperty("url", text(s, "link") + ".zip");
                    result.add("format", s.get("type"));
                    result.addProperty("part_count", "1");
                    result.addProperty("hash", Integer.toHexString(text(s, "link").hashCode()));
                    result.addProperty("encoding", "UTF-8");
                    // the name of the subtitle file inside that zip
                    result.addProperty("file_name", text(s, "link").replaceFirst(".*/", ""));
                    results.add(result);
                }
            }
        }
        return results;
    }

    // ---- media files

    static final class FileBody {
        final String contentType;
        final byte[] bytes;

        FileBody(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A link to one of the served files resolves to that file as one "Normal" quality; any other is unknown. */
    JsonObject resolve(String link, String baseUrl) throws IOException {
        String prefix = baseUrl + "files/";
        if (!link.startsWith(prefix)) throw new BackendServer.HttpError(404, "Unknown link " + link);
        file(link.substring(prefix.length()));
        JsonObject quality = new JsonObject();
        quality.addProperty("file", link);
        quality.addProperty("label", "Normal");
        return wrap("data", java.util.List.of(quality));
    }

    /** A video host's embed page for a movie: its first direct video in an HTML5 player. */
    FileBody embed(String id) {
        for (JsonElement e : array(byId("movies", id), "videos")) {
            JsonObject video = e.getAsJsonObject();
            if ("0".equals(text(video, "embed"))) {
                String page = "<!DOCTYPE html><html><body style=\"margin:0;background:#000\"><video controls autoplay"
                        + " style=\"width:100%;height:100%\" src=\"" + text(video, "link") + "\"></video></body></html>";
                return new FileBody("text/html", page.getBytes(StandardCharsets.UTF_8));
            }
        }
        throw new BackendServer.HttpError(404, "No video to embed for movie " + id);
    }

    /**
     * sample.wav is generated (one second of a 440 Hz tone), and so is the app's update package (the settings' update_url:
     * a placeholder archive holding an empty manifest); other files come from stubs/data/files.
     */
    FileBody file(String name) throws IOException {
        if (name.equals("sample.wav")) return new FileBody("audio/wav", tone());
        if (name.endsWith(".apk")) return new FileBody("application/vnd.android.package-archive", updatePackage());
        String type = name.endsWith(".vtt") ? "text/vtt" : name.endsWith(".srt") ? "application/x-subrip"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        return new FileBody(type, resource("files/" + name));
    }

    private static byte[] updatePackage() throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            java.util.zip.ZipEntry manifest = new java.util.zip.ZipEntry("AndroidManifest.xml");
            manifest.setTime(1704067200000L); // a fixed date, so every answer holds the same bytes
            zip.putNextEntry(manifest);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static byte[] tone() {
        int rate = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate * 2);
        for (int i = 0; i < rate; i++) wav.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        return wav.array();
    }

    // ---- JSON helpers

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double number(JsonObject o, String key) {
        String value = text(o, key);
        return value == null ? 0 : Double.parseDouble(value);
    }

    private static String date(JsonObject o) {
        String date = text(o, "release_date") != null ? text(o, "release_date") : text(o, "first_air_date");
        return date == null ? "" : date;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e instanceof JsonNull ? new JsonArray() : e.getAsJsonArray();
    }

    private static List<String> ids(JsonObject o, String key) {
        return array(o, key).asList().stream().map(e -> text(e.getAsJsonObject(), "id")).collect(Collectors.toList());
    }

    static JsonArray array(java.util.stream.Stream<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    static JsonObject wrap(String key, Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject o = new JsonObject();
        o.add(key, array);
        return o;
    }
}
