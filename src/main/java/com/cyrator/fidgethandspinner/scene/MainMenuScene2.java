/*
 * Runs one round of the game mode. createScene builds the board and registers a per-frame handler
 * and two repeating item timers. Swipes set the player's direction, and each frame updateGame
 * bounces the player and enemies off the edges, collects items and checks enemy touches. Once
 * gameOver sets isGameOver, frame logic and swipes stop, the best score and games played go to
 * UserData, and a one-second timer has SceneManager load the mode afresh.
 */
package com.cyrator.fidgethandspinner.scene;

import android.content.Intent;

import com.cyrator.fidgethandspinner.base.BaseScene;
import com.cyrator.fidgethandspinner.extras.UserData;
import com.cyrator.fidgethandspinner.manager.SceneManager;
import com.cyrator.fidgethandspinner.object.Enemy;
import com.cyrator.fidgethandspinner.object.Enemy2;
import com.cyrator.fidgethandspinner.object.Life;
import com.cyrator.fidgethandspinner.object.Player;
import com.cyrator.fidgethandspinner.object.Speeder;
import com.cyrator.fidgethandspinner.object.Star;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

/**
 * Game mode: swipes steer the spinning player, which takes stars for points and must not touch
 * an enemy unless its shield (from a life) or its fast spin (from a speeder) is on.
 */
public class MainMenuScene2 extends BaseScene implements IOnSceneTouchListener {
	Player player;
	Star star;
	Enemy enemy;
	Enemy2 enemy2;
	Life life;
	Speeder speeder;
	AnimatedSprite shield;
	AnimatedSprite swipe;
	AnimatedSprite hArrow;
	Text scoreText;
	Text bestText;
	// No initialisers below: createScene() runs from BaseScene's constructor, before they would.
	int score;
	/**
	 * Last direction the player was sent, 1 to 4 as in onSceneTouchEvent, or 0 before the first
	 * swipe; updateGame compares it with the way back from an edge.
	 */
	int direction;
	/**
	 * Seconds of fast spin left: set to 5 when a speeder is taken and counted down each frame; 0
	 * or below means none is running.
	 */
	float fastSpinTime;
	/**
	 * Set only by gameOver; it stops updateGame and swipes, and keeps the second enemy check from
	 * running in the frame in which the first one ended the game.
	 */
	boolean isGameOver;
	float downX, downY;

	@Override
	public void createScene() {
		setBackground(new Background(Color.WHITE));
		attachChild(new AnimatedSprite(225, 400, resourcesManager.mBackgroundC, vbom));
		scoreText = new Text(225, 650, resourcesManager.fContent, "0123456789", vbom);
		scoreText.setText("0");
		attachChild(scoreText);
		bestText = new Text(225, 770, resourcesManager.fTitle, "BEST: 0123456789", vbom);
		bestText.setText("BEST: " + UserData.getInstance().getCount2Best());
		attachChild(bestText);

		star = new Star(225, 400, resourcesManager.gStar, vbom);
		attachChild(star);
		life = new Life(225, 400, resourcesManager.gLife, vbom);
		attachChild(life);
		speeder = new Speeder(225, 400, resourcesManager.gSpeeder, vbom);
		attachChild(speeder);
		enemy = new Enemy(80, 700, resourcesManager.gEnemy, vbom);
		attachChild(enemy);
		enemy.move();
		enemy2 = new Enemy2(370, 150, resourcesManager.gEnemy2, vbom);
		attachChild(enemy2);
		enemy2.move();
		player = new Player(225, 400, resourcesManager.gSpinner, vbom);
		attachChild(player);
		player.startSpinning();
		shield = new AnimatedSprite(225, 400, resourcesManager.gShield, vbom);
		shield.setVisible(false);
		attachChild(shield);

		swipe = new AnimatedSprite(225, 250, resourcesManager.gSwipe, vbom);
		attachChild(swipe);
		hArrow = new AnimatedSprite(225, 330, resourcesManager.gHArrow, vbom);
		attachChild(hArrow);
		setOnSceneTouchListener(this);

		registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (!isGameOver)
					updateGame(pSecondsElapsed);
			}

			@Override
			public void reset() {
			}
		});
		// A life comes out about every 20 seconds and a speeder about every 15, when none is out.
		registerUpdateHandler(new TimerHandler(20, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// A tick that finds the item still out does nothing, so a gap can reach 40 seconds
				// here and 30 for the speeder.
				if (!life.isActive())
					life.makeActive();
			}
		}));
		registerUpdateHandler(new TimerHandler(15, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if (!speeder.isActive())
					speeder.makeActive();
			}
		}));
	}

	/**
	 * A swipe moves the player along the longer of its two axes: 1 right, 2 up, 3 left, 4 down.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			downX = pSceneTouchEvent.getX();
			downY = pSceneTouchEvent.getY();
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && !isGameOver) {
			float dx = pSceneTouchEvent.getX() - downX;
			float dy = pSceneTouchEvent.getY() - downY;
			// Moves of 10 units or less on both axes are taps and change nothing. For example, dx
			// 200 and dy 20 gives 1, and dx -5 and dy -40 gives 4, since scene y grows upwards.
			if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
				// A tie between the axes goes to the vertical one.
				if (Math.abs(dx) > Math.abs(dy))
					direction = dx > 0 ? 1 : 3;
				else
					direction = dy > 0 ? 2 : 4;
				player.move(direction);
				swipe.setVisible(false);
				hArrow.setVisible(false);
			}
		}
		return true;
	}

	private void updateGame(float pSecondsElapsed) {
		// The shield is a child of the scene, not of the player, so it is moved each frame.
		shield.setPosition(player.getX(), player.getY());
		// The player turns back only when it moves towards the edge it reached.
		int back = directionBack(player);
		// For example, a player moving right past x 420 gets 3 once; on the next frames, while it
		// is still past 420, back equals direction and the sound does not repeat.
		if (back != 0 && back != direction) {
			direction = back;
			player.move(direction);
			resourcesManager.hitSound.play();
		}
		// move(int) leaves an enemy's timer for its next random turn running.
		if (!enemy.isDead() && directionBack(enemy) != 0)
			enemy.move(directionBack(enemy));
		if (!enemy2.isDead() && directionBack(enemy2) != 0)
			enemy2.move(directionBack(enemy2));

		if (star.isActive() && touchesPlayer(star)) {
			resourcesManager.coinSound.play();
			score++;
			scoreText.setText(String.valueOf(score));
			star.die();
		}
		if (life.isActive() && touchesPlayer(life)) {
			resourcesManager.itemSound.play();
			life.die();
			player.setShieldActive(true);
			shield.setVisible(true);
		}
		if (speeder.isActive() && touchesPlayer(speeder)) {
			resourcesManager.item2Sound.play();
			speeder.die();
			player.startSpinFast();
			// Another speeder taken while spinning fast restarts the five seconds instead of
			// adding to them.
			fastSpinTime = 5;
		}
		if (fastSpinTime > 0) {
			// At 60 frames a second the five seconds last about 300 frames; the frame that reaches
			// 0 restores the slow spin, and later frames skip this block.
			fastSpinTime -= pSecondsElapsed;
			if (fastSpinTime <= 0)
				player.startSpinSlow();
		}
		// Because of &&, survivesEnemy, which can use up the shield or end the game, runs only
		// when a living enemy actually touches the player.
		if (!enemy.isDead() && touchesPlayer(enemy.getCollBody(), enemy.getCollBody2(), enemy.getCollBody3())
				&& survivesEnemy())
			enemy.die();
		if (!isGameOver && !enemy2.isDead() && touchesPlayer(enemy2.getCollBody(), enemy2.getCollBody2(), enemy2.getCollBody3())
				&& survivesEnemy())
			enemy2.die();
	}

	/**
	 * The direction that leads back into the 450x800 screen from the edge the entity has reached,
	 * or 0 when it is inside.
	 */
	private int directionBack(Entity pEntity) {
		// The checks run in this order, so an entity past a corner, for example at x 430 and y
		// 780, gets 3 (left), and gets 4 only once x is 420 or less.
		if (pEntity.getX() > 420)
			return 3;
		if (pEntity.getX() < 30)
			return 1;
		if (pEntity.getY() > 770)
			return 4;
		if (pEntity.getY() < 30)
			return 2;
		return 0;
	}

	/**
	 * True when any given shape collides with any of the player's three collision bodies; with no
	 * shapes it is false.
	 */
	private boolean touchesPlayer(Shape... pShapes) {
		for (Shape shape : pShapes) {
			if (player.getCollBody().collidesWith(shape) || player.getCollBody2().collidesWith(shape)
					|| player.getCollBody3().collidesWith(shape))
				return true;
		}
		return false;
	}

	/**
	 * A touched enemy dies when the player spins fast, or uses up the shield; otherwise the game
	 * is over.
	 */
	private boolean survivesEnemy() {
		// Fast spin is checked first, so the shield is kept through every enemy hit during those
		// five seconds.
		if (player.isFastSpinActive())
			return true;
		if (player.isShieldActive()) {
			player.setShieldActive(false);
			shield.setVisible(false);
			return true;
		}
		gameOver();
		return false;
	}

	private void gameOver() {
		isGameOver = true;
		resourcesManager.deathSound.play();
		player.clearEntityModifiers();
		if (score > UserData.getInstance().getCount2Best())
			UserData.getInstance().setCount2Best(score);
		bestText.setText("BEST: " + UserData.getInstance().getCount2Best());
		UserData.getInstance().setCountPlayed(UserData.getInstance().getCountPlayed() + 1);
		// A new game starts about a second later.
		registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				SceneManager.getInstance().loadMenuScene2FromSelf(engine);
			}
		}));
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadSplashLogoSceneFromMenu2(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU2;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		return false;
	}

	@Override
	public void onPauseScene() {
	}

	@Override
	public void onResumeScene() {
	}

	@Override
	public void onDestroyScene() {
	}
}
