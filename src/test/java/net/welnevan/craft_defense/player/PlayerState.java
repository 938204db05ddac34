/*
 * Test helpers for the logged-in player's variables and the world's map variables. Each getter
 * calls Play.start before reading. Each setter applies its change on the server and then syncs it,
 * so client-side reads such as the HUD or screens see the new value. vars() returns null if the
 * player lacks the variables capability.
 */
package net.welnevan.craft_defense.player;

import java.util.function.Consumer;

import net.welnevan.craft_defense.network.CraftDefenseModVariables.MapVariables;
import net.welnevan.craft_defense.network.CraftDefenseModVariables.PlayerVariables;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import standin.Loader;
import standin.Play;
import standin.Sides;

/** Test helper: the logged-in player's variables and the world's map variables, read and set on the server. */
final class PlayerState {
	private PlayerState() {
	}

	static PlayerVariables vars() {
		Play.start();
		// orElse(null) means a missing capability shows up as a NullPointerException in the
		// caller, not here.
		return Loader.player.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static MapVariables map() {
		Play.start();
		return MapVariables.get(Loader.player.m_9236_());
	}

	static void set(Consumer<PlayerVariables> change) {
		Sides.server(() -> {
			change.accept(vars());
			// The sync step sends the changed player variables to the client; without it only
			// server-side reads would see the change.
			vars().syncPlayerVariables(Loader.player);
		});
	}

	static void setMap(Consumer<MapVariables> change) {
		Sides.server(() -> {
			change.accept(map());
			// Map variables are synced for the player's current level, the same one map() reads
			// them from.
			map().syncData(Loader.player.m_9236_());
		});
	}
}
