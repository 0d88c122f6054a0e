/*
 * Empty DialogHook implementation that ImageDialog installs as its default hook.
 */
package com.cyrebex.snsdraw;

class DefaultDialogHook implements DialogHook {
	
}
