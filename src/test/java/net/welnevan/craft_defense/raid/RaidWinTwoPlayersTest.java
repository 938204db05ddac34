package net.welnevan.craft_defense.raid;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.world.inventory.RewardGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import standin.Loader;
import standin.Play;
import standin.Sides;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** A raid's end with a second player in the arena beside the first. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RaidWinTwoPlayersTest {
	/**
	 * Set once before all tests; the ordered tests reuse this player and the raid state the one
	 * before left.
	 */
	static ServerPlayer second;

	@BeforeAll
	static void twoPlayersInARaid() {
		// The raid manager is set up from hotbar slot 8, act 1 is picked and play is pressed; 450
		// ticks let the raid start.
		Play.run("select 8", "place craft_defense:raid_manager 0 64 0", "use 0 64 0", "click button:imagebutton_act1u", "click button:button_11",
				"click button:imagebutton_play", "tick 450", "close");
		Sides.server(() -> {
			// The UUID comes from the name, so every run gets the same one.
			second = new ServerPlayer(Loader.server, arena(), UUID.nameUUIDFromBytes("Second".getBytes()), "Second");
			second.m_6021_(22, 205, 35);
			Loader.server.addPlayer(second);
		});
	}

	static ServerLevel arena() {
		return Loader.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("craft_defense:td_dim")));
	}

	static CraftDefenseModVariables.PlayerVariables vars(Player p) {
		// Null when the player has no capability, and the caller's field access then throws.
		return p.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static int count(Player p, String id) {
		return p.m_150109_().f_35974_.stream().filter(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_())).equals(id)).mapToInt(s -> s.m_41613_()).sum();
	}

	/** Both players back in the arena in a running raid, the map set up by the given change; then the raid's end plays. */
	static void end(Consumer<CraftDefenseModVariables.MapVariables> setup) {
		// Players are moved only if they are outside the arena, and both are flagged in game.
		Sides.server(() -> {
			for (ServerPlayer p : List.of(Loader.player, second)) {
				if (p.m_9236_() != arena())
					p.m_8999_(arena(), 20, 205, 35, 0, 0);
				vars(p).playerInGame = true;
			}
			CraftDefenseModVariables.MapVariables map = CraftDefenseModVariables.MapVariables.get(arena());
			map.inGame = true;
			setup.accept(map);
			// The sync comes after the setup, so clients see the changed map before the tick.
			map.syncData(arena());
		});
		// Ten ticks let the raid's end play.
		Play.run("tick 10");
	}

	@Test
	@Order(1)
	void aHardWinGivesEachPlayerItsGemsScreenAndQuestStep() {
		Sides.server(() -> List.of(Loader.player, second).forEach(p -> vars(p).questType1 = 4));
		end(map -> {
			map.difficulty = 3;
			map.bossKilled = true;
		});
		for (ServerPlayer p : List.of(Loader.player, second)) {
			// gems = challenge 0 + act 1 + difficulty 3 - 1, read before the reset
			assertEquals(3, count(p, "craft_defense:tower_gem"), p.m_7755_().getString());
			// each player gets its own reward screen and quest step
			assertInstanceOf(RewardGUIMenu.class, p.f_36096_, p.m_7755_().getString());
			assertEquals(1, vars(p).quest2Number1, p.m_7755_().getString());
		}
		// The end resets the difficulty to 1.
		assertEquals(1, RaidArena.map().difficulty);
		// 200 ticks let the teleport back finish before the next test.
		Play.run("tick 200");
	}

	@Test
	@Order(2)
	void aCustomMapWinGivesOnlyTheRewardScreen() {
		// Read before the end, to show a custom-map win adds no win.
		double wins = vars(second).wins;
		Sides.server(() -> List.of(Loader.player, second).forEach(p -> p.m_6915_()));
		// the map id is still read as the custom map's when the win is handled
		end(map -> {
			map.customMapId = 2;
			map.bossKilled = true;
		});
		assertEquals(wins, vars(second).wins);
		// Still the 3 gems from the hard win: the custom-map win adds none.
		assertEquals(3, count(second, "craft_defense:tower_gem"));
		assertInstanceOf(RewardGUIMenu.class, second.f_36096_);
		// The end resets customMapId to 0.
		assertEquals(0, RaidArena.map().customMapId);
		Play.run("tick 200");
	}

	@Test
	@Order(3)
	void anInfinityLossGivesEveryPlayerTheWaveInTraitCubesAndQuestStep() {
		Sides.server(() -> List.of(Loader.player, second).forEach(p -> {
			vars(p).questType1 = 1;
			vars(p).quest2Number1 = 0;
		}));
		// the wave is reset after the loop over the players, not inside it
		end(map -> {
			map.act = 1000;
			map.wave = 4;
			map.gameStart = true;
			map.gameLost = true;
		});
		// 4 cubes, one per wave reached, read before the wave reset.
		assertEquals(4, count(Loader.player, "craft_defense:trait_cube"));
		assertEquals(4, count(second, "craft_defense:trait_cube"));
		// quest type 1, the best wave reached, steps for each player
		for (ServerPlayer p : List.of(Loader.player, second))
			assertEquals(4, vars(p).quest2Number1, p.m_7755_().getString());
	}

	static boolean candyIn(boolean rareSlot) {
		GuiGraphics g = new GuiGraphics();
		Minecraft.m_91087_().f_91080_.m_88315_(g, 0, 0, 0);
		// Keeps only the drawn images whose texture path ends in the common candy file.
		List<GuiGraphics.DrawnImage> candy = g.images().stream().filter(i -> i.texture().m_135815_().endsWith("common_exp_candy.png")).toList();
		// the common slot is at (258, 144) of the panel, the rare slot 90 to its right
		GuiGraphics.DrawnImage common = candy.stream().filter(i -> candy.stream().noneMatch(j -> j.x() < i.x() && j.y() == i.y())).findFirst().orElseThrow();
		return candy.stream().anyMatch(i -> i.y() == common.y() && i.x() == common.x() + (rareSlot ? 90 : 0));
	}

	@Test
	@Order(4)
	void theRareSlotShowsTheRareBandsCandy() {
		// Uses the reward screen left open by the end of the test before.
		Play.run("tick 1");
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof net.welnevan.craft_defense.client.gui.RewardGUIScreen);
		// act 21-25, common roll above 0.75 (a common candy); the rare roll 0.05 is not the candy's band
		Sides.server(() -> {
			CraftDefenseModVariables.MapVariables map = CraftDefenseModVariables.MapVariables.get(arena());
			map.act = 21;
			map.commonDrops = 0.9;
			map.rareDrops = 0.05;
			map.syncData(arena());
		});
		assertTrue(candyIn(false));
		assertTrue(!candyIn(true));
		Sides.server(() -> {
			// 0.3 lies in the rare candy band for act 21.
			RaidArena.map().rareDrops = 0.3;
			RaidArena.map().syncData(arena());
		});
		assertTrue(candyIn(true));
	}
}
