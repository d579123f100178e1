/*
 * Sprite that, when its touch area is released, sets the menu's on flag true and off flag false,
 * and only then calls the menu's refresh.
 */
package com.evvavel.games.bubblearchery1.a;

import com.evvavel.games.bubblearchery1.c.Sprite;

import org.andengine.opengl.texture.region.TextureRegion;

class ToggleOnButton extends Sprite
{
	final ToggleMenu menu;
	
	ToggleOnButton(ToggleMenu toggleMenu, float pX, float pY, TextureRegion pTextureRegion)
	{
		super(pX, pY, pTextureRegion);
		menu = toggleMenu;
	}

	@Override
	public void onAreaReleased()
	{
		menu.on = true;
		menu.off = false;		
		menu.refresh();
	}
	
}
