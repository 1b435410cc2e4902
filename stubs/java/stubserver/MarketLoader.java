/*
 * Stand-in for the app's backend (the real one cannot be had): reads the made-up market data file
 * stubs/data/market.txt into a Market. Line kinds (the file's header says the same):
 *   I<TAB>code<TAB>name<TAB>type<TAB>totalShare<TAB>floatShare<TAB>eps<TAB>epsTtm<TAB>bps<TAB>tags<TAB>members
 *   yyyyMMdd open high low close volume        a daily bar of the last I (volume 0 = halted)
 *   M yyyyMMdd price:volume x25                that day as 10-minute points instead of a bar
 *   T<TAB>name<TAB>displayName<TAB>codes       a topic of the stock-and-topic search
 *   N<TAB>id<TAB>type<TAB>yyyyMMdd HH:mm<TAB>codes<TAB>title<TAB>body   a news item
 *   H<TAB>tag<TAB>tag...                       the hot tags
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MarketLoader {

    /** Share of a day's volume in each 10-minute point, used when a day is given as a bar. */
    private static final double[] WEIGHTS = {3.0, 1.6, 1.3, 1.1, 1.0, 0.9, 0.8, 0.8, 0.8, 0.8, 0.8, 0.9, 1.2,
            1.0, 0.9, 0.8, 0.8, 0.8, 0.8, 0.9, 0.9, 1.0, 1.1, 1.3, 1.8};

    private MarketLoader() {
    }

    static Market load(Path file) throws IOException {
        Market m = new Market();
        Market.Inst cur = null;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            if (Character.isDigit(line.charAt(0))) {
                String[] f = line.split(" ");
                addDay(cur, f[0], bar(Double.parseDouble(f[1]), Double.parseDouble(f[2]), Double.parseDouble(f[3]),
                        Double.parseDouble(f[4]), Long.parseLong(f[5])));
                continue;
            }
            if (line.startsWith("M ")) {
                String[] f = line.split(" ");
                double[] p = new double[25];
                long[] v = new long[25];
                for (int k = 0; k < 25; k++) {
                    String[] pv = f[k + 2].split(":");
                    p[k] = Double.parseDouble(pv[0]);
                    v[k] = Long.parseLong(pv[1]);
                }
                addDay(cur, f[1], new Object[]{p, v});
                continue;
            }
            String[] f = line.split("\t");
            switch (f[0]) {
                case "I":
                    cur = new Market.Inst(f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5]),
                            Double.parseDouble(f[6]), Double.parseDouble(f[7]), Double.parseDouble(f[8]),
                            list(f[9]), list(f[10]));
                    m.insts.add(cur);
                    break;
                case "T":
                    m.topics.add(new Market.Topic(f[1], f[2], list(f[3])));
                    break;
                case "N":
                    m.news.add(new Market.News(Integer.parseInt(f[1]), f[2], f[3], list(f[4]), f[5], f[6]));
                    break;
                case "H":
                    m.hotTags.addAll(Arrays.asList(f).subList(1, f.length));
                    break;
                default:
                    throw new IOException("unknown line in " + file + ": " + line);
            }
        }
        m.calendar.addAll(m.inst("000001.SH").dates);
        return m;
    }

    private static List<String> list(String s) {
        return s.equals("-") ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }

    /** Points for a day given as a bar: open, low/high (in the order the day moved), close; volume by WEIGHTS. */
    private static Object[] bar(double o, double h, double l, double c, long vol) {
        double[] anchors = {o, c >= o ? l : h, c >= o ? h : l, c};
        int[] at = {0, 6, 18, 24};
        double[] p = new double[25];
        for (int a = 0; a < 3; a++)
            for (int k = at[a]; k <= at[a + 1]; k++)
                p[k] = anchors[a] + (anchors[a + 1] - anchors[a]) * (k - at[a]) / (at[a + 1] - at[a]);
        long[] v = new long[25];
        double sum = Arrays.stream(WEIGHTS).sum();
        long given = 0;
        for (int k = 0; k < 25; k++) {
            v[k] = (long) (vol * WEIGHTS[k] / sum);
            given += v[k];
        }
        v[24] += vol - given;
        return new Object[]{p, v};
    }

    /** Expands the 25 points to the 241 minutes 09:30..11:30, 13:01..15:00 (prices interpolated, volumes spread). */
    private static void addDay(Market.Inst s, String date, Object[] points) {
        double[] p = (double[]) points[0];
        long[] v = (long[]) points[1];
        double[] px = new double[241];
        long[] vol = new long[241];
        for (int i = 0; i <= 240; i++) {
            int k = i / 10;
            px[i] = k == 24 ? p[24] : Market.r2(p[k] + (p[k + 1] - p[k]) * (i % 10) / 10.0);
        }
        vol[0] = v[0];
        for (int k = 1; k < 25; k++)
            for (int j = 0; j < 10; j++)
                vol[10 * (k - 1) + 1 + j] = v[k] / 10 + (j < v[k] % 10 ? 1 : 0);
        s.dates.add(date);
        s.px.add(px);
        s.vol.add(vol);
    }
}
