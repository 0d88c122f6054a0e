/*
 * Turns a store type plus product or seller details into an intent for that store and starts it,
 * falling back to a not-found dialog. Each public entry point first picks a URI. An empty string
 * means no match and leads to showNotFoundDialog, and so does an ActivityNotFoundException from
 * startActivity. Types 1 and 4 use market URIs, type 2 amzn URIs, type 5 Samsung URIs, and type 3
 * a B&N shop action. In openProductPage the last parameter serves only as the name shown in the
 * not-found message.
 */
package com.cyrebex.store;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Open the store for the given store type.
 */
public class StoreLauncher
{
    public static void openProductPage(Context context, int storeType, String productName, String productNum, String defaultBookNum, String sellerUID, String packageName)
    {
        // Stays empty when the type is unknown or the field that type needs is null.
        String uri = "";
        if ((productName != null) && (storeType == 2))
        {
            uri = SHOW_ALL_AMAZON_APPS + productName;
        }
        else if ((productName != null) && (storeType == 1))
        {
            uri = PRODUCT_URI + productName;
        }
        else if ((productNum != null) && (storeType == 3))
        {
            // For type 3 the EAN itself is kept; it goes into an intent extra, not a URI.
            uri = productNum;
        }
        else if (storeType == 4)
        {
            if (productName != null)
            {
                uri = PRODUCT_URI + productName;
            }
        }
        else if ((productName != null) && (storeType == 5))
        {
            uri = SAMSUNG_PRODUCT_PAGE + productName;
        }

        if (uri.equals(""))
        {
            showNotFoundDialog(context, packageName);
        }
        else
        {
            Intent intent;
            // B&N is reached by a custom action with the EAN as an extra rather than by a viewable
            // URI.
            if (storeType == 3)
            {
                intent = new Intent();
                intent.setAction("com.bn.sdk.shop.details");
                intent.putExtra("product_details_ean", uri);
            }
            else
            {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY); // Keep the store out of the activity history.

            try
            {
                context.startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                showNotFoundDialog(context, packageName);
            }
        }
    }

    /**
     * Open the store with a search for the given store type.
     */
    public static void openStoreByType(Context context, int storeType, String sellerUID, String defaultBookNum, String searchTerm, String packageName)
    {
        if (storeType == 3)
        {
            // Store type 3 has no search page here, so it always ends in the not-found dialog.
            showNotFoundDialog(context, packageName);
        }
        else
        {
            String uri = "";
            if (storeType == 2)
            {
                if (null == defaultBookNum)
                {
                    // With no seller value, the listing is keyed on this app's own package, with
                    // showAll=1.
                    uri = SHOW_ALL_AMAZON_APPS + context.getPackageName() + "&showAll=1";
                }
                else
                {
                    uri = SHOW_ALL_AMAZON_APPS_BY_SELLER + defaultBookNum;
                }
            }
            else if (storeType == 1)
            {
                if (null == sellerUID)
                {
                    // Search for the package name without its last part.
                    String name = context.getPackageName();
                    // Drops the last package segment, so com.a.b searches for com.a. The package
                    // name must contain a dot, since lastIndexOf returns -1 otherwise and
                    // substring then throws.
                    String first = name.substring(0, name.lastIndexOf('.'));
                    uri = STORE_SEARCH_URI + first;
                }
                else
                {
                    uri = STORE_SEARCH_URI + sellerUID;
                }
            }
            else if (storeType == 4)
            {
                uri = STORE_SEARCH_URI + packageName;
            }
            else if (storeType == 5)
            {
                // The package name is wrapped in double quotes for the search keyword.
                uri = SAMSUNG_SEARCH_URL + "\"" + packageName + "\"";
            }

            if (uri.equals(""))
            {
                showNotFoundDialog(context, packageName);
            }
            else
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY); // Keep the store out of the activity history.

                try
                {
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    showNotFoundDialog(context, packageName);
                }
            }
        }
    }

    protected static Dialog showNotFoundDialog(Context context, String packageName)
    {
        String message = buildNotFoundMessage(context, packageName);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so the user can close it only with the OK button, whose listener
        // dismisses it.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(android.R.string.ok), new DismissClickListener());
        AlertDialog alert = builder.create();
        alert.show();
        return alert;
    }

    public static String buildNotFoundMessage(Context context, String appToRate)
    {
        // Joins the prefix text, the given name and the postfix text. A null name is appended by
        // StringBuilder as the text null.
        StringBuilder builder = new StringBuilder(context.getString(StoreStrings.market_not_found_message_prefix));
        builder.append(appToRate);
        builder.append(context.getString(StoreStrings.market_not_found_message_postfix));
        return builder.toString();
    }

    private static final String PRODUCT_URI = "market://details?id=";
    private static final String SHOW_ALL_AMAZON_APPS = "amzn://apps/android?p=";
    private static final String SHOW_ALL_AMAZON_APPS_BY_SELLER = "amzn://apps/android?s=";
    private static final String STORE_SEARCH_URI = "market://search?q=";
    private static final String SAMSUNG_PRODUCT_PAGE = "samsungapps://ProductDetail/";
    private static final String SAMSUNG_SEARCH_URL = "http://www.samsungapps.com/topApps/topAppsList.as?mkt_keyword=";
}
