// Stand-in for the app's backend: its data (in memory, seeded from data.json) and every endpoint the app calls.
package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Backend {

    static final String GUEST = "YOUR_TOKEN_HERE";
    static final int PER_PAGE = 10;

    /** A request as the HTTP side hands it over: endpoint name, page from the path, fields, files, token. */
    static final class Request {
        String endpoint;
        int page = 1;
        String token;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
    }

    static final class Upload {
        final String fileName;
        final String type;
        final byte[] data;

        Upload(String fileName, String type, byte[] data) {
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    /** Thrown to answer {"status":0,"message":...}. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final String base;
    private final List<String> languages = new ArrayList<>();
    private final List<String> categories = new ArrayList<>();
    private final List<String> genres = new ArrayList<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> posts = new LinkedHashMap<>();
    private final Set<String> likes = new LinkedHashSet<>();     // "user:post"
    private final Set<String> follows = new LinkedHashSet<>();   // "follower:followed"
    private final Set<String> blocks = new LinkedHashSet<>();    // "blocker:blocked"
    private final List<Map<String, Object>> postReports = new ArrayList<>();
    private final List<Map<String, Object>> userReports = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private int nextUser;
    private int nextPost;

    @SuppressWarnings("unchecked")
    Backend(String base, String seed) {
        this.base = base;
        Map<String, Object> data = (Map<String, Object>) Json.parse(seed);
        for (Object o : (List<Object>) data.get("languages")) languages.add((String) o);
        for (Object o : (List<Object>) data.get("categories")) categories.add((String) o);
        for (Object o : (List<Object>) data.get("genres")) genres.add((String) o);
        for (Object o : (List<Object>) data.get("users")) {
            Map<String, Object> u = new LinkedHashMap<>((Map<String, Object>) o);
            u.put("profile", url((String) u.get("profile")));
            u.putIfAbsent("updated_date", u.get("created_date"));
            users.put((String) u.get("id"), u);
            nextUser = Math.max(nextUser, Integer.parseInt((String) u.get("id")));
        }
        for (Object o : (List<Object>) data.get("posts")) {
            Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) o);
            p.put("thumbnail", url((String) p.get("thumbnail")));
            p.put("views", ((Number) p.get("views")).longValue());
            List<Object> episodes = new ArrayList<>();
            for (Object e : (List<Object>) p.getOrDefault("episodes", new ArrayList<>())) {
                Map<String, Object> episode = new LinkedHashMap<>((Map<String, Object>) e);
                episode.put("link", url((String) episode.get("link")));
                episodes.add(episode);
            }
            p.put("episodes", episodes);
            p.put("devices", new LinkedHashSet<String>());
            posts.put((String) p.get("post_id"), p);
            nextPost = Math.max(nextPost, Integer.parseInt((String) p.get("post_id")));
        }
        for (Object o : (List<Object>) data.get("likes")) {
            Map<String, Object> l = (Map<String, Object>) o;
            likes.add(l.get("user_id") + ":" + l.get("post_id"));
        }
        for (Object o : (List<Object>) data.get("follows")) {
            Map<String, Object> f = (Map<String, Object>) o;
            follows.add(f.get("user_id") + ":" + f.get("dest_id"));
        }
    }

    synchronized Map<String, Object> answer(Request r) {
        Map<String, Object> caller = null;
        if (r.token != null && !r.token.isEmpty() && !r.token.equals(GUEST) && !r.endpoint.equals("login")) {
            caller = byToken(r.token);
            if (caller == null) {
                throw new Fail("Invalid token");
            }
        }
        switch (r.endpoint) {
            case "login": return login(r);
            case "updateprofile": return updateProfile(r, signedIn(caller));
            case "showfilter": return ok("language", languages, "category", categories, "genre", genres);
            case "showposts": return page(r, feed(r, caller, r.params.get("isMovie"), null), caller, "result", "No more posts");
            case "searchpost": return page(r, feed(r, caller, r.params.get("isMovie"), need(r, "key")), caller, "result", "No post found");
            case "showexclusive": return page(r, feed(r, caller, or(r.params.get("isMovie"), "2"), null), caller, "result", "No more posts");
            case "showcatwise": return catwise(r, caller, "category", categories);
            case "showgenrewise": return catwise(r, caller, "genre", genres);
            case "suggestionMovieclone": return suggestions(r, caller);
            case "exclusivepost": return exclusivePost(r, caller);
            case "addDeviceid": return addDevice(r);
            case "postview": return postView(r);
            case "likepost": return like(r, signedIn(caller), true);
            case "dislikepost": return like(r, signedIn(caller), false);
            case "reportpost": return reportPost(r, signedIn(caller));
            case "reportuser": return reportUser(r, signedIn(caller));
            case "deleteuserpost": return deletePost(r, signedIn(caller));
            case "createpost": return createPost(r, signedIn(caller));
            case "showinduser": return showInUser(r, caller);
            case "followuser": return follow(r, signedIn(caller));
            case "unfollowuser": return unfollow(r, signedIn(caller));
            case "removefollower": return removeFollower(r, signedIn(caller));
            case "blockuser": return block(r, signedIn(caller));
            case "getfollowing": return followList(r, true);
            case "getfollowers": return followList(r, false);
            case "deletemyaccount": return deleteAccount(r, signedIn(caller));
            default: throw new Fail("Unknown endpoint " + r.endpoint);
        }
    }

    // ---- users ----

    private Map<String, Object> login(Request r) {
        String email = need(r, "email").trim();
        Map<String, Object> user = null;
        for (Map<String, Object> u : users.values()) {
            if (email.equalsIgnoreCase((String) u.get("email"))) {
                user = u;
            }
        }
        if (user == null) {
            String id = String.valueOf(++nextUser);
            user = new LinkedHashMap<>();
            user.put("id", id);
            user.put("fname", or(r.params.get("fname"), email.split("@")[0]));
            user.put("lname", or(r.params.get("lname"), ""));
            user.put("email", email);
            user.put("gender", or(r.params.get("gender"), "male").toLowerCase());
            user.put("token", "token-" + UUID.randomUUID().toString().replace("-", ""));
            user.put("password", or(r.params.get("password"), ""));
            user.put("profile", url("images/user" + id + ".png"));
            user.put("created_date", now());
            user.put("updated_date", now());
            users.put(id, user);
        }
        return ok("message", "Login successful", "token", user.get("token"), "userData", userJson(user));
    }

    private Map<String, Object> updateProfile(Request r, Map<String, Object> user) {
        for (String key : new String[] {"fname", "lname", "gender"}) {
            String value = r.params.get(key);
            if (value != null && !value.trim().isEmpty()) {
                user.put(key, key.equals("gender") ? value.trim().toLowerCase() : value.trim());
            }
        }
        Upload image = r.files.get("profile");
        if (image != null && image.data.length > 0) {
            user.put("profile", store("user" + user.get("id"), image));
        }
        user.put("updated_date", now());
        Map<String, Object> result = userJson(user);
        result.put("created_date", user.get("created_date"));
        result.put("updated_date", user.get("updated_date"));
        return ok("message", "Profile updated successfully", "result", result);
    }

    private Map<String, Object> showInUser(Request r, Map<String, Object> caller) {
        Map<String, Object> user = user(need(r, "id"));
        String isMovie = r.params.get("isMovie");
        List<Map<String, Object>> theirs = new ArrayList<>();
        for (Map<String, Object> p : newestFirst()) {
            if (p.get("user_id").equals(user.get("id")) && movieKind(p, isMovie)) {
                theirs.add(p);
            }
        }
        Map<String, Object> data = userJson(user);
        String me = caller == null ? "" : (String) caller.get("id");
        data.put("isfollowing", follows.contains(me + ":" + user.get("id")) ? "1" : "0");
        data.put("isfollower", follows.contains(user.get("id") + ":" + me) ? "1" : "0");
        return ok("userData", data, "post_data", postsJson(slice(theirs, r.page), caller));
    }

    private Map<String, Object> follow(Request r, Map<String, Object> me) {
        Map<String, Object> dest = user(need(r, "dest"));
        if (dest == me) {
            throw new Fail("You can't follow yourself");
        }
        follows.add(me.get("id") + ":" + dest.get("id"));
        return ok("message", "Followed " + dest.get("fname"), "isfollowing", "1", "follower_count", count(dest.get("id"), false));
    }

    private Map<String, Object> unfollow(Request r, Map<String, Object> me) {
        Map<String, Object> dest = user(need(r, "dest"));
        if (!follows.remove(me.get("id") + ":" + dest.get("id"))) {
            throw new Fail("You are not following this user");
        }
        return ok("message", "Unfollowed " + dest.get("fname"), "isfollowing", "0", "follower_count", count(dest.get("id"), false));
    }

    private Map<String, Object> removeFollower(Request r, Map<String, Object> me) {
        Map<String, Object> follower = user(need(r, "user_id"));
        if (!follows.remove(follower.get("id") + ":" + me.get("id"))) {
            throw new Fail("This user does not follow you");
        }
        return ok("message", "Follower removed");
    }

    private Map<String, Object> block(Request r, Map<String, Object> me) {
        Map<String, Object> dest = user(need(r, "dest_id"));
        if (dest == me) {
            throw new Fail("You can't block yourself");
        }
        blocks.add(me.get("id") + ":" + dest.get("id"));
        follows.remove(me.get("id") + ":" + dest.get("id"));
        follows.remove(dest.get("id") + ":" + me.get("id"));
        return ok("message", "User blocked");
    }

    /** following: users whom user_id follows (dest_*); otherwise: users following user_id (source_*). */
    private Map<String, Object> followList(Request r, boolean following) {
        Map<String, Object> user = user(need(r, "user_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String f : follows) {
            String[] ids = f.split(":");
            if (ids[following ? 0 : 1].equals(user.get("id"))) {
                Map<String, Object> other = users.get(ids[following ? 1 : 0]);
                String prefix = following ? "dest_" : "source_";
                rows.add(map("profile", other.get("profile"), prefix + "id", other.get("id"), prefix + "name", name(other)));
            }
        }
        List<Map<String, Object>> page = slice(rows, r.page);
        if (page.isEmpty()) {
            return fail(following ? "Not following anyone" : "No followers", "result", page);
        }
        return ok("result", page);
    }

    private Map<String, Object> reportUser(Request r, Map<String, Object> me) {
        Map<String, Object> dest = user(need(r, "dest"));
        String reason = need(r, "reason");
        if (dest == me) {
            throw new Fail("You can't report yourself");
        }
        for (Map<String, Object> report : userReports) {
            if (report.get("user_id").equals(me.get("id")) && report.get("dest_id").equals(dest.get("id"))) {
                throw new Fail("You have already reported this user");
            }
        }
        userReports.add(map("user_id", me.get("id"), "dest_id", dest.get("id"), "reason", reason, "created_date", now()));
        return ok("message", "User reported successfully");
    }

    private Map<String, Object> deleteAccount(Request r, Map<String, Object> me) {
        String id = or(r.params.get("userID"), (String) me.get("id"));
        if (!id.equals(me.get("id"))) {
            throw new Fail("You can only delete your own account");
        }
        users.remove(id);
        posts.values().removeIf(p -> p.get("user_id").equals(id));
        String prefix = id + ":";
        String suffix = ":" + id;
        likes.removeIf(l -> l.startsWith(prefix) || !posts.containsKey(l.split(":")[1]));
        follows.removeIf(f -> f.startsWith(prefix) || f.endsWith(suffix));
        blocks.removeIf(b -> b.startsWith(prefix) || b.endsWith(suffix));
        return map("status", 200, "message", "Account deleted successfully");
    }

    // ---- posts ----

    /** Newest first, filtered by lang/cat/genre (comma lists, any match), isMovie and search key; hides blocked users. */
    private List<Map<String, Object>> feed(Request r, Map<String, Object> caller, String isMovie, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : newestFirst()) {
            if (movieKind(p, isMovie) && visible(p, caller)
                    && anyOf(r.params.get("lang"), p.get("language")) && anyOf(r.params.get("cat"), p.get("category"))
                    && anyOf(r.params.get("genre"), p.get("genre")) && (key == null || contains(p, key))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The matching posts grouped by each name of the list (categories or genres), newest ten a group. */
    private Map<String, Object> catwise(Request r, Map<String, Object> caller, String key, List<String> names) {
        List<Map<String, Object>> groups = new ArrayList<>();
        List<Map<String, Object>> matching = feed(r, caller, r.params.get("isMovie"), null);
        for (String name : names) {
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> p : matching) {
                if (data.size() < PER_PAGE && anyOf(name, p.get(key))) {
                    data.add(postJson(p, caller));
                }
            }
            if (!data.isEmpty()) {
                groups.add(map("name", name, "data", data));
            }
        }
        List<Map<String, Object>> page = slice(groups, r.page);
        // a first page with no group is an empty answer, which the screens show as their no-data view
        return page.isEmpty() && r.page > 1 ? fail("No data found", "result", page) : ok("result", page);
    }

    private Map<String, Object> suggestions(Request r, Map<String, Object> caller) {
        String postId = or(r.params.get("postId"), "");
        Map<String, Object> source = posts.get(postId);
        String kind = source != null && "2".equals(source.get("ismovie")) ? "2" : null;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : newestFirst()) {
            if (!p.get("post_id").equals(postId) && movieKind(p, kind) && visible(p, caller) && out.size() < PER_PAGE
                    && anyOf(r.params.get("category"), p.get("category")) && anyOf(r.params.get("lang"), p.get("language"))) {
                out.add(postJson(p, caller));
            }
        }
        return out.isEmpty() ? fail("No suggestions", "data", out) : ok("data", out);
    }

    private Map<String, Object> exclusivePost(Request r, Map<String, Object> caller) {
        Map<String, Object> p = post(need(r, "post_id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", 1);
        out.putAll(postJson(p, caller));
        out.put("result", Collections.singletonList(postJson(p, caller)));
        return out;
    }

    private Map<String, Object> addDevice(Request r) {
        String device = need(r, "deviceid");
        Map<String, Object> p = post(need(r, "post_id"));
        @SuppressWarnings("unchecked")
        Set<String> devices = (Set<String>) p.get("devices");
        boolean added = devices.add(device);
        return ok("message", added ? "Device added" : "Device already added", "devices", devices.size());
    }

    private Map<String, Object> postView(Request r) {
        Map<String, Object> p = post(need(r, "dest"));
        p.put("views", (Long) p.get("views") + 1);
        return ok("views", String.valueOf(p.get("views")));
    }

    private Map<String, Object> like(Request r, Map<String, Object> me, boolean on) {
        Map<String, Object> p = post(need(r, "dest"));
        String key = me.get("id") + ":" + p.get("post_id");
        if (on) {
            likes.add(key);
        } else {
            likes.remove(key);
        }
        return ok("message", on ? "Post liked" : "Post unliked", "likes", on ? "1" : "0");
    }

    private Map<String, Object> reportPost(Request r, Map<String, Object> me) {
        Map<String, Object> p = post(need(r, "post"));
        String reason = need(r, "reason");
        for (Map<String, Object> report : postReports) {
            if (report.get("user_id").equals(me.get("id")) && report.get("post_id").equals(p.get("post_id"))) {
                throw new Fail("You have already reported this post");
            }
        }
        postReports.add(map("user_id", me.get("id"), "post_id", p.get("post_id"), "reason", reason, "created_date", now()));
        return ok("message", "Post reported successfully");
    }

    private Map<String, Object> deletePost(Request r, Map<String, Object> me) {
        Map<String, Object> p = post(need(r, "post_id"));
        if (!p.get("user_id").equals(me.get("id"))) {
            throw new Fail("You can only delete your own posts");
        }
        posts.remove(p.get("post_id"));
        likes.removeIf(l -> l.endsWith(":" + p.get("post_id")));
        return ok("message", "Post deleted successfully");
    }

    private Map<String, Object> createPost(Request r, Map<String, Object> me) {
        String title = or(r.params.get("title"), r.params.get("movie_title"));
        if (title == null || title.trim().isEmpty()) {
            throw new Fail("Missing parameter title");
        }
        String id = String.valueOf(++nextPost);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("post_id", id);
        p.put("user_id", me.get("id"));
        p.put("title", title.trim());
        p.put("caption", or(r.params.get("caption"), or(r.params.get("description"), "")));
        Upload thumbnail = r.files.get("thumbnail");
        p.put("thumbnail", thumbnail != null && thumbnail.data.length > 0 ? store("post" + id, thumbnail)
                : or(r.params.get("thumbnail"), url("images/post" + id + ".png")));
        p.put("imdb_rating", r.params.get("imdb_rating"));
        p.put("google_rating", r.params.get("google_rating"));
        p.put("views", 0L);
        p.put("trailer", or(r.params.get("trailer"), or(r.params.get("trailer_link"), "")));
        p.put("link", or(r.params.get("link"), or(r.params.get("movie_link"), "")));
        p.put("ismovie", or(r.params.get("isMovie"), or(r.params.get("ismovie"), "1")));
        p.put("language", or(r.params.get("lang"), or(r.params.get("language"), "")));
        p.put("genre", or(r.params.get("genre"), ""));
        p.put("category", or(r.params.get("cat"), or(r.params.get("category"), "")));
        p.put("season", or(r.params.get("season"), ""));
        p.put("created_date", now());
        p.put("episodes", new ArrayList<>());
        p.put("devices", new LinkedHashSet<String>());
        posts.put(id, p);
        return ok("message", "Post uploaded successfully", "post_id", id);
    }

    // ---- JSON shapes ----

    private Map<String, Object> userJson(Map<String, Object> u) {
        int posted = 0;
        for (Map<String, Object> p : posts.values()) {
            posted += p.get("user_id").equals(u.get("id")) ? 1 : 0;
        }
        return map("id", u.get("id"), "fname", u.get("fname"), "lname", u.get("lname"), "email", u.get("email"),
                "gender", u.get("gender"), "profile", u.get("profile"), "post_count", posted,
                "follower_count", count(u.get("id"), false), "following_count", count(u.get("id"), true));
    }

    /** One post with the keys of every list shape (feed, source, exclusive); likes is the caller's own flag. */
    private Map<String, Object> postJson(Map<String, Object> p, Map<String, Object> caller) {
        Map<String, Object> owner = users.getOrDefault(p.get("user_id"), Collections.emptyMap());
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("post_id", p.get("post_id"));
        j.put("user_id", p.get("user_id"));
        j.put("user_name", name(owner));
        j.put("user_profile", owner.get("profile"));
        j.put("source_id", p.get("user_id"));
        j.put("source_name", name(owner));
        j.put("profile", owner.get("profile"));
        for (String key : new String[] {"title", "caption", "thumbnail", "imdb_rating", "google_rating"}) {
            j.put(key, p.get(key));
        }
        j.put("views", String.valueOf(p.get("views")));
        j.put("trailer", p.get("trailer"));
        j.put("trailer_link", p.get("trailer"));
        j.put("likes", caller != null && likes.contains(caller.get("id") + ":" + p.get("post_id")) ? "1" : "0");
        for (String key : new String[] {"link", "ismovie", "language", "genre", "category", "season", "created_date"}) {
            j.put(key, p.get(key));
        }
        int reports = 0;
        for (Map<String, Object> report : postReports) {
            reports += report.get("post_id").equals(p.get("post_id")) ? 1 : 0;
        }
        j.put("report_count", String.valueOf(reports));
        if ("2".equals(p.get("ismovie"))) {
            j.put("episodes", p.get("episodes"));
        }
        return j;
    }

    private List<Map<String, Object>> postsJson(List<Map<String, Object>> list, Map<String, Object> caller) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : list) {
            out.add(postJson(p, caller));
        }
        return out;
    }

    private Map<String, Object> page(Request r, List<Map<String, Object>> list, Map<String, Object> caller, String key, String empty) {
        List<Map<String, Object>> page = postsJson(slice(list, r.page), caller);
        return page.isEmpty() ? fail(empty, key, page) : ok(key, page);
    }

    // ---- helpers ----

    private static <T> List<T> slice(List<T> list, int page) {
        int from = (Math.max(page, 1) - 1) * PER_PAGE;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PER_PAGE)));
    }

    private List<Map<String, Object>> newestFirst() {
        List<Map<String, Object>> list = new ArrayList<>(posts.values());
        Collections.reverse(list);
        return list;
    }

    /** No isMovie (or "null"): movies and series; otherwise that kind (0 series, 1 movie, 2 exclusive). */
    private static boolean movieKind(Map<String, Object> p, String isMovie) {
        return blank(isMovie) ? !"2".equals(p.get("ismovie")) : isMovie.trim().equals(p.get("ismovie"));
    }

    private boolean visible(Map<String, Object> p, Map<String, Object> caller) {
        return caller == null || !blocks.contains(caller.get("id") + ":" + p.get("user_id"));
    }

    /** True when the wanted comma list is empty or shares an entry (case-insensitive) with the post's list. */
    private static boolean anyOf(String wanted, Object have) {
        if (blank(wanted)) {
            return true;
        }
        List<String> mine = new ArrayList<>();
        for (String s : String.valueOf(have).split(",")) {
            mine.add(s.trim().toLowerCase());
        }
        boolean asked = false;
        for (String s : wanted.split(",")) {
            if (!blank(s)) {
                asked = true;
                if (mine.contains(s.trim().toLowerCase())) {
                    return true;
                }
            }
        }
        return !asked;
    }

    private static boolean contains(Map<String, Object> p, String key) {
        String k = key.trim().toLowerCase();
        return String.valueOf(p.get("title")).toLowerCase().contains(k) || String.valueOf(p.get("caption")).toLowerCase().contains(k);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || s.trim().equals("null");
    }

    private int count(Object userId, boolean following) {
        int n = 0;
        for (String f : follows) {
            n += f.split(":")[following ? 0 : 1].equals(userId) ? 1 : 0;
        }
        return n;
    }

    private Map<String, Object> byToken(String token) {
        for (Map<String, Object> u : users.values()) {
            if (token.equals(u.get("token"))) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> signedIn(Map<String, Object> caller) {
        if (caller == null) {
            throw new Fail("Please login first");
        }
        return caller;
    }

    private Map<String, Object> user(String id) {
        Map<String, Object> u = users.get(id.trim());
        if (u == null) {
            throw new Fail("User not found");
        }
        return u;
    }

    private Map<String, Object> post(String id) {
        Map<String, Object> p = posts.get(id.trim());
        if (p == null) {
            throw new Fail("Post not found");
        }
        return p;
    }

    private static String need(Request r, String key) {
        String value = r.params.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail("Missing parameter " + key);
        }
        return value;
    }

    private static String or(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }

    private static String name(Map<String, Object> u) {
        return (String.valueOf(u.getOrDefault("fname", "")) + " " + u.getOrDefault("lname", "")).trim();
    }

    /** Keeps an uploaded file in memory, served back at uploads/<name>; returns its URL. */
    private String store(String prefix, Upload file) {
        String safe = file.fileName == null ? "file" : file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = prefix + "-" + (uploads.size() + 1) + "-" + safe;
        uploads.put(name, file);
        return url("uploads/" + name);
    }

    private String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> m = map("status", 1);
        m.putAll(map(keysAndValues));
        return m;
    }

    static Map<String, Object> fail(String message, Object... keysAndValues) {
        Map<String, Object> m = map("status", 0, "message", message);
        m.putAll(map(keysAndValues));
        return m;
    }
}
