package com.evvavel.games.bubblearchery1.a;

import com.evvavel.games.bubblearchery1.b.SoundManager;

import org.andengine.c.a.j;
import org.andengine.c.c_2;
import org.andengine.e.h.e;

/**
 * Touch listener that plays the bang sound from a() and does nothing from b().
 */
class ButtonSoundListener implements j
{

	final ToggleMenu menu;
	
	ButtonSoundListener(ToggleMenu toggleMenu)
	{
		menu = toggleMenu;
	}
	 
	/**
	 * Both arguments are passed on but never read, so any touch area plays the same sound.
	 */
	public void a(e pTouchArea, c_2 pSceneTouchEvent)
	{
		playBang(pTouchArea, pSceneTouchEvent);
	}

	
	public void onIdle(e pTouchArea, c_2 pSceneTouchEvent)
	{
		// Do nothing.
	}

	public void b(e pTouchArea, c_2 pSceneTouchEvent)
	{
		onIdle(pTouchArea, pSceneTouchEvent);
	}
	
	/**
	 * Rate 1 and volume 0.5. SoundManager skips the sound while muted.
	 */
	public void playBang(e pTouchArea, c_2 pSceneTouchEvent)
	{
		SoundManager.playBang(1f, 0.5f);
	}
}
