package com.cyrator.fidgethandspinner.object;

import java.util.Random;

/**
 * The enemies' Random for a test: it counts their random turns, waits the longest before the
 * next turn and hides a dead enemy the shortest time.
 */
public class EnemyTurns extends Random {
	public int turns;

	public EnemyTurns(Enemy pEnemy, Enemy2 pEnemy2) {
		// Only these two enemies use this Random.
		pEnemy.r = this;
		pEnemy2.r = this;
	}

	@Override
	public int nextInt(int pBound) {
		// Any other bound gets 0, its smallest result; a bound of 8 gets 7, its largest, and
		// counts as a turn.
		if (pBound != 8)
			return 0;
		turns++;
		return 7;
	}
}
