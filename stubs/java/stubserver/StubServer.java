/*
 * Stand-in for the app's backend (the real one cannot be had): a small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver, Gson) serving every /api/v2/... endpoint the app's requests call,
 * routed on the path only. Requests are POSTs of form fields; every reply is
 * {"success","code","message","data"} with data never null, computed from the made-up market data in
 * stubs/data (Market) and the user's data kept in memory per token (Store). GET /download/<file>
 * serves the made-up release file.
 *
 * Test-facing controls: setClock (also the system property stubserver.clock, yyyy-MM-dd'T'HH:mm;
 * default: the wall clock, as a real backend's; past the data's last trading date that day is
 * served whole and the market is closed), setRegistrationOpen, setRelease,
 * getStore (each user's stored data). Data directory: the system property stubserver.data, else
 * stubs/data under the working directory or one of its parents.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

import static stubserver.Market.obj;
import static stubserver.Market.pct;
import static stubserver.Market.r2;

public final class StubServer {

    /** A refused request: success false with this code and message. */
    static final class Fail extends Exception {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req q) throws Fail;
    }

    private static final class Route {
        final boolean token;
        final Object empty;
        final Handler handler;

        Route(boolean token, Object empty, Handler handler) {
            this.token = token;
            this.empty = empty;
            this.handler = handler;
        }
    }

    /** The form fields of a request and its user (for endpoints that take a token). */
    final class Req {
        final Map<String, String> p;
        Store.User user;

        Req(Map<String, String> p) {
            this.p = p;
        }

        String opt(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String k) throws Fail {
            String v = opt(k);
            if (v != null)
                return v;
            switch (k) {
                case "token":
                    throw new Fail("user.token.required", "缺少用户凭证");
                case "code":
                    throw new Fail("stock.code.required", "请选择股票");
                case "date":
                    throw new Fail("stock.date.required", "请选择日期");
                default:
                    throw new Fail("param.required", "缺少参数 " + k);
            }
        }

        int num(String k) throws Fail {
            try {
                return Integer.parseInt(need(k).trim());
            } catch (NumberFormatException e) {
                throw new Fail("param.invalid", "参数格式不正确 " + k);
            }
        }

        int num(String k, int def) throws Fail {
            return opt(k) == null ? def : num(k);
        }

        double dbl(String k) throws Fail {
            try {
                return Double.parseDouble(need(k).trim());
            } catch (NumberFormatException e) {
                throw new Fail("param.invalid", "参数格式不正确 " + k);
            }
        }

        Market.Inst inst(String k) throws Fail {
            return instOf(need(k));
        }

        /** Calendar index of the trading date in field k. */
        int tradingIdx(String k) throws Fail {
            String date = need(k);
            if (!market.isTradingDate(date))
                throw new Fail("stock.not.trade.date", "该日期不是交易日");
            return market.calendar.indexOf(date);
        }

        Store.Portfolio portfolio() throws Fail {
            Store.Portfolio p = user.portfolio(num("portfolioId"));
            if (p == null)
                throw new Fail("portfolio.not.exist", "组合不存在");
            return p;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = new Store();
    private final Market market;
    private final Path dataDir;
    private final HttpServer http;
    private volatile boolean registrationOpen = true;
    private volatile int releaseCode = 1, releaseMin = 1;
    private volatile String releaseName = "1.0", releaseFile = "stock-1.1.apk";

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(int port) throws IOException {
        dataDir = dataDir();
        market = MarketLoader.load(dataDir.resolve("market.txt"));
        String clock = System.getProperty("stubserver.clock");
        market.setClock(clock != null ? LocalDateTime.parse(clock) : null);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server on http://127.0.0.1:" + s.getPort() + ", clock " + s.getClock());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- test-facing controls ----

    public Store getStore() {
        return store;
    }

    public Market getMarket() {
        return market;
    }

    /** Sets "now" for trading time and today's date; null = the wall clock. */
    public void setClock(LocalDateTime now) {
        market.setClock(now);
    }

    /** Sets "now" as yyyy-MM-dd'T'HH:mm. */
    public void setClock(String now) {
        market.setClock(LocalDateTime.parse(now));
    }

    public LocalDateTime getClock() {
        return market.now();
    }

    public void setRegistrationOpen(boolean open) {
        registrationOpen = open;
    }

    /** The newest release the server knows, the lowest versionCode still supported and its file in the data directory. */
    public void setRelease(int versionCode, String versionName, int minSupported, String file) {
        releaseCode = versionCode;
        releaseName = versionName;
        releaseMin = minSupported;
        releaseFile = file;
    }

    public String getReleaseName() {
        return releaseName;
    }

    // ---- HTTP ----

    private static Path dataDir() {
        String set = System.getProperty("stubserver.data");
        if (set != null)
            return Paths.get(set);
        for (Path p = Paths.get(System.getProperty("user.dir")).toAbsolutePath(); p != null; p = p.getParent())
            if (Files.exists(p.resolve("stubs/data/market.txt")))
                return p.resolve("stubs/data");
        throw new IllegalStateException("stubs/data/market.txt not found; set -Dstubserver.data");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/download/")) {
                Path file = dataDir.resolve(releaseFile);
                if (path.substring(10).equals(releaseFile) && Files.exists(file))
                    send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(file));
                else
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.matches("/html(_v2)?/news/\\d+")) {
                Market.News n = market.news(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
                String html = n == null ? "<html><body>no such news</body></html>" : "<html><head><meta charset=\"utf-8\"><title>"
                        + n.title + "</title></head><body><h1>" + n.title + "</h1><p>" + n.body + "</p></body></html>";
                send(ex, n == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            int at = path.indexOf("/api/v2/");
            Route route = at < 0 ? null : routes.get(path.substring(at + 8));
            if (route == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req q = new Req(params(ex));
            Map<String, Object> reply;
            try {
                if (route.token) {
                    q.user = store.getUser(q.need("token"));
                    if (q.user == null)
                        throw new Fail("user.unknown", "用户不存在");
                }
                reply = obj("success", true, "code", "", "message", "", "data", route.handler.handle(q));
            } catch (Fail f) {
                reply = obj("success", false, "code", f.code, "message", f.getMessage(), "data", route.empty);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty())
                continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            p.put(k, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    // ---- helpers ----

    private void on(String path, boolean token, Object empty, Handler handler) {
        routes.put(path, new Route(token, empty, handler));
    }

    Market.Inst instOf(String code) throws Fail {
        Market.Inst s = market.inst(code.trim());
        if (s == null)
            throw new Fail("stock.not.exist", "没有这只股票：" + code);
        return s;
    }

    private static List<Object> list() {
        return new ArrayList<>();
    }

    /** "A,B," -> [A, B]. */
    private static List<String> split(String s) {
        List<String> list = new ArrayList<>();
        if (s != null)
            for (String part : s.split(","))
                if (!part.trim().isEmpty())
                    list.add(part.trim());
        return list;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() || size <= 0 ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** Puts the items named by keys first, in that order; the rest follow in their old order. */
    private static <T> void reorder(List<T> list, List<String> keys, Function<T, String> key) {
        List<T> sorted = new ArrayList<>();
        for (String k : keys)
            for (T t : list)
                if (key.apply(t).equals(k) && !sorted.contains(t))
                    sorted.add(t);
        for (T t : list)
            if (!sorted.contains(t))
                sorted.add(t);
        list.clear();
        list.addAll(sorted);
    }

    private List<Object> map(List<Market.Inst> insts, Store.User u) {
        List<Object> list = new ArrayList<>();
        for (Market.Inst s : insts)
            list.add(searchResult(s, u));
        return list;
    }

    /** SearchResultData. */
    private Map<String, Object> searchResult(Market.Inst s, Store.User u) {
        Store.Watch w = u.watch(s.code);
        String prefix = s.code.contains(".") ? s.code.substring(s.code.indexOf('.') + 1) : s.code.startsWith("6") ? "SH" : "SZ";
        return obj("code", s.code, "name", s.name, "type", s.type, "prefix", prefix, "tag", w != null ? w.tags : s.tags,
                "date", market.today(), "isMine", w != null);
    }

    /** The most used tags of all watchlists, then the data's hot tags; ten at most. */
    private List<String> hotTags() {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (Store.User u : store.users())
            for (Store.Watch w : u.watchlist)
                for (String t : w.tags)
                    count.merge(t, 1, Integer::sum);
        List<String> tags = new ArrayList<>(count.keySet());
        tags.sort((a, b) -> count.get(b) - count.get(a));
        for (String t : market.hotTags)
            if (!tags.contains(t))
                tags.add(t);
        return tags.subList(0, Math.min(10, tags.size()));
    }

    private Map<String, Object> dealData(Store.Deal d) {
        return obj("code", d.code, "dealId", d.id, "date", d.date, "volume", d.volume, "price", d.price,
                "name", market.inst(d.code).name, "comment", d.comment);
    }

    /** StrategyData of a note; a stock note carries the stock's market and money numbers of its day. */
    private Map<String, Object> strategy(Store.User u, Store.Note n) {
        Map<String, Object> m = obj("code", n.code, "name", "", "noteId", n.id, "date", n.date, "content", n.content,
                "strategy", list(), "news", list(), "hasKChart", false, "kChart", "", "hasRtChart", false, "rtChart", "",
                "comment", "", "tag", list(), "isMine", false);
        if (!n.code.isEmpty()) {
            Market.Inst s = market.inst(n.code);
            int idx = Math.max(0, market.idxOnOrBefore(n.date));
            Store.Watch w = u.watch(n.code);
            List<Object> news = new ArrayList<>();
            for (Market.News x : market.visibleNews())
                if (x.codes.contains(n.code) && x.time.compareTo(n.date + " 24:00") < 0)
                    news.add(obj("id", x.id, "title", x.title, "url", Market.newsUrl(x)));
            m.put("name", s.name);
            m.put("news", news);
            m.put("market", market.marketData(s, idx));
            m.put("money", market.money(s, idx));
            m.put("comment", w != null ? w.comment : "");
            m.put("tag", w != null ? w.tags : s.tags);
            m.put("isMine", w != null);
        }
        return m;
    }

    /** Dates with notes or deals, and today, newest first. */
    private List<String> noteDates(Store.User u) {
        TreeSet<String> dates = new TreeSet<>();
        for (Store.Note n : u.notes)
            dates.add(n.date);
        for (Store.Deal d : u.deals)
            dates.add(d.date);
        dates.add(market.today());
        return new ArrayList<>(dates.descendingSet());
    }

    /** EverydayNoteData of a date: the holdings at the day's close, the day's deals, stock notes, memo and capital. */
    private Map<String, Object> noteCard(Store.User u, String date) {
        int idx = Math.max(0, market.idxOnOrBefore(date));
        List<Object> stocks = new ArrayList<>(), deals = new ArrayList<>(), strategies = new ArrayList<>();
        for (Map.Entry<String, Store.Holding> e : Store.holdings(u, date, null).entrySet()) {
            int share = e.getValue().share;
            if (share <= 0)
                continue;
            Map<String, Object> s = market.quote(market.inst(e.getKey()), idx);
            s.put("share", share);
            s.put("value", r2((Double) s.get("last") * share));
            s.put("holdingChange", r2(share * (Double) s.get("change")));
            stocks.add(s);
        }
        for (Store.Deal d : Store.ordered(u.deals))
            if (d.date.equals(date))
                deals.add(dealData(d));
        for (Store.Note n : u.notes)
            if (n.date.equals(date) && !n.code.isEmpty())
                strategies.add(strategy(u, n));
        Store.Note memo = u.note(date, "");
        double capital = Store.capital(u, Store.book(u, market, idx, null, 3));
        double before = idx > 0 ? Store.capital(u, Store.book(u, market, idx - 1, null, 3)) : 0;
        return obj("date", date, "stocks", stocks, "deals", deals,
                "strategies", strategies, "memo", memo == null ? null : strategy(u, memo), "capital", r2(capital),
                "capitalChangeP", pct(capital, before));
    }

    /** Notes whose text, or whose stock's code or name, holds the keyword. */
    private List<Store.Note> matchingNotes(Store.User u, String keyword) {
        List<Store.Note> found = new ArrayList<>();
        String k = keyword == null ? "" : keyword;
        for (Store.Note n : u.notes)
            if (n.content.contains(k) || !n.code.isEmpty() && (n.code.contains(k) || market.inst(n.code).name.contains(k)))
                found.add(n);
        return found;
    }

    private Map<String, Object> summary(Store.User u) {
        int idx = market.todayIdx();
        double[] b = Store.book(u, market, idx, null, 3);
        double[] y = idx > 0 ? Store.book(u, market, idx - 1, null, 3) : new double[5];
        double capital = Store.capital(u, b), before = Store.capital(u, y);
        double base = u.fund != null && u.fund > 0 ? u.fund : b[3];
        double rate = base > 0 ? b[1] / base * 100 : 0;
        double today = b[1] - y[1];
        double todayBase = before > 0 ? before : base;
        int first = Store.firstDealIdx(u, market, null);
        Market.Inst sh = market.inst("000001.SH");
        double index = first < 0 ? 0 : (market.close(sh, idx) / market.day(sh, first).lastClose - 1) * 100;
        return obj("capital", r2(capital), "date", market.today(), "profitRate", r2(rate),
                "overcomeRate", first < 0 ? 0.0 : r2(rate - index), "cash", r2(u.fund != null ? u.fund - b[3] + b[4] : 0),
                "profit", r2(b[1]), "value", r2(b[0]), "todayProfit", r2(today),
                "todayProfitRate", todayBase > 0 ? r2(today / todayBase * 100) : 0.0, "cost", r2(b[2]),
                "fund", u.fund != null ? u.fund : 0.0);
    }

    /** KData of the capital by day from the first deal: close = the day's capital, high/low at the holdings' highs/lows. */
    private List<Object> capitalKLine(Store.User u) {
        List<String> times = new ArrayList<>();
        List<double[]> bars = new ArrayList<>();
        int first = Store.firstDealIdx(u, market, null);
        double last = 0;
        for (int i = first; first >= 0 && i <= market.todayIdx(); i++) {
            double close = Store.capital(u, Store.book(u, market, i, null, 3));
            double open = i == first ? Store.capital(u, Store.book(u, market, i, null, 0)) : last;
            double high = Store.capital(u, Store.book(u, market, i, null, 1));
            double low = Store.capital(u, Store.book(u, market, i, null, 2));
            double volume = 0, amount = 0;
            for (Store.Deal d : u.deals)
                if (d.date.equals(market.calendar.get(i))) {
                    volume += Math.abs(d.volume);
                    amount += Math.abs(d.volume * d.price);
                }
            times.add(market.calendar.get(i));
            bars.add(new double[]{open, close, Math.max(Math.max(open, close), high), Math.min(Math.min(open, close), low), volume, amount});
            last = close;
        }
        return Market.kdata(times, bars);
    }

    /** Per day {portfolio change %, 000001.SH change %} since the first day of the data; weights by position (equal when none). */
    private List<double[]> backTest(Store.Portfolio p) {
        double[] w = new double[p.stocks.size()];
        double sum = 0;
        for (int j = 0; j < w.length; j++) {
            try {
                w[j] = Math.max(0, Double.parseDouble(p.stocks.get(j).position));
            } catch (NumberFormatException | NullPointerException e) {
                w[j] = 0;
            }
            sum += w[j];
        }
        for (int j = 0; j < w.length; j++)
            w[j] = sum > 0 ? w[j] / sum : 1.0 / w.length;
        List<double[]> rows = new ArrayList<>();
        Market.Inst sh = market.inst("000001.SH");
        double value = 1, base = market.day(sh, 0).lastClose;
        for (int i = 0; i <= market.todayIdx(); i++) {
            double r = 0;
            for (int j = 0; j < w.length; j++) {
                Market.Day d = market.day(market.inst(p.stocks.get(j).code), i);
                r += w[j] * (d.close / d.lastClose - 1);
            }
            value *= 1 + r;
            rows.add(new double[]{(value - 1) * 100, (market.close(sh, i) / base - 1) * 100, r * 100});
        }
        return rows;
    }

    private Map<String, Object> newsPage(List<Market.News> all, Req q, boolean byCode) throws Fail {
        int page = q.num("page"), size = q.num("size");
        String type = q.opt("type"), code = byCode ? q.opt("code") : null;
        List<Market.News> found = new ArrayList<>();
        for (Market.News n : all)
            if ((type == null || type.equals(n.type)) && (code == null || n.codes.contains(code)))
                found.add(n);
        List<Object> news = new ArrayList<>();
        for (Market.News n : page(found, page, size))
            news.add(market.newsData(n));
        return obj("total", found.size(), "size", size, "page", page, "type", type == null ? "" : type, "news", news);
    }

    private Market.News newsOf(Req q) throws Fail {
        Market.News n = market.news(q.num("id"));
        if (n == null)
            throw new Fail("news.not.exist", "资讯不存在");
        return n;
    }

    private Store.Deal saveDeal(Req q, Integer editId) throws Fail {
        Store.User u = q.user;
        Store.Deal old = editId == null ? null : dealOf(u, editId);
        Market.Inst s = q.inst("code");
        q.need("date");
        int idx = q.tradingIdx("date");
        int volume = q.num("volume");
        double price = q.dbl("price");
        if (volume == 0 || price <= 0)
            throw new Fail("deal.invalid", "数量或价格不正确");
        String comment = q.opt("comment") == null ? "" : q.opt("comment");
        List<Store.Deal> after = new ArrayList<>(u.deals);
        // a new deal is checked as the last of its day, as its id will be the highest
        Store.Deal d = new Store.Deal(editId != null ? editId : Integer.MAX_VALUE, s.code, market.calendar.get(idx), volume, price, comment);
        if (old != null)
            after.set(after.indexOf(old), d);
        else
            after.add(d);
        String bad = Store.checkDeals(after);
        if (bad != null)
            throw new Fail(bad, bad.equals("user.holding.not.available") ? "没有可卖出的持仓" : "卖出数量大于持仓数量");
        if (old == null)
            after.set(after.size() - 1, d = new Store.Deal(store.nextId(), d.code, d.date, volume, price, comment));
        u.deals.clear();
        u.deals.addAll(after);
        return d;
    }

    private static Store.Deal dealOf(Store.User u, int id) throws Fail {
        for (Store.Deal d : u.deals)
            if (d.id == id)
                return d;
        throw new Fail("deal.not.exist", "交易记录不存在");
    }

    // ---- endpoints ----

    private void routes() {
        Object none = "";
        Object emptyNews = obj("total", 0, "size", 0, "page", 0, "type", "", "news", list());
        Object emptyK = obj("code", "", "kdata", list());

        // user and app
        on("user/register", false, obj("token", "", "salt", ""), q -> {
            if (!registrationOpen)
                throw new Fail("user.register.closed", "暂停注册");
            Store.User u = store.register(q.opt("mac"), q.opt("imei"), q.opt("platform"), q.opt("pushToken"), q.opt("did"));
            return obj("token", u.token, "salt", u.salt);
        });
        on("check_update", false, obj("isForce", false, "isUpdate", false, "url", ""), q -> {
            int code = q.num("versionCode");
            boolean update = code < releaseCode;
            return obj("isForce", update && code < releaseMin, "isUpdate", update,
                    "url", update ? "http://127.0.0.1:" + getPort() + "/download/" + releaseFile : "");
        });
        on("feedback", true, none, q -> {
            q.user.feedback.add(new Store.Feedback(q.need("content"), q.opt("contact")));
            return "";
        });

        // market data
        on("stock/index", false, obj("indexes", list()), q -> obj("indexes", List.of(market.quote(market.inst("000001.SH")),
                market.quote(market.inst("399001.SZ")), market.quote(market.inst("399006.SZ")))));
        on("stock/trading_time/check", false, obj("isTradingTime", false), q -> obj("isTradingTime", market.isTradingTime()));
        on("stock/last", true, obj("stocks", list(), "isMine", false), q -> {
            List<Object> stocks = new ArrayList<>();
            for (String c : split(q.need("code")))
                stocks.add(market.quote(instOf(c)));
            return obj("stocks", stocks, "isMine", q.user.watch(split(q.need("code")).get(0)) != null);
        });
        on("stock/timeline", false, obj("code", "", "name", "", "tag", list(), "bought5", list(), "sold5", list(), "minutes", list()),
                q -> market.timeline(q.inst("code")));
        on("stock/5day", false, obj("name", "", "code", "", "dates", list()), q -> market.fiveDay(q.inst("code")));
        for (String period : new String[]{"day", "week", "month"})
            on("stock/kline/" + period, false, emptyK, q -> market.kline(q.inst("code"), period));
        on("stock/position", false, obj("code", "", "fiveDayMoneyFlow", list()), q -> market.position(q.inst("code")));
        on("stock/date", false, obj("code", "", "name", "", "status", ""), q -> {
            Market.Inst s = q.inst("code");
            return market.dailyInfo(s, q.tradingIdx("date"));
        });
        on("stock/tag/default", false, obj("tag", list()), q -> obj("tag", q.inst("code").tags));
        on("stock/tag/hot", true, obj("tag", list()), q -> obj("tag", hotTags()));
        on("stock/block/stocks", false, obj("stocks", list()), q -> {
            Market.Inst plate = q.inst("blockCode");
            if (!plate.type.equals("plate"))
                throw new Fail("stock.not.block", "不是板块：" + plate.code);
            return market.block(plate, null, q.num("page", 1), q.num("size", 20));
        });
        on("stock/relative/blocks", false, obj("blocks", list()), q -> {
            Market.Inst s = q.inst("code");
            List<Object> blocks = new ArrayList<>();
            for (Market.Inst p : market.insts)
                if (p.type.equals("plate") && p.members.contains(s.code))
                    blocks.add(market.block(p, s.code, 1, 0));
            return obj("blocks", blocks);
        });

        // watchlist
        on("stock/mine/list", true, obj("stocks", list()), q -> {
            if (q.user.watchlist.isEmpty())
                throw new Fail("stock.empty", "还没有自选股");
            List<Object> stocks = new ArrayList<>();
            for (Store.Watch w : q.user.watchlist) {
                Map<String, Object> s = market.quote(market.inst(w.code));
                Store.Holding h = Store.holdings(q.user, market.today(), w.code).get(w.code);
                int share = h == null ? 0 : h.share;
                s.put("tag", w.tags);
                s.put("share", share);
                s.put("holdingChange", r2(share * (Double) s.get("change")));
                s.put("holdingChangeP", share > 0 ? s.get("changeP") : 0.0);
                stocks.add(s);
            }
            return obj("stocks", stocks);
        });
        on("stock/mine/add", true, none, q -> {
            Market.Inst s = q.inst("code");
            Store.Watch w = q.user.watch(s.code);
            if (w == null)
                q.user.watchlist.add(new Store.Watch(s.code, split(q.opt("tag")), q.opt("comment") == null ? "" : q.opt("comment")));
            else {
                if (q.opt("tag") != null)
                    w.tags = split(q.opt("tag"));
                if (q.opt("comment") != null)
                    w.comment = q.opt("comment");
            }
            return "";
        });
        on("stock/mine/remove", true, none, q -> {
            Store.Watch w = q.user.watch(q.need("code"));
            if (w == null)
                throw new Fail("stock.mine.not.exist", "不在自选股中");
            q.user.watchlist.remove(w);
            return "";
        });
        on("stock/mine/exist", true, obj("isMine", false), q -> obj("isMine", q.user.watch(q.need("code")) != null));
        on("stock/sort", true, none, q -> {
            reorder(q.user.watchlist, split(q.need("code")), w -> w.code);
            return "";
        });

        // search
        on("search/stock/list", true, obj("total", 0, "size", 0, "page", 0, "stocks", list()), q -> {
            int page = q.num("page", 1), size = q.num("size", 20);
            List<Market.Inst> found = market.search(q.opt("keyword"), false);
            return obj("total", found.size(), "size", size, "page", page, "stocks", map(page(found, page, size), q.user));
        });
        on("search/stock_topic", true, obj("stocks", list(), "topics", list()), q -> {
            int count = q.num("count", 3);
            List<Object> topics = new ArrayList<>();
            for (Market.Topic t : page(market.searchTopics(q.opt("keyword")), 1, count))
                topics.add(market.topic(t));
            return obj("stocks", map(page(market.search(q.opt("keyword"), false), 1, count), q.user), "topics", topics);
        });
        on("search", true, obj("results", list()), q ->
                obj("results", map(market.search(q.opt("keyword"), "stock".equals(q.opt("scope"))), q.user)));
        on("search/all", true, obj("results", list(), "noteCount", 0), q -> obj("results",
                map(page(market.search(q.opt("keyword"), false), q.num("page", 1), 20), q.user),
                "noteCount", matchingNotes(q.user, q.opt("keyword")).size()));
        on("search/note/list", true, obj("total", 0, "notes", list()), q -> {
            TreeSet<String> dates = new TreeSet<>();
            for (Store.Note n : matchingNotes(q.user, q.opt("keyword")))
                dates.add(n.date);
            List<Object> notes = new ArrayList<>();
            for (String d : page(new ArrayList<>(dates.descendingSet()), q.num("page", 1), q.num("size", 10)))
                notes.add(noteCard(q.user, d));
            return obj("total", dates.size(), "notes", notes);
        });

        // notes
        on("note/add", true, obj("strategy", list(), "news", list(), "tag", list()), q -> {
            String content = q.need("content");
            String code = q.opt("code") == null ? "" : instOf(q.opt("code")).code;
            String date = Market.ymd(market.now());
            Store.Note n = q.user.note(date, code);
            if (n == null)
                q.user.notes.add(n = new Store.Note(store.nextId(), date, code, content));
            else
                n.content = content;
            return strategy(q.user, n);
        });
        on("note/stock/date", true, obj("strategies", list()), q -> {
            String date = q.need("date");
            List<Object> list = new ArrayList<>();
            for (Store.Note n : q.user.notes)
                if (n.date.equals(date) && !n.code.isEmpty())
                    list.add(strategy(q.user, n));
            return obj("strategies", list);
        });
        on("note/date/list", true, obj("notes", list(), "total", 0, "size", 0, "page", 0), q -> {
            int page = q.num("page"), size = q.num("size");
            List<String> dates = noteDates(q.user);
            List<Object> notes = new ArrayList<>();
            for (String d : page(dates, page, size))
                notes.add(noteCard(q.user, d));
            return obj("notes", notes, "total", dates.size(), "size", size, "page", page);
        });
        on("note/date/detail", true, obj("stocks", list(), "deals", list(), "strategies", list(), "capital", 0.0,
                "capitalChangeP", 0.0, "favorites", list()), q -> {
            String date = q.need("date");
            Map<String, Object> card = noteCard(q.user, date);
            List<Object> favorites = new ArrayList<>();
            for (Store.Favorite f : q.user.favorites)
                if (f.date.equals(date)) {
                    Market.News n = market.news(f.newsId);
                    favorites.add(obj("id", f.id, "title", n.title, "url", Market.newsUrl(n), "newsId", n.id));
                }
            card.remove("date");
            card.put("favorites", favorites);
            return card;
        });
        on("note/date/all", true, obj("date", list()), q -> obj("date", noteDates(q.user)));
        on("note/stock/all", true, obj("stocks", list()), q -> {
            List<Object> stocks = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Store.Note n : q.user.notes)
                if (!n.code.isEmpty() && !seen.contains(n.code)) {
                    seen.add(n.code);
                    stocks.add(obj("name", market.inst(n.code).name, "code", n.code));
                }
            return obj("stocks", stocks);
        });
        on("note/trading_date/last", true, obj("tradingDate", ""), q -> obj("tradingDate", market.today()));
        on("note/trading_date/check", true, obj("isTradingDate", false), q -> obj("isTradingDate", market.isTradingDate(q.need("date"))));

        // deals, holdings and capital
        Object emptyDeal = obj("code", "", "date", "", "name", "", "comment", "");
        on("deal/add", true, emptyDeal, q -> dealData(saveDeal(q, null)));
        on("deal/edit", true, emptyDeal, q -> dealData(saveDeal(q, q.num("dealId"))));
        on("deal/delete", true, none, q -> {
            List<Store.Deal> after = new ArrayList<>(q.user.deals);
            after.remove(dealOf(q.user, q.num("dealId")));
            if (Store.checkDeals(after) != null)
                throw new Fail("user.holding.selling.larger.than.share", "删除后卖出数量将大于持仓数量");
            q.user.deals.retainAll(after);
            return "";
        });
        on("deal/list", true, obj("deals", list()), q -> {
            List<Object> deals = new ArrayList<>();
            for (Store.Deal d : Store.ordered(q.user.deals))
                if ((q.opt("code") == null || d.code.equals(q.opt("code"))) && (q.opt("date") == null || d.date.equals(q.opt("date"))))
                    deals.add(dealData(d));
            return obj("deals", deals);
        });
        on("deal/holding/list", true, obj("stocks", list()), q -> {
            List<Object> stocks = new ArrayList<>();
            for (Map.Entry<String, Store.Holding> e : Store.holdings(q.user, market.today(), null).entrySet()) {
                Store.Holding h = e.getValue();
                if (h.share <= 0)
                    continue;
                Market.Inst s = market.inst(e.getKey());
                double last = market.close(s, market.todayIdx());
                stocks.add(obj("code", s.code, "name", s.name, "share", h.share, "last", last, "value", r2(last * h.share),
                        "cost", Math.round(h.cost / h.share * 1000) / 1000.0, "profit", r2(last * h.share - h.cost)));
            }
            if (stocks.isEmpty())
                throw new Fail("user.holding.empty", "暂无持仓");
            return obj("stocks", stocks);
        });
        on("deal/fund/status", true, obj("cost", 0.0, "cash", 0.0, "fund", 0.0, "value", 0.0), q -> {
            if (q.user.fund == null)
                throw new Fail("user.fund.not.set", "尚未设置资金");
            double[] b = Store.book(q.user, market, market.todayIdx(), null, 3);
            return obj("cost", r2(b[2]), "cash", r2(q.user.fund - b[3] + b[4]), "fund", q.user.fund, "value", r2(b[0]));
        });
        on("deal/fund/set", true, none, q -> {
            double fund = q.dbl("fund");
            if (fund < Store.book(q.user, market, market.todayIdx(), null, 3)[2])
                throw new Fail("fund.less.than.cost", "资金不能少于持仓成本");
            q.user.fund = fund;
            return "";
        });
        on("deal/holding/profit/daily", true, obj("profits", list(), "code", "", "name", ""), q -> {
            String code = q.opt("code");
            if (q.user.deals.isEmpty())
                throw new Fail("user.holding.empty", "暂无持仓");
            int first = Store.firstDealIdx(q.user, market, code);
            if (first < 0)
                throw new Fail("user.holding.not.exist", "没有这只股票的交易");
            List<Object> profits = new ArrayList<>();
            for (int i = first; i <= market.todayIdx(); i++)
                profits.add(obj("date", market.calendar.get(i), "profit", r2(Store.book(q.user, market, i, code, 3)[1])));
            return obj("profits", profits, "code", code == null ? "" : code, "name", code == null ? "" : instOf(code).name);
        });
        on("capital/overview", true, obj(), q -> summary(q.user));
        on("capital/k/day", true, emptyK, q -> {
            if (q.user.deals.isEmpty())
                throw new Fail("user.holding.empty", "暂无持仓");
            return obj("code", "", "kdata", capitalKLine(q.user));
        });
        on("capital/main", true, obj("kdata", list()), q -> {
            Map<String, Object> m = summary(q.user);
            m.remove("todayProfit");
            m.remove("fund");
            m.put("kdata", capitalKLine(q.user));
            return m;
        });

        // portfolios
        on("portfolio/list", true, obj("portfolios", list()), q -> {
            List<Object> list = new ArrayList<>();
            for (Store.Portfolio p : q.user.portfolios) {
                List<double[]> rows = backTest(p);
                double[] last = rows.get(rows.size() - 1);
                list.add(obj("portfolioId", p.id, "name", p.name, "netValue", Math.round((1 + last[0] / 100) * 10000) / 10000.0,
                        "changeP", p.stocks.isEmpty() ? 0.0 : r2(last[2])));
            }
            return obj("portfolios", list);
        });
        on("portfolio/add", true, obj("portfolioId", 0), q -> {
            String name = q.need("name").trim();
            if (name.isEmpty())
                throw new Fail("portfolio.name.required", "请输入组合名称");
            Store.Portfolio p = new Store.Portfolio(store.nextId(), name);
            q.user.portfolios.add(p);
            return obj("portfolioId", p.id);
        });
        on("portfolio/delete", true, none, q -> {
            q.user.portfolios.remove(q.portfolio());
            return "";
        });
        on("portfolio/edit", true, none, q -> {
            Store.Portfolio p = q.portfolio();
            String name = q.need("name").trim();
            if (name.isEmpty())
                throw new Fail("portfolio.name.required", "请输入组合名称");
            p.name = name;
            return "";
        });
        on("portfolio/sort", true, none, q -> {
            reorder(q.user.portfolios, split(q.need("ids")), p -> String.valueOf(p.id));
            return "";
        });
        on("portfolio/detail", true, obj("stocks", list()), q -> {
            List<Object> stocks = new ArrayList<>();
            for (Store.PortfolioStock ps : q.portfolio().stocks) {
                Map<String, Object> s = market.brief(market.inst(ps.code));
                s.remove("status");
                s.put("position", ps.position);
                stocks.add(s);
            }
            return obj("stocks", stocks);
        });
        on("portfolio/backTest", true, obj("backTest", list()), q -> {
            List<Object> list = new ArrayList<>();
            List<double[]> rows = backTest(q.portfolio());
            for (int i = 0; i < rows.size(); i++)
                list.add(obj("date", market.calendar.get(i), "changeP", r2(rows.get(i)[0]), "hs300", r2(rows.get(i)[1])));
            return obj("backTest", list);
        });
        on("portfolio/stock/search", true, obj("page", 0, "size", 0, "total", 0, "stocks", list()), q -> {
            q.portfolio();
            int page = q.num("page", 1), size = q.num("size", 20);
            List<Market.Inst> found = market.search(q.opt("keyword"), true);
            List<Object> stocks = new ArrayList<>();
            for (Market.Inst s : page(found, page, size))
                stocks.add(obj("code", s.code, "name", s.name));
            return obj("page", page, "size", size, "total", found.size(), "stocks", stocks);
        });
        on("portfolio/stock/add", true, none, q -> {
            Store.Portfolio p = q.portfolio();
            List<String> codes = split(q.need("codes")), positions = split(q.opt("positions"));
            for (String c : codes)
                if (!instOf(c).type.equals("stock"))
                    throw new Fail("portfolio.stock.invalid", "组合只能加入股票：" + c);
            for (int i = 0; i < codes.size(); i++) {
                String position = i < positions.size() ? positions.get(i) : "0";
                Store.PortfolioStock old = null;
                for (Store.PortfolioStock ps : p.stocks)
                    if (ps.code.equals(codes.get(i)))
                        old = ps;
                if (old != null)
                    old.position = position;
                else
                    p.stocks.add(new Store.PortfolioStock(codes.get(i), position));
            }
            return "";
        });
        on("portfolio/stock/delete", true, none, q -> {
            Store.Portfolio p = q.portfolio();
            String code = q.need("code");
            if (!p.stocks.removeIf(ps -> ps.code.equals(code)))
                throw new Fail("portfolio.stock.not.exist", "组合中没有这只股票");
            return "";
        });
        on("portfolio/stock/sort", true, none, q -> {
            Store.Portfolio p = q.portfolio();
            List<String> codes = split(q.need("codes")), positions = split(q.opt("positions"));
            for (int i = 0; i < codes.size() && i < positions.size(); i++)
                for (Store.PortfolioStock ps : p.stocks)
                    if (ps.code.equals(codes.get(i)))
                        ps.position = positions.get(i);
            reorder(p.stocks, codes, ps -> ps.code);
            return "";
        });

        // news and favourites
        on("news/list", false, emptyNews, q -> newsPage(market.visibleNews(), q, true));
        on("news/today/list", false, emptyNews, q -> {
            List<Market.News> today = new ArrayList<>();
            for (Market.News n : market.visibleNews())
                if (n.time.startsWith(Market.ymd(market.now())))
                    today.add(n);
            return newsPage(today, q, true);
        });
        on("favorite/add", true, none, q -> {
            Market.News n = newsOf(q);
            if (q.user.favorite(n.id) == null)
                q.user.favorites.add(0, new Store.Favorite(store.nextId(), n.id, Market.ymd(market.now())));
            return "";
        });
        on("favorite/remove", true, none, q -> {
            Store.Favorite f = q.user.favorite(newsOf(q).id);
            if (f == null)
                throw new Fail("favorite.not.exist", "尚未收藏");
            q.user.favorites.remove(f);
            return "";
        });
        on("favorite/checkFavorite", true, obj("result", false), q -> obj("result", q.user.favorite(newsOf(q).id) != null));
        on("favorite/list", true, emptyNews, q -> {
            List<Market.News> news = new ArrayList<>();
            for (Store.Favorite f : q.user.favorites)
                news.add(market.news(f.newsId));
            return newsPage(news, q, false);
        });
    }
}
