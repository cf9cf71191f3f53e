/*
 * Lists the platforms ParserFactory checks, in the order it tries them.
 */
package com.ralnotia.camxc.parse;

class ParsePlatformConfig {
    public static final Platform[] platforms = new Platform[] {
            Platform.DOUYIN,
            Platform.KUAISHOU,
            Platform.XIGUA,
            Platform.WEISHI
    };
}
