/*
 * Groups integer view id constants for the image toast, gallery, picker grid, carver panel, Nook
 * app item fields and toolbox. Each value must equal the id assigned to that view in the packaged
 * resources, or lookups by it will not find the view.
 */
package com.cyrebex.snsdraw;

/**
 * View id resource values used in the project.
 * 
 */

public final class IdResources {
	public final static int image_toast_root=2131361809;
	public final static int image_toast_image=2131361810;
	public final static int image_toast_text=2131361811;

	public final static int gallery_gallery=2131361793;
	
	public final static int picker_gridview=2131361796;
	public final static int carver_panel=2131361800;

	public final static int nook_app_image=2131361818;
	public final static int nook_app_name=2131361817;
	public final static int nook_app_description=2131361819;
	public final static int nook_title=2131361820;
	
	
	public final static int toolbar_toolbox_background=2131361836;
	public final static int toolbox_arrow=2131361837;
	public final static int toolbox_scroller=2131361838;
	public final static int toolbox_arrow2=2131361839;
}
