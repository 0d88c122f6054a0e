/*
 * Empty interface; ImageDialog keeps a static field of this type, set to DefaultDialogHook.
 */
package com.cyrebex.snsdraw;

public interface DialogHook {
	
}
