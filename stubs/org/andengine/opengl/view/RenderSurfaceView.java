// Stand-in for AndEngine, which no registry serves: the render surface, a plain view that passes touches to the engine. Nothing is drawn.
package org.andengine.opengl.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.BaseGameActivity;

public class RenderSurfaceView extends View {
	private Engine engine;

	public RenderSurfaceView(Context context) {
		super(context);
	}

	/** The surface is created on the main looper, which starts the game. */
	public void setRenderer(Engine engine, BaseGameActivity activity) {
		this.engine = engine;
		new Handler(Looper.getMainLooper()).post(activity::onSurfaceCreated);
	}

	/** Scales the touch to the camera. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		engine.onTouch(new TouchEvent(event.getActionMasked(),
				event.getX() * engine.getCamera().getWidth() / getWidth(),
				event.getY() * engine.getCamera().getHeight() / getHeight()));
		return true;
	}
}
