/*
 * Wraps one API client built for the activity, with itself as both the connection callback and the
 * failure listener. Connecting and disconnecting follow the activity's start and stop, and each
 * outcome is passed on to a single listener.
 */
package com.evvavel.games.bubblearchery1.google.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.GamesClient;

/**
 * Signs in to Play Games through the client and tells the listener whether it worked.
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	final Activity activity;
	final GoogleApiClient client;
	GameHelperListener listener;

	public GameHelper(Activity activity) {
		this.activity = activity;
		client = new GamesClient(activity, this, this);
	}

	/**
	 * Must run before the client connects, because both callbacks call the listener without a null
	 * check.
	 */
	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void onStart() {
		client.connect();
	}

	public void onStop() {
		client.disconnect();
	}

	public boolean isSignedIn() {
		return client.isConnected();
	}

	/**
	 * A player's own sign-in request is the same plain connect that onStart makes.
	 */
	public void beginUserInitiatedSignIn() {
		client.connect();
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public void showAlert(String message) {
		// A null click listener means OK just closes the dialog.
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).create().show();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		listener.onSignInSucceeded();
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// Every failure reaches the listener the same way; the result's details are not read.
		listener.onSignInFailed();
	}
}
