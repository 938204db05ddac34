/*
 * Opens the creative tab through Play and reads the lines it prints with the "[tab] " prefix. The
 * first line describes the tab itself: its id, its title key and its icon item. Every later line
 * is one item, and they are compared in order. A final registry check shows which craft_defense
 * item the tab leaves out.
 */
package net.welnevan.craft_defense.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraftforge.registries.ForgeRegistries;
import standin.Play;

/** The creative tab, as the player opens it (action `tab`). */
class CreativeTabTest {
	@Test
	void tabListsTheModsItemsInTheCodesOrder() {
		// substring(6) removes the six characters of "[tab] ", leaving each entry's own text.
		List<String> seen = Play.run("tab").stream().filter(l -> l.startsWith("[tab] ")).map(l -> l.substring(6)).toList();
		assertEquals("craft_defense:craft_defense \"item_group.craft_defense.craft_defense\" icon craft_defense:tower_gem", seen.get(0));
		// Everything after the header line is an item id with its namespace, such as
		// "craft_defense:tower_gem".
		List<String> items = seen.subList(1, seen.size());
		// substring(14) strips the 14-character "craft_defense:" prefix before comparing. Because
		// these are Lists, the tab's order must match as well as its contents.
		assertEquals(List.of(("tower_gem trait_cube evolution_crystal duplication_token common_xp_candy rare_xp_candy epic_xp_candy legendary_xp_candy raid_manager unit_machine "
				+ "trait_reroller unit_evolver unit_incubator unit_recycler steve_unit alex_unit zombie_unit_item skeleton_unit_item creeper_unit_item spider_unit_item witch_unit_item "
				+ "slime_unit_item wolf_unit_item cave_spider_unit_item stray_unit_item zombified_piglin_item villager_unit_item piglin_unit_item pufferfish_unit_item husk_unit_item "
				+ "magma_cube_unit_item enderman_unit_item pillager_unit_item iron_golem_unit_item snow_golem_unit_item polar_bear_unit_item charged_creeper_unit_item ravager_unit_item "
				+ "breeze_unit_item bogged_unit_item blaze_unit_item first_world_trophy second_world_trophy third_world_trophy fourth_world_trophy fifth_world_trophy sixth_world_trophy "
				+ "rare_upgrade epic_upgrade legendary_upgrade mythic_upgrade common_dust rare_dust epic_dust legendary_dust mythic_dust path_block_way path_block_left_curve "
				+ "path_block_right_curve start_tower end_tower blue_portal orange_portal").split(" ")), items.stream().map(s -> s.substring(14)).toList());
		// every registered item is listed but the aerial block, which the tab leaves out
		List<String> registered = ForgeRegistries.ITEMS.getKeys().stream().map(Object::toString).filter(s -> s.startsWith("craft_defense:")).filter(s -> !items.contains(s)).toList();
		// The items list still holds full ids, so registry keys are compared unstripped; the only
		// one left over must be aerial_block.
		assertEquals(List.of("craft_defense:aerial_block"), registered);
	}
}
