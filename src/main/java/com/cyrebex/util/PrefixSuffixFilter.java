/*
 * Accepts file names that both start with one string and end with another, for use with File.list.
 */
package com.cyrebex.util;

import java.io.File;
import java.io.FilenameFilter;

class PrefixSuffixFilter implements FilenameFilter {
    private final String prefix;
    private final String suffix;

    PrefixSuffixFilter(final String prefix, final String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public boolean accept(File dir, String name) {
        // Both tests must pass and both are case-sensitive. With "img_" and ".png", "img_1.png"
        // passes and "img_1.jpg" fails. The directory is ignored.
        return name.startsWith(prefix) && name.endsWith(suffix);
    }
}
