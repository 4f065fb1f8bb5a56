package url;

import android.support.v4.media.d_2;

import data.error.ChainedException;

import java.net.IDN;
import java.util.ArrayList;
import java.util.HashMap;

import urlexception.UrlParseException;

import urlparser.ParsedUrl;
import urlparser.UrlCodec;
import urlparser.UrlParser;

public class UrlNormalizer {
    public static final HashMap<String, Integer> DEFAULT_PORTS = new HashMap<>();

    static {
        DEFAULT_PORTS.put("http", 80);
        DEFAULT_PORTS.put("https", 443);
        DEFAULT_PORTS.put("ftp", 21);
    }

    /**
     * Any input other than null or empty is trimmed, parsed and rebuilt, or rejected with
     * UrlParseException; whitespace-only text trims to empty and still goes on to the prefixing
     * step.
     */
    public static String normalize(String str, UrlOptions urlOptions) throws UrlParseException {
        if (str == null || str.isEmpty()) {
            return str;
        }
        String trim = str.trim();
        boolean startsWith = trim.startsWith("//");
        // Prefixes http:// unless the string ends with a slash and is not protocol-relative
        if (startsWith || !trim.matches("^.*/")) {
            trim = trim.replaceFirst("^(?!(?:\\w+:)?//)|^//", "http://");
        }
        UrlParser parser = (UrlParser) ParsedUrl.parser;
        if (trim == null || trim.isEmpty()) {
            throw new UrlParseException("raw url string is empty");
        }
        String query = null;
        String password = null;
        String username = null;
        // The last '#' starts the fragment, so a#b#c keeps a#b and takes c as fragment; a bare
        // trailing '#' yields a null fragment that is never written back.
        int fragmentIndex = trim.lastIndexOf('#');
        String decodedPassword = null;
        String fragment;
        if (fragmentIndex >= 0) {
            String rawFragment = trim.substring(fragmentIndex + 1, trim.length());
            fragment = rawFragment.isEmpty() ? null : rawFragment;
            trim = trim.substring(0, fragmentIndex);
        } else {
            fragment = null;
        }
        ParsedUrl parsedUrl;
        if (trim.isEmpty()) {
            parsedUrl = new ParsedUrl(null, null, null, null, null, null, null, fragment, null);
        } else if ("*".equals(trim)) {
            parsedUrl = new ParsedUrl(null, null, null, null, "*", null, null, fragment, null);
        } else {
            int queryIndex = trim.indexOf('?');
            // A '?' at index 0 does not start a query. An empty query is stored as null.
            if (queryIndex > 0) {
                String rawQuery = trim.substring(queryIndex + 1, trim.length());
                query = rawQuery.isEmpty() ? null : rawQuery;
                trim = trim.substring(0, queryIndex);
            }
            int schemeIndex = trim.indexOf(':');
            if (schemeIndex == 0) {
                throw new UrlParseException("missing scheme");
            }
            UrlParser.Split schemeSplit;
            if (schemeIndex < 0) {
                schemeSplit = parser.new Split("", trim);
            } else {
                char first = trim.charAt(0);
                if ('0' <= first && first <= '9' || first == '+' || first == '-' || first == '.') {
                    schemeSplit = parser.new Split("", trim);
                } else {
                    // The scheme is lowercased so HTTP and http both match DEFAULT_PORTS and print
                    // the same; the ':' itself is dropped from the tail.
                    String lowerScheme = trim.substring(0, schemeIndex).toLowerCase();
                    schemeIndex++;
                    String remainder = trim.substring(schemeIndex, trim.length());
                    schemeSplit = parser.new Split(lowerScheme, remainder);
                }
            }
            String scheme = schemeSplit.head;
            boolean hasScheme;
            if (scheme != null && !scheme.isEmpty()) {
                hasScheme = true;
            } else {
                hasScheme = false;
            }
            String rest = schemeSplit.tail;
            if (hasScheme && !rest.startsWith("/")) {
                // Opaque URL such as mailto:, kept as scheme-specific part
                parsedUrl = new ParsedUrl(scheme, null, null, null, null, null, query, fragment, rest);
            } else {
                String host;
                // No authority is read when the tail lacks a leading //, or when there is no
                // scheme and it starts with ///; host then stays null and the whole tail becomes
                // the path, as for example.com/.
                if (!hasScheme && rest.startsWith("///") || !rest.startsWith("//")) {
                    username = null;
                    password = null;
                    host = null;
                } else {
                    // The authority runs from after // up to the next '/', which starts the path:
                    // //u@h:8080/p gives authority u@h:8080 and path /p; with no '/' the path is
                    // empty.
                    String authority = rest.substring(2, rest.length());
                    int slashIndex = authority.indexOf('/');
                    if (slashIndex >= 0) {
                        String authorityPart = authority.substring(0, slashIndex);
                        rest = authority.substring(slashIndex, authority.length());
                        authority = authorityPart;
                    } else {
                        rest = "";
                    }
                    if (!authority.isEmpty()) {
                        // The last '@' ends the user info, so an '@' inside the user name
                        // survives: a@b@h gives user info a@b and host h.
                        int atIndex = authority.lastIndexOf('@');
                        if (atIndex >= 0) {
                            String userInfo = authority.substring(0, atIndex);
                            if (userInfo.indexOf(':') >= 0) {
                                // Splitting at most twice keeps later colons in the password:
                                // u:p:q gives user u and password p:q; both parts are run through
                                // UrlCodec.decode.
                                String[] parts = userInfo.split(":", 2);
                                username = UrlCodec.decode(parts[0]);
                                decodedPassword = UrlCodec.decode(parts[1]);
                            } else {
                                username = UrlCodec.decode(userInfo);
                            }
                            authority = authority.substring(atIndex + 1, authority.length());
                            password = decodedPassword;
                        } else {
                            username = null;
                            password = null;
                        }
                    }
                    UrlParser.Split hostSplit;
                    if (authority.length() == 0) {
                        hostSplit = parser.new Split("", "");
                    } else {
                        // A bracketed IPv6 host must have a closing ']'; after it only nothing or
                        // ':' plus an integer is allowed, so [::1]:8080 and [::1] pass while
                        // [::1]x fails with invalid port.
                        if (authority.charAt(0) == '[') {
                            int bracketIndex = authority.lastIndexOf(']');
                            if (bracketIndex < 0) {
                                throw new UrlParseException("IPv6 detected, but missing closing ']' token");
                            }
                            bracketIndex++;
                            String afterBracket = authority.substring(bracketIndex, authority.length());
                            boolean validPort;
                            if (afterBracket != null && !afterBracket.isEmpty()) {
                                int colonIndex = afterBracket.indexOf(':');
                                if (colonIndex == 0) {
                                    colonIndex++;
                                    String port = afterBracket.substring(colonIndex, afterBracket.length());
                                    try {
                                        Integer.valueOf(port);
                                        validPort = true;
                                    } catch (NumberFormatException e) {
                                        validPort = false;
                                    }
                                } else {
                                    validPort = false;
                                }
                            } else {
                                validPort = true;
                            }
                            if (!validPort) {
                                throw new UrlParseException("invalid port");
                            }
                        } else if (authority.indexOf(':') != -1) {
                            // A limit of -1 keeps trailing empty parts, so h: splits into h and an
                            // empty port that Integer.valueOf rejects as invalid port, and a:b:c
                            // with three parts is an invalid host.
                            String[] parts = authority.split(":", -1);
                            if (parts.length > 2) {
                                throw new UrlParseException(androidx.appcompat.view.a_2.a("invalid host in: ", authority));
                            }
                            if (parts.length == 2) {
                                try {
                                    Integer.valueOf(parts[1]);
                                } catch (NumberFormatException e) {
                                    throw new UrlParseException("invalid port");
                                }
                            }
                        }
                        // The host keeps its port, e.g. example.com:8080, since the port is only
                        // checked above; lowercasing is applied to the raw text before
                        // UrlCodec.decode.
                        hostSplit = parser.new Split(UrlCodec.decode(authority.toLowerCase()), "");
                    }
                    host = hostSplit.head;
                }
                String path;
                if (!rest.isEmpty()) {
                    path = UrlCodec.decode(rest);
                } else {
                    path = null;
                    rest = null;
                }
                parsedUrl = new ParsedUrl(scheme, username, password, host, path, rest, query, fragment, null);
            }
        }
        String urlScheme = parsedUrl.scheme;
        String urlFragment = parsedUrl.fragment;
        String urlUsername = parsedUrl.username;
        String urlPassword = parsedUrl.password;
        String urlQuery = parsedUrl.query;
        String urlPath = parsedUrl.rawPath;
        String urlHost = parsedUrl.host != null ? IDN.toUnicode(parsedUrl.host) : null;
        if (urlHost != null) {
            urlHost = urlHost.replaceFirst("\\.$", "");
            Integer num = DEFAULT_PORTS.get(urlScheme);
            if (num != null) {
                // Example: scheme http maps to 80, so host example.com:80 becomes example.com,
                // while example.com:8080 or an unknown scheme leaves the host untouched.
                urlHost = urlHost.replaceFirst(":" + num + "$", "");
            }
        }
        if (urlPath != null) {
            if (!urlPath.isEmpty() && urlPath.charAt(0) != '/' && !urlPath.isEmpty()) {
                urlPath = urlPath.substring(0, urlPath.lastIndexOf("/") + 1) + urlPath;
            }
            if (urlPath == null || urlPath.isEmpty()) {
                urlPath = "";
            }
            String[] segments;
            String joined;
            // Drops empty and "." segments and resolves ".." against the previous segment
            if (!urlPath.isEmpty() && (segments = urlPath.split("/", -1)).length != 0) {
                // Worked through: /a/./b/../c/ splits into "", a, ., b, .., c, "" and leaves the
                // list [a, c].
                ArrayList<String> list = new ArrayList<>();
                int length = segments.length;
                for (int i = 0; i < length; i++) {
                    String segment = segments[i];
                    switch (segment) {
                        case "":
                        case ".":
                            break;
                        case "..":
                            if (list.size() > 0) {
                                list.remove(list.size() - 1);
                            }
                            break;
                        default:
                            list.add(segment);
                            break;
                    }
                }
                String last = segments[segments.length - 1];
                // A trailing '.' or '..' adds an empty last segment so the joined text ends in
                // '/': /a/b/.. leaves [a] and then [a, ""], joining to a/.
                if (last.equals(".") || last.equals("..")) {
                    list.add("");
                }
                StringBuilder pathBuilder = d_2.a("/");
                int size = list.size();
                String joinedSegments;
                if (size == 0) {
                    joinedSegments = "";
                } else {
                    StringBuilder segmentBuilder = new StringBuilder();
                    segmentBuilder.append(list.get(0));
                    for (int i = 1; i < size; i++) {
                        segmentBuilder.append("/");
                        segmentBuilder.append(list.get(i));
                    }
                    joinedSegments = segmentBuilder.toString();
                }
                joined = pathBuilder.append(joinedSegments).toString();
            } else {
                joined = "";
            }
            // Runs of two or more slashes not preceded by ':' collapse to one, then a single
            // trailing slash is removed, so x//y/ becomes x/y.
            urlPath = joined.replaceAll("(?<!:)/{2,}", "/").replaceFirst("/$", "");
        }
        StringBuilder builder = new StringBuilder();
        builder.append(urlScheme);
        builder.append(':');
        builder.append("//");
        if (urlUsername != null && !urlUsername.isEmpty()) {
            builder.append(urlPassword != null ? String.format("%s:%s", urlUsername, urlPassword) : urlUsername);
            builder.append('@');
        }
        if (urlHost != null) {
            builder.append(urlHost);
        }
        if (urlPath != null && !urlPath.isEmpty()) {
            builder.append(urlPath);
        } else if ((urlQuery != null && !urlQuery.isEmpty()) || (urlFragment != null && !urlFragment.isEmpty())) {
            builder.append("/");
        }
        if (urlQuery != null && !urlQuery.isEmpty()) {
            builder.append('?');
            builder.append(urlQuery);
        }
        if (urlFragment != null && !urlFragment.isEmpty()) {
            builder.append('#');
            builder.append(urlFragment);
        }
        return builder.toString();
    }

    /**
     * Calls normalize with no options and wraps any exception, checked or not, in ChainedException
     * with the message Cannot normalize URL and the original as cause.
     */
    public static String normalizeUrl(String str) throws ChainedException {
        try {
            return normalize(str, (UrlOptions) null);
        } catch (Exception e10) {
            throw new ChainedException("Cannot normalize URL", e10);
        }
    }

    public static class UrlOptions {
    }
}
