// A stand-in for Google Play Games services, which no registry serves. Achievements are kept in
// memory, and the client must be connected, as the real service requires.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {
	public static final AchievementsApi Achievements = new AchievementsApi();

	public static final class AchievementsApi {
		private final Set<String> unlocked = new HashSet<>();
		private final Map<String, Integer> steps = new HashMap<>();

		public void unlock(GoogleApiClient client, String id) {
			checkConnected(client);
			unlocked.add(id);
		}

		/** Sets at least the given steps: a lower count leaves the steps as they are. */
		public void setSteps(GoogleApiClient client, String id, int numSteps) {
			checkConnected(client);
			steps.merge(id, numSteps, Math::max);
		}

		public Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}

		/**
		 * isUnlocked and getSteps have no counterpart in the public AchievementsApi; they only
		 * read the in-memory record kept above.
		 */
		public boolean isUnlocked(String id) {
			return unlocked.contains(id);
		}

		/** 0 for an achievement never given steps. */
		public int getSteps(String id) {
			return steps.getOrDefault(id, 0);
		}

		private static void checkConnected(GoogleApiClient client) {
			if (!client.isConnected())
				throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
	}
}
