// Stand-in for AndEngine, which no registry serves: the scene under its long name.
package org.andengine.entity.scene;

public class Scene extends org.andengine.c.d.e {
}
