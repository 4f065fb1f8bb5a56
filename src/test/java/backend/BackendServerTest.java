/*
 * Drives the in-process BackendServer over real HTTP with no app involved. One server instance is
 * started before the class and stopped after it, so every test shares its state. Each request goes
 * through call, which targets baseUrl(), adds a bearer token and a form body when given, and
 * returns the status code and the decoded body as an Answer. Tests that need a signed-in user
 * first get a token from token, which registers the user; status then reads the numeric "status"
 * field of a JSON answer.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class BackendServerTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // baseUrl() is what call builds every URL from, so all tests depend on this start having
        // run first.
        BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void searchFindsTheMatchingTitleOnly() throws IOException {
        // The answer is checked as raw text: the query "orbit" must bring The Quiet Orbit and must
        // leave out Iron Harbor.
        String found = call("GET", "search/orbit/code", null, null).body;
        assertTrue(found.contains("The Quiet Orbit"));
        assertFalse(found.contains("Iron Harbor"));
    }

    @Test
    public void favouriteIsThereAfterAddAndGoneAfterRemove() throws IOException {
        // Each test registers its own email, which keeps the accounts apart on the one server the
        // whole class shares.
        String token = token("fav@example.org", "secret");
        // The favourite flag is read from the JSON "status" field: 0 before the add, 1 after it,
        // and 0 again after the remove.
        assertEquals(0, status(call("GET", "movie/isMovieFavorite/1", null, token)));
        call("POST", "movie/addtofav/1", "", token);
        assertEquals(1, status(call("GET", "movie/isMovieFavorite/1", null, token)));
        assertTrue(call("GET", "user", null, token).body.contains("Iron Harbor"));
        call("DELETE", "movie/removefromfav/1", null, token);
        assertEquals(0, status(call("GET", "movie/isMovieFavorite/1", null, token)));
    }

    @Test
    public void loginTakesTheRegisteredPasswordOnly() throws IOException {
        token("login@example.org", "right");
        // The @ is written as %40 because call sends the form string exactly as given, already
        // URL-encoded.
        assertEquals(200, call("POST", "login", "username=login%40example.org&password=right", null).code);
        assertEquals(401, call("POST", "login", "username=login%40example.org&password=wrong", null).code);
    }

    @Test
    public void licenceCheckAlwaysRefuses() throws IOException {
        // The licence endpoint is checked both as a GET by code and as a POST with a form, and
        // each must answer 403.
        assertEquals(403, call("GET", "license/check/any-code", null, null).code);
        assertEquals(403, call("POST", "license/verify", "code=1", null).code);
    }

    @Test
    public void userIsUnpaidUntilThePaymentIsPostedAndAgainAfterCancelling() throws IOException {
        String token = token("pay@example.org", "secret");
        // The substring match depends on the exact serialized field, "premuim" with no space after
        // the colon.
        assertTrue(call("GET", "user", null, token).body.contains("\"premuim\":0"));
        assertEquals(0, JsonParser.parseString(call("GET", "account/isSubscribed", null, token).body)
                .getAsJsonObject().get("active").getAsInt());
        call("POST", "updatePaypal", "pack_id=1&transaction_id=T1&pack_name=Monthly&pack_duration=30&type=paypal", token);
        assertTrue(call("GET", "user", null, token).body.contains("\"premuim\":1"));
        assertTrue(call("GET", "subscription/checkexpiration", null, token).body.contains("active"));
        call("GET", "cancelSubscriptionPaypal", null, token);
        assertTrue(call("GET", "subscription/checkexpiration", null, token).body.contains("expired"));
    }

    @Test
    public void genreListIsFilteredSortedAndPaged() throws IOException {
        // Genre 3's first page must report a total of 2 and put Iron Harbor first; the by-rating
        // list must put The Quiet Orbit first and return no data on page 2.
        JsonObject page = JsonParser.parseString(call("GET", "genres/movies/show/3/code?page=1", null, null).body)
                .getAsJsonObject();
        assertEquals(2, page.get("total").getAsInt());
        assertEquals("Iron Harbor", page.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        JsonObject rated = JsonParser.parseString(call("GET", "movies/byrating/code?page=1", null, null).body)
                .getAsJsonObject();
        assertEquals("The Quiet Orbit", rated.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        JsonObject beyond = JsonParser.parseString(call("GET", "movies/byrating/code?page=2", null, null).body)
                .getAsJsonObject();
        assertEquals(0, beyond.getAsJsonArray("data").size());
    }

    private static String token(String email, String password) throws IOException {
        // The register answer's access_token is what later requests send as the bearer token.
        Answer registered = call("POST", "register", "name=Test&email=" + email + "&password=" + password, null);
        return JsonParser.parseString(registered.body).getAsJsonObject().get("access_token").getAsString();
    }

    private static int status(Answer answer) {
        JsonObject body = JsonParser.parseString(answer.body).getAsJsonObject();
        return body.get("status").getAsInt();
    }

    private static final class Answer {
        final int code;
        final String body;

        Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Answer call(String method, String path, String form, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The Authorization header is sent only when a token is passed, so a null token makes a
        // guest request.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // Even an empty form ("" for addtofav) switches on output and sends the form content type
        // with an empty body.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        // From 400 upward HttpURLConnection throws on getInputStream, so the body of a 401 or 403
        // has to be read from the error stream.
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Answer(code, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
