/*
 * Stand-in for the app's backend (the real one cannot be had): the market data of the made-up data
 * file and every number computed from it (quotes, order book, timeline, five-day, K-lines with moving
 * averages, position and money flow, daily info, search), against the server's clock and the trading
 * calendar of the data (trading hours 9:30-11:30, 13:00-15:00).
 */
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Market {

    /** A stock ("stock"), an index ("index") or a concept plate ("plate") with its days. */
    public static final class Inst {
        public final String code, name, type;
        final double totalShare, floatShare, eps, epsTtm, bps;
        public final List<String> tags, members;
        /** Yuan per point and share in amounts: 1 for stocks; indexes and plates count a share at a nominal level/250. */
        final double unit;
        final List<String> dates = new ArrayList<>();
        /** Per day the 241 minute prices and volumes (09:30..11:30, 13:01..15:00). */
        final List<double[]> px = new ArrayList<>();
        final List<long[]> vol = new ArrayList<>();

        Inst(String code, String name, String type, double totalShare, double floatShare, double eps, double epsTtm,
             double bps, List<String> tags, List<String> members) {
            this.code = code;
            this.name = name;
            this.type = type;
            this.totalShare = totalShare;
            this.floatShare = floatShare;
            this.eps = eps;
            this.epsTtm = epsTtm;
            this.bps = bps;
            this.tags = tags;
            this.members = members;
            this.unit = type.equals("stock") ? 1 : 1 / 250.0;
        }

        boolean isStock() {
            return type.equals("stock");
        }
    }

    public static final class Topic {
        public final String name, displayName;
        public final List<String> codes;

        Topic(String name, String displayName, List<String> codes) {
            this.name = name;
            this.displayName = displayName;
            this.codes = codes;
        }
    }

    public static final class News {
        public final int id;
        public final String type, time, title, body;
        public final List<String> codes;

        News(int id, String type, String time, List<String> codes, String title, String body) {
            this.id = id;
            this.type = type;
            this.time = time;
            this.codes = codes;
            this.title = title;
            this.body = body;
        }
    }

    /** One trading day of an instrument up to minute n (240 = the whole day). */
    static final class Day {
        String date;
        int n;
        double open, high, low, close, lastClose, volume, amount, unit;
        boolean halt;
        double[] px;
        long[] vol;
    }

    final List<Inst> insts = new ArrayList<>();
    final List<Topic> topics = new ArrayList<>();
    final List<News> news = new ArrayList<>();
    final List<String> hotTags = new ArrayList<>();
    /** The trading dates (yyyyMMdd), oldest first. */
    final List<String> calendar = new ArrayList<>();

    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** null = the wall clock. */
    private volatile LocalDateTime clock;

    // ---- clock and calendar ----

    public void setClock(LocalDateTime clock) {
        this.clock = clock;
    }

    public LocalDateTime now() {
        return clock != null ? clock : LocalDateTime.now();
    }

    static String ymd(LocalDateTime t) {
        return t.format(YMD);
    }

    /** Minute index 0..240 of a time in the trading day, -1 before 9:30; the lunch break keeps 120. */
    static int minuteOf(LocalDateTime t) {
        int m = t.getHour() * 60 + t.getMinute();
        if (m < 570)
            return -1;
        if (m <= 690)
            return m - 570;
        if (m <= 780)
            return 120;
        return Math.min(240, 120 + m - 780);
    }

    public boolean isTradingTime() {
        LocalDateTime t = now();
        int m = t.getHour() * 60 + t.getMinute();
        return calendar.contains(ymd(t)) && (m >= 570 && m <= 690 || m >= 780 && m <= 900);
    }

    /** Index of "today" in the calendar: the last trading date that has begun by the clock. */
    int todayIdx() {
        LocalDateTime t = now();
        String d = ymd(t);
        int i = calendar.size() - 1;
        while (i > 0 && calendar.get(i).compareTo(d) > 0)
            i--;
        if (i > 0 && calendar.get(i).equals(d) && minuteOf(t) < 0)
            i--;
        return i;
    }

    public String today() {
        return calendar.get(todayIdx());
    }

    /** A date the market traded on, not after today. */
    public boolean isTradingDate(String date) {
        return calendar.contains(date) && date.compareTo(today()) <= 0;
    }

    /** Index of the last trading date not after date (-1 if none). */
    int idxOnOrBefore(String date) {
        int i = Math.min(todayIdx(), calendar.size() - 1);
        while (i >= 0 && calendar.get(i).compareTo(date) > 0)
            i--;
        return i;
    }

    private int cutoff(int idx) {
        return calendar.get(idx).equals(ymd(now())) ? Math.max(0, minuteOf(now())) : 240;
    }

    public Inst inst(String code) {
        for (Inst s : insts)
            if (s.code.equals(code))
                return s;
        return null;
    }

    Day day(Inst s, int idx) {
        return day(s, idx, cutoff(idx));
    }

    Day day(Inst s, int idx, int n) {
        Day d = new Day();
        d.date = s.dates.get(idx);
        d.n = n;
        d.px = s.px.get(idx);
        d.vol = s.vol.get(idx);
        d.unit = s.unit;
        d.open = d.px[0];
        d.high = d.low = d.open;
        long full = 0;
        for (int i = 0; i <= 240; i++) {
            full += d.vol[i];
            if (i > n)
                continue;
            d.high = Math.max(d.high, d.px[i]);
            d.low = Math.min(d.low, d.px[i]);
            d.volume += d.vol[i];
            d.amount += d.px[i] * d.vol[i] * s.unit;
        }
        d.close = d.px[n];
        d.halt = full == 0;
        d.lastClose = idx > 0 ? s.px.get(idx - 1)[240] : d.open;
        return d;
    }

    /** Close of an instrument on a day as the clock sees it (today: the last price). */
    double close(Inst s, int idx) {
        return day(s, idx).close;
    }

    // ---- JSON shapes ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static double r2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static double pct(double now, double before) {
        return before == 0 ? 0 : r2((now - before) / before * 100);
    }

    /** StockData: the quote of a day with the order book (stocks) or the up/down counts (indexes, plates). */
    Map<String, Object> quote(Inst s, int idx) {
        Day d = day(s, idx);
        Map<String, Object> q = obj("code", s.code, "name", s.name, "status", d.halt ? "Halt" : "Normal",
                "last", d.close, "lastClose", d.lastClose, "open", d.open, "highest", d.high, "lowest", d.low,
                "change", r2(d.close - d.lastClose), "changeP", pct(d.close, d.lastClose),
                "volume", d.volume, "amount", r2(d.amount),
                "turnover", s.floatShare > 0 ? r2(d.volume / s.floatShare * 100) : 0.0,
                "value", r2(d.close * s.totalShare), "circulation", r2(d.close * s.floatShare),
                "pe", s.epsTtm > 0 ? r2(d.close / s.epsTtm) : 0.0, "pb", s.bps > 0 ? r2(d.close / s.bps) : 0.0,
                "tag", s.tags, "source", "", "hExist", false, "hLast", 0.0, "hChangeP", 0.0, "ha", 0.0);
        int up = 0, down = 0, flat = 0;
        for (String c : s.members) {
            Day m = day(inst(c), idx);
            if (m.close > m.lastClose && !m.halt)
                up++;
            else if (m.close < m.lastClose && !m.halt)
                down++;
            else
                flat++;
        }
        q.put("up", up);
        q.put("down", down);
        q.put("noChange", flat);
        List<Object> bought = new ArrayList<>(), sold = new ArrayList<>();
        if (s.isStock() && !d.halt) {
            int h = (s.code + d.date + d.n).hashCode();
            double perMinute = d.volume / (d.n + 1);
            for (int i = 1; i <= 5; i++) {
                bought.add(obj("sequence", i, "price", r2(d.close - 0.01 * i),
                        "volume", Math.round(perMinute * (0.2 + ((h >>> (i * 3)) & 15) / 10.0) / 100) * 100.0));
                sold.add(obj("sequence", i, "price", r2(d.close + 0.01 * i),
                        "volume", Math.round(perMinute * (0.2 + ((h >>> (i * 3 + 15)) & 15) / 10.0) / 100) * 100.0));
            }
        }
        q.put("bought5", bought);
        q.put("sold5", sold);
        return q;
    }

    Map<String, Object> quote(Inst s) {
        return quote(s, todayIdx());
    }

    /** Brief quote (code, name, last, change, changeP, status) of today. */
    Map<String, Object> brief(Inst s) {
        Day d = day(s, todayIdx());
        return obj("code", s.code, "name", s.name, "last", d.close, "change", r2(d.close - d.lastClose),
                "changeP", pct(d.close, d.lastClose), "status", d.halt ? "Halt" : "Normal");
    }

    private List<Object> minutes(Inst s, Day d) {
        List<Object> list = new ArrayList<>();
        double vol = 0, pv = 0;
        for (int i = 0; i <= d.n; i++) {
            vol += d.vol[i];
            pv += d.px[i] * d.vol[i];
            int t = i <= 120 ? 570 + i : 780 + i - 120;
            list.add(obj("time", String.format(Locale.ROOT, "%02d:%02d", t / 60, t % 60), "last", d.px[i],
                    "change", r2(d.px[i] - d.lastClose), "changeP", pct(d.px[i], d.lastClose),
                    "volume", (double) d.vol[i], "amount", r2(d.px[i] * d.vol[i] * s.unit),
                    "turnover", s.floatShare > 0 ? Math.round(d.vol[i] / s.floatShare * 1e6) / 1e4 : 0.0,
                    "average", vol > 0 ? r2(pv / vol) : d.px[i]));
        }
        return list;
    }

    /** StockData of today with its minutes. */
    Map<String, Object> timeline(Inst s) {
        int idx = todayIdx();
        Map<String, Object> q = quote(s, idx);
        q.put("minutes", minutes(s, day(s, idx)));
        return q;
    }

    /** FiveDayData: the last five trading days up to today, oldest first. */
    Map<String, Object> fiveDay(Inst s) {
        List<Object> dates = new ArrayList<>();
        int today = todayIdx();
        for (int i = Math.max(0, today - 4); i <= today; i++) {
            Day d = day(s, i);
            dates.add(obj("date", d.date, "highest", d.high, "lowest", d.low, "minutes", minutes(s, d)));
        }
        return obj("name", s.name, "code", s.code, "dates", dates);
    }

    /** KLineData by "day", "week" or "month" (weeks and months aggregated from the days), oldest first. */
    Map<String, Object> kline(Inst s, String period) {
        List<double[]> bars = new ArrayList<>();
        List<String> times = new ArrayList<>();
        String lastKey = null;
        for (int i = 0; i <= todayIdx(); i++) {
            Day d = day(s, i);
            LocalDate date = LocalDate.parse(d.date, YMD);
            String key = period.equals("day") ? d.date : period.equals("week")
                    ? date.get(IsoFields.WEEK_BASED_YEAR) + "-" + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                    : d.date.substring(0, 6);
            if (key.equals(lastKey)) {
                double[] b = bars.get(bars.size() - 1);
                b[1] = d.close;
                b[2] = Math.max(b[2], d.high);
                b[3] = Math.min(b[3], d.low);
                b[4] += d.volume;
                b[5] += d.amount;
                times.set(times.size() - 1, d.date);
            } else {
                bars.add(new double[]{d.open, d.close, d.high, d.low, d.volume, d.amount});
                times.add(d.date);
            }
            lastKey = key;
        }
        return obj("code", s.code, "kdata", kdata(times, bars));
    }

    /** KData rows from bars {open, close, high, low, volume, amount}; maN over closes, macdN over volumes. */
    static List<Object> kdata(List<String> times, List<double[]> bars) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < bars.size(); i++) {
            double[] b = bars.get(i);
            Map<String, Object> k = obj("time", times.get(i), "open", r2(b[0]), "close", r2(b[1]), "highest", r2(b[2]),
                    "lowest", r2(b[3]), "volume", b[4], "amount", r2(b[5]));
            for (int n : new int[]{5, 10, 20}) {
                double c = 0, v = 0;
                int from = Math.max(0, i - n + 1);
                for (int j = from; j <= i; j++) {
                    c += bars.get(j)[1];
                    v += bars.get(j)[4];
                }
                k.put("ma" + n, r2(c / (i - from + 1)));
                k.put("macd" + n, r2(v / (i - from + 1)));
            }
            rows.add(k);
        }
        return rows;
    }

    /**
     * Money flow of a day from its minutes: a minute's amount counts as bought when the price rose,
     * sold when it fell, half each when flat; its size class (huge, big, medium, small) by its amount
     * against the day's average minute after the opening one. Returns in[4], out[4], inner volume, outer volume.
     */
    private double[] flow(Day d) {
        double[] f = new double[10];
        double avg = d.n > 0 ? (d.amount - d.px[0] * d.vol[0] * d.unit) / d.n : 0;
        for (int i = 1; i <= d.n; i++) {
            double a = d.px[i] * d.vol[i] * d.unit;
            int c = a > 1.5 * avg ? 0 : a > 1.2 * avg ? 1 : a > 0.9 * avg ? 2 : 3;
            double up = d.px[i] > d.px[i - 1] ? 1 : d.px[i] < d.px[i - 1] ? 0 : 0.5;
            f[c] += a * up;
            f[4 + c] += a * (1 - up);
            f[8] += d.vol[i] * (1 - up);
            f[9] += d.vol[i] * up;
        }
        return f;
    }

    /** MoneyData of a day with the five days' main net inflow. */
    Map<String, Object> money(Inst s, int idx) {
        double[] f = flow(day(s, idx));
        List<Object> five = new ArrayList<>();
        for (int i = Math.max(0, idx - 4); i <= idx; i++) {
            double[] g = flow(day(s, i));
            five.add(obj("date", s.dates.get(i), "money", r2(g[0] + g[1] - g[4] - g[5])));
        }
        return obj("mainIn", r2(f[0] + f[1]), "mainOut", r2(f[4] + f[5]), "mainPureIn", r2(f[0] + f[1] - f[4] - f[5]),
                "huge", r2(f[0] - f[4]), "big", r2(f[1] - f[5]), "medium", r2(f[2] - f[6]), "small", r2(f[3] - f[7]),
                "fiveDayMoneyFlow", five);
    }

    /** MarketData of a day (close = the last close). */
    Map<String, Object> marketData(Inst s, int idx) {
        Day d = day(s, idx);
        double[] f = flow(d);
        double before = 0;
        int from = Math.max(0, idx - 5);
        for (int i = from; i < idx; i++)
            before += day(s, i).volume;
        double perMinuteBefore = idx > from ? before / (idx - from) / 241 : 0;
        double limit = s.code.startsWith("300") ? 0.2 : 0.1;
        return obj("last", d.close, "changeP", pct(d.close, d.lastClose), "change", r2(d.close - d.lastClose),
                "open", d.open, "close", d.lastClose, "top", r2(d.lastClose * (1 + limit)),
                "bottom", r2(d.lastClose * (1 - limit)), "highest", d.high, "lowest", d.low, "volume", d.volume,
                "amount", r2(d.amount), "inner", f[8], "outer", f[9],
                "volumeRatio", perMinuteBefore > 0 ? r2(d.volume / (d.n + 1) / perMinuteBefore) : 0.0,
                "profit", r2(s.eps * s.totalShare), "value", r2(d.close * s.totalShare),
                "circulation", r2(d.close * s.floatShare),
                "turnover", s.floatShare > 0 ? r2(d.volume / s.floatShare * 100) : 0.0,
                "peStatic", s.eps > 0 ? r2(d.close / s.eps) : 0.0, "peDynamic", s.epsTtm > 0 ? r2(d.close / s.epsTtm) : 0.0,
                "pb", s.bps > 0 ? r2(d.close / s.bps) : 0.0, "totalShare", s.totalShare, "floatShare", s.floatShare,
                "equity", r2(s.bps * s.totalShare));
    }

    /** PositionData of today: the market numbers (without open) and the money flow. */
    Map<String, Object> position(Inst s) {
        int idx = todayIdx();
        Map<String, Object> p = marketData(s, idx);
        p.remove("close");
        p.remove("open");
        p.put("code", s.code);
        p.put("lastClose", day(s, idx).lastClose);
        p.putAll(money(s, idx));
        return p;
    }

    /** The close and range of a trading date, as the deal screen checks a price against it. */
    Map<String, Object> dailyInfo(Inst s, int idx) {
        Day d = day(s, idx);
        return obj("code", s.code, "name", s.name, "status", d.halt ? "Halt" : "Normal", "close", d.close,
                "lastClose", d.lastClose, "changeP", pct(d.close, d.lastClose), "change", r2(d.close - d.lastClose),
                "highest", d.high, "lowest", d.low);
    }

    // ---- search, topics, news, blocks ----

    /** Instruments whose code or name holds the keyword (all for an empty one): stocks, then indexes, then plates. */
    List<Inst> search(String keyword, boolean stocksOnly) {
        String k = keyword == null ? "" : keyword.trim().toUpperCase(Locale.ROOT);
        List<Inst> found = new ArrayList<>();
        for (String type : new String[]{"stock", "index", "plate"})
            for (Inst s : insts)
                if (s.type.equals(type) && (!stocksOnly || s.isStock())
                        && (s.code.toUpperCase(Locale.ROOT).contains(k) || s.name.toUpperCase(Locale.ROOT).contains(k)))
                    found.add(s);
        return found;
    }

    /** SearchTopicData; annualizedProfit from the equal-weighted return of its stocks over the data. */
    Map<String, Object> topic(Topic t) {
        List<Object> stocks = new ArrayList<>();
        double ret = 0;
        int today = todayIdx();
        for (String c : t.codes) {
            Inst s = inst(c);
            stocks.add(obj("name", s.name, "code", s.code));
            ret += close(s, today) / day(s, 0).lastClose - 1;
        }
        ret /= t.codes.size();
        double annual = (Math.pow(1 + ret, 250.0 / Math.max(1, today + 1)) - 1) * 100;
        return obj("name", t.name, "displayName", t.displayName,
                "annualizedProfit", String.format(Locale.ROOT, "%.2f", annual), "stocks", stocks);
    }

    List<Topic> searchTopics(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        List<Topic> found = new ArrayList<>();
        for (Topic t : topics) {
            boolean hit = t.displayName.contains(k) || t.name.contains(k);
            for (String c : t.codes)
                hit |= c.contains(k) || inst(c).name.contains(k);
            if (hit)
                found.add(t);
        }
        return found;
    }

    /** News published by the clock, newest first. */
    List<News> visibleNews() {
        String now = now().format(DateTimeFormatter.ofPattern("yyyyMMdd HH:mm"));
        List<News> list = new ArrayList<>();
        for (News n : news)
            if (n.time.compareTo(now) <= 0)
                list.add(0, n);
        return list;
    }

    News news(int id) {
        for (News n : news)
            if (n.id == id)
                return n;
        return null;
    }

    static String newsUrl(News n) {
        return "http://api.example/html/news/" + n.id;
    }

    /** NewsData with brief quotes of its stocks. */
    Map<String, Object> newsData(News n) {
        List<Object> stocks = new ArrayList<>();
        for (String c : n.codes)
            stocks.add(brief(inst(c)));
        String t = n.time;
        return obj("id", n.id, "title", n.title, "url", newsUrl(n), "type", n.type, "stocks", stocks,
                "time", t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6));
    }

    /** BlocksData of a plate, with its members' quotes when pageSize > 0. */
    Map<String, Object> block(Inst plate, String stockCode, int page, int size) {
        Day d = day(plate, todayIdx());
        Map<String, Object> b = obj("blockCode", plate.code, "blockName", plate.name, "blockChangeP", pct(d.close, d.lastClose),
                "blockIndex", d.close, "blockChange", r2(d.close - d.lastClose));
        Inst lead = null;
        double best = -1e9;
        for (String c : plate.members) {
            Inst s = inst(c);
            double cp = pct(close(s, todayIdx()), day(s, todayIdx()).lastClose);
            if (stockCode == null ? cp > best : c.equals(stockCode)) {
                best = cp;
                lead = s;
            }
        }
        b.put("stockCode", lead.code);
        b.put("stockName", lead.name);
        b.put("stockChangeP", best);
        List<Object> stocks = new ArrayList<>();
        for (int i = (page - 1) * size; size > 0 && i < Math.min(plate.members.size(), page * size); i++)
            stocks.add(quote(inst(plate.members.get(i))));
        b.put("total", plate.members.size());
        b.put("size", size);
        b.put("page", page);
        b.put("stocks", stocks);
        return b;
    }
}
