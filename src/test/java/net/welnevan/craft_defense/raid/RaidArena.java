package net.welnevan.craft_defense.raid;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.List;

import standin.Loader;
import standin.Play;
import standin.Sides;

/** Test helper for the fight tests: the player's way into act 1's arena, and the state the tests read. */
final class RaidArena {
	private RaidArena() {
	}

	/** Raid manager, act 1, queue; then the raid as {@link #enter} plays it. */
	static List<String> enterAct1(int path, String... before) {
		List<String> actions = new ArrayList<>(List.of("select 8"));
		actions.addAll(List.of(before));
		// Opens the act 1 page and clicks button_11 (Act 1-1) on the raid manager at 0 64 0.
		actions.addAll(List.of("place craft_defense:raid_manager 0 64 0", "use 0 64 0", "click button:imagebutton_act1u", "click button:button_11"));
		return enter(path, actions.toArray(String[]::new));
	}

	/** The queue actions, play, countdown; then a start tower, a straight path of the given length and an end tower. */
	static List<String> enter(int path, String... queue) {
		List<String> actions = new ArrayList<>(List.of(queue));
		// 450 ticks run past the 300-tick countdown. The start tower stands at 20 204 40.
		actions.addAll(List.of("click button:imagebutton_play", "tick 450", "close", "place craft_defense:start_tower 20 204 40"));
		// The path runs along +z, and the end tower follows it; path 60 gives blocks at z 41..100
		// and the end tower at z 101.
		for (int z = 41; z <= 40 + path; z++)
			actions.add("place craft_defense:path_block_way 20 204 " + z);
		actions.add("place craft_defense:end_tower 20 204 " + (41 + path));
		return Play.run(actions.toArray(String[]::new));
	}

	static CraftDefenseModVariables.MapVariables map() {
		return CraftDefenseModVariables.MapVariables.get(Loader.player.m_9236_());
	}

	static CraftDefenseModVariables.PlayerVariables vars() {
		// Null if the player lacks the capability.
		return Loader.player.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Sets the player's raid money on the server and syncs it, as the wave payouts do. */
	static void money(double amount) {
		Sides.server(() -> {
			vars().moneyIG = amount;
			vars().syncPlayerVariables(Loader.player);
		});
	}

	/** The living entities of the given type id (e.g. "steve") in the player's level. */
	static List<Entity> all(String type) {
		// Searches a box grown by 200 around the player and keeps only living entities whose
		// registry id is "craft_defense:" + type.
		return Loader.player.m_284548_().m_6443_(Entity.class, Loader.player.m_20191_().m_82400_(200),
				e -> e.m_6084_() && String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())).equals("craft_defense:" + type));
	}
}
