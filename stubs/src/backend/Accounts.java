/*
 * Holds all account data in in-memory maps, so nothing outlives the running process. register,
 * login and socialLogin each issue a new random bearer token mapped to its User, and userFor turns
 * a request's token back into that User for the other calls. Many answers are the profile JSON,
 * rebuilt on each call from the user's fields, the subscription object copied key by key, and
 * favourite ids looked up in the Catalog. Rejected input raises BackendServer.HttpError with a
 * status such as 401, 403, 404 or 422.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The backend stand-in's state while it runs: users with their passwords and tokens, profiles, favourites,
 * comments, resume points, recorded reports and suggestions, and the subscriptions the app posts after a
 * payment. Nothing here makes a user paid unless the app posts a payment for that user.
 */
final class Accounts {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Favourite route prefix to catalog kind, and to the profile list that shows them. */
    private static final Map<String, String[]> FAVOURITES = Map.of(
            "movie", new String[]{"movies", "favoritesMovies"},
            "serie", new String[]{"series", "favoritesSeries"},
            "anime", new String[]{"animes", "favoritesAnimes"},
            "streaming", new String[]{"streaming", "favoritesStreaming"});

    private final Catalog catalog;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    /** The last mail sent to each address (the mail step's stand-in: kept and printed, not sent). */
    final Map<String, String> outbox = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, JsonObject> resumes = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private int commentIds;

    Accounts(Catalog catalog) {
        this.catalog = catalog;
    }

    static final class User {
        final int id;
        String name;
        String email;
        String password;
        String avatar;
        final JsonObject subscription = new JsonObject();
        final Map<String, Set<String>> favourites = new HashMap<>();

        User(int id, String name, String email, String password) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.password = password;
        }
    }

    User userFor(String token) {
        return token == null ? null : tokens.get(token);
    }

    private User byEmail(String email) {
        for (User user : users) if (user.email.equalsIgnoreCase(String.valueOf(email))) return user;
        return null;
    }

    // ---- sign-up, sign-in and profile

    JsonObject register(String name, String email, String password) {
        if (name == null || email == null || password == null || password.isEmpty()) {
            throw new BackendServer.HttpError(422, "The name, email and password fields are required.");
        }
        if (byEmail(email) != null) throw new BackendServer.HttpError(422, "The email has already been taken.");
        User user = new User(users.size() + 1, name, email, password);
        users.add(user);
        return issueToken(user);
    }

    /** The username is the e-mail address the user registered with. */
    JsonObject login(String username, String password) {
        User user = byEmail(username);
        if (user == null || !user.password.equals(password)) {
            throw new BackendServer.HttpError(401, "The user credentials were incorrect.");
        }
        return issueToken(user);
    }

    /** Google or Facebook sign-in: the provider's token names the account, made on its first sign-in. */
    JsonObject socialLogin(String provider, String token) {
        if (token == null || token.isEmpty()) throw new BackendServer.HttpError(422, "The token field is required.");
        String email = token + "@" + provider;
        User user = byEmail(email);
        if (user == null) {
            user = new User(users.size() + 1, provider + " user", email, UUID.randomUUID().toString());
            users.add(user);
        }
        return issueToken(user);
    }

    private JsonObject issueToken(User user) {
        String access = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, user);
        JsonObject token = new JsonObject();
        token.addProperty("token_type", "Bearer");
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        return token;
    }

    JsonObject logout(String token, User user) {
        tokens.remove(token);
        return profile(user);
    }

    JsonObject update(User user, String name, String email, String password) {
        User other = byEmail(email);
        if (other != null && other != user) throw new BackendServer.HttpError(422, "The email has already been taken.");
        if (name != null) user.name = name;
        if (email != null) user.email = email;
        if (password != null && !password.isEmpty()) user.password = password;
        return profile(user);
    }

    /** A reset token for a known address; the app's mail step is outside, so the token is only kept here. */
    JsonObject resetLink(String email) {
        if (byEmail(email) == null) throw new BackendServer.HttpError(422, "We can't find a user with that email address.");
        String token = UUID.randomUUID().toString();
        resetTokens.put(email.toLowerCase(), token);
        outbox.put(email.toLowerCase(), token);
        System.out.println("Backend stand-in mail to " + email + ": password reset token " + token);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "We have emailed your password reset link!");
        return answer;
    }

    JsonObject resetPassword(String token, String email, String password, String confirmation) {
        User user = byEmail(email);
        if (user == null || token == null || !token.equals(resetTokens.get(email.toLowerCase()))) {
            throw new BackendServer.HttpError(422, "This password reset token is invalid.");
        }
        if (password == null || !password.equals(confirmation)) {
            throw new BackendServer.HttpError(422, "The password confirmation does not match.");
        }
        user.password = password;
        resetTokens.remove(email.toLowerCase());
        return issueToken(user);
    }

    /** The confirmation mail of the user's address (kept in the outbox and printed, not sent). */
    JsonObject resendConfirmation(User user) {
        String link = "email/verify/" + user.id + "/" + UUID.randomUUID();
        outbox.put(user.email.toLowerCase(), link);
        System.out.println("Backend stand-in mail to " + user.email + ": confirm at " + link);
        return profile(user);
    }

    /** The app's access-code gate: "match" only for the code in config.json. */
    JsonObject checkAccessCode(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("password", catalog.accessCode().equals(code) ? "match" : "no match");
        return answer;
    }

    JsonObject profile(User user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", user.id);
        profile.addProperty("name", user.name);
        profile.addProperty("email", user.email);
        profile.addProperty("role", "user");
        profile.addProperty("avatar", user.avatar);
        profile.addProperty("premuim", user.subscription.has("pack_id") ? 1 : 0);
        profile.addProperty("manual_premuim", 0);
        for (String key : user.subscription.keySet()) profile.add(key, user.subscription.get(key));
        for (Map.Entry<String, String[]> kind : FAVOURITES.entrySet()) {
            JsonArray list = new JsonArray();
            for (String id : user.favourites.getOrDefault(kind.getKey(), Set.of())) list.add(catalog.byId(kind.getValue()[0], id));
            profile.add(kind.getValue()[1], list);
        }
        return profile;
    }

    JsonObject setAvatar(User user, byte[] image, String baseUrl) {
        avatars.put(String.valueOf(user.id), image);
        user.avatar = baseUrl + "avatars/" + user.id;
        return profile(user);
    }

    Catalog.FileBody avatar(String userId) {
        byte[] image = avatars.get(userId);
        if (image == null) throw new BackendServer.HttpError(404, "No avatar for " + userId);
        return new Catalog.FileBody("image/jpeg", image);
    }

    // ---- subscriptions: recorded as the app posts them after a payment

    JsonObject subscribe(User user, String type, String packId, String transactionId, String packName,
                         String packDuration, String extra) {
        if (packId == null || transactionId == null) throw new BackendServer.HttpError(422, "Missing payment details.");
        int days = packDuration == null ? 30 : Integer.parseInt(packDuration.replaceAll("\\D", "").isEmpty() ? "30"
                : packDuration.replaceAll("\\D", ""));
        user.subscription.addProperty("type", type);
        user.subscription.addProperty("pack_id", packId);
        user.subscription.addProperty("pack_name", packName);
        user.subscription.addProperty("transaction_id", transactionId);
        user.subscription.addProperty("start_at", LocalDateTime.now().format(STAMP));
        user.subscription.addProperty("expired_in", LocalDate.now().plusDays(days).toString());
        JsonObject payment = user.subscription.deepCopy();
        payment.addProperty("user_id", user.id);
        payment.addProperty("detail", extra);
        records.computeIfAbsent("payments", k -> new ArrayList<>()).add(payment);
        return profile(user);
    }

    void endSubscription(String email) {
        byEmail(email).subscription.addProperty("expired_in", LocalDate.now().minusDays(1).toString());
    }

    JsonObject cancel(User user) {
        for (String key : new ArrayList<>(user.subscription.keySet())) user.subscription.remove(key);
        return profile(user);
    }

    JsonObject isSubscribed(User user) {
        JsonObject status = new JsonObject();
        status.addProperty("active", active(user) ? 1 : 0);
        return status;
    }

    JsonObject checkExpiration(User user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("subscription", active(user) ? "active" : "expired");
        return answer;
    }

    private static boolean active(User user) {
        String until = Catalog.text(user.subscription, "expired_in");
        return until != null && !LocalDate.parse(until).isBefore(LocalDate.now());
    }

    // ---- favourites

    private Set<String> favourites(User user, String prefix, String id) {
        String[] kind = FAVOURITES.get(prefix);
        if (kind == null) throw new BackendServer.HttpError(404, "No favourites of kind " + prefix);
        catalog.byId(kind[0], id);
        return user.favourites.computeIfAbsent(prefix, k -> new LinkedHashSet<>());
    }

    JsonObject favourite(User user, String prefix, String id, boolean add) {
        Set<String> set = favourites(user, prefix, id);
        boolean changed = add ? set.add(id) : set.remove(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", set.contains(id) ? 1 : 0);
        answer.addProperty("message", (add ? "Added to" : "Removed from") + " favourites" + (changed ? "" : " (unchanged)"));
        return answer;
    }

    JsonObject isFavourite(User user, String prefix, String id) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", favourites(user, prefix, id).contains(id) ? 1 : 0);
        return answer;
    }

    // ---- comments

    /** The comment route's segment to the key the comments of that kind are kept under. */
    static String commentTarget(String segment) {
        switch (segment) {
            case "episode": return "episodes";
            case "episodeAnime": return "episodesanimes";
            default: return segment;
        }
    }

    JsonObject comments(String target, String id) {
        return Catalog.wrap("comments", comments.getOrDefault(target + ":" + id, List.of()));
    }

    JsonObject addComment(User user, String target, String id, String message) {
        if (id == null || message == null || message.isBlank()) throw new BackendServer.HttpError(422, "The comment is empty.");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", ++commentIds);
        comment.addProperty("user_id", user.id);
        comment.addProperty("user_name", user.name);
        comment.addProperty("user_image", (String) null);
        comment.addProperty("comment", message);
        comment.addProperty("created_at", LocalDateTime.now().format(STAMP));
        comments.computeIfAbsent(target + ":" + id, k -> new ArrayList<>()).add(comment);
        return comment;
    }

    /** Deletes one of the user's own comments. */
    JsonObject deleteComment(User user, String id) {
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject comment : list) {
                if (!id.equals(Catalog.text(comment, "id"))) continue;
                if (comment.get("user_id").getAsInt() != user.id) throw new BackendServer.HttpError(403, "Not your comment.");
                list.remove(comment);
                JsonObject answer = new JsonObject();
                answer.addProperty("message", "deleted");
                answer.addProperty("status", 1);
                return answer;
            }
        }
        throw new BackendServer.HttpError(404, "No comment " + id);
    }

    // ---- resume points, reports and suggestions

    private static String resumeKey(User user, String tmdb) {
        return (user == null ? 0 : user.id) + ":" + tmdb;
    }

    JsonObject saveResume(User user, Map<String, String> form) {
        String tmdb = form.get("tmdb");
        if (tmdb == null) throw new BackendServer.HttpError(422, "The tmdb field is required.");
        JsonObject resume = new JsonObject();
        resume.addProperty("tmdb", tmdb);
        resume.addProperty("user_resume_id", user == null ? Integer.valueOf(0) : Integer.valueOf(user.id));
        for (String key : new String[]{"resumeWindow", "resumePosition", "movieDuration"}) {
            resume.addProperty(key, Integer.parseInt(form.getOrDefault(key, "0")));
        }
        resume.addProperty("deviceId", form.get("deviceId"));
        resumes.remove(resumeKey(user, tmdb));
        resumes.put(resumeKey(user, tmdb), resume);
        return resume;
    }

    JsonObject resume(User user, String tmdb) {
        JsonObject resume = resumes.get(resumeKey(user, tmdb));
        if (resume == null) throw new BackendServer.HttpError(404, "No resume point for " + tmdb);
        return resume;
    }

    JsonObject record(String kind, User user, Map<String, String> form) {
        if (form.get("title") == null || form.get("message") == null) {
            throw new BackendServer.HttpError(422, "The title and message fields are required.");
        }
        JsonObject entry = new JsonObject();
        List<JsonObject> list = records.computeIfAbsent(kind, k -> new ArrayList<>());
        entry.addProperty("id", list.size() + 1);
        entry.addProperty("title", form.get("title"));
        entry.addProperty("message", form.get("message"));
        entry.addProperty("user_id", user == null ? null : user.id);
        list.add(entry);
        return entry;
    }
}
