/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.audio.sound;

/** No sound is made (no audio device here). */
public class Sound {
	public void play() {
	}
}
