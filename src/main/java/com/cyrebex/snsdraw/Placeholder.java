/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyrebex.snsdraw;

public final class Placeholder {

}
