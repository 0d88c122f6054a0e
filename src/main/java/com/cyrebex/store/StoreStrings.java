package com.cyrebex.store;

/**
 * String resource ids used by the store launcher.
 */
public final class StoreStrings
{
    /**
     * Generated resource ids. Values equal the same-named fields in AppStrings; keep them in step.
     */
    public static final int market_not_found_message_prefix = 2130968576;

    public static final int market_not_found_message_postfix = 2130968577;
}
