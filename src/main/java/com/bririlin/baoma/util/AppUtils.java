/*
 * Static helpers for random two-colour gradient drawables, UTF-8 URL encoding and decoding,
 * recursive file deletion, file-size text and URL tidying. Both gradient factories fill any empty
 * colour from randomGradientColors, so a fallback pair shares green and blue and differs only in
 * red.
 */
package com.bririlin.baoma.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.bririlin.baoma.common.entity.bus.PreferenceBus;
import com.bririlin.baoma.url.UrlPrefixes;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    /**
     * One shared static instance, which callers can replace because the field is not final.
     */
    public static PreferenceBus preferenceBus = new PreferenceBus();
    public static String siteUrl = "https://www.portal.example";//网站站点

    /**
     * 产生渐变2色
     */
    public static String[] randomGradientColors() {
        // Each call creates a new Random, so separate calls give unrelated colours.
        Random random = new Random();
        int r = random.nextInt(256);
        int g = random.nextInt(256);
        int b = random.nextInt(256);

        String r1S = Integer.toHexString(r).toLowerCase();
        String g1S = Integer.toHexString(g).toLowerCase();
        String b1S = Integer.toHexString(b).toLowerCase();
        // toHexString gives one digit below 16, e.g. 10 gives "a". Padding it to "0a" keeps every
        // channel two digits, so the string stays in #rrggbb form.
        if (r1S.length() == 1) {
            r1S = "0" + r1S;
        }
        if (g1S.length() == 1) {
            g1S = "0" + g1S;
        }
        if (b1S.length() == 1) {
            b1S = "0" + b1S;
        }
        // The second colour only darkens red by 50, clamped at 0: r=200 gives 150 ("96") and r=30
        // gives 0 ("00").
        r = r <= 50 ? 0 : r - 50;
        String r2S = Integer.toHexString(r).toLowerCase();
        if (r2S.length() == 1) {
            r2S = "0" + r2S;
        }
        return new String[]{"#" + r1S + g1S + b1S, "#" + r2S + g1S + b1S};
    }

    /**
     * 2个渐变色
     *
     * @param c1 color 1
     * @param c2 color 2
     */
    public static GradientDrawable createGradientDrawable(String c1, String c2) {
        // Random colours are made on every call, even when both arguments are given; only null or
        // empty arguments use them.
        String[] colors = randomGradientColors();
        if (TextUtils.isEmpty(c1)) {
            c1 = colors[0];
        }
        if (TextUtils.isEmpty(c2)) {
            c2 = colors[1];
        }

        // parseColor throws on text it cannot read, so non-empty arguments must be valid colour
        // strings such as #rrggbb.
        int[] gradientColors = new int[]{Color.parseColor(c1), Color.parseColor(c2)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        // A single radius of 100 rounds all four corners alike, unlike createGradientWithCorners.
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setGradientCenter(0.0f, 180);//中心点
        return gradientDrawable;
    }

    /**
     * url encode 编码，默认utf-8
     */
    public static String urlEncode(String s) {
        // Null and empty input come back unchanged. A space becomes "+", e.g. "a b" gives "a+b".
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * url decode解码，默认utf-8
     */
    public static String urlDecode(String s) {
        // Null and empty input pass through as in urlEncode, and "+" decodes to a space.
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }


    /**
     * 递归删除所有文件(夹)
     */
    public static boolean deleteRecursively(File file) {
        // Children are deleted before their directory, because File.delete fails on a non-empty
        // directory. The first failure stops the walk and returns false, leaving the rest in
        // place; null input also gives false.
        boolean rs = false;
        if (file != null) {
            if (file.isDirectory()) {
                for (String f : file.list()) {
                    boolean drs = deleteRecursively(new File(file, f));
                    if (!drs) {
                        return false;
                    }
                }
            }
        }

        if (file != null) {
            if (file.delete()) {
                rs = true;
            }
        }

        return rs;
    }

    /**
     * Picks the largest 1024-based unit the size reaches and formats it with one decimal place and
     * no unit text: 1536 gives "1.5", 3 GiB gives "3.0", 500 gives "500", and 0 or a negative size
     * gives "".
     */
    public static String formatFileSize(long fileSize) {
        StringBuilder wifiStringBuilder = new StringBuilder();
        DecimalFormat df = new DecimalFormat("###.0");
        if (fileSize >= 1024 * 1024 * 1024) {
            wifiStringBuilder.append(df.format((double) fileSize / 1024 / 1024 / 1024)).append("");
        } else if (fileSize >= 1024 * 1024) {
            wifiStringBuilder.append(df.format((double) fileSize / 1024 / 1024)).append("");
        } else if (fileSize >= 1024) {
            wifiStringBuilder.append(df.format((double) fileSize / 1024)).append("");
        } else if (fileSize <= 0) {
            wifiStringBuilder.append("");
        } else {
            wifiStringBuilder.append((int) fileSize).append("");
        }

        return wifiStringBuilder.toString();
    }


    /**
     * 判断去掉首尾空白后是否完全匹配正则
     */
    public static boolean matchesPattern(String urls) {
        if (!TextUtils.isEmpty(urls)) {
            Pattern p = Pattern.compile("");
            Matcher matcher = p.matcher(urls.trim());
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据正则获取第1个结果
     */
    public static String firstMatch(String source) {
        String url = "";
        if (source == null || source.trim().equals("")) {
            return url;
        }
        Pattern pattern = Pattern.compile("");
        Matcher m = pattern.matcher(source);
        if (m.find()) {
            url = m.group();
        }
        return url;
    }

    /**
     * Lowercases the whole URL before splitting on "/", so "A/B/Img.PNG" gives "img.png". Split
     * drops trailing empties, so "a/b/" gives "b", and a string made only of slashes gives null.
     */
    public static String lastPathSegment(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String[] items = url.toLowerCase().split("/");
        if (items.length > 0) {
            return items[items.length - 1];
        }
        return null;
    }

    public static String ensureHttpPrefix(String url) {

        // Matching is a case-sensitive startsWith against the listed spellings, and url must not
        // be null.
        boolean hasPrefix = false;
        for (String p : UrlPrefixes.urlPrefixes) {
            if (url.startsWith(p)) {
                hasPrefix = true;
                break;
            }
        }

        if (!hasPrefix) {
            // Only the host is lowercased: paths and query values can be case-sensitive.
            String host = url.split("[/?#]", 2)[0];
            url = UrlPrefixes.urlPrefixes[0] + host.toLowerCase() + url.substring(host.length());
        }

        return url;
    }


    public static GradientDrawable createGradientWithCorners(String startColor, String endColor) {
        String[] colors = randomGradientColors();
        if (TextUtils.isEmpty(startColor)) {
            startColor = colors[0];
        }
        if (TextUtils.isEmpty(endColor)) {
            endColor = colors[1];
        }

        int[] gradientColors = new int[]{Color.parseColor(startColor), Color.parseColor(endColor)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two left corners are rounded by 100 and the right side stays square.
        gradientDrawable.setCornerRadii(new float[]{100, 100, 0, 0, 0, 0, 100, 100});
        gradientDrawable.setGradientCenter(0.0f, 180);//中心点
        return gradientDrawable;
    }

}
