// A stand-in for Google Play Games services, which no registry serves. The client signs in at once
// when the device holds a Google account; the rest of GoogleApiClient does nothing or throws.
package com.google.android.gms.games;

import android.accounts.AccountManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class GamesClient extends GoogleApiClient {
	private final Context context;
	private final ConnectionCallbacks callbacks;
	private final OnConnectionFailedListener failedListener;
	private boolean connected;

	public GamesClient(Context context, ConnectionCallbacks callbacks,
			OnConnectionFailedListener failedListener) {
		this.context = context;
		this.callbacks = callbacks;
		this.failedListener = failedListener;
	}

	/** Synchronous: the callback has run when this returns. */
	@Override
	public void connect() {
		connected = AccountManager.get(context).getAccountsByType("com.google").length > 0;
		if (connected)
			callbacks.onConnected(null);
		else
			failedListener.onConnectionFailed(
					new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null));
	}

	@Override
	public void disconnect() {
		connected = false;
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	@Override
	public boolean isConnecting() {
		return false;
	}

	@Override
	public boolean hasConnectedApi(Api<?> api) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ConnectionResult getConnectionResult(Api<?> api) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ConnectionResult blockingConnect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Does nothing, where GoogleApiClient.reconnect closes the connection and connects again; the
	 * connected flag stays as it is.
	 */
	@Override
	public void reconnect() {
	}

	@Override
	public PendingResult<Status> clearDefaultAccountAndReconnect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void stopAutoManage(FragmentActivity activity) {
	}

	/**
	 * Ignored: only the callbacks given to the constructor are ever called, while the real client
	 * adds each registered listener.
	 */
	@Override
	public void registerConnectionCallbacks(ConnectionCallbacks listener) {
	}

	@Override
	public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
	}

	@Override
	public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
	}

	@Override
	public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
	}

	@Override
	public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
	}
}
