/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.cyrebex.rating;

public final class RatingUtils
{
}
