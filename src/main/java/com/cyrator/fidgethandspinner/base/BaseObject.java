/*
 * Base for the game's animated sprites that can carry a Box2D physics world reference. One
 * constructor leaves mPhysicsWorld null and the other stores the world it is given.
 */
package com.cyrator.fidgethandspinner.base;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseObject extends AnimatedSprite{
       /**
        * Stays null unless the second constructor was used, so subclasses must check it before
        * use.
        */
       public PhysicsWorld mPhysicsWorld;
       public BaseObject(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom)
       {
             super(pX, pY, pTiledTextureRegion, vbom);
       }
       public BaseObject(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, PhysicsWorld pPhysicsWorld, VertexBufferObjectManager vbo)
       {
              super(pX, pY, pTiledTextureRegion, vbo);
              mPhysicsWorld = pPhysicsWorld;
       }
       
}
