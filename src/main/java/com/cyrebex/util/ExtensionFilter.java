/*
 * Accepts file names that end with a given string, for use with File.list.
 */
package com.cyrebex.util;

import java.io.File;
import java.io.FilenameFilter;

class ExtensionFilter implements FilenameFilter {
    private final String fileExtension;

    ExtensionFilter(final String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public boolean accept(File dir, String name) {
        // A plain, case-sensitive suffix test with no dot added: ".png" accepts "a.png" but
        // rejects "a.PNG". The directory argument is ignored.
        return name.endsWith(fileExtension);
    }
}
