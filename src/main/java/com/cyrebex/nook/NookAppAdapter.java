/*
 * List adapter that shows each NookAppItem as a row with an icon, name and description, using the
 * layout id passed as textViewResourceId for the whole row. Icons are decoded from their drawable
 * id and, when the icon_dimension size can be read, scaled to a square of that size.
 */
package com.cyrebex.nook;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class NookAppAdapter extends ArrayAdapter 
{
	protected Context context;
	protected int layoutId;

	public NookAppAdapter(Context context, int textViewResourceId, List objects) 
	{
		super(context, textViewResourceId, objects);
		this.context = context;
		layoutId = textViewResourceId;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Reuses a recycled row when one is offered. Otherwise it inflates a new row without
		// attaching it to the parent, as ListView requires.
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
					(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(layoutId, parent, false);
		}
		NookAppItem item = (NookAppItem) getItem(position);
		ImageView imageView = (ImageView) convertView.findViewById(NookViewIds.nook_app_image);
		TextView nameView = (TextView) convertView.findViewById(NookViewIds.nook_app_name);
		TextView descriptionView = (TextView) convertView.findViewById(NookViewIds.nook_app_description);
		nameView.setText(item.getName());
		descriptionView.setText(item.getDescription());
		// An icon id of 0 means no icon, and the image view is not touched.
		int resourceId = item.getIconId();
		if (resourceId != 0)
		{
			// Load the image
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
			int dimension = 0;
			try
			{
				// getDimension returns a float in pixels, and the cast truncates it, so 72.6
				// becomes 72. A missing dimension leaves 0, which skips scaling.
				dimension = (int) context.getResources().getDimension(NookDimens.icon_dimension);
			}
			catch (Resources.NotFoundException e)
			{
				
			}
			// Scales only when decoding produced a bitmap and a size was read; otherwise the
			// bitmap is set as decoded, possibly null.
			if (bitmap != null && dimension != 0)
			{
				bitmap = Bitmap.createScaledBitmap(bitmap, dimension, dimension, true);
				
			}
			
			
			imageView.setImageBitmap(bitmap);
		}
		return convertView;
	}
}
