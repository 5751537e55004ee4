package sps.pack.thermopylae;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Holds the player's settings flags and plays the game's sounds: 1 click, 2 pass, 3 play.
 * MainActivity sets it up with getInstance, initSounds and loadSounds, in that order.
 */
public class SoundManager {

	public static boolean sounds = true;
	public static boolean GameMode = true;
	public static boolean GameMode_level = true;

	private static SoundManager instance;
	static SoundPool soundPool;
	private static SparseIntArray soundPoolMap;
	private static Context context;

	public static synchronized SoundManager getInstance() {
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}

	public static void initSounds(Context theContext) {
		context = theContext.getApplicationContext();
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundPoolMap = new SparseIntArray();
	}

	public static void loadSounds() {
		soundPoolMap.put(1, soundPool.load(context, R.raw.click, 1));
		soundPoolMap.put(2, soundPool.load(context, R.raw.pass, 1));
		soundPoolMap.put(3, soundPool.load(context, R.raw.play, 1));
	}

	/**
	 * Plays the sound loaded under index at the given rate, only while sounds are on.
	 */
	public static void playSound(int index, float speed) {
		if (sounds && soundPool != null) {
			soundPool.play(soundPoolMap.get(index), 1, 1, 1, 0, speed);
		}
	}
}
