// Stand-in for AndEngine, which no registry serves: the entity: a position, children, modifiers and a touch test.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.input.touch.TouchEvent;

public class c_2 {
	private float x;
	private float y;
	protected float width;
	protected float height;
	private float alpha = 1;
	private float scale = 1;
	private c_2 parent;
	private final List<c_2> children = new ArrayList<>();
	private final List<org.andengine.e.h.e> modifiers = new ArrayList<>();

	public c_2() {
	}

	public c_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getSceneX() {
		return parent == null ? x : parent.getSceneX() + x;
	}

	public float getSceneY() {
		return parent == null ? y : parent.getSceneY() + y;
	}

	public void attachChild(c_2 child) {
		child.parent = this;
		children.add(child);
	}

	public void detachChildren() {
		children.clear();
	}

	public int getChildCount() {
		return children.size();
	}

	public c_2 getChildByIndex(int index) {
		return children.get(index);
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void registerEntityModifier(org.andengine.e.h.e modifier) {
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
		for (org.andengine.e.h.e modifier : new ArrayList<>(modifiers)) {
			if (modifier.onUpdate(pSecondsElapsed, this)) {
				modifiers.remove(modifier);
			}
		}
		for (c_2 child : new ArrayList<>(children)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
