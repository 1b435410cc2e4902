/*
 * Stand-in for the app's backend (the real one cannot be had): the in-memory user data, per token
 * handed out at registration (watchlist, portfolios, deals, notes, favourites, feedback, fund
 * limit), and the holdings and capital computed from a user's deals and the market's prices.
 * Tests read (and may set up) a user's data here: StubServer.getStore().getUser(token).
 */
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    public static final class Watch {
        public final String code;
        public List<String> tags;
        public String comment;

        Watch(String code, List<String> tags, String comment) {
            this.code = code;
            this.tags = tags;
            this.comment = comment;
        }
    }

    public static final class PortfolioStock {
        public final String code;
        public String position;

        PortfolioStock(String code, String position) {
            this.code = code;
            this.position = position;
        }
    }

    public static final class Portfolio {
        public final int id;
        public String name;
        public final List<PortfolioStock> stocks = new ArrayList<>();

        Portfolio(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class Deal {
        public final int id;
        public final String code, date, comment;
        /** Shares: positive for a buy, negative for a sell. */
        public final int volume;
        public final double price;

        public Deal(int id, String code, String date, int volume, double price, String comment) {
            this.id = id;
            this.code = code;
            this.date = date;
            this.volume = volume;
            this.price = price;
            this.comment = comment;
        }
    }

    /** A day's note: the analysis memo (code "") or a note on one stock. */
    public static final class Note {
        public final int id;
        public final String date, code;
        public String content;

        Note(int id, String date, String code, String content) {
            this.id = id;
            this.date = date;
            this.code = code;
            this.content = content;
        }
    }

    public static final class Favorite {
        public final int id, newsId;
        public final String date;

        Favorite(int id, int newsId, String date) {
            this.id = id;
            this.newsId = newsId;
            this.date = date;
        }
    }

    public static final class Feedback {
        public final String content, contact;

        Feedback(String content, String contact) {
            this.content = content;
            this.contact = contact;
        }
    }

    public static final class User {
        public final String token, salt, mac, imei, platform, pushToken, did;
        public final List<Watch> watchlist = new ArrayList<>();
        public final List<Portfolio> portfolios = new ArrayList<>();
        public final List<Deal> deals = new ArrayList<>();
        public final List<Note> notes = new ArrayList<>();
        public final List<Favorite> favorites = new ArrayList<>();
        public final List<Feedback> feedback = new ArrayList<>();
        /** The fund limit set by deal/fund/set; null until set. */
        public Double fund;

        User(String token, String salt, String mac, String imei, String platform, String pushToken, String did) {
            this.token = token;
            this.salt = salt;
            this.mac = mac;
            this.imei = imei;
            this.platform = platform;
            this.pushToken = pushToken;
            this.did = did;
        }

        public Watch watch(String code) {
            for (Watch w : watchlist)
                if (w.code.equals(code))
                    return w;
            return null;
        }

        public Portfolio portfolio(int id) {
            for (Portfolio p : portfolios)
                if (p.id == id)
                    return p;
            return null;
        }

        public Note note(String date, String code) {
            for (Note n : notes)
                if (n.date.equals(date) && n.code.equals(code))
                    return n;
            return null;
        }

        public Favorite favorite(int newsId) {
            for (Favorite f : favorites)
                if (f.newsId == newsId)
                    return f;
            return null;
        }

        public List<String> watchlistCodes() {
            List<String> codes = new ArrayList<>();
            for (Watch w : watchlist)
                codes.add(w.code);
            return codes;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public synchronized User register(String mac, String imei, String platform, String pushToken, String did) {
        User u = new User(hex(16), hex(4), mac, imei, platform, pushToken, did);
        users.put(u.token, u);
        return u;
    }

    public synchronized User getUser(String token) {
        return users.get(token);
    }

    /** Tokens in the order they were handed out. */
    public synchronized List<String> getTokens() {
        return new ArrayList<>(users.keySet());
    }

    synchronized int nextId() {
        return nextId++;
    }

    synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    private String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++)
            b.append(String.format("%02x", random.nextInt(256)));
        return b.toString();
    }

    // ---- holdings and capital from the deals ----

    static List<Deal> ordered(List<Deal> deals) {
        List<Deal> list = new ArrayList<>(deals);
        list.sort(Comparator.comparing((Deal d) -> d.date).thenComparingInt(d -> d.id));
        return list;
    }

    /**
     * Walks the deals by date: null when no sale sells more than is held then, else the failure code
     * ("user.holding.not.available" when nothing was held, "user.holding.selling.larger.than.share").
     */
    static String checkDeals(List<Deal> deals) {
        Map<String, Integer> held = new LinkedHashMap<>();
        for (Deal d : ordered(deals)) {
            int before = held.getOrDefault(d.code, 0);
            if (d.volume < 0 && before <= 0)
                return "user.holding.not.available";
            if (before + d.volume < 0)
                return "user.holding.selling.larger.than.share";
            held.put(d.code, before + d.volume);
        }
        return null;
    }

    /** A holding after the deals up to a date: shares, cost of the shares held, bought and sold amounts. */
    static final class Holding {
        int share;
        double cost, bought, sold;
    }

    /** Holdings per code after the deals up to and including date (code null = every code). */
    static Map<String, Holding> holdings(User u, String date, String code) {
        Map<String, Holding> map = new LinkedHashMap<>();
        for (Deal d : ordered(u.deals)) {
            if (d.date.compareTo(date) > 0 || code != null && !code.equals(d.code))
                continue;
            Holding h = map.computeIfAbsent(d.code, c -> new Holding());
            if (d.volume > 0) {
                h.cost += d.volume * d.price;
                h.bought += d.volume * d.price;
            } else {
                h.cost -= h.share > 0 ? h.cost / h.share * -d.volume : 0;
                h.sold += -d.volume * d.price;
            }
            h.share += d.volume;
            if (h.share == 0)
                h.cost = 0;
        }
        return map;
    }

    /** {value, profit, cost, bought, sold} of the user's deals on a calendar day, prices by column (0 open, 1 high, 2 low, 3 close). */
    static double[] book(User u, Market m, int idx, String code, int column) {
        double[] b = new double[5];
        for (Map.Entry<String, Holding> e : holdings(u, m.calendar.get(idx), code).entrySet()) {
            Market.Day d = m.day(m.inst(e.getKey()), idx);
            double price = column == 0 ? d.open : column == 1 ? d.high : column == 2 ? d.low : d.close;
            Holding h = e.getValue();
            b[0] += h.share * price;
            b[2] += h.cost;
            b[3] += h.bought;
            b[4] += h.sold;
        }
        b[1] = b[0] + b[4] - b[3];
        return b;
    }

    /** Capital on a day: fund + profit when a fund limit is set, else the holdings' value. */
    static double capital(User u, double[] book) {
        return u.fund != null ? u.fund + book[1] : book[0];
    }

    /** Calendar index of the first deal's date (-1 without deals). */
    static int firstDealIdx(User u, Market m, String code) {
        int first = -1;
        for (Deal d : u.deals)
            if (code == null || code.equals(d.code)) {
                int i = m.calendar.indexOf(d.date);
                first = first < 0 ? i : Math.min(first, i);
            }
        return first;
    }
}
