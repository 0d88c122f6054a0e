package com.cyrebex.nook;

/**
 * One row of the app wall: icon resource, name, description and the EAN of its store page.
 */
public class NookAppItem 
{
	private final int iconId;
	private final String name;
	private final String description;
	private final String ean;

	public NookAppItem(int iconId, String name, String description, String ean)
	{
		this.iconId = iconId;
		this.name = name;
		this.description = description;
		this.ean = ean;
	}

	public int getIconId()
	{
		return iconId;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public String getEan()
	{
		return ean;
	}
}
