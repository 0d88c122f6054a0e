package com.cyrebex.util;

/**
 * This class does nothing.
 */
public final class Placeholder {
}
