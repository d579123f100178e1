// Stand-in for AndEngine, which no registry serves: the entity: a position, children, modifiers and a touch test.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;

public class Entity implements IEntity {
	private float x;
	private float y;
	protected float width;
	protected float height;
	private float alpha = 1;
	private float scale = 1;
	private Entity parent;
	private final List<Entity> children = new ArrayList<>();
	private final List<EntityModifier> modifiers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getSceneX() {
		return parent == null ? x : parent.getSceneX() + x;
	}

	public float getSceneY() {
		return parent == null ? y : parent.getSceneY() + y;
	}

	public void attachChild(Entity child) {
		child.parent = this;
		children.add(child);
	}

	/**
	 * Children keep their parent link here; AndEngine's detachChildren clears it.
	 */
	public void detachChildren() {
		children.clear();
	}

	public int getChildCount() {
		return children.size();
	}

	public Entity getChildByIndex(int index) {
		return children.get(index);
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void registerEntityModifier(EntityModifier modifier) {
		modifiers.add(modifier);
	}

	public boolean contains(float pX, float pY) {
		float left = getSceneX();
		float top = getSceneY();
		return pX >= left && pX < left + width && pY >= top && pY < top + height;
	}

	/** Called for a touch inside a registered touch area; true when handled. */
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		return false;
	}

	public void onUpdate(float pSecondsElapsed) {
		for (EntityModifier modifier : new ArrayList<>(modifiers)) {
			if (modifier.onUpdate(pSecondsElapsed, this)) {
				modifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<>(children)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
