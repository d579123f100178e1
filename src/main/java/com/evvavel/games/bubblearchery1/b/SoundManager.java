package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.GameActivity;

import java.io.IOException;

import org.andengine.a.c.a_2;

/**
 * Sounds are static, but they are loaded by the constructor of the singleton. Any first use of
 * this class therefore needs TextureManager.setup to have run already.
 */
public class SoundManager 
{
	private static a_2 clickSound;
	private static a_2 bubbleHitSound;
	private static a_2 hit1Sound;
	private static a_2 bangSound; 
	private static a_2 levelFailedSound; 
	
	public boolean muted;
	
	private static final SoundManager instance = new SoundManager();
	
	public static SoundManager getInstance()
	{
		return instance;
	}
	
	/**
	 * Each file has its own try block, so one failure leaves only that field null while the others
	 * still load. muted starts false; the stored "mute.sounds" value is not read here.
	 */
	public SoundManager()
	{			
		org.andengine.a.c.b.a("mfx/");
		try
		{
			SoundManager.clickSound = org.andengine.a.c.b.a(TextureManager.getInstance().activity.z(), TextureManager.getInstance().activity , "click.ogg");
		}
		catch (final IOException e)
		{
			org.andengine.e.d.a.a(e);
		}
		
		try
		{
			SoundManager.bubbleHitSound = org.andengine.a.c.b.a(TextureManager.getInstance().activity.z(), TextureManager.getInstance().activity , "bubble_hit.ogg");
		}
		catch (final IOException e)
		{
			org.andengine.e.d.a.a(e);
		}	
		try
		{
			SoundManager.hit1Sound = org.andengine.a.c.b.a(TextureManager.getInstance().activity.z(), TextureManager.getInstance().activity , "hit1.ogg");
		}
		catch (final IOException e)
		{
			org.andengine.e.d.a.a(e);
		}
		
		try
		{
			SoundManager.bangSound = org.andengine.a.c.b.a(TextureManager.getInstance().activity.z(), TextureManager.getInstance().activity , "bang.ogg");
		}
		catch (final IOException e)
		{
			org.andengine.e.d.a.a(e);
		}
		
		try
		{
			SoundManager.levelFailedSound = org.andengine.a.c.b.a(TextureManager.getInstance().activity.z(), TextureManager.getInstance().activity , "level_failed.ogg");
		}
		catch (final IOException e)
		{
			org.andengine.e.d.a.a(e);
		}
	}
	
	/**
	 * Sets all five sounds to one volume.
	 */
	private static void setVolume(float volume)
	{			
		SoundManager.clickSound.a(volume);	
		SoundManager.bubbleHitSound.a(volume);
		SoundManager.hit1Sound.a(volume);
		SoundManager.bangSound.a(volume);
		SoundManager.levelFailedSound.a(volume);
	}
	
	/**
	 * A muted call does nothing at all. An unmuted call sets rate and volume on the sound each
	 * time, replacing what setVolume set.
	 */
	private static void playSound(a_2 sound, float rate, float volume)
	{
		if(!SoundManager.isMuted())
		{
			sound.b(rate); 
			sound.a(volume); 
			sound.d();
		}
	}

	public static void playClick(float rate, float volume) 
	{
		SoundManager.playSound(SoundManager.clickSound, rate, volume);
	}

	/**
	 * Volume becomes 0 when muted and 1 when not, and "mute.sounds" is stored as 1 for muted and 0
	 * otherwise.
	 */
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

	/**
	 * Returns the new state and stores it the same way as setMuted: 1 for muted, 0 for not.
	 */
	public static boolean toggleMuted()
	{
		SoundManager.getInstance().muted = !SoundManager.getInstance().muted;
		setVolume(SoundManager.getInstance().muted ? 0.0f : 1.0f);
		GameActivity.setIntSetting("mute.sounds", !SoundManager.getInstance().muted ? 0 : 1);
		return SoundManager.getInstance().muted;
	}
}
