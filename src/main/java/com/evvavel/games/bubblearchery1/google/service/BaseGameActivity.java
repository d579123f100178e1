/*
 * Ties a GameHelper to the activity's lifecycle: it is created and given this activity as its
 * listener in onCreate, connects in onStart and disconnects in onStop. The remaining methods
 * forward to it.
 */
package com.evvavel.games.bubblearchery1.google.service;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The AndEngine activity with a GameHelper that signs in on start and signs out on stop.
 */
public abstract class BaseGameActivity extends org.andengine.ui.activity.BaseGameActivity
		implements GameHelper.GameHelperListener {

	protected GameHelper mHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The helper must exist before onStart.
		mHelper = new GameHelper(this);
		// The activity passes itself as the listener, so subclasses receive the sign-in callbacks.
		mHelper.setup(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mHelper.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mHelper.onStop();
	}

	public GameHelper getGameHelper() {
		return mHelper;
	}

	public GoogleApiClient getApiClient() {
		return mHelper.getApiClient();
	}

	public boolean isSignedIn() {
		return mHelper.isSignedIn();
	}

	public void beginUserInitiatedSignIn() {
		mHelper.beginUserInitiatedSignIn();
	}
}
