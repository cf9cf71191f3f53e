/*
 * Picks a Parser for a URL by testing each configured platform's domain as a substring, in config
 * order; the first match wins, and no match gives null.
 */
package com.ralnotia.camxc.parse;

public class ParserFactory {
    public Parser getParser(String url) {
        for (Platform platform : ParsePlatformConfig.platforms) {
            if (isPlatform(url, platform)) {
                return platform.getParser();
            }
        }
        return null;
    }

    private boolean isPlatform(String url, Platform platform) {
        return url.contains(platform.getDomain());
    }

    public boolean isSupportPlatform(String url) {
        for (Platform platform : ParsePlatformConfig.platforms) {
            if (isPlatform(url, platform)) {
                return true;
            }
        }
        return false;
    }
}
