/*
 * Loads five sound effects when the singleton is built and plays them unless muted. The static
 * play methods all pass through playSound, which checks the muted flag on the singleton. setMuted
 * and toggleMuted change that flag, set every sound's volume to 0 or 1, and store 1 under
 * "mute.sounds" when muted, else 0.
 */
package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.GameActivity;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.util.debug.Debug;

public class SoundManager 
{
	private static Sound clickSound;
	private static Sound bubbleHitSound;
	private static Sound hit1Sound;
	private static Sound bangSound; 
	private static Sound levelFailedSound; 
	
	public boolean muted;
	
	/**
	 * Declared after the Sound fields, which have no initializers, so the constructor's
	 * assignments made during static initialization are not overwritten afterwards.
	 */
	private static final SoundManager instance = new SoundManager();
	
	public static SoundManager getInstance()
	{
		return instance;
	}
	
	/**
	 * Needs TextureManager.setup to have run, as each load goes through its activity; each sound
	 * has its own try, so a missing file only logs and leaves that field null.
	 */
	public SoundManager()
	{			
		SoundFactory.setAssetBasePath("mfx/");
		try
		{
			SoundManager.clickSound = SoundFactory.createSoundFromAsset(TextureManager.getInstance().activity.getSoundManager(), TextureManager.getInstance().activity , "click.ogg");
		}
		catch (final IOException e)
		{
			Debug.e(e);
		}
		
		try
		{
			SoundManager.bubbleHitSound = SoundFactory.createSoundFromAsset(TextureManager.getInstance().activity.getSoundManager(), TextureManager.getInstance().activity , "bubble_hit.ogg");
		}
		catch (final IOException e)
		{
			Debug.e(e);
		}	
		try
		{
			SoundManager.hit1Sound = SoundFactory.createSoundFromAsset(TextureManager.getInstance().activity.getSoundManager(), TextureManager.getInstance().activity , "hit1.ogg");
		}
		catch (final IOException e)
		{
			Debug.e(e);
		}
		
		try
		{
			SoundManager.bangSound = SoundFactory.createSoundFromAsset(TextureManager.getInstance().activity.getSoundManager(), TextureManager.getInstance().activity , "bang.ogg");
		}
		catch (final IOException e)
		{
			Debug.e(e);
		}
		
		try
		{
			SoundManager.levelFailedSound = SoundFactory.createSoundFromAsset(TextureManager.getInstance().activity.getSoundManager(), TextureManager.getInstance().activity , "level_failed.ogg");
		}
		catch (final IOException e)
		{
			Debug.e(e);
		}
	}
	
	/**
	 * Touches all five sounds, so a sound that failed to load makes this throw.
	 */
	private static void setVolume(float volume)
	{			
		SoundManager.clickSound.setVolume(volume);	
		SoundManager.bubbleHitSound.setVolume(volume);
		SoundManager.hit1Sound.setVolume(volume);
		SoundManager.bangSound.setVolume(volume);
		SoundManager.levelFailedSound.setVolume(volume);
	}
	
	/**
	 * Rate and volume are set on the shared Sound and stay set, so playBang(1f, 0.5f) leaves the
	 * bang volume at 0.5 rather than the 1 set by setMuted.
	 */
	private static void playSound(Sound sound, float rate, float volume)
	{
		if(!SoundManager.isMuted())
		{
			sound.setRate(rate); 
			sound.setVolume(volume); 
			sound.play();
		}
	}

	public static void playClick(float rate, float volume) 
	{
		SoundManager.playSound(SoundManager.clickSound, rate, volume);
	}

	public static void setMuted(boolean pMutedState)
	{
		SoundManager.getInstance().muted = pMutedState;
		setVolume(SoundManager.getInstance().muted ? 0.0f : 1.0f);
    	GameActivity.setIntSetting("mute.sounds", SoundManager.getInstance().muted ? 1 : 0);
	}

	public static void playBubbleHit(float rate, float volume) 
	{
		SoundManager.playSound(SoundManager.bubbleHitSound, rate, volume);
	}

	public static boolean isMuted()
	{
		return SoundManager.getInstance().muted;
	}
	
	public static void playBang(float rate, float volume) 
	{
		SoundManager.playSound(SoundManager.bangSound, rate, volume);
	}

	public static boolean toggleMuted()
	{
		SoundManager.getInstance().muted = !SoundManager.getInstance().muted;
		setVolume(SoundManager.getInstance().muted ? 0.0f : 1.0f);
		// Stores the same value as setMuted: !muted ? 0 : 1 gives 1 when muted.
		GameActivity.setIntSetting("mute.sounds", !SoundManager.getInstance().muted ? 0 : 1);
		return SoundManager.getInstance().muted;
	}
}
