/*
 * Declares a final class with no fields or methods.
 */
package com.cyrebex.nook;

public final class NookUtils 
{
}
