// Stand-in for the app's backend servers: the answers of every endpoint the app calls, worked out
// from the catalogue in data.json (wallpapers, videos, types, topics, keywords, communities,
// templates, dubbing players, VIP prices) and from accounts, follows, likes, posts, credits and
// pay orders kept in memory. No account is seeded and no order is ever paid here.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Backend {

    private static final class User {
        int id;
        String account;
        String nickName;
        String imgUrl;
        String remark = "";
        int sex;
        String birthday = "";
        int credits;
    }

    private static final class Post {
        int id;
        String account;
        String txt;
        String imgurl;
        int typeDetailid;
        LocalDateTime time;
    }

    private static final class Like {
        String account;
        int sourceid;
        LocalDateTime time;
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String DEFAULT_AVATAR = "/media/avatar.png";

    private final JsonObject data;
    private final List<JsonObject> sources;
    private final Map<String, User> users = new LinkedHashMap<>();
    /** The value each sign-in sends as account (a WeChat or QQ id, a typed name) -> the server's id. */
    private final Map<String, String> logins = new HashMap<>();
    private final Set<String> creditsGiven = new HashSet<>();
    private final Set<List<String>> follows = new LinkedHashSet<>();
    private final List<Like> likes = new ArrayList<>();
    private final List<Post> posts = new ArrayList<>();
    final List<StubServer.Order> orders = Collections.synchronizedList(new ArrayList<>());
    private int userSeq;
    private int postSeq;
    private int orderSeq;

    Backend(byte[] json) {
        data = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
        sources = objects("sources");
    }

    /** The answer for a path (lower case, single slashes), or null where no endpoint has it. */
    synchronized Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "/pape_home/gethomesource":
                return page(ordered(sources(s -> has(s, "imgurl")), p.get("typeid")), p);
            case "/pape_home/getdynamicsource":
                return page(ordered(sources(s -> !has(s, "imgurl")), p.get("typeid")), p);
            case "/pape_type/getsubjectlist":
            case "/pape_type/gettypelist":
                return ok("data", objects("types").stream()
                        .filter(t -> t.get("parentid").getAsInt() == num(p.get("typeid"), -1))
                        .map(t -> map("id", t.get("id"), "title", t.get("title"), "imgurl", t.get("imgurl")))
                        .collect(Collectors.toList()));
            case "/pape_home/getoriginalsource":
            case "/pape_source/getsubjectlist":
            case "/pape_source/gesourcelistbypage":
                int type = num(p.get("typeid"), -1);
                return page(sources(s -> s.getAsJsonArray("types").contains(new JsonPrimitive(type))), p);
            case "/pape_home/getskeywordearch":
                List<Object> words = new ArrayList<>();
                data.getAsJsonArray("keywords").forEach(w -> words.add(map("title", w)));
                return ok("data", words);
            case "/pape_home/getsearchsource":
                String word = p.getOrDefault("searchInfo", "").toLowerCase();
                return page(sources(s -> s.get("title").getAsString().toLowerCase().contains(word)), p);
            case "/user/registe":
                return register(p);
            case "/user/updateuser":
                return updateUser(p);
            case "/user/logoff":
                return logOff(p.get("account"));
            case "/pape_user/getuserinfo":
                return result(users.containsKey(p.get("account")), "用户不存在", "data", personal(p.get("account"), null));
            case "/pape_dynamic/adddynamic":
                return addPost(p);
            case "/pape_dynamic/getdynamiclist": {
                List<Post> all = postsWhere(x -> true);
                Map<String, Object> total = map("dynamicList", paged(all, p).stream().map(x -> post(x, p.get("account")))
                        .collect(Collectors.toList()), "communityList", objects("communities"));
                return ok("count", all.size(), "data", total);
            }
            case "/pape_dynamic/getcommunitylist": {
                int group = num(p.get("typeDetailid"), -1);
                return ok("data", postsWhere(x -> x.typeDetailid == group).stream()
                        .map(x -> post(x, p.get("account"))).collect(Collectors.toList()));
            }
            case "/pape_dynamic/getuserdynamiclist": {
                Map<String, Object> news = personal(p.get("userid"), p.get("account"));
                news.put("list", postsWhere(x -> x.account.equals(p.get("userid"))).stream()
                        .map(x -> post(x, p.get("account"))).collect(Collectors.toList()));
                return result(users.containsKey(p.get("userid")), "用户不存在", "data", news);
            }
            case "/pape_user/getattentionlist":
                return ok("data", follows.stream().filter(f -> f.get(0).equals(p.get("account")))
                        .map(f -> follow(users.get(f.get(1)))).collect(Collectors.toList()));
            case "/pape_user/getfanslist":
                return ok("data", follows.stream().filter(f -> f.get(1).equals(p.get("account")))
                        .map(f -> follow(users.get(f.get(0)))).collect(Collectors.toList()));
            case "/pape_user/attention":
                return attention(p.get("account"), p.get("attention"));
            case "/pape_source/addgoods":
                return like(p.get("account"), num(p.get("sourceid"), -1), true);
            case "/pape_source/delgoods":
                return like(p.get("account"), num(p.get("sourceid"), -1), false);
            case "/pape_user/getgoodslist":
                return ok("data", likesOf(p.get("account")));
            case "/app/common.addpic":
            case "/api/download_open.aspx":
            case "/api/insert_activation.aspx":
                return ok();
            case "/feedback.aspx":
                return ok("zt", "OK");
            case "/api/adv/getadvcontroll.aspx": {
                JsonElement status = data.getAsJsonObject("adSwitch").get(p.getOrDefault("appname", ""));
                return ok("status", status == null ? "0" : status.getAsString());
            }
            case "/api/musicwordsmodel/messagelist":
                return map("content", data.get("templates"));
            case "/api/uploadbell/getdubbingplayer":
                return map("list", objects("players").stream()
                        .filter(x -> x.get("customtype").getAsString().equals(p.get("customtype"))
                                && x.get("playerlevel").getAsString().equals(p.get("playerlevel")))
                        .map(this::player).collect(Collectors.toList()));
            case "/api/uploadbell/getgetdubbingplayerinfo": {
                JsonObject found = objects("players").stream()
                        .filter(x -> x.get("playerId").getAsInt() == num(p.get("playerid"), -1)).findFirst().orElse(null);
                return map("list", map("playerInfo", found == null ? null : player(found),
                        "videoInfos", found == null ? new JsonArray() : found.get("videos")));
            }
            case "/home/getvipprice":
                return ok("data", objects("vipPrices").stream()
                        .filter(v -> v.get("AppName").getAsString().equals(p.get("appName"))).collect(Collectors.toList()));
            case "/home/getvipinfo":
                return result(users.containsKey(p.get("userPhone")), "用户不存在",
                        "userPhone", p.get("userPhone"), "day", vipDays(p.get("userPhone")));
            case "/home/getnum": {
                User u = users.get(p.get("account"));
                return result(u != null, "用户不存在", "num", u == null ? 0 : u.credits);
            }
            case "/home/addnum":
                return addCredits(p.get("account"));
            case "/home/updatenum":
                return spendCredit(p.get("account"));
            case "/paywechet/vippaycreateorder":
            case "/payalipay/vipcreateorder":
                return vipOrder(p);
            case "/allwebchat_cailingyi/createorder":
            case "/allalipay_cailingyi/createorder":
                return order(p.get("UserId"), "crbt", p.get("price"), 0, "彩铃");
            case "/app/google.products":
                return map("issucc", false, "msg", "无法核实该购买");
            default:
                return null;
        }
    }

    int credits(String account) {
        synchronized (this) {
            User u = users.get(account);
            return u == null ? -1 : u.credits;
        }
    }

    // ---- content -------------------------------------------------------------------------

    private List<JsonObject> sources(Predicate<JsonObject> filter) {
        return sources.stream().filter(filter).collect(Collectors.toList());
    }

    /** typeid 1 is newest first; any other typeid is the recommended items in data order. */
    private List<JsonObject> ordered(List<JsonObject> list, String typeid) {
        if ("1".equals(typeid)) {
            list.sort(Comparator.comparing((JsonObject s) -> s.get("addtime").getAsString())
                    .thenComparing(s -> s.get("id").getAsInt()).reversed());
            return list;
        }
        return list.stream().filter(s -> s.get("recommend").getAsBoolean()).collect(Collectors.toList());
    }

    private Map<String, Object> page(List<JsonObject> list, Map<String, String> p) {
        return ok("count", list.size(), "data", paged(list, p).stream()
                .map(s -> map("id", s.get("id"), "title", s.get("title"), "imgurl", s.get("imgurl"), "videourl", s.get("videourl")))
                .collect(Collectors.toList()));
    }

    private static <T> List<T> paged(List<T> list, Map<String, String> p) {
        int size = Math.max(1, num(p.get("pageSize"), 10));
        int from = (Math.max(1, num(p.get("pageIndex"), 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private Map<String, Object> player(JsonObject x) {
        return map("playerId", x.get("playerId"), "imgUrl", x.get("imgUrl"), "text", x.get("text"), "name", x.get("name"));
    }

    // ---- accounts ------------------------------------------------------------------------

    /** The sent account only finds its server account again; a new one gets an id made here. */
    private Map<String, Object> register(Map<String, String> p) {
        String login = p.get("account");
        if (empty(login)) {
            return map("code", 1, "msg", "账号不能为空", "list", new ArrayList<>());
        }
        User u = users.get(logins.get(login));
        if (u == null) {
            u = new User();
            u.id = ++userSeq;
            u.account = String.valueOf(100000 + u.id);
            u.nickName = empty(p.get("nickName")) ? "用户" + u.id : p.get("nickName");
            u.imgUrl = empty(p.get("imgUrl")) ? DEFAULT_AVATAR : p.get("imgUrl");
            users.put(u.account, u);
            logins.put(login, u.account);
        }
        return ok("list", Collections.singletonList(userBean(u)));
    }

    private Map<String, Object> updateUser(Map<String, String> p) {
        User u = users.get(p.get("account"));
        if (u == null) {
            return fail("用户不存在");
        }
        u.nickName = p.getOrDefault("nickName", u.nickName);
        u.imgUrl = p.getOrDefault("imgUrl", u.imgUrl);
        u.remark = p.getOrDefault("remark", u.remark);
        u.birthday = p.getOrDefault("birthday", u.birthday);
        u.sex = num(p.get("sex"), u.sex);
        return ok("list", Collections.singletonList(userBean(u)));
    }

    private Map<String, Object> logOff(String account) {
        if (users.remove(account) == null) {
            return fail("用户不存在");
        }
        logins.values().remove(account);
        follows.removeIf(f -> f.contains(account));
        Set<Integer> gone = posts.stream().filter(x -> x.account.equals(account)).map(x -> x.id).collect(Collectors.toSet());
        posts.removeIf(x -> gone.contains(x.id));
        likes.removeIf(l -> l.account.equals(account) || gone.contains(l.sourceid));
        return ok("msg", "注销成功");
    }

    private Map<String, Object> userBean(User u) {
        return map("id", u.id, "account", u.account, "imgUrl", u.imgUrl, "nickName", u.nickName,
                "remark", u.remark, "sex", u.sex, "birthday", u.birthday);
    }

    private Map<String, Object> follow(User u) {
        return map("account", u.account, "imgUrl", u.imgUrl, "nickName", u.nickName, "remark", u.remark);
    }

    /** The profile of an account with its counts; isattention tells whether the viewer follows it. */
    private Map<String, Object> personal(String account, String viewer) {
        User u = users.get(account);
        return map("account", account, "imgUrl", u == null ? null : u.imgUrl, "nickName", u == null ? null : u.nickName,
                "remark", u == null ? null : u.remark,
                "isattention", follows.contains(List.of(String.valueOf(viewer), String.valueOf(account))) ? 1 : 0,
                "fans", follows.stream().filter(f -> f.get(1).equals(account)).count(),
                "attention", follows.stream().filter(f -> f.get(0).equals(account)).count(),
                "goods", likesOf(account).size());
    }

    private Map<String, Object> attention(String account, String target) {
        if (!users.containsKey(account) || !users.containsKey(target)) {
            return fail("用户不存在");
        }
        if (account.equals(target)) {
            return fail("不能关注自己");
        }
        follows.add(List.of(account, target));
        return ok();
    }

    // ---- posts and likes -----------------------------------------------------------------

    private Map<String, Object> addPost(Map<String, String> p) {
        if (!users.containsKey(p.get("account"))) {
            return fail("用户不存在");
        }
        if (empty(p.get("txt")) && empty(p.get("imgurl"))) {
            return fail("内容不能为空");
        }
        Post x = new Post();
        x.id = ++postSeq;
        x.account = p.get("account");
        x.txt = p.getOrDefault("txt", "");
        x.imgurl = p.get("imgurl");
        x.typeDetailid = num(p.get("typeDetailid"), 0);
        x.time = LocalDateTime.now();
        posts.add(x);
        return ok("data", x.id);
    }

    /** Posts matching the filter, newest first. */
    private List<Post> postsWhere(Predicate<Post> filter) {
        List<Post> list = posts.stream().filter(filter).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private Map<String, Object> post(Post x, String viewer) {
        User author = users.get(x.account);
        return map("id", x.id, "account", x.account, "headImg", author.imgUrl, "nickName", author.nickName,
                "imgurl", x.imgurl, "txt", x.txt, "addtime", x.time.format(DAY), "date", x.time.format(TIME),
                "isGood", likes.stream().anyMatch(l -> l.sourceid == x.id && l.account.equals(viewer)) ? 1 : 0,
                "isAttention", follows.contains(List.of(String.valueOf(viewer), x.account)) ? 1 : 0);
    }

    private Map<String, Object> like(String account, int sourceid, boolean add) {
        if (!users.containsKey(account)) {
            return fail("用户不存在");
        }
        likes.removeIf(l -> l.account.equals(account) && l.sourceid == sourceid);
        if (add) {
            Like l = new Like();
            l.account = account;
            l.sourceid = sourceid;
            l.time = LocalDateTime.now();
            likes.add(l);
        }
        return ok();
    }

    /** An account's likes, newest first: a post id shows the post, else a wallpaper id the wallpaper. */
    private List<Map<String, Object>> likesOf(String account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = likes.size() - 1; i >= 0; i--) {
            Like l = likes.get(i);
            if (!l.account.equals(account)) {
                continue;
            }
            Post x = posts.stream().filter(o -> o.id == l.sourceid).findFirst().orElse(null);
            JsonObject s = sources.stream().filter(o -> o.get("id").getAsInt() == l.sourceid).findFirst().orElse(null);
            if (x != null) {
                User author = users.get(x.account);
                list.add(map("headImg", author.imgUrl, "imgurl", x.imgurl, "nickName", author.nickName,
                        "addtime", l.time.format(DAY_TIME)));
            } else if (s != null) {
                list.add(map("imgurl", has(s, "imgurl") ? s.get("imgurl") : s.get("videourl"), "nickName", s.get("title"),
                        "addtime", l.time.format(DAY_TIME)));
            }
        }
        return list;
    }

    // ---- credits, VIP and orders ---------------------------------------------------------

    /** Gives an account its sign-up credits, once. */
    private Map<String, Object> addCredits(String account) {
        User u = users.get(account);
        if (u == null) {
            return fail("用户不存在");
        }
        if (!creditsGiven.add(account)) {
            return fail("已领取");
        }
        u.credits += data.get("signupCredits").getAsInt();
        return ok("msg", "操作成功");
    }

    private Map<String, Object> spendCredit(String account) {
        User u = users.get(account);
        if (u == null || u.credits <= 0) {
            return fail("次数不足");
        }
        u.credits--;
        return ok("msg", "操作成功");
    }

    private int vipDays(String account) {
        synchronized (orders) {
            return orders.stream().filter(o -> o.paid && o.account.equals(account) && o.kind.equals("vip"))
                    .mapToInt(o -> o.day).sum();
        }
    }

    private Map<String, Object> vipOrder(Map<String, String> p) {
        if (!users.containsKey(p.get("user_phone"))) {
            return map("code", 0, "msg", "用户不存在");
        }
        double price = dbl(p.get("price"));
        JsonObject plan = objects("vipPrices").stream()
                .filter(v -> v.get("AppName").getAsString().equals(p.getOrDefault("app_name", v.get("AppName").getAsString()))
                        && Math.abs(v.get("price").getAsDouble() - price) < 0.005)
                .findFirst().orElse(null);
        if (plan == null) {
            return map("code", 0, "msg", "价格不存在");
        }
        return order(p.get("user_phone"), "vip", p.get("price"), plan.get("day").getAsInt(), plan.get("mark").getAsString());
    }

    /** Records an unpaid order; the pay servers answer code 1 on success. */
    private Map<String, Object> order(String account, String kind, String price, int day, String subject) {
        double amount = dbl(price);
        if (!(amount > 0)) {
            return map("code", 0, "msg", "价格不存在");
        }
        StubServer.Order o = new StubServer.Order("WM" + (100000 + ++orderSeq), String.valueOf(account), kind, amount, day);
        orders.add(o);
        return map("code", 1, "msg", "", "order_no", o.orderNo, "prepay_id", "prepay" + o.orderNo,
                "body", "out_trade_no=" + o.orderNo + "&total_amount=" + amount + "&subject=" + subject);
    }

    // ---- helpers -------------------------------------------------------------------------

    private List<JsonObject> objects(String key) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("code", 0, "msg", "");
        m.putAll(map(kv));
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        return map("code", 1, "msg", msg);
    }

    /** code 0 where found, else code 1 with the message; the fields go with either. */
    private static Map<String, Object> result(boolean found, String msg, Object... kv) {
        Map<String, Object> m = found ? ok() : fail(msg);
        m.putAll(map(kv));
        return m;
    }
}
