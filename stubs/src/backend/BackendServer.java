/*
 * Routes each request: on() turns each {name} into a one-segment regex group, and dispatch() runs
 * the first route whose pattern matches the path and whose method is the request's or "*", so the
 * order in routes() decides ties. Request parses the query, any form-encoded body and the bearer
 * token, and user() answers 401 when optionalUser() gives null. handle() is synchronized, so
 * requests touch the shared Catalog and Accounts one at a time. An HttpError keeps its status,
 * other runtime errors give 500, and a FileBody goes out raw instead of as Gson JSON. The test
 * hooks read the static state that start() sets.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own backend, which can't be had: a plain HTTP server on 127.0.0.1 that answers the
 * endpoints of network/ApiService (and the TMDB-shaped and subtitle-search ones) from the data set in
 * stubs/data, computing each answer ({@link Catalog}) and keeping users, favourites, comments, resume points,
 * reports and payments while it runs ({@link Accounts}). The licence (purchase-code) check always refuses.
 * Start it with {@code main} (argument: port, 0 for any free one) or, in-process, {@link #start(int)}.
 */
public final class BackendServer {

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static int port;
    private static Accounts current;
    private static Catalog currentCatalog;

    private final List<Route> routes = new ArrayList<>();
    private final Catalog catalog;
    private final Accounts accounts;

    private BackendServer(Catalog catalog) {
        this.catalog = catalog;
        this.accounts = new Accounts(catalog);
        routes();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + baseUrl());
    }

    /** Binds 127.0.0.1 on the port (0 = any free one), loads a fresh data set and state; returns the port. */
    public static synchronized int start(int requestedPort) throws IOException {
        if (server != null) return port;
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        port = http.getAddress().getPort();
        BackendServer backend = new BackendServer(Catalog.load("http://127.0.0.1:" + port + "/"));
        current = backend.accounts;
        currentCatalog = backend.catalog;
        http.createContext("/", backend::handle);
        http.start();
        server = http;
        return port;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The base URL the app is pointed at, ending with "/". */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The last mail the server sent to the address (its text), or null. */
    public static String lastMailTo(String email) {
        return current == null ? null : current.outbox.get(email.toLowerCase());
    }

    /** For tests: the server's settings or ads answer ("settings", "ads") has this value under this key from now on. */
    public static void setSetting(String answer, String key, String value) {
        currentCatalog.setSetting(answer, key, value);
    }

    /** For tests: the server's settings have this value under this key from now on. */
    public static void setSetting(String key, String value) {
        setSetting("settings", key, value);
    }

    /** For tests: the title of this kind (movies, series, animes, streaming) with this id has this value under this key from now on. */
    public static void setTitle(String kind, String id, String key, String value) {
        currentCatalog.byId(kind, id).addProperty(key, value);
    }

    /** For tests: the first video (and source) of the series or anime episode with this id has this value under this key from now on. */
    public static void setEpisodeVideo(String kind, String episodeId, String key, String value) {
        currentCatalog.setEpisodeVideo(kind, episodeId, key, value);
    }

    /** For tests: the subscription of the user with this address ended yesterday. */
    public static void endSubscriptionOf(String email) {
        current.endSubscription(email);
    }

    private void routes() {
        Catalog c = catalog;
        Accounts a = accounts;
        // Account
        on("POST", "login", r -> a.login(r.form("username"), r.form("password")));
        on("POST", "social/loginGoogle", r -> a.socialLogin("google", r.form("token")));
        on("POST", "social/loginFacebook", r -> a.socialLogin("facebook", r.form("token")));
        on("POST", "register", r -> a.register(r.form("name"), r.form("email"), r.form("password")));
        on("GET", "user", r -> a.profile(r.user()));
        on("GET", "user/logout", r -> a.logout(r.token(), r.user()));
        on("PUT", "account/update", r -> a.update(r.user(), r.form("name"), r.form("email"), r.form("password")));
        on("POST", "email/resend", r -> a.resendConfirmation(r.user()));
        on("POST", "user/avatar", r -> a.setAvatar(r.user(), r.filePart(), baseUrl()));
        on("GET", "avatars/{id}", r -> a.avatar(r.p(1)));
        on("POST", "password/email", r -> a.resetLink(r.form("email")));
        on("POST", "password/reset", r -> a.resetPassword(r.form("token"), r.form("email"), r.form("password"),
                r.form("password_confirmation")));
        on("POST", "passwordcheck", r -> a.checkAccessCode(r.form("app_password")));
        // Subscription and payment: recorded as the app posts them
        on("POST", "addPlanToUser", r -> a.subscribe(r.user(), "stripe", r.form("stripe_plan_id"),
                r.form("stripe_token"), r.form("pack_name"), r.form("pack_duration"), r.form("stripe_plan_price")));
        on("POST", "updatePaypal", r -> a.subscribe(r.user(), "paypal", r.form("pack_id"),
                r.form("transaction_id"), r.form("pack_name"), r.form("pack_duration"), r.form("type")));
        on("GET", "cancelSubscription", r -> a.cancel(r.user()));
        on("GET", "cancelSubscriptionPaypal", r -> a.cancel(r.user()));
        on("GET", "account/isSubscribed", r -> a.isSubscribed(r.user()));
        on("GET", "subscription/checkexpiration", r -> a.checkExpiration(r.user()));
        on("GET", "plans/plans/{code}", r -> c.plans());
        // The licence (purchase-code) check: always refused.
        on("*", "license/.*", r -> { throw new HttpError(403, "Invalid purchase code"); });
        // App configuration
        on("GET", "settings/{code}", r -> c.config("settings"));
        on("GET", "installs/store", r -> c.config("settings"));
        on("GET", "ads", r -> c.config("ads"));
        // Favourites
        on("POST", "{kind}/addtofav/{id}", r -> a.favourite(r.user(), r.p(1), r.p(2), true));
        on("DELETE", "{kind}/removefromfav/{id}", r -> a.favourite(r.user(), r.p(1), r.p(2), false));
        on("GET", "{kind}/isMovieFavorite/{id}", r -> a.isFavourite(r.user(), r.p(1), r.p(2)));
        // Comments
        on("GET", "media/{target}/comments/{id}/{code}", r -> a.comments(r.p(1), r.p(2)));
        on("GET", "media/{kind}/detail/comments/{id}/{code}", r -> a.comments(r.p(1), r.p(2)));
        on("POST", "media/addcomment", r -> a.addComment(r.user(), "detail", r.form("movie_id"), r.form("comments_message")));
        on("POST", "media/{kind}/addcomment", r -> a.addComment(r.user(), Accounts.commentTarget(r.p(1)),
                r.form("movie_id"), r.form("comments_message")));
        on("DELETE", "media/delete/comments/{id}", r -> a.deleteComment(r.user(), r.p(1)));
        // Resume points, reports and suggestions
        on("GET", "movies/resume/show/{id}/{code}", r -> a.resume(r.optionalUser(), r.p(1)));
        on("POST", "movies/sendResume/{code}", r -> a.saveResume(r.optionalUser(), r.form));
        on("POST", "report/{code}", r -> a.record("reports", r.optionalUser(), r.form));
        on("POST", "suggest/{code}", r -> a.record("suggestions", r.optionalUser(), r.form));
        // Lists
        on("GET", "(movies|series|animes)/(byviews|byyear|latestadded|byrating)/{code}",
                r -> c.page(c.sorted(c.items(r.p(1)), r.p(2)), r.page(), r.url()));
        on("GET", "genres/{kind}/(show|showPlayer)/{id}/{code}",
                r -> c.page(c.filter(c.items(r.p(1)), "genres", r.p(3)), r.page(), r.url()));
        // The home's "see all" of casters asks for the kind "allCasters": every cast.
        on("GET", "genres/allCasters/all/{code}", r -> c.page(c.items("casts"), r.page(), r.url()));
        on("GET", "genres/{kind}/all/{code}", r -> c.page(c.items(r.p(1)), r.page(), r.url()));
        // The home's "see all" of live TV asks for the category "streaming": every stream.
        on("GET", "categories/streaming/show/{id}/{code}", r -> c.page("streaming".equals(r.p(1)) ? c.items("streaming")
                : c.filter(c.items("streaming"), "genres", r.p(1)), r.page(), r.url()));
        on("GET", "networks/media/show/{id}/{code}",
                r -> c.page(c.filter(c.allTitles(), "networks", r.p(1)), r.page(), r.url()));
        on("GET", "filmographie/detail/{id}/{code}",
                r -> c.page(c.filter(c.allTitles(), "casterslist", r.p(1)), r.page(), r.url()));
        on("GET", "genres/list/{code}", r -> c.named("genres"));
        on("GET", "categories/list/{code}", r -> c.named("categories"));
        on("GET", "networks/(list|lists)/{code}", r -> c.named("networks"));
        on("GET", "search/{query}/{code}", r -> c.search(r.p(1)));
        // Home
        on("GET", "media/homecontent/{code}", r -> c.home());
        on("GET", "media/suggestedcontent/{code}", r -> c.suggested());
        on("GET", "media/randomMovie/{code}", r -> c.random());
        on("GET", "upcoming/latest/{code}", r -> c.upcoming());
        on("GET", "upcoming/show/{id}/{code}", r -> c.byId("upcoming", r.p(1)));
        // Details
        on("GET", "media/detail/{tmdb}/{code}", r -> c.byId("movies", r.p(1)));
        on("GET", "series/show/{tmdb}/{code}", r -> c.byId("series", r.p(1)));
        on("GET", "animes/show/{id}/{code}", r -> c.byId("animes", r.p(1)));
        on("GET", "stream/show/{id}/{code}", r -> c.byId("streaming", r.p(1)));
        on("GET", "(media|series|animes|streaming)/relateds/{id}/{code}", r -> c.related(r.p(1), r.p(2)));
        on("GET", "cast/detail/{id}/{code}", r -> c.byId("casts", r.p(1)));
        // Seasons and episodes
        on("GET", "(series|animes)/season/{id}/{code}", r -> c.season(r.p(1), r.p(2)));
        on("GET", "animes/seasons/{id}/{code}", r -> c.page(c.seasonEpisodes("animes", r.p(1)), r.page(), r.url()));
        on("GET", "(series|animes)/(episodeshow|showEpisodeNotif)/{id}/{code}", r -> c.episodeWithMedia(r.p(1), r.p(3)));
        on("GET", "(series|animes)/episode/{imdb}/{code}", r -> c.episode(r.p(1), r.p(2)));
        on("GET", "(series|animes)/substitle/{imdb}/{code}", r -> c.subtitles(r.p(1), r.p(2)));
        on("GET", "media/{type}/{code}", r -> c.page(c.homeList(r.p(1)), r.page(), r.url()));
        // TMDB-shaped (under tmdb/) and subtitle search (under subtitles/)
        on("GET", "(?:tmdb/)?(movie|tv)/{id}/credits", r -> c.credits(r.p(1), r.p(2)));
        on("GET", "(?:tmdb/)?person/{id}/external_ids", r -> c.personIds(r.p(1)));
        on("GET", "(?:tmdb/)?tv/{id}/external_ids", r -> c.seriesIds(r.p(1)));
        on("GET", "(?:tmdb/)?configuration/languages", r -> c.config("languages"));
        on("GET", "(?:subtitles/)?search/imdbid-{imdb}", r -> c.subtitleSearch(r.p(1), null, null));
        on("GET", "(?:subtitles/)?search/episode-{n}/imdbid-{imdb}/season-{s}",
                r -> c.subtitleSearch(r.p(2), r.p(3), r.p(1)));
        // Media files
        on("GET", "files/{name}", r -> c.file(r.p(1)));
        // A video host's embed pages (the links of videos marked embed)
        on("GET", "embed/{id}", r -> c.embed(r.p(1)));
        // Link resolver (the app's configurable resolver URL): the qualities a link to a served file stands for
        on("GET", "resolve/{link}", r -> c.resolve(r.p(1), baseUrl()));
    }

    private void on(String method, String template, Handler handler) {
        String regex = template.replaceAll("\\{[a-z]+\\}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        int status = 200;
        Object body;
        try {
            body = dispatch(exchange, path);
        } catch (HttpError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            body = error;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e));
            body = error;
        }
        byte[] bytes;
        if (body instanceof Catalog.FileBody) {
            Catalog.FileBody file = (Catalog.FileBody) body;
            exchange.getResponseHeaders().set("Content-Type", file.contentType);
            bytes = file.bytes;
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (m.matches() && (route.method.equals("*") || route.method.equals(method))) {
                return route.handler.handle(new Request(exchange, m));
            }
        }
        throw new HttpError(404, "No route for " + method + " " + path);
    }

    private interface Handler {
        Object handle(Request request) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** An error answer: the status and a JSON {"message": ...} body. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final class Request {
        final HttpExchange exchange;
        final Matcher matcher;
        final Map<String, String> query;
        final Map<String, String> form;

        Request(HttpExchange exchange, Matcher matcher) throws IOException {
            this.exchange = exchange;
            this.matcher = matcher;
            this.query = parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))
                    : new HashMap<>();
        }

        /** The content of the first part of a multipart body. */
        byte[] filePart() throws IOException {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            int at = type.indexOf("boundary=");
            if (!type.startsWith("multipart/") || at < 0) throw new HttpError(422, "A file part is required.");
            byte[] body = readAll(exchange.getRequestBody());
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int start = text.indexOf("\r\n\r\n") + 4;
            int end = text.indexOf("\r\n--" + type.substring(at + 9).replace("\"", ""), start);
            if (start < 4 || end < 0) throw new HttpError(422, "A file part is required.");
            return java.util.Arrays.copyOfRange(body, start, end);
        }

        String p(int group) {
            return URLDecoder.decode(matcher.group(group), StandardCharsets.UTF_8);
        }

        String form(String name) {
            return form.get(name);
        }

        int page() {
            String page = query.get("page");
            return page == null ? 1 : Math.max(1, Integer.parseInt(page));
        }

        String url() {
            return baseUrl() + exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        }

        String token() {
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        }

        Accounts.User optionalUser() {
            return accounts.userFor(token());
        }

        Accounts.User user() {
            Accounts.User user = optionalUser();
            if (user == null) throw new HttpError(401, "Unauthenticated.");
            return user;
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
