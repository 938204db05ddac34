package net.welnevan.craft_defense.units;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.network.CraftDefenseModVariables.PlayerVariables;
import standin.Loader;
import standin.Play;
import standin.Sides;

/** Test helper: the player's variables and inventory on the server. */
final class UnitsPlay {
	private UnitsPlay() {
	}

	static PlayerVariables vars() {
		// Starts the game if needed, so the helpers work before any Play.run; gives null if the
		// capability is absent.
		Play.start();
		return Loader.player.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static void set(Consumer<PlayerVariables> change) {
		Sides.server(() -> {
			change.accept(vars());
			vars().syncPlayerVariables(Loader.player);
		});
	}

	static void setMap(Consumer<CraftDefenseModVariables.MapVariables> change) {
		Play.start();
		Sides.server(() -> {
			CraftDefenseModVariables.MapVariables map = CraftDefenseModVariables.MapVariables.get(Loader.player.m_9236_());
			change.accept(map);
			map.syncData(Loader.player.m_9236_());
		});
	}

	/** The stack in an inventory slot of the server player. */
	static ItemStack inv(int slot) {
		// Slot 40 is the off hand, as XpCandyTest reads it.
		Play.start();
		return Loader.player.m_150109_().m_8020_(slot);
	}

	/** Empties the inventory, closes any screen. */
	static void clear() {
		Play.run("close");
		Sides.server(() -> Loader.player.m_150109_().m_6211_());
	}
}
