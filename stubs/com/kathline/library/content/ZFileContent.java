// Stand-in for the ZFile file browser (not served): the entry point to its helper.
package com.kathline.library.content;

public final class ZFileContent {
    private static final ZFileHelp HELP = new ZFileHelp();

    public static ZFileHelp getZFileHelp() {
        return HELP;
    }
}
