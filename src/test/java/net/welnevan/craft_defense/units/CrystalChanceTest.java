/*
 * Checks that the reward screen shows its crystal label only when the map's act and a preset
 * crystal roll grant a crystal. crystalShown writes both map values with UnitsPlay.setMap, opens
 * the reward menu on the server, then searches the printed screen lines for the label before
 * closing the screen.
 */
package net.welnevan.craft_defense.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static standin.Play.saw;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;
import net.welnevan.craft_defense.world.inventory.RewardGUIMenu;
import org.junit.jupiter.api.Test;
import standin.Loader;
import standin.Play;
import standin.Sides;

/** The reward screen's crystal icon follows the grant's rule, 0.05 + act / 100. */
class CrystalChanceTest {
	private static boolean crystalShown(double act, double roll) {
		UnitsPlay.setMap(m -> {
			m.act = act;
			// The roll is set, not drawn, so the test can place it on either side of the
			// threshold.
			m.crystalChance = roll;
		});
		// the win opens this screen (WaveSystem2); opened here as it does
		Sides.server(() -> NetworkHooks.openScreen(Loader.player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("RewardGUI");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				return new RewardGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(BlockPos.f_121853_));
			}
		}, BlockPos.f_121853_));
		boolean shown = saw(Play.run("screen"), "reward_gui.label_1x1");
		// Closes the screen so that the next call starts with no screen open.
		Play.run("close");
		return shown;
	}

	@Test
	void theIconShowsExactlyWhenTheWinGrantsACrystal() {
		// act 10: the grant gives a crystal for a roll up to 0.15
		assertEquals(true, crystalShown(10, 0.1));
		assertEquals(false, crystalShown(10, 0.2));
	}
}
