// Stand-in for the ZFile file browser (not served): the browser's settings. The stand-in screen
// only lists the folder, so the settings of selection and sorting are taken and not used.
package com.kathline.library.content;

public class ZFileConfiguration {
    String filePath;

    public static class Build {
        private final ZFileConfiguration configuration = new ZFileConfiguration();

        public Build boxStyle(int boxStyle) {
            return this;
        }

        public Build sortordBy(int sortordBy) {
            return this;
        }

        public Build sortord(int sortord) {
            return this;
        }

        public Build filePath(String filePath) {
            configuration.filePath = filePath;
            return this;
        }

        public Build maxLength(int maxLength) {
            return this;
        }

        public Build maxLengthStr(String maxLengthStr) {
            return this;
        }

        public Build useSAF(boolean useSAF) {
            return this;
        }

        public ZFileConfiguration build() {
            return configuration;
        }
    }
}
