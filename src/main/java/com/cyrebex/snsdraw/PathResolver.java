package com.cyrebex.snsdraw;

import android.content.Context;

/**
 * Maps a file path to the path actually used; implementations decide how.
 */
public interface PathResolver {
	/**
	 * Resolve the real path to a file.
	 */
	public String resolvePath(Context context, String filePath);
}
