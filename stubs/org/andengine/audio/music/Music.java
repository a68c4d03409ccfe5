/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.audio.music;

/** Keeps playing, volume and looping; no sound is made (no audio device here). */
public class Music {
	private boolean mPlaying, mLooping;
	private float mVolume = 1;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
