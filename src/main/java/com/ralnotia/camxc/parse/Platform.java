package com.ralnotia.camxc.parse;

import com.ralnotia.camxc.parse.callback.ConvertUrlCallback;
import com.ralnotia.camxc.parse.callback.ParseCallback;

/**
 * A supported platform: the domain of its share links and how the src of its video tag becomes
 * the address of the video.
 */
public enum Platform {
    // The src points at the watermarked "playwm" address; "play" serves the same video without it.
    DOUYIN("v.douyin.com", url -> url.replace("playwm", "play")),
    /**
     * No converter: the src is used as it stands, as the v.kuaishou.com test expects.
     */
    KUAISHOU("v.kuaishou.com", null),
    // These pages give a protocol-relative src such as //host/video.
    XIGUA("v.ixigua.com", url -> "http:" + url),
    WEISHI("isee.weishi.qq.com", url -> "http:" + url);

    private final String domain;
    private final ConvertUrlCallback convertUrlCallback;

    Platform(String domain, ConvertUrlCallback convertUrlCallback) {
        this.domain = domain;
        this.convertUrlCallback = convertUrlCallback;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * Each call builds a new parser that closes over this constant's converter.
     */
    public Parser getParser() {
        return new Parser() {
            @Override
            public boolean parseHtml(String html, ParseCallback callback) {
                return videoBaseParse(html, callback, convertUrlCallback);
            }
        };
    }
}
