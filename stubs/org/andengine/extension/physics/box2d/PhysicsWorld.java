/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.extension.physics.box2d;

/** A type only: BaseObject keeps a reference to one. */
public class PhysicsWorld {
}
