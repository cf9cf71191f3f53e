// Stand-in for the ZFile file browser (not served): the browser's settings. Only the folder is
// used by the stand-in screen; the other settings are kept as given.
package com.kathline.library.content;

public class ZFileConfiguration {
    String filePath;
    int boxStyle, sortordBy, sortord, maxLength;
    String maxLengthStr;
    boolean useSAF;

    public static class Build {
        private final ZFileConfiguration configuration = new ZFileConfiguration();

        public Build boxStyle(int boxStyle) {
            configuration.boxStyle = boxStyle;
            return this;
        }

        public Build sortordBy(int sortordBy) {
            configuration.sortordBy = sortordBy;
            return this;
        }

        public Build sortord(int sortord) {
            configuration.sortord = sortord;
            return this;
        }

        public Build filePath(String filePath) {
            configuration.filePath = filePath;
            return this;
        }

        public Build maxLength(int maxLength) {
            configuration.maxLength = maxLength;
            return this;
        }

        public Build maxLengthStr(String maxLengthStr) {
            configuration.maxLengthStr = maxLengthStr;
            return this;
        }

        public Build useSAF(boolean useSAF) {
            configuration.useSAF = useSAF;
            return this;
        }

        public ZFileConfiguration build() {
            return configuration;
        }
    }
}
