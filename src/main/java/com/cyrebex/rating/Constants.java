/*
 * Declares three public string constants, each of them set to null.
 */
package com.cyrebex.rating;

/**
 * Application constants, left unset.
 */
public class Constants
{
    public static final String packageName = null;

    public static final String appName = null;

    public static final String publisherName = null;

}
