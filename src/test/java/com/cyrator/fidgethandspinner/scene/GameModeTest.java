package com.cyrator.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.cyrator.fidgethandspinner.GameTestCase;
import com.cyrator.fidgethandspinner.extras.UserData;
import com.cyrator.fidgethandspinner.manager.SceneManager.SceneType;
import com.cyrator.fidgethandspinner.object.EnemyTurns;

import org.andengine.entity.Entity;
import org.junit.Test;

/**
 * The game mode. The test moves the items onto the player itself; the player waits below the
 * area where items and enemies appear, so nothing random reaches it meanwhile.
 */
public class GameModeTest extends GameTestCase {
	MainMenuScene2 game;

	private void onPlayer(Entity pEntity) {
		pEntity.setPosition(game.player.getX(), game.player.getY());
		// One short idle lets the scene's update run its collision checks.
		idle(0.1f);
	}

	private void parkEnemies() {
		game.enemy.clearEntityModifiers();
		// Clearing the modifiers stops the enemies. Both spots lie inside the 30-unit margins, so
		// no edge turn moves them.
		game.enemy.setPosition(60, 760);
		game.enemy2.clearEntityModifiers();
		game.enemy2.setPosition(390, 740);
	}

	@Test
	public void swipeMovesEdgeTurnsItemsScoreShieldSpeedEnemyEndsGame() {
		startToTitleMenu();
		tap(325, 425);
		tap(425, 775);
		game = (MainMenuScene2) scene();
		parkEnemies();
		// 200 right and 20 up is a swipe to the right, direction 1.
		swipe(100, 300, 300, 320);
		assertEquals(1, game.direction);
		assertTrue(game.player.getX() > 240);
		// Past the 420 edge, so the next update turns the enemy back.
		game.enemy.setPosition(440, 520);
		// 2.5 s is enough for the player to reach the right margin and turn back left.
		idle(2.5f);
		assertEquals(3, game.direction);
		assertTrue(game.player.getX() < 420);
		assertTrue(game.enemy.getX() < 425);

		game.player.setPosition(225, 60);
		game.player.move(0);
		parkEnemies();
		idle(1);
		int score = game.score;
		onPlayer(game.star);
		assertEquals(score + 1, game.score);

		game.life.makeActive();
		idle(0.6f);
		onPlayer(game.life);
		assertTrue(game.player.isShieldActive());
		onPlayer(game.enemy);
		assertTrue(game.enemy.isDead());
		// The shield is used up by the hit, and the game goes on.
		assertFalse(game.player.isShieldActive() || game.isGameOver);

		game.speeder.makeActive();
		idle(0.6f);
		onPlayer(game.speeder);
		assertTrue(game.player.isFastSpinActive());
		onPlayer(game.enemy2);
		assertTrue(game.enemy2.isDead());
		assertFalse(game.isGameOver);
		// Five seconds uses up the fast spin.
		idle(5);
		assertFalse(game.player.isFastSpinActive());

		// A dead enemy comes back later; with neither shield nor fast spin it ends the game.
		for (int i = 0; i < 200 && game.enemy.isDead() && game.enemy2.isDead() && !game.isGameOver; i++)
			idle(0.1f);
		if (!game.isGameOver)
			onPlayer(game.enemy.isDead() ? game.enemy2 : game.enemy);
		assertTrue(game.isGameOver);
		// This is the first game over in this test's storage, so the best is this score and the
		// games played count is 1.
		assertEquals(game.score, UserData.getInstance().getCount2Best());
		assertEquals(1, UserData.getInstance().getCountPlayed());
		assertEquals(1, activity.getSharedPreferences("GAME_USERDATA", 0).getInt("count", 0));
		assertEquals(game.score, activity.getSharedPreferences("GAME_USERDATA", 0).getInt("count2", 0));
		// 1.2 s passes the one-second restart timer.
		idle(1.2f);
		assertNotSame(game, scene());
		assertEquals(SceneType.SCENE_MENU2, scene().getSceneType());

		// Enemies that die 10 s before their next turn take, once back after 6 s, only the turn
		// of their respawn.
		game = (MainMenuScene2) scene();
		// Swapping in EnemyTurns makes the turns count from here.
		EnemyTurns turns = new EnemyTurns(game.enemy, game.enemy2);
		game.enemy.move();
		game.enemy2.move();
		game.enemy.die();
		game.enemy2.die();
		idle(13);
		assertFalse(game.enemy.isDead() || game.enemy2.isDead());
		assertEquals(4, turns.turns);

		back();
		assertEquals(SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());
	}
}
