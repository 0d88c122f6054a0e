/*
 * List screen showing four fixed apps through NookAppAdapter. Each row is built from an icon
 * drawable id plus name, description and EAN strings looked up by id. Tapping a row sends a
 * shop-details intent carrying that item's EAN. If no activity accepts the intent, a linkified
 * not-found message is shown instead.
 */
package com.cyrebex.nook;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.cyrebex.store.StoreLauncher;
import com.cyrebex.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class NookAppWall extends ListActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(NookLayouts.nook_app_list);
		
		// The order of these adds sets the row positions that onListItemClick receives.
		List<NookAppItem> list = new ArrayList<NookAppItem>();
		list.add(new NookAppItem(
				NookDrawables.im_appicon_christmas, 
				getString(NookStrings.app_name_christmas), 
				getString(NookStrings.app_description_christmas),
				getString(NookStrings.app_ean_christmas)
				));
		list.add(new NookAppItem(
				NookDrawables.im_appicon_pumpkin, 
				getString(NookStrings.app_name_pumpkin), 
				getString(NookStrings.app_description_pumpkin),
				getString(NookStrings.app_ean_pumpkin)
				));
		list.add(new NookAppItem(
				NookDrawables.im_appicon_easter, 
				getString(NookStrings.app_name_easter), 
				getString(NookStrings.app_description_easter),
				getString(NookStrings.app_ean_easter)
				));
		list.add(new NookAppItem(
				NookDrawables.im_appicon_pregnancysafetytips, 
				getString(NookStrings.app_name_pregnancysafetytips), 
				getString(NookStrings.app_description_pregnancysafetytips),
				getString(NookStrings.app_ean_pregnancysafetytips)
				));
		
		// The item layout id goes in as textViewResourceId, and NookAppAdapter inflates it as the
		// whole row.
		NookAppAdapter adapter = new NookAppAdapter(this, NookLayouts.nook_app_item, list);
		setListAdapter(adapter);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		NookAppItem item = (NookAppItem) getListAdapter().getItem(position);
		if (item != null)
		{
			Log.i("onListItemClick", "Item: " + position);
			Intent intent = new Intent();
			intent.setAction("com.bn.sdk.shop.details");
			intent.putExtra("product_details_ean", item.getEan());
			try 
			{
			   // startActivity throws ActivityNotFoundException when no installed activity handles
			   // this action.
			   startActivity(intent);
			} 
			catch (ActivityNotFoundException e)
			{
				DialogUtils.showLinkifiedMessage(
				         this, 
				         StoreLauncher.buildNotFoundMessage(this, "Example Publisher"));
			}
		}
	}
}
