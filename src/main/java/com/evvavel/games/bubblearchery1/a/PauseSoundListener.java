package com.evvavel.games.bubblearchery1.a;

import com.evvavel.games.bubblearchery1.b.SoundManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

/**
 * Same behaviour as ButtonSoundListener: onModifierStarted plays the bang and
 * onModifierFinished does nothing.
 */
class PauseSoundListener implements IEntityModifierListener
{

	final ToggleMenu menu;
	
	PauseSoundListener(ToggleMenu toggleMenu)
	{
		menu = toggleMenu;
	}
	 
	/**
	 * Both arguments are passed on but never read, so any modifier plays the same sound.
	 */
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
	{
		playBang(pModifier, pItem);
	}
	
	public void onIdle(IModifier<IEntity> pModifier, IEntity pItem)
	{
		// Do nothing.
	}

	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
	{
		onIdle(pModifier, pItem);
	}
	
	/**
	 * Rate 1 and volume 0.5. SoundManager skips the sound while muted.
	 */
	public void playBang(IModifier<IEntity> pModifier, IEntity pItem)
	{
		SoundManager.playBang(1f, 0.5f);
	}
}
