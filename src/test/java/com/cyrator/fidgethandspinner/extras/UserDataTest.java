/*
 * Sets each stored setting through the shared UserData, then reads them all back through a fresh
 * instance.
 */
package com.cyrator.fidgethandspinner.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrator.fidgethandspinner.GameTestCase;

import org.junit.Test;

/** Every setting the game stores reads back the same after a restart. */
public class UserDataTest extends GameTestCase {
	@Test
	public void everySettingSurvivesARestart() {
		startToTitleMenu();
		UserData data = UserData.getInstance();
		// The distinct values 11 to 15 show that no two int settings share a storage key.
		data.setBest(11);
		data.setSpinner(12);
		data.setAd(13);
		data.setCountPlayed(14);
		data.setCount2Best(15);
		// The flags are all set true, so this checks that each one is stored, not that they are
		// kept apart.
		data.setMuted(true);
		data.setReklam(true);
		data.setVideoAd(true);
		data.setVideoAd22(true);
		data.setVideoAd2(true);
		data.setVideoAd3(true);
		data.setVideoAd4(true);
		data.setVideoAd5(true);
		data.setServerShow(true);
		data.setServerLink("com.example.game");
		data.setReklamBuy(true);
		data.setLike(true);

		// A second instance given only the activity can get these values only from storage, as the
		// app would after a restart.
		UserData restarted = new UserData();
		restarted.init(activity);
		assertEquals(11, restarted.getBest());
		assertEquals(12, restarted.getSpinner());
		assertEquals(13, restarted.getAd());
		assertEquals(14, restarted.getCountPlayed());
		assertEquals(15, restarted.getCount2Best());
		assertTrue(restarted.isMuted() && restarted.getReklam() && restarted.getVideoAd() && restarted.getVideoAd22());
		assertTrue(restarted.getVideoAd2() && restarted.getVideoAd3() && restarted.getVideoAd4() && restarted.getVideoAd5());
		assertTrue(restarted.getServerShow() && restarted.getReklamBuy() && restarted.isLiked());
		assertEquals("com.example.game", restarted.getServerLink());
	}
}
