/*
 * Defines the parsing contract for video pages and a shared default that pulls a video address out
 * of page HTML. videoBaseParse parses the HTML, takes the src of the video tags, lets an optional
 * hook rewrite it, resolves redirects and reports through an optional callback. Its boolean result
 * tells whether a URL was delivered.
 */
package com.ralnotia.camxc.parse;

import android.text.TextUtils;

import com.ralnotia.camxc.parse.callback.ConvertUrlCallback;
import com.ralnotia.camxc.parse.callback.ParseCallback;
import com.ralnotia.camxc.parse.error.ParseError;
import com.ralnotia.camxc.utils.UrlUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public interface Parser {
    boolean parseHtml(String html, ParseCallback callback);

    default boolean videoBaseParse(String html, ParseCallback callback, ConvertUrlCallback convertUrlCallback) {
        Document document = Jsoup.parse(html);
        if (document == null) {
            if (callback != null) {
                callback.error(ParseError.HTML_CONTENT_NULL);
            }
            return false;
        }
        Elements elements = document.getElementsByTag("video");
        if (elements == null) {
            if (callback != null) {
                callback.error(ParseError.VIDEO_TAG_NULL);
            }
            return false;
        }
        // Jsoup's Elements.attr gives the value from the first video element that has a src, so
        // later video tags are ignored.
        String sourceUrl = elements.attr("src");
        // An empty src returns false without any error callback, unlike the other failure paths.
        if (TextUtils.isEmpty(sourceUrl)) {
            return false;
        }
        if (convertUrlCallback != null) {
            sourceUrl = convertUrlCallback.convertUrl(sourceUrl);
        }
        sourceUrl = UrlUtil.getRedirectUrl(sourceUrl);
        if (TextUtils.isEmpty(sourceUrl)) {
            if (callback != null) {
                callback.error(ParseError.REDIRECT_URL_NULL);
            }
            return false;
        }
        if (callback != null) {
            callback.success(sourceUrl);
        }
        return true;
    }
}
