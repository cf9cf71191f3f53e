package com.ralnotia.camxc.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtil {
    /**
     * \w here is ASCII only, and spaces are excluded, so a link ends at the first space or Chinese
     * character after it.
     */
    private static final Pattern URL_PATTERN = Pattern.compile("https?://[-\\w.~:/?#@!$&'()*+,;=%]+");

    /**
     * The first http or https URL in a pasted share text, or "" when it has none.
     */
    public static String getUrl(String text) {
        Matcher matcher = URL_PATTERN.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * Follows one redirect and no more: the Location of a 3xx answer (null when it has none), else
     * the url itself, also when the request fails.
     */
    public static String getRedirectUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Without this the connection would follow the chain itself and the first hop's
            // Location would be lost.
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            // A 3xx without Location gives null, which ends in REDIRECT_URL_NULL.
            return code / 100 == 3 ? location : url;
        } catch (IOException e) {
            return url;
        }
    }
}
